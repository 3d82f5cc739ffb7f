/*
 * Describes where a home-page item leads: a target id, a title and an int type, with getters and
 * setters over public fields.
 */
package com.fenredor.vo;

import java.io.Serializable;

/**
 * All three fields are String or int, both serializable, so instances can be serialized inside
 * other objects.
 */
public class HomePageTarget implements Serializable {
    public String getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String targetId;
    public String title;
    public int type;

}
