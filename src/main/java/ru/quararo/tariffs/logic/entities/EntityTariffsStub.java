/*
 * Mutable model of the placeholder shown in place of tariffs: a title, a subtitle and a button's
 * text and link. Each has a has-check built on TextUtils.isEmpty that is false for null or zero
 * length and true for anything else, whitespace included.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.TextUtils;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The stub shown instead of the tariffs when none is available: title, subtitle and a button.
 */
public class EntityTariffsStub extends BaseEntity {

    private String title;
    private String subtitle;
    private String textButton;
    private String linkButton;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return !TextUtils.isEmpty(subtitle);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTextButton() {
        return textButton;
    }

    public boolean hasTextButton() {
        return !TextUtils.isEmpty(textButton);
    }

    public void setTextButton(String textButton) {
        this.textButton = textButton;
    }

    public String getLinkButton() {
        return linkButton;
    }

    /**
     * Independent of hasTextButton: the text and the link can each be present or absent on their
     * own.
     */
    public boolean hasLinkButton() {
        return !TextUtils.isEmpty(linkButton);
    }

    public void setLinkButton(String linkButton) {
        this.linkButton = linkButton;
    }
}
