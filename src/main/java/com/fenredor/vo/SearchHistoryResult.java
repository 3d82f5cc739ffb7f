/*
 * Holds two string lists, selfSearch and hotSearch, each kept as the caller's reference with a
 * getter and setter. Nothing here merges or deduplicates them.
 */
package com.fenredor.vo;

import java.util.List;

public class SearchHistoryResult {
    public List<String> selfSearch;
    public List<String> hotSearch;

    public List<String> getHotSearch() {
        return hotSearch;
    }

    public List<String> getSelfSearch() {
        return selfSearch;
    }

    public void setHotSearch(List<String> hotSearch) {
        this.hotSearch = hotSearch;
    }

    public void setSelfSearch(List<String> selfSearch) {
        this.selfSearch = selfSearch;
    }
}
