/*
 * Holds a game center banner: an image link, shadow colour, stories id, gradient settings and two
 * button settings. Strings report presence through hasStringValue and nested objects through null
 * checks, and each field has a getter and a setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyGameCenterBanner extends DataEntityApiResponse {

    private String imageBannerLink;
    private String bannerShadowColor;
    private String infoStoriesId;
    private DataEntityLoyaltyGameCenterBannerGradient bannerGradientSettings;
    /**
     * The main and extra buttons share one type but are separate fields, so setting one leaves the
     * other unchanged.
     */
    private DataEntityLoyaltyGameCenterBannerButton mainButtonSettings;
    private DataEntityLoyaltyGameCenterBannerButton extraButtonSettings;

    /**
     * The accessors named BannerLink read and write imageBannerLink.
     */
    public String getBannerLink() { return imageBannerLink; }
    public void setBannerLink(String imageBannerLink) { this.imageBannerLink = imageBannerLink; }
    public boolean hasBannerLink() { return hasStringValue(imageBannerLink); }

    /**
     * The accessors named ShadowColor read and write bannerShadowColor.
     */
    public String getShadowColor() { return bannerShadowColor; }
    public void setShadowColor(String bannerShadowColor) { this.bannerShadowColor = bannerShadowColor; }
    public boolean hasShadowColor() { return hasStringValue(bannerShadowColor); }

    public String getInfoStoriesId() { return infoStoriesId; }
    public void setInfoStoriesId(String infoStoriesId) { this.infoStoriesId = infoStoriesId; }
    public boolean hasInfoStoriesId() { return hasStringValue(infoStoriesId); }

    public DataEntityLoyaltyGameCenterBannerButton getMainButtonSettings() { return mainButtonSettings; }
    public void setMainButtonSettings(DataEntityLoyaltyGameCenterBannerButton mainButtonSettings) { this.mainButtonSettings = mainButtonSettings; }
    /**
     * Null check only, so a button object with no content still counts as present.
     */
    public boolean hasMainButtonSettings() { return mainButtonSettings != null; }

    public DataEntityLoyaltyGameCenterBannerButton getExtraButtonSettings() { return extraButtonSettings; }
    public void setExtraButtonSettings(DataEntityLoyaltyGameCenterBannerButton extraButtonSettings) { this.extraButtonSettings = extraButtonSettings; }
    public boolean hasExtraButtonSettings() { return extraButtonSettings != null; }

    public DataEntityLoyaltyGameCenterBannerGradient getBannerGradientSettings() { return bannerGradientSettings; }
    public void setBannerGradientSettings(DataEntityLoyaltyGameCenterBannerGradient bannerGradientSettings) { this.bannerGradientSettings = bannerGradientSettings; }
    /**
     * Any non-null gradient object counts as present, whatever it holds.
     */
    public boolean hasBannerGradientSettings() { return bannerGradientSettings != null; }
}
