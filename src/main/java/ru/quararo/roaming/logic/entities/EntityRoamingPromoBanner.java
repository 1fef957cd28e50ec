/*
 * Promo banner data for roaming, implementing the shared EntityPromoBanner contract so banner code
 * can read it through that interface. It carries content references (image, Lottie animation,
 * link, story and screen ids), placement flags, tracking names and a custom position. Values are
 * set through the nested Builder. After build, only the custom position and the track name
 * resource can change, through the two setters the interface declares.
 */
package ru.quararo.roaming.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.promobanner.api.logic.entities.EntityPromoBanner;

public class EntityRoamingPromoBanner implements Entity, EntityPromoBanner {
    private String bannerId;
    private String imageUrl;
    private String lottieUrl;
    private String link;
    private boolean isLinkExternal;
    private String storyId;
    private String screenId;
    private String place;
    /**
     * Read through showCloseButton, not through a getter named after the field.
     */
    private boolean closeButton;
    /**
     * Four independent placement flags. build copies each one as given, so more than one may be
     * true at once.
     */
    private boolean isPositionTop;
    private boolean isPositionAboveStories;
    private boolean isPositionSecond;
    private boolean isPositionUnderTop;
    /**
     * Boxed so that null means unset, which hasTrackNameRes tests. trackName below is a separate
     * plain-string value.
     */
    private Integer trackNameRes;
    private String trackName;
    private boolean unlimited;
    /**
     * A plain int, so it defaults to 0 when neither the builder nor setCustomPosition supplies a
     * value.
     */
    private int customPosition;

    @Override
    public String getBannerId() {
        return bannerId;
    }

    @Override
    public int getCustomPosition() {
        return customPosition;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getLottieUrl() {
        return lottieUrl;
    }

    @Override
    public String getPlace() {
        return place;
    }

    @Override
    public String getScreenId() {
        return screenId;
    }

    @Override
    public String getStoryId() {
        return storyId;
    }

    @Override
    public String getTrackName() {
        return trackName;
    }

    @Override
    public Integer getTrackNameRes() {
        return trackNameRes;
    }

    /**
     * Each string has method delegates to the Entity helper hasStringValue, so presence follows
     * that helper's rule instead of a bare null check.
     */
    @Override
    public boolean hasBannerId() {
        return hasStringValue(bannerId);
    }

    @Override
    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    @Override
    public boolean hasLink() {
        return hasStringValue(link);
    }

    @Override
    public boolean hasLottieUrl() {
        return hasStringValue(lottieUrl);
    }

    @Override
    public boolean hasPlace() {
        return hasStringValue(place);
    }

    @Override
    public boolean hasScreenId() {
        return hasStringValue(screenId);
    }

    @Override
    public boolean hasStoryId() {
        return hasStringValue(storyId);
    }

    @Override
    public boolean hasTrackName() {
        return hasStringValue(trackName);
    }

    /**
     * This is a null check, so a resource id of 0 set through the builder still counts as present.
     */
    @Override
    public boolean hasTrackNameRes() {
        return trackNameRes != null;
    }

    /**
     * Taken unchanged from the builder, and false when the builder never set it.
     */
    @Override
    public boolean isLinkExternal() {
        return isLinkExternal;
    }

    @Override
    public boolean isPositionAboveStories() {
        return isPositionAboveStories;
    }

    @Override
    public boolean isPositionSecond() {
        return isPositionSecond;
    }

    @Override
    public boolean isPositionTop() {
        return isPositionTop;
    }

    @Override
    public boolean isPositionUnderTop() {
        return isPositionUnderTop;
    }

    /**
     * Backed by the field unlimited, which the builder sets through unlimited(boolean) and which
     * defaults to false.
     */
    @Override
    public boolean isUnlimited() {
        return unlimited;
    }

    /**
     * One of the two mutators. It changes the banner in place after build, so every holder of this
     * instance sees the new position.
     */
    @Override
    public void setCustomPosition(int customPosition) {
        this.customPosition = customPosition;
    }

    /**
     * Takes a primitive int and boxes it, so after any call hasTrackNameRes returns true, even
     * when the value is 0.
     */
    @Override
    public void setTrackNameRes(int trackNameRes) {
        this.trackNameRes = trackNameRes;
    }

    @Override
    public boolean showCloseButton() {
        return closeButton;
    }

    public static final class Builder {
        /**
         * The builder fields mirror the entity's and have the same defaults: null for objects,
         * false for flags and 0 for customPosition.
         */
        private String bannerId;
        private String imageUrl;
        private String lottieUrl;
        private String link;
        private boolean isLinkExternal;
        private String storyId;
        private String screenId;
        private String place;
        private boolean closeButton;
        private boolean isPositionTop;
        private boolean isPositionAboveStories;
        private boolean isPositionSecond;
        private boolean isPositionUnderTop;
        private boolean unlimited;
        private Integer trackNameRes;
        private String trackName;
        private int customPosition;

        private Builder() {
        }

        /**
         * The factory is named after the shared interface rather than this class. Because the
         * constructor is private, this is the only way to get a Builder.
         */
        public static Builder anEntityPromoBanner() {
            return new Builder();
        }

        public Builder bannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder lottieUrl(String lottieUrl) {
            this.lottieUrl = lottieUrl;
            return this;
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder isLinkExternal(boolean isLinkExternal) {
            this.isLinkExternal = isLinkExternal;
            return this;
        }

        public Builder storyId(String storyId) {
            this.storyId = storyId;
            return this;
        }

        public Builder screenId(String screenId) {
            this.screenId = screenId;
            return this;
        }

        public Builder place(String place) {
            this.place = place;
            return this;
        }

        public Builder closeButton(boolean closeButton) {
            this.closeButton = closeButton;
            return this;
        }

        public Builder isPositionTop(boolean isPositionTop) {
            this.isPositionTop = isPositionTop;
            return this;
        }

        public Builder isPositionAboveStories(boolean isPositionAboveStories) {
            this.isPositionAboveStories = isPositionAboveStories;
            return this;
        }

        public Builder isPositionSecond(boolean isPositionSecond) {
            this.isPositionSecond = isPositionSecond;
            return this;
        }

        public Builder isPositionUnderTop(boolean isPositionUnderTop) {
            this.isPositionUnderTop = isPositionUnderTop;
            return this;
        }

        public Builder unlimited(boolean unlimited) {
            this.unlimited = unlimited;
            return this;
        }

        /**
         * Accepts a nullable Integer, unlike the entity's setter, so a builder can leave the
         * resource unset.
         */
        public Builder trackNameRes(Integer trackNameRes) {
            this.trackNameRes = trackNameRes;
            return this;
        }

        public Builder trackName(String trackName) {
            this.trackName = trackName;
            return this;
        }

        public Builder customPosition(int customPosition) {
            this.customPosition = customPosition;
            return this;
        }

        /**
         * Copies every builder field into a new entity. The builder keeps its values, so calling
         * build again gives a separate instance with the same content.
         */
        public EntityRoamingPromoBanner build() {
            EntityRoamingPromoBanner entityPromoBanner = new EntityRoamingPromoBanner();
            entityPromoBanner.bannerId = this.bannerId;
            entityPromoBanner.imageUrl = this.imageUrl;
            entityPromoBanner.lottieUrl = this.lottieUrl;
            entityPromoBanner.link = this.link;
            entityPromoBanner.isLinkExternal = this.isLinkExternal;
            entityPromoBanner.storyId = this.storyId;
            entityPromoBanner.screenId = this.screenId;
            entityPromoBanner.place = this.place;
            entityPromoBanner.closeButton = this.closeButton;
            entityPromoBanner.isPositionTop = this.isPositionTop;
            entityPromoBanner.isPositionAboveStories = this.isPositionAboveStories;
            entityPromoBanner.isPositionSecond = this.isPositionSecond;
            entityPromoBanner.isPositionUnderTop = this.isPositionUnderTop;
            entityPromoBanner.unlimited = this.unlimited;
            entityPromoBanner.trackNameRes = this.trackNameRes;
            entityPromoBanner.trackName = this.trackName;
            entityPromoBanner.customPosition = this.customPosition;
            return entityPromoBanner;
        }
    }
}
