/*
 * Holds the banner response for the game center info screen: a stories id, an image link, gradient
 * colours and two optional buttons. Each field has a getter, a setter and a has-check that callers
 * can test before they read the value.
 */
package ru.quararo.gamecenter.storage.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityGameCenterBanner extends DataEntityApiResponse {

    /**
     * String fields are tested with the inherited hasStringValue check, while the three nested
     * settings objects are tested only against null.
     */
    private String infoStoriesId;
    private DataEntityGameCenterBannerGradient bannerGradientSettings;
    /**
     * Exposed as getBannerLink and setBannerLink, not under the field's own name.
     */
    private String imageBannerLink;
    private DataEntityGameCenterBannerButton mainButtonSettings;
    private DataEntityGameCenterBannerButton extraButtonSettings;

    /**
     * May return null; check hasBannerGradientSettings first.
     */
    public DataEntityGameCenterBannerGradient getBannerGradientSettings() {
        return bannerGradientSettings;
    }

    public String getBannerLink() {
        return imageBannerLink;
    }

    public DataEntityGameCenterBannerButton getExtraButtonSettings() {
        return extraButtonSettings;
    }

    public String getInfoStoriesId() {
        return infoStoriesId;
    }

    public DataEntityGameCenterBannerButton getMainButtonSettings() {
        return mainButtonSettings;
    }

    /**
     * True for any non-null object, even one whose colour codes are unset; check hasColorCode on
     * the result as well.
     */
    public boolean hasBannerGradientSettings() {
        return bannerGradientSettings != null;
    }

    /**
     * Delegates to the inherited string check on imageBannerLink rather than a plain null test.
     */
    public boolean hasBannerLink() {
        return hasStringValue(imageBannerLink);
    }

    /**
     * Main and extra buttons share one type, so each has its own null check.
     */
    public boolean hasExtraButtonSettings() {
        return extraButtonSettings != null;
    }

    public boolean hasInfoStoriesId() {
        return hasStringValue(infoStoriesId);
    }

    public boolean hasMainButtonSettings() {
        return mainButtonSettings != null;
    }

    public void setBannerGradientSettings(DataEntityGameCenterBannerGradient bannerGradientSettings) {
        this.bannerGradientSettings = bannerGradientSettings;
    }

    public void setBannerLink(String imageBannerLink) {
        this.imageBannerLink = imageBannerLink;
    }

    public void setExtraButtonSettings(DataEntityGameCenterBannerButton extraButtonSettings) {
        this.extraButtonSettings = extraButtonSettings;
    }

    public void setInfoStoriesId(String infoStoriesId) {
        this.infoStoriesId = infoStoriesId;
    }

    public void setMainButtonSettings(DataEntityGameCenterBannerButton mainButtonSettings) {
        this.mainButtonSettings = mainButtonSettings;
    }
}
