/*
 * Holds a single image URL string in a public field, with no accessors.
 */
package com.fenredor.vo;

public class ImageEntity {
    public String imageUrl;
}
