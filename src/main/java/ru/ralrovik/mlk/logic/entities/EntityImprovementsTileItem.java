package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A tile of the network improvements screen: icon, title, link, background colour and tracker
 * name, all resources except the link.
 */
public class EntityImprovementsTileItem implements Entity {

    private final int drawableRes;
    private final int title;
    private final String url;
    private final int color;
    private final int trackingName;

    public EntityImprovementsTileItem(int drawableRes, int title, String url, int color, int trackingName) {
        this.drawableRes = drawableRes;
        this.title = title;
        this.url = url;
        this.color = color;
        this.trackingName = trackingName;
    }

    public int getColor() {
        return color;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public int getTitle() {
        return title;
    }

    public int getTrackingName() {
        return trackingName;
    }

    public String getUrl() {
        return url;
    }
}
