/*
 * Holds one String given at construction; there is no setter, but the public field can still be
 * changed.
 */
package com.fenredor.vo;

public class ContentEntity {
    public String content;

    public ContentEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
