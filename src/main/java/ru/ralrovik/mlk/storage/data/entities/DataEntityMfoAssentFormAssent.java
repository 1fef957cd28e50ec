/*
 * Holds the body of the assent inside the modal: show and sign flags, a title, and text split into
 * part one, a sign text and part two. It has only getters and setters, and both booleans default
 * to false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMfoAssentFormAssent extends BaseEntity {

    private boolean show;
    private boolean sign;
    private String title;
    /**
     * The text is stored in three pieces rather than one string, and each piece has its own
     * accessor pair.
     */
    private String textPartOne;
    private String signText;
    private String textPartTwo;

    public String getSignText() {
        return signText;
    }

    public String getTextPartOne() {
        return textPartOne;
    }

    public String getTextPartTwo() {
        return textPartTwo;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isSign() {
        return sign;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public void setSignText(String signText) {
        this.signText = signText;
    }

    public void setTextPartOne(String textPartOne) {
        this.textPartOne = textPartOne;
    }

    public void setTextPartTwo(String textPartTwo) {
        this.textPartTwo = textPartTwo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
