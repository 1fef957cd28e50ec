/*
 * Holds one home-internet option: an id, a title, a list of badge entities, a nested price entity,
 * a footnote and a link, plus a parentId linking it to a parent record. Callers read it through
 * the option interface, whose getters return interface types, so getBadges copies the list to
 * change its element type. The Builder sets every content field but not parentId or msisdn, which
 * is not declared in this class. equals, hashCode and toString cover parentId, msisdn and all six
 * content fields.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffHomeInternetOptionPersistenceEntity extends BaseDbEntity implements ITariffHomeInternetOptionPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Stays 0 on entities made by the Builder until assigned directly.
     */
    public long parentId;

    public String optionId;
    public String title;
    /**
     * Starts as an empty list, but build() replaces it with whatever list the builder holds, which
     * is null if badges(null) was called.
     */
    public List<TariffHomeInternetBadgePersistenceEntity> badges = new ArrayList<>();
    /**
     * Nested price entity; equals and hashCode here delegate to that entity's own equals and
     * hashCode.
     */
    public TariffHomeInternetPricePersistenceEntity price;
    public String footnote;
    public String link;

    /**
     * Requires exactly the same class. msisdn and parentId are compared along with the content, so
     * two options with identical text but different owners are unequal. Badge lists are compared
     * through UtilCollections.equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TariffHomeInternetOptionPersistenceEntity that = (TariffHomeInternetOptionPersistenceEntity) object;
        return Objects.equals(msisdn, that.msisdn)
                && Objects.equals(optionId, that.optionId)
                && Objects.equals(parentId, that.parentId)
                && Objects.equals(title, that.title)
                && UtilCollections.equal(badges, that.badges)
                && Objects.equals(price, that.price)
                && Objects.equals(footnote, that.footnote)
                && Objects.equals(link, that.link);
    }

    /**
     * In Java a List of the concrete badge class is not a List of the interface type, so the
     * elements are copied into a new ArrayList typed by the interface. The caller gets a separate
     * list: adding or removing entries leaves badges unchanged, though the badge objects
     * themselves are shared.
     */
    @Override
    public List<ITariffHomeInternetBadgePersistenceEntity> getBadges() {
        return new ArrayList<>(badges);
    }

    @Override
    public String getFootnote() {
        return footnote;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getOptionId() {
        return optionId;
    }

    @Override
    public ITariffHomeInternetPricePersistenceEntity getPrice() {
        return price;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Hashes the same eight fields that equals compares; badges contributes through the list's own
     * hashCode.
     */
    @Override
    public int hashCode() {
        return Objects.hash(parentId, msisdn, optionId, title, badges, price, footnote, link);
    }

    /**
     * Prints parentId and msisdn first, then the six content fields, each in quotes, joined with
     * no separator between entries.
     */
    @Override
    public String toString() {
        return "TariffHomeInternetOptionPersistenceEntity{" +
                "parentId=" + parentId +
                "msisdn='" + msisdn + '\'' +
                "optionId='" + optionId + '\'' +
                "title='" + title + '\'' +
                "badges='" + badges + '\'' +
                "price='" + price + '\'' +
                "footnote='" + footnote + '\'' +
                "link='" + link + '\'' +
                '}';
    }

    /**
     * Builder fields start null, except badges, which starts as an empty list. Each setter stores
     * its argument and returns the builder for chaining.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {

        private String optionId;
        private String title;
        private List<TariffHomeInternetBadgePersistenceEntity> badges = new ArrayList<>();
        private TariffHomeInternetPricePersistenceEntity price;
        private String footnote;
        private String link;

        private Builder() {

        }

        public static Builder aTariffHomeInternetOptionPersistenceEntity() {
            return new Builder();
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionPersistenceEntity.Builder badges(List<TariffHomeInternetBadgePersistenceEntity> badges) {
            // Keeps the caller's list reference, so the built entity and the caller end up sharing
            // one list object.
            this.badges = badges;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionPersistenceEntity.Builder footnote(String footnote) {
            this.footnote = footnote;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionPersistenceEntity.Builder link(String link) {
            this.link = link;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionPersistenceEntity.Builder optionId(String optionId) {
            this.optionId = optionId;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionPersistenceEntity.Builder price(TariffHomeInternetPricePersistenceEntity price) {
            this.price = price;
            return this;
        }

        public ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetOptionPersistenceEntity.Builder title(String title) {
            this.title = title;
            return this;
        }

        public TariffHomeInternetOptionPersistenceEntity build() {
            // Each content field is handed over by reference from the builder; parentId is left at
            // 0.
            TariffHomeInternetOptionPersistenceEntity tariffHomeInternetOptionPersistenceEntity = new TariffHomeInternetOptionPersistenceEntity();
            tariffHomeInternetOptionPersistenceEntity.optionId = this.optionId;
            tariffHomeInternetOptionPersistenceEntity.title = this.title;
            tariffHomeInternetOptionPersistenceEntity.badges = this.badges;
            tariffHomeInternetOptionPersistenceEntity.footnote = this.footnote;
            tariffHomeInternetOptionPersistenceEntity.link = this.link;
            tariffHomeInternetOptionPersistenceEntity.price = this.price;
            return tariffHomeInternetOptionPersistenceEntity;
        }
    }
}
