/*
 * Holds one promo banner as received from the API: its id, link, image URL, Lottie content, open
 * type, place and screen, plus the close-button and unlimited flags. Getters return the raw
 * fields. The has methods report presence through the base class's hasStringValue check, so
 * callers can test a field before reading it.
 */
package ru.quararo.promobanner.storage.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPromoBanner extends DataEntityApiResponse {

    private String bannerId;
    private String bannerLink;
    private String imageUrl;
    private String lottie;
    /**
     * Read through showCloseButton rather than a get or is accessor.
     */
    private boolean closeButton;
    private String openType;
    private boolean unlimited;
    private String place;
    private String screenId;

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLottie() {
        return lottie;
    }

    public String getOpenType() {
        return openType;
    }

    public String getPlace() {
        return place;
    }

    public String getScreenId() {
        return screenId;
    }

    /**
     * Every presence check delegates to hasStringValue from the base response class, so the rule
     * for what counts as present is defined there.
     */
    public boolean hasBannerId() {
        return hasStringValue(bannerId);
    }

    public boolean hasBannerLink() {
        return hasStringValue(bannerLink);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasLottie() {
        return hasStringValue(lottie);
    }

    public boolean hasOpenType() {
        return hasStringValue(openType);
    }

    public boolean hasPlace() {
        return hasStringValue(place);
    }

    public boolean hasScreenId() {
        return hasStringValue(screenId);
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    /**
     * Takes a boxed Boolean that is unboxed into the primitive field, so a null argument throws
     * NullPointerException.
     */
    public void setCloseButton(Boolean closeButton) {
        this.closeButton = closeButton;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLottie(String lottie) {
        this.lottie = lottie;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public boolean showCloseButton() {
        return closeButton;
    }
}
