/*
 * Logic-layer link for the agreement step, carrying its text as a Spannable so it can be shown
 * with formatting, alongside the name and the target.
 */
package ru.quararo.personalData.logic.entities;

import android.text.Spannable;
import ru.quararo.components.logic.entities.Entity;

/**
 * A link of the agreement step: its name, optional formatted text and the target.
 */
public class EntityPersonalDataLink implements Entity {

    private String name;
    private Spannable text;
    private String link;

    public String getName() {
        return name;
    }

    public Spannable getText() {
        return text;
    }

    /**
     * Uses the inherited string check on the Spannable rather than a plain null test.
     */
    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getLink() {
        return link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(Spannable text) {
        this.text = text;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
