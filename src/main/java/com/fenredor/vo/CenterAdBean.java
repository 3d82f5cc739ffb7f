/*
 * Holds a name, an icon image and a jump link; only name has a setter, so the other two are set
 * through the public fields.
 */
package com.fenredor.vo;

public class CenterAdBean {
    public String jump_url;
    public String icon_image;
    public String name;

    public String getJump_url() {
        return jump_url;
    }

    public String getIcon_image() {
        return icon_image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
