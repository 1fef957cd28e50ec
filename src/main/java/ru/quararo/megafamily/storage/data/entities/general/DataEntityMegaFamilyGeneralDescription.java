/*
 * Read-only texts for the general screen: main and additional titles, banner, description,
 * caption, site link and invitation text. All are plain strings returned exactly as stored, and
 * any of them may be null.
 */
package ru.quararo.megafamily.storage.data.entities.general;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Texts of the general screen.
 */
public class DataEntityMegaFamilyGeneralDescription extends BaseEntity {

    private String titleMain;
    private String titleAdditional;
    private String bannerMain;
    private String description;
    private String caption;
    private String siteUrl;
    private String invitationText;

    public String getTitleMain() {
        return titleMain;
    }

    public String getTitleAdditional() {
        return titleAdditional;
    }

    public String getBannerMain() {
        return bannerMain;
    }

    public String getDescription() {
        return description;
    }

    public String getCaption() {
        return caption;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getInvitationText() {
        return invitationText;
    }
}
