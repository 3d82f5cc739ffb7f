package com.fenredor.vo;

/**
 * The data of a reply whose content the app does not read.
 */
public class Resp {
}
