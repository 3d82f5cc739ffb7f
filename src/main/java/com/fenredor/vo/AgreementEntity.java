/*
 * Serializable holder for an agreement's content and URL, with plain getters and setters over
 * public fields.
 */
package com.fenredor.vo;

import java.io.Serializable;

public class AgreementEntity implements Serializable {
    public String content;

    public String url;

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
