package com.github.promeg.pinyinhelper;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the map-backed dictionary of the library TinyPinyin (com.github.promeg.pinyinhelper),
 * which no registry serves.
 */
public abstract class PinyinMapDict implements PinyinDict {

    public abstract Map<String, String[]> mapping();

    @Override
    public Set<String> words() {
        return mapping().keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return mapping().get(word);
    }
}
