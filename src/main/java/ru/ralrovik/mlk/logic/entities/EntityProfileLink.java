package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;
import ru.quararo.components.logic.entities.Entity;

/**
 * A document the user agrees to: its name, its text (formatted from HTML, unset when none) and its link.
 */
public class EntityProfileLink implements Entity {

    private String name;
    private Spannable text;
    private String link;

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public Spannable getText() {
        return text;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(Spannable text) {
        this.text = text;
    }
}
