/*
 * Holds the assent block of the dialog: title, sign caption, two text parts, a shown flag and the
 * sign state. It is created through the nested Builder, whose build copies the collected values
 * into a new instance.
 */
package ru.ralrovik.mlk.logic.entities.mfo.assent;

import ru.quararo.components.logic.entities.Entity;

public class EntityMfoAssentFormAssent implements Entity {

    private String title;
    private String signText;
    /**
     * sign is a boxed Boolean and stays null when never set, unlike show, which defaults to false.
     * Callers that unbox it must handle null.
     */
    private Boolean sign;
    private boolean show;
    private String textPartOne;
    private String textPartTwo;

    public Boolean getSign() {
        return sign;
    }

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

    /**
     * The only getter with the is prefix; the boxed sign is read through getSign.
     */
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setSign(Boolean sign) {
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

    public static class Builder {
        public String title;
        public String signText;
        public Boolean sign;
        public boolean show;
        /**
         * Unlike the other builder fields these two are private, so only the textPartOne and
         * textPartTwo methods set them.
         */
        private String textPartOne;
        private String textPartTwo;

        private Builder() {
        }

        public static Builder anEntityMfoAssentFormAssent() {
            return new Builder();
        }

        /**
         * Each call returns a new entity holding the builder's current values. Unset strings and
         * sign stay null.
         */
        public EntityMfoAssentFormAssent build() {
            EntityMfoAssentFormAssent entityMfoAssentFormAssent = new EntityMfoAssentFormAssent();
            entityMfoAssentFormAssent.setTitle(title);
            entityMfoAssentFormAssent.setSignText(signText);
            entityMfoAssentFormAssent.setSign(sign);
            entityMfoAssentFormAssent.setShow(show);
            entityMfoAssentFormAssent.setTextPartOne(textPartOne);
            entityMfoAssentFormAssent.setTextPartTwo(textPartTwo);
            return entityMfoAssentFormAssent;
        }

        public Builder show(boolean show) {
            this.show = show;
            return this;
        }

        public Builder sign(Boolean sign) {
            this.sign = sign;
            return this;
        }

        public Builder signText(String signText) {
            this.signText = signText;
            return this;
        }

        public Builder textPartOne(String textPartOne) {
            this.textPartOne = textPartOne;
            return this;
        }

        public Builder textPartTwo(String textPartTwo) {
            this.textPartTwo = textPartTwo;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
