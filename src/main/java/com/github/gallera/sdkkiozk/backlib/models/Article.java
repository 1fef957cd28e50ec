/*
 * Article data filled in by Gson from JSON, which FileCache stores per URL and reads back; only
 * like can be changed after parsing.
 */
package com.github.gallera.sdkkiozk.backlib.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Article {

    int id;
    String link;
    String title;
    String description;
    /**
     * The JSON key is "image" even though it holds a list.
     */
    @SerializedName("image")
    List<Image> images;
    String content;
    List<Category> categories;
    @SerializedName("source")
    String source;
    /**
     * Boxed so it stays null when "read_time" is absent, rather than defaulting to 0.
     */
    @SerializedName("read_time")
    Integer readTime;


    int like;

    public List<Category> getCategories() {
        return categories;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
    }

    public int getLike() {
        return like;
    }

    public String getLink() {
        return link;
    }

    public Integer getReadTime() {
        return readTime;
    }

    public String getSource() {
        return source;
    }

    /**
     * Decimal text of id, for example 42 becomes "42".
     */
    public String getStringId() {
        return "" + id;
    }

    public String getTitle() {
        return title;
    }

    public void setLike(int like) {
        this.like = like;
    }

}
