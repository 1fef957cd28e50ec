/*
 * Holds the texts and story ids for the loyalty marathon banner: subtitle, title, button text, and
 * an info and an onboarding story id. The fields keep snake_case names, and the getters and
 * setters expose them under camelCase names. Each field has a has-check built on the
 * hasStringValue inherited from BaseEntity. BlockLoyaltyMarathon reads the button text, the info
 * story id and the two banner texts from it, and falls back to null or to resource strings when
 * the whole summary is null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyMarathonSummary extends BaseEntity {

    /**
     * The field names differ from the accessor names, so a renamed field must also be changed in
     * its getter, its setter and its has-check.
     */
    private String banner_subtitle;

    private String banner_title;

    private String button_text;

    /**
     * BlockLoyaltyMarathon passes this id to the info icon of the summary view; the icon is hidden
     * when the id is empty.
     */
    private String info_storiesId;

    private String onboarding_storiesId;

    public String getBannerSubtitle() {
        return banner_subtitle;
    }

    public String getBannerTitle() {
        return banner_title;
    }

    public String getButtonText() {
        return button_text;
    }

    public String getInfoStoriesId() {
        return info_storiesId;
    }

    public String getOnboardingStoriesId() {
        return onboarding_storiesId;
    }

    public boolean hasBannerSubtitle() {
        return hasStringValue(banner_subtitle);
    }

    public boolean hasBannerTitle() {
        return hasStringValue(banner_title);
    }

    public boolean hasButtonText() {
        return hasStringValue(button_text);
    }

    public boolean hasInfoStoriesId() {
        return hasStringValue(info_storiesId);
    }

    public boolean hasOnboardingStoriesId() {
        return hasStringValue(onboarding_storiesId);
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

    public void setInfoStoriesId(String info_storiesId) {
        this.info_storiesId = info_storiesId;
    }

    public void setOnboardingStoriesId(String onboarding_storiesId) {
        this.onboarding_storiesId = onboarding_storiesId;
    }
}
