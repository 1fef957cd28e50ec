/*
 * Text and options for the main family screen. It holds a banner, titles, a description,
 * invitation strings, messages for when there are no users or the screen is unavailable, and one
 * list of main options. Each string has a has-method that uses hasStringValue; optionsMain uses
 * hasListValue. There are no setters, so the values stay null unless filled by reflection. Callers
 * should check each value before use.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyGeneralDescription extends BaseEntity {

    private String bannerMain;
    private String description;
    private String invitationInfo;
    private String invitationText;
    private String noUsersNotification;
    private List<DataEntityFamilyOption> optionsMain;
    /**
     * renamedTitleMain and titleMain are independent fields; this class does not choose between
     * them, so callers must decide which one to show.
     */
    private String renamedTitleMain;
    private String titleAdditional;
    private String titleMain;
    private String unavailableText;

    public String getBannerMain() {
        return bannerMain;
    }

    public String getDescription() {
        return description;
    }

    public String getInvitationInfo() {
        return invitationInfo;
    }

    public String getInvitationText() {
        return invitationText;
    }

    public String getNoUsersNotification() {
        return noUsersNotification;
    }

    public List<DataEntityFamilyOption> getOptionsMain() {
        return optionsMain;
    }

    public String getRenamedTitleMain() {
        return renamedTitleMain;
    }

    public String getTitleAdditional() {
        return titleAdditional;
    }

    public String getTitleMain() {
        return titleMain;
    }

    public String getUnavailableText() {
        return unavailableText;
    }

    public boolean hasBannerMain() {
        return hasStringValue(bannerMain);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasInvitationInfo() {
        return hasStringValue(invitationInfo);
    }

    public boolean hasInvitationText() {
        return hasStringValue(invitationText);
    }

    public boolean hasNoUsersNotification() {
        return hasStringValue(noUsersNotification);
    }

    /**
     * This is the only list field here, so it is the only has-method that uses hasListValue.
     */
    public boolean hasOptionsMain() {
        return hasListValue(optionsMain);
    }

    public boolean hasRenamedTitleMain() {
        return hasStringValue(renamedTitleMain);
    }

    public boolean hasTitleAdditional() {
        return hasStringValue(titleAdditional);
    }

    public boolean hasTitleMain() {
        return hasStringValue(titleMain);
    }

    public boolean hasUnavailableText() {
        return hasStringValue(unavailableText);
    }
}
