package com.github.gallera.sdkkiozk.backlib.models;

/**
 * Image entry inside an Article, filled by Gson.
 */
public class Image {
    String url;
    int width;
    int height;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
