/*
 * Holds an article as Gson reads it from the server, by reflection on the private fields, and
 * offers getters only.
 */
package com.github.gallera.storieslib.backlib.backend.models;

import com.google.gson.annotations.SerializedName;

/**
 * An article a slide links to, with its HTML content.
 */
public class Article {
    private int id;
    private String title;
    private String content;
    /**
     * Read from the magazine_name key.
     */
    @SerializedName("magazine_name")
    private String magazineName;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMagazineName() {
        return magazineName;
    }
}
