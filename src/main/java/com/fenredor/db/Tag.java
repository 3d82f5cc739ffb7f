/*
 * Row of the tags table. newInstance sets only name and type and leaves the id, targetId and
 * createTime at zero.
 */
package com.fenredor.db;

public class Tag {

    public int _id;

    public int targetId;

    public int type;

    public String name;

    public long createTime;

    public static Tag newInstance(String name, int type) {
        Tag tag = new Tag();
        tag.name = name;
        tag.type = type;
        return tag;
    }
}
