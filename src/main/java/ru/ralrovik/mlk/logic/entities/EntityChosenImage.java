package ru.ralrovik.mlk.logic.entities;

import java.io.File;

import ru.quararo.components.logic.entities.Entity;

/**
 * An image the user attached to a claim and how its upload went: null until it was tried, then
 * true or false.
 */
public class EntityChosenImage implements Entity {

    private final File image;
    private Boolean uploadSuccess;

    public EntityChosenImage(File image) {
        this.image = image;
    }

    public File getImage() {
        return image;
    }

    public Boolean getUploadSuccess() {
        return uploadSuccess;
    }

    public boolean hasUploadSuccess() {
        return uploadSuccess != null;
    }

    public void setUploadSuccess(Boolean uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }
}
