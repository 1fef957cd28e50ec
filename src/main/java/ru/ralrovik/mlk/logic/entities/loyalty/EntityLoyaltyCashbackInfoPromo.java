/*
 * Describes a promotions block: title, subtitle and a list of partner image URLs. It is assembled
 * through the nested Builder, whose build() copies the three values into a new instance. It is
 * read through getters guarded by has-methods that use the hasStringValue and hasListValue helpers
 * inherited from Entity.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyCashbackInfoPromo implements Entity {

    private String title;
    private String subtitle;
    private List<String> partnerImageUrls;

    /**
     * Returns the very list handed to the builder, not a copy, so edits to it by any holder are
     * seen by all.
     */
    public List<String> getPartnerImageUrls() {
        return partnerImageUrls;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasPartnerImageUrls() {
        return hasListValue(partnerImageUrls);
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public static final class Builder {
        private String title;
        private String subtitle;
        private List<String> partnerImageUrls;

        private Builder() {
        }

        public static Builder anEntityLoyaltyCashbackInfoPromo() {
            return new Builder();
        }

        public EntityLoyaltyCashbackInfoPromo build() {
            EntityLoyaltyCashbackInfoPromo entityLoyaltyCashbackInfoPromo = new EntityLoyaltyCashbackInfoPromo();
            entityLoyaltyCashbackInfoPromo.title = this.title;
            entityLoyaltyCashbackInfoPromo.subtitle = this.subtitle;
            entityLoyaltyCashbackInfoPromo.partnerImageUrls = this.partnerImageUrls;
            return entityLoyaltyCashbackInfoPromo;
        }

        /**
         * Stores the reference only; the list is neither checked nor copied here, and its order
         * stays as the caller gave it.
         */
        public Builder partnerImageUrls(List<String> partnerImageUrls) {
            this.partnerImageUrls = partnerImageUrls;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
