/*
 * Holds one question or detail entry of a tariff MegaPowers FAQ: a title and a footnote. Instances
 * are filled through setters or built with the nested Builder, and presence of each string is
 * tested through hasStringValue from Entity.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffMegaPowersFaqDetail implements Entity {

    private String title;
    private String footnote;

    public String getTitle() {
        return title;
    }

    public String getFootnote() {
        return footnote;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasFootnote() {
        return hasStringValue(footnote);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    /**
     * Keeps staged values apart from any entity until build; repeated calls to one setter keep
     * only the last value given.
     */
    public static final class Builder {

        private String title;
        private String footnote;

        private Builder() {
        }

        public static EntityTariffMegaPowersFaqDetail.Builder anEntityTariffMegaPowersFaqDetail() {
            return new EntityTariffMegaPowersFaqDetail.Builder();
        }

        public EntityTariffMegaPowersFaqDetail.Builder title(String title) {
            this.title = title;
            return this;
        }

        public EntityTariffMegaPowersFaqDetail.Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        /**
         * Each call returns a new, independent entity, so later builder calls do not alter
         * entities already built, apart from objects they share by reference.
         */
        public EntityTariffMegaPowersFaqDetail build() {
            EntityTariffMegaPowersFaqDetail faqDetail = new EntityTariffMegaPowersFaqDetail();
            faqDetail.title = title;
            faqDetail.footnote = footnote;
            return faqDetail;
        }
    }
}
