package com.github.promeg.pinyinhelper;

import java.util.Set;

/**
 * Stand-in for a word dictionary of the library TinyPinyin (com.github.promeg.pinyinhelper), which
 * no registry serves: the words it knows and the pinyin of each, one syllable per character.
 */
public interface PinyinDict {

    Set<String> words();

    String[] toPinyin(String word);
}
