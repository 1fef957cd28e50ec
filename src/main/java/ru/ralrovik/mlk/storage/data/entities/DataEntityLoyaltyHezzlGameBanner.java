/*
 * API response for the loyalty game banner with one field per key, each having a getter, a setter
 * and a has* check. Field names keep snake_case while accessors use camel case. Every has* method
 * passes its field to the inherited hasStringValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyHezzlGameBanner extends DataEntityApiResponse {

    /**
     * Neither EntityLoyaltyHezzlGameBanner class has a field for the banner title or subtitle.
     */
    private String banner_subtitle;
    private String banner_title;
    private String button_text;
    /**
     * image and image_url are independent fields with separate accessors; neither falls back to
     * the other.
     */
    private String image;
    private String image_url;
    private String info_storiesId;
    private String lottie;

    public String getBannerSubtitle() {
        return banner_subtitle;
    }

    public String getBannerTitle() {
        return banner_title;
    }

    public String getButtonText() {
        return button_text;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return image_url;
    }

    public String getInfoStoriesId() {
        return info_storiesId;
    }

    public String getLottie() {
        return lottie;
    }

    /**
     * This check is spelled hasBannerSubTitle, while the getter and setter spell Subtitle, so
     * callers must use this exact name.
     */
    public boolean hasBannerSubTitle() {
        return hasStringValue(banner_subtitle);
    }

    public boolean hasBannerTitle() {
        return hasStringValue(banner_title);
    }

    public boolean hasButtonText() {
        return hasStringValue(button_text);
    }

    public boolean hasImage() {
        return hasStringValue(image);
    }

    public boolean hasImageUrl() {
        return hasStringValue(image_url);
    }

    public boolean hasInfoStoriesId() {
        return hasStringValue(info_storiesId);
    }

    public boolean hasLottie() {
        return hasStringValue(lottie);
    }

    public void setBannerSubtitle(String banner_subtitle) {
        this.banner_subtitle = banner_subtitle;
    }

    public void setBannerTitle(String banner_title) {
        this.banner_title = banner_title;
    }

    public void setButtonText(String button_text) {
        this.button_text = button_text;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageUrl(String image_url) {
        this.image_url = image_url;
    }

    public void setInfoStoriesId(String info_storiesId) {
        this.info_storiesId = info_storiesId;
    }

    public void setLottie(String lottie) {
        this.lottie = lottie;
    }
}
