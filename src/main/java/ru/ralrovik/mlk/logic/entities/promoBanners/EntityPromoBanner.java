/*
 * Carries one promo banner's display data: identifiers, an image or Lottie source, a link with its
 * open mode, placement flags and tracking values. Instances are normally assembled by the nested
 * Builder, whose build() copies every builder field into a fresh object. After that, only the
 * tracking resource and the custom position can be changed through setters. The has* methods let
 * callers check optional strings before using them, and each one delegates to the Entity helper
 * hasStringValue, so every string field is tested the same way.
 */
package ru.ralrovik.mlk.logic.entities.promoBanners;

import ru.quararo.components.logic.entities.Entity;

public class EntityPromoBanner implements Entity {

    private String bannerId;
    private String imageUrl;
    private String lottieUrl;
    private String link;
    /**
     * True when the link opens outside the app. The adapter sets it when the stored open type is
     * "Browser".
     */
    private boolean isLinkExternal;
    /**
     * Filled only when the banner opens a story, and then it holds the same value as link.
     */
    private String storyId;
    private String screenId;
    /**
     * Raw placement string. The four isPosition* flags are derived from it by the adapter, so at
     * most one of them is true on an adapted banner, since place can equal only one of the
     * compared strings.
     */
    private String place;
    private boolean closeButton;
    private boolean isPositionTop;
    private boolean isPositionAboveStories;
    private boolean isPositionSecond;
    private boolean isPositionUnderTop;
    private boolean unlimited;
    /**
     * Boxed so that null can mean no resource. hasTrackNameRes tests exactly that.
     */
    private Integer trackNameRes;
    private String trackName;
    /**
     * Stays 0 unless set through the Builder or setCustomPosition.
     */
    private int customPosition;

    public String getBannerId() {
        return bannerId;
    }

    /**
     * Uses the same test as the other string has* methods: it delegates to the Entity helper
     * rather than doing a plain null check.
     */
    public boolean hasBannerId() {
        return hasStringValue(bannerId);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public String getLottieUrl() {
        return lottieUrl;
    }

    public boolean hasLottieUrl() {
        return hasStringValue(lottieUrl);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean isLinkExternal() {
        return isLinkExternal;
    }

    public String getStoryId() {
        return storyId;
    }

    public boolean hasStoryId() {
        return hasStringValue(storyId);
    }

    public String getScreenId() {
        return screenId;
    }

    public boolean hasScreenId() {
        return hasStringValue(screenId);
    }

    public String getPlace() {
        return place;
    }

    public boolean hasPlace() {
        return hasStringValue(place);
    }

    public boolean showCloseButton() {
        return closeButton;
    }

    public boolean isPositionTop() {
        return isPositionTop;
    }

    public boolean isPositionAboveStories() {
        return isPositionAboveStories;
    }

    public boolean isPositionSecond() {
        return isPositionSecond;
    }

    public boolean isPositionUnderTop() {
        return isPositionUnderTop;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public Integer getTrackNameRes() {
        return trackNameRes;
    }

    /**
     * Takes a primitive int, which is boxed, so after any call hasTrackNameRes returns true, even
     * for 0.
     */
    public void setTrackNameRes(int trackNameRes) {
        this.trackNameRes = trackNameRes;
    }

    /**
     * Only null counts as missing; a stored 0 still reports true.
     */
    public boolean hasTrackNameRes() {
        return trackNameRes != null;
    }

    public String getTrackName() {
        return trackName;
    }

    /**
     * trackName sits alongside trackNameRes. Each has its own presence check, and the entity
     * doesn't prefer either.
     */
    public boolean hasTrackName() {
        return hasStringValue(trackName);
    }

    public int getCustomPosition() {
        return customPosition;
    }

    /**
     * This field can change after build(), unlike most fields here, which have only getters.
     */
    public void setCustomPosition(int customPosition) {
        this.customPosition = customPosition;
    }

    /**
     * Mirrors every entity field. Unset booleans stay false, unset strings and trackNameRes stay
     * null, and customPosition stays 0.
     */
    public static final class Builder {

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
         * Unlike setTrackNameRes, this accepts null, which leaves hasTrackNameRes false on the
         * built banner.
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
         * Assigns fields directly rather than through setters, since most fields have none. Each
         * call returns a new banner, so one builder can produce several banners with shared
         * values.
         */
        public EntityPromoBanner build() {
            EntityPromoBanner promoBanner = new EntityPromoBanner();
            promoBanner.bannerId = this.bannerId;
            promoBanner.imageUrl = this.imageUrl;
            promoBanner.lottieUrl = this.lottieUrl;
            promoBanner.link = this.link;
            promoBanner.isLinkExternal = this.isLinkExternal;
            promoBanner.storyId = this.storyId;
            promoBanner.screenId = this.screenId;
            promoBanner.place = this.place;
            promoBanner.closeButton = this.closeButton;
            promoBanner.isPositionTop = this.isPositionTop;
            promoBanner.isPositionAboveStories = this.isPositionAboveStories;
            promoBanner.isPositionSecond = this.isPositionSecond;
            promoBanner.isPositionUnderTop = this.isPositionUnderTop;
            promoBanner.unlimited = this.unlimited;
            promoBanner.trackNameRes = this.trackNameRes;
            promoBanner.trackName = this.trackName;
            promoBanner.customPosition = this.customPosition;
            return promoBanner;
        }
    }
}
