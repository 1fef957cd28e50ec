/*
 * Models a banner: its string bannerId, type, style, image URL, place, screen, one content entity
 * and a list of action entities. It links to a parent through parentId under the key name held in
 * PARENT_ID. Equality and hashing include parentId, every string field and the content, but not
 * the actions. The Builder leaves parentId at 0 and swaps in its actions list only when one was
 * given, so built banners always have a non-null actions list.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class BannerPersistenceEntity extends BaseDbEntity implements IBannerPersistenceEntity {

    public static final String PARENT_ID = "parent_id";

    /**
     * Primitive link to the parent record, 0 until assigned. Unlike the link ids in the content
     * and action entities, it takes part in equals and hashCode.
     */
    public long parentId;

    /**
     * A string identifier carried in the banner's data, kept separate from both parentId and the
     * inherited entityId.
     */
    public String bannerId;
    public String type;
    public String style;
    public String imageUrl;
    public String place;
    public String screen;
    public BannerContentPersistenceEntity content;
    /**
     * Starts as an empty list and is not part of equals or hashCode. Two banners that differ only
     * in their actions, for example two actions against none, are equal and hash alike.
     */
    public List<BannerActionPersistenceEntity> actions = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BannerPersistenceEntity)) return false;
        BannerPersistenceEntity that = (BannerPersistenceEntity) o;
        // The content comparison delegates to the content entity's equals, which in turn compares
        // its price list and switcher; a difference anywhere in that tree makes the banners
        // unequal.
        return Objects.equals(parentId, that.parentId) &&
                Objects.equals(bannerId, that.bannerId) &&
                Objects.equals(type, that.type) &&
                Objects.equals(style, that.style) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(place, that.place) &&
                Objects.equals(screen, that.screen) &&
                Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parentId, bannerId, type, style, imageUrl, place, screen, content);
    }

    @Override
    public String toString() {
        // Shows the inherited entityId alongside the banner's own fields; the actions list does
        // not appear in the output.
        return "TariffBannerPersistenceEntity{" +
                ", entityId=" + entityId +
                ", parentId=" + parentId +
                ", bannerId='" + bannerId + '\'' +
                ", type='" + type + '\'' +
                ", style='" + style + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", place='" + place + '\'' +
                ", screen='" + screen + '\'' +
                ", content=" + content +
                '}';
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getType() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlace() {
        return place;
    }

    public String getScreen() {
        return screen;
    }

    public IBannerContentPersistenceEntity getContent() {
        return content;
    }

    /**
     * Copies into a new list typed to the interface. The caller can change the copy without
     * affecting the banner, but the action objects are shared. new ArrayList throws
     * NullPointerException if the field has been set to null directly.
     */
    public List<IBannerActionPersistenceEntity> getActions() {
        return new ArrayList<>(actions);
    }

    /**
     * Private constructor behind the static factory; each setter overwrites its previous value,
     * and nothing here sets parentId.
     */
    public final static class Builder {
        private String bannerId;
        private String type;
        private String style;
        private String imageUrl;
        private String place;
        private String screen;
        private BannerContentPersistenceEntity content;
        private List<BannerActionPersistenceEntity> actions;

        private Builder() {
        }

        public static Builder anTariffBannerPersistenceEntity() {
            return new Builder();
        }

        public Builder bannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder style(String style) {
            this.style = style;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder place(String place) {
            this.place = place;
            return this;
        }

        public Builder screen(String screen) {
            this.screen = screen;
            return this;
        }

        public Builder content(BannerContentPersistenceEntity content) {
            this.content = content;
            return this;
        }

        /**
         * Replaces the entity's empty default list; without this call, build() keeps that empty
         * list. The list is stored without copying.
         */
        public Builder setActions(List<BannerActionPersistenceEntity> actions) {
            this.actions = actions;
            return this;
        }

        /**
         * Copies the scalar fields and content onto a fresh banner; parentId is never set and
         * stays 0.
         */
        public BannerPersistenceEntity build() {
            BannerPersistenceEntity tariffBannerPersistenceEntity = new BannerPersistenceEntity();
            tariffBannerPersistenceEntity.bannerId = this.bannerId;
            tariffBannerPersistenceEntity.type = this.type;
            tariffBannerPersistenceEntity.style = this.style;
            tariffBannerPersistenceEntity.imageUrl = this.imageUrl;
            tariffBannerPersistenceEntity.place = this.place;
            tariffBannerPersistenceEntity.screen = this.screen;
            tariffBannerPersistenceEntity.content = this.content;
            // The null check keeps the entity's own empty list when setActions was not called or
            // was given null, which keeps getActions from failing on built banners.
            if (this.actions != null) tariffBannerPersistenceEntity.actions = this.actions;
            return tariffBannerPersistenceEntity;
        }
    }
}
