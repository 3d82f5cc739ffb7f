/*
 * Adds a banner, a name, a type code and a list of letters to ResultListResp parameterised with
 * Category.
 */
package com.fenredor.vo;

import java.util.List;

public class CategoryResult extends ResultListResp<Category> {
    /**
     * banner has a getter but no setter, so only a direct field write sets it.
     */
    public HomePageAd banner;
    public String name;
    public int type;
    /**
     * letters is returned and stored by reference, not copied.
     */
    public List<String> letters;

    public List<String> getLetters() {
        return letters;
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
    }

    public HomePageAd getBanner() {
        return banner;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
