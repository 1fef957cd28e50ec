package com.github.gallera.storieslib.backlib.backend.events;

import com.github.gallera.storieslib.backlib.backend.models.ImageSet;

import java.util.List;

/**
 * A narrative was added to (fav) or removed from the favorites, with the cover images and
 * background colour the favorites cell shows.
 */
public class NarrativeFavEvent {
    private int id;
    private boolean fav;
    private List<ImageSet> image;
    private String backgroundColor;

    public NarrativeFavEvent(int id, boolean fav, List<ImageSet> image, String backgroundColor) {
        this.id = id;
        this.fav = fav;
        this.image = image;
        this.backgroundColor = backgroundColor;
    }

    public int getId() {
        return id;
    }

    public boolean isFav() {
        return fav;
    }

    public List<ImageSet> getImage() {
        return image;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
