package com.github.gallera.storieslib.backlib.backend.models;

import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One narrative (a story): its cell in the list and, once expanded, its slides as HTML pages with
 * their durations in ms. like is 1 liked, -1 disliked, 0 neither. lastIndex and loadedPages are
 * the viewer's state.
 */
public class Narrative {
    public int id;
    public String title;
    public String source;
    @SerializedName("title_color")
    public String titleColor;
    @SerializedName("background_color")
    public String backgroundColor;
    public List<ImageSet> image;
    public String deeplink;
    @SerializedName("hide_in_reader")
    public boolean hideInReader;
    @SerializedName("is_opened")
    public boolean isReaded;
    public boolean favorite;
    public int like;
    @SerializedName("disable_close")
    public boolean disableClose;
    @SerializedName("slides_count")
    public int slidesCount;
    public String layout;
    @SerializedName("slides_html")
    public List<String> pages;
    @SerializedName("slides_duration")
    public List<Integer> durations;

    public transient List<Boolean> loadedPages;
    public transient int lastIndex;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * The page frame of the slides; the slide's HTML goes in place of {{%content}}.
     */
    public String getLayout() {
        return layout;
    }

    public List<ImageSet> getImage() {
        return image;
    }

    public boolean isHideInReader() {
        return hideInReader;
    }

    public boolean isReaded() {
        return isReaded;
    }

    public int getLike() {
        return like;
    }

    public boolean liked() {
        return like == 1;
    }

    public boolean disliked() {
        return like == -1;
    }

    /**
     * The like, favorite and share buttons show as the manager was built with.
     */
    public boolean hasLike() {
        return StoriesManager.getInstance() != null && StoriesManager.getInstance().hasLike;
    }

    public boolean hasFavorite() {
        return StoriesManager.getInstance() != null && StoriesManager.getInstance().hasFavorite;
    }

    public boolean hasShare() {
        return StoriesManager.getInstance() != null && StoriesManager.getInstance().hasShare;
    }

    /**
     * Narratives are the same when their ids are.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Narrative && ((Narrative) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
