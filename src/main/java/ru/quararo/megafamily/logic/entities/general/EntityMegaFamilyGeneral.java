/*
 * Content for the general family screen: titles, caption, site link, styled description and
 * invitation text, and lists of group offerings, info items, badges, benefits, prices and
 * features. Values are set only through the nested Builder, which hands each reference to a new
 * entity; lists and Spannables are stored as given, not copied, so later changes by the caller
 * show through the getters. Each has method reports whether its field is present, strings and
 * Spannables through the inherited hasStringValue and lists through hasListValue, and should be
 * checked before the matching getter, which may return null.
 */
package ru.quararo.megafamily.logic.entities.general;

import android.text.Spannable;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyGeneral extends BaseEntity {
    private String titleMain;
    private String titleAdditional;
    /**
     * A Spannable rather than a String, so styling spans travel with the text; it still goes
     * through hasStringValue for the presence check.
     */
    private Spannable description;
    private String caption;
    private String siteUrl;
    /**
     * List fields stay null when their Builder setter is never called.
     */
    private List<EntityMegaFamilyGeneralGroupOffering> groupOfferings;
    private List<EntityMegaFamilyGeneralInfo> info;
    private List<EntityMegaFamilyGeneralBadge> badges;
    private List<EntityMegaFamilyGeneralBenefit> benefits;
    /**
     * Named in the singular but holds a list of price entries.
     */
    private List<EntityMegaFamilyGeneralPrice> price;
    private List<EntityMegaFamilyGeneralFeature> features;
    /**
     * Styled text like description, checked for presence the same way.
     */
    private Spannable invitationText;

    public List<EntityMegaFamilyGeneralBadge> getBadges() {
        return badges;
    }

    public List<EntityMegaFamilyGeneralBenefit> getBenefits() {
        return benefits;
    }

    public String getCaption() {
        return caption;
    }

    public Spannable getDescription() {
        return description;
    }

    public List<EntityMegaFamilyGeneralFeature> getFeatures() {
        return features;
    }

    public List<EntityMegaFamilyGeneralGroupOffering> getGroupOfferings() {
        return groupOfferings;
    }

    public List<EntityMegaFamilyGeneralInfo> getInfo() {
        return info;
    }

    public Spannable getInvitationText() {
        return invitationText;
    }

    public List<EntityMegaFamilyGeneralPrice> getPrice() {
        return price;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getTitleAdditional() {
        return titleAdditional;
    }

    public String getTitleMain() {
        return titleMain;
    }

    /**
     * Delegates to the inherited hasListValue; the has methods for the other list fields below
     * work the same way.
     */
    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasBenefits() {
        return hasListValue(benefits);
    }

    /**
     * Delegates to the inherited hasStringValue, which the has methods for the other text fields
     * also use, including the two Spannable fields.
     */
    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasDescription() {
        // Passes a Spannable to the same check used for Strings.
        return hasStringValue(description);
    }

    public boolean hasFeatures() {
        return hasListValue(features);
    }

    public boolean hasGroupOfferings() {
        return hasListValue(groupOfferings);
    }

    public boolean hasInfo() {
        return hasListValue(info);
    }

    public boolean hasInvitationText() {
        return hasStringValue(invitationText);
    }

    public boolean hasPrice() {
        return hasListValue(price);
    }

    public boolean hasSiteUrl() {
        return hasStringValue(siteUrl);
    }

    public boolean hasTitleAdditional() {
        return hasStringValue(titleAdditional);
    }

    public boolean hasTitleMain() {
        return hasStringValue(titleMain);
    }

    /**
     * Mirrors every field of the entity; setters return the Builder so calls chain, and a field
     * whose setter is skipped stays null in the built entity.
     */
    public static final class Builder {
        private String titleMain;
        private String titleAdditional;
        private Spannable description;
        private String caption;
        private String siteUrl;
        private List<EntityMegaFamilyGeneralGroupOffering> groupOfferings;
        private List<EntityMegaFamilyGeneralInfo> info;
        private List<EntityMegaFamilyGeneralBadge> badges;
        private List<EntityMegaFamilyGeneralBenefit> benefits;
        private List<EntityMegaFamilyGeneralPrice> price;
        private List<EntityMegaFamilyGeneralFeature> features;
        private Spannable invitationText;

        /**
         * Private constructor: a Builder is obtained only through anEntityMegaFamilyGeneral.
         */
        private Builder() {
        }

        public static Builder anEntityMegaFamilyGeneral() {
            return new Builder();
        }

        public Builder badges(List<EntityMegaFamilyGeneralBadge> badges) {
            this.badges = badges;
            return this;
        }

        public Builder benefits(List<EntityMegaFamilyGeneralBenefit> benefits) {
            this.benefits = benefits;
            return this;
        }

        /**
         * Copies all twelve fields by reference into a fresh entity; calling it again yields a
         * separate entity that shares the same lists.
         */
        public EntityMegaFamilyGeneral build() {
            EntityMegaFamilyGeneral entityMegaFamilyGeneral = new EntityMegaFamilyGeneral();
            entityMegaFamilyGeneral.titleMain = this.titleMain;
            entityMegaFamilyGeneral.titleAdditional = this.titleAdditional;
            entityMegaFamilyGeneral.description = this.description;
            entityMegaFamilyGeneral.caption = this.caption;
            entityMegaFamilyGeneral.siteUrl = this.siteUrl;
            entityMegaFamilyGeneral.groupOfferings = this.groupOfferings;
            entityMegaFamilyGeneral.info = this.info;
            entityMegaFamilyGeneral.badges = this.badges;
            entityMegaFamilyGeneral.benefits = this.benefits;
            entityMegaFamilyGeneral.price = this.price;
            entityMegaFamilyGeneral.features = this.features;
            entityMegaFamilyGeneral.invitationText = this.invitationText;
            return entityMegaFamilyGeneral;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder description(Spannable description) {
            this.description = description;
            return this;
        }

        public Builder features(List<EntityMegaFamilyGeneralFeature> features) {
            this.features = features;
            return this;
        }

        public Builder groupOfferings(List<EntityMegaFamilyGeneralGroupOffering> groupOfferings) {
            this.groupOfferings = groupOfferings;
            return this;
        }

        public Builder info(List<EntityMegaFamilyGeneralInfo> info) {
            this.info = info;
            return this;
        }

        /**
         * Takes a Spannable, so any styling must be applied before it is passed in.
         */
        public Builder invitationText(Spannable invitationText) {
            this.invitationText = invitationText;
            return this;
        }

        public Builder price(List<EntityMegaFamilyGeneralPrice> price) {
            this.price = price;
            return this;
        }

        public Builder siteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
            return this;
        }

        public Builder titleAdditional(String titleAdditional) {
            this.titleAdditional = titleAdditional;
            return this;
        }

        public Builder titleMain(String titleMain) {
            this.titleMain = titleMain;
            return this;
        }
    }
}
