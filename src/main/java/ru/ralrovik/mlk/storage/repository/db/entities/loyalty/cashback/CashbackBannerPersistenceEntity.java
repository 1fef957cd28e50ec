/*
 * Cashback banner entity holding image, title, subtitle, story id and button text strings, with a
 * builder whose fields are private and whose factory method is aCashbackInfoPersistenceEntity.
 * equals and hashCode add msisdn from BaseDbEntity, which the builder does not set.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class CashbackBannerPersistenceEntity extends BaseDbEntity implements ICashbackBannerPersistenceEntity {

    public String image;
    public String title;
    public String subtitle;
    public String storyId;
    public String textButton;

    @Override
    public String image() {
        return image;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String subtitle() {
        return subtitle;
    }

    @Override
    public String storyId() {
        return storyId;
    }

    @Override
    public String textButton() {
        return textButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CashbackBannerPersistenceEntity that = (CashbackBannerPersistenceEntity) o;
        // Compares msisdn and all five strings null-safely; no other inherited field is compared.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(image, that.image) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(storyId, that.storyId) &&
                Objects.equals(textButton, that.textButton);
    }

    @Override
    public int hashCode() {
        // Folds msisdn, image, title, subtitle, storyId and textButton in that order through the
        // inherited hash helpers. msisdn has to be non-null because longValue is called on it.
        return hash(hash(hash(hash(hash(hashDefault(msisdn.longValue()), image), title), subtitle), storyId), textButton);
    }

    public static final class Builder {

        /**
         * Each field starts null and stays null unless its setter is called; build copies nulls
         * through as they are.
         */
        private String image;
        private String title;
        private String subtitle;
        private String storyId;
        private String textButton;

        private Builder() {
        }

        /**
         * The only entry point to the builder, since the constructor is private.
         */
        public static Builder aCashbackInfoPersistenceEntity() {
            return new Builder();
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder storyId(String storyId) {
            this.storyId = storyId;
            return this;
        }

        public Builder textButton(String textButton) {
            this.textButton = textButton;
            return this;
        }

        public CashbackBannerPersistenceEntity build() {
            // Sets the five strings only; msisdn must be assigned on the result before hashCode is
            // used.
            CashbackBannerPersistenceEntity cashbackInfoPersistenceEntity = new CashbackBannerPersistenceEntity();
            cashbackInfoPersistenceEntity.image = image;
            cashbackInfoPersistenceEntity.title = title;
            cashbackInfoPersistenceEntity.subtitle = subtitle;
            cashbackInfoPersistenceEntity.storyId = storyId;
            cashbackInfoPersistenceEntity.textButton = textButton;
            return cashbackInfoPersistenceEntity;
        }
    }
}
