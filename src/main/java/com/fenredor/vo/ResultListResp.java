/*
 * Wraps one list of T items from a reply, read through getList.
 */
package com.fenredor.vo;

import java.util.List;

public class ResultListResp<T> {
    public List<T> list;

    public List<T> getList() {
        return this.list;
    }
}
