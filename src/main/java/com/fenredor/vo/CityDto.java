package com.fenredor.vo;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.List;

/**
 * City tree node. children is null at the leaves, as in the sample.
 */
public class CityDto {
    /**
     * children : [{"children":null,"code":12,"name":"变形帖"}]
     * name : 1222256
     * code : 88
     */
    public String name;
    public int code;
    public List<CityDto> children;
    /**
     * letter is never filled from the payload. It is set only by setLetter().
     */
    public String letter;//内部才有

    public List<CityDto> getChildren() {
        return children;
    }

    public int getCode() {
        return code;
    }

    public String getLetter() {
        return letter;
    }

    public String getName() {
        return name;
    }

    /**
     * Needs a non-null name and a non-empty result from Pinyin.toPinyin. An empty result makes charAt(0)
     * throw StringIndexOutOfBoundsException.
     */
    public void setLetter() {
        String strPy = Pinyin.toPinyin(name, "'");
        letter = String.valueOf(strPy.charAt(0));
    }

    @Override
    public String toString() {
        return name;
    }
}
