package com.github.gallera.storieslib.backlib.backend.models;

/**
 * What the server gives to share a narrative: its link, title and description.
 */
public class ShareObject {
    private String url;
    private String title;
    private String description;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
