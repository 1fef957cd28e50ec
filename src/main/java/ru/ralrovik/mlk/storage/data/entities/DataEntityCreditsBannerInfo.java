/*
 * Holds a credit banner's status, credit id, colour, title, text and URL as strings, each with a
 * getter, a setter and a presence check through the inherited hasStringValue helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCreditsBannerInfo extends BaseEntity {

    private String creditStatus;
    private String creditId;
    /**
     * The colour is kept as a string exactly as set, with no format checked here.
     */
    private String bannerColor;
    private String bannerTitle;
    private String bannerText;
    /**
     * Stored as a plain string; nothing here parses or validates it.
     */
    private String url;

    public String getCreditStatus() { return creditStatus; }
    public void setCreditStatus(String creditStatus) { this.creditStatus = creditStatus; }
    /**
     * DataEntityCreditsBanner.hasCreditStatus calls this after its own null check on the banner.
     */
    public boolean hasCreditStatus() { return hasStringValue(creditStatus); }

    public String getCreditId() { return creditId; }
    public void setCreditId(String creditId) { this.creditId = creditId; }
    public boolean hasCreditId() { return hasStringValue(creditId); }

    public String getBannerColor() { return bannerColor; }
    public void setBannerColor(String bannerColor) { this.bannerColor = bannerColor; }
    public boolean hasBannerColor() { return hasStringValue(bannerColor); }

    public String getBannerTitle() { return bannerTitle; }
    public void setBannerTitle(String bannerTitle) { this.bannerTitle = bannerTitle; }
    public boolean hasBannerTitle() { return hasStringValue(bannerTitle); }

    public String getBannerText() { return bannerText; }
    public void setBannerText(String bannerText) { this.bannerText = bannerText; }
    public boolean hasBannerText() { return hasStringValue(bannerText); }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public boolean hasUrl() { return hasStringValue(url); }
}
