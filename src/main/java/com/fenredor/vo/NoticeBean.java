/*
 * Serializable notice with a title and a URL, both public fields.
 */
package com.fenredor.vo;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    public String title;

    public String url;
}
