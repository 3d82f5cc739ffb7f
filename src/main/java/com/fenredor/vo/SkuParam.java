/*
 * Pairs a count with an id, both set by the constructor.
 */
package com.fenredor.vo;

public class SkuParam {
    public int count;
    public int id;

    public SkuParam(int count, int id) {
        this.count = count;
        this.id = id;
    }
}
