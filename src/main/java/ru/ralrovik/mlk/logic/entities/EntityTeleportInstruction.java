/*
 * Holds the image, text, title and short title of one instruction step as Integer values, not as
 * strings. No code here turns them into anything else. No data object sits behind this class, so
 * all four fields start null and each has-method is a plain null check.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTeleportInstruction implements Entity {
    private Integer image;
    private Integer text;
    private Integer title;
    private Integer titleShort;

    public Integer getImage() {
        return image;
    }

    public Integer getText() {
        return text;
    }

    public Integer getTitle() {
        return title;
    }

    public Integer getTitleShort() {
        return titleShort;
    }

    public boolean hasImage() {
        return image != null;
    }

    public boolean hasText() {
        return text != null;
    }

    public boolean hasTitle() {
        return title != null;
    }

    public boolean hasTitleShort() {
        return titleShort != null;
    }

    public void setImage(Integer image) {
        this.image = image;
    }

    public void setText(Integer text) {
        this.text = text;
    }

    public void setTitle(Integer title) {
        this.title = title;
    }

    public void setTitleShort(Integer titleShort) {
        this.titleShort = titleShort;
    }
}
