/*
 * Imitates TinyPinyin's conversion: init copies the configured dictionaries into a shared list
 * that toPinyin reads on every call, and Chinese characters outside any dictionary word are turned
 * to pinyin once through icu4j and then cached per character.
 */
package com.github.promeg.pinyinhelper;

import com.ibm.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the library TinyPinyin (com.github.promeg.pinyinhelper), which no registry serves.
 * toPinyin gives upper-case pinyin, one unit per character joined by the separator, as the library
 * does: the longest word of the registered dictionaries that starts at a character gives the
 * pinyin of its characters, any other Chinese character goes through the served icu4j
 * (Transliterator "Han-Latin; Latin-ASCII"), and any other character is kept as it is.
 */
public final class Pinyin {

    private static final Transliterator HAN_TO_LATIN = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    private static final Map<Character, String> CHAR_PINYIN = new ConcurrentHashMap<>();
    private static volatile List<PinyinDict> dicts = new ArrayList<>();

    private Pinyin() {
    }

    public static final class Config {
        final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        dicts = config == null ? new ArrayList<>() : new ArrayList<>(config.dicts);
    }

    public static String toPinyin(String str, String separator) {
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] wordPinyin = null;
            int wordLength = 0;
            for (int end = str.length(); end > i && wordPinyin == null; end--) {
                for (PinyinDict dict : dicts) {
                    if (dict.words().contains(str.substring(i, end))) {
                        wordPinyin = dict.toPinyin(str.substring(i, end));
                        wordLength = end - i;
                        break;
                    }
                }
            }
            if (wordPinyin != null) {
                for (String syllable : wordPinyin) {
                    append(result, syllable.toUpperCase(), separator);
                }
                i += wordLength;
            } else {
                char c = str.charAt(i);
                String unit = Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN
                        ? CHAR_PINYIN.computeIfAbsent(c, k -> HAN_TO_LATIN.transliterate(String.valueOf(k)).toUpperCase())
                        : String.valueOf(c);
                append(result, unit, separator);
                i++;
            }
        }
        return result.toString();
    }

    private static void append(StringBuilder result, String unit, String separator) {
        if (result.length() > 0) {
            result.append(separator);
        }
        result.append(unit);
    }
}
