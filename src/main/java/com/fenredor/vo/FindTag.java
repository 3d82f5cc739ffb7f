/*
 * Holds a selectable tag. newInstance fills id and tag_name and leaves selected at 0, which the
 * field comment marks as not selected.
 */
package com.fenredor.vo;

public class FindTag {
    public int selected;//0没有选择  1选择了
    public int id;
    public String tag_name;

    public static FindTag newInstance(int id, String tagName) {
        FindTag findTag = new FindTag();
        findTag.id = id;
        findTag.tag_name = tagName;
        return findTag;
    }

    public int getId() {
        return id;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * Returns tag_name; the accessor names drop the underscore, while the field keeps it.
     */
    public String getTagName() {
        return tag_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setTagName(String tag_name) {
        this.tag_name = tag_name;
    }
}
