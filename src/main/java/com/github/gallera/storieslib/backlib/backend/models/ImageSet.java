package com.github.gallera.storieslib.backlib.backend.models;

/**
 * One cover image of a narrative.
 */
public class ImageSet {
    private String url;

    public String getUrl() {
        return url;
    }
}
