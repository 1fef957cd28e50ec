package com.github.gallera.storieslib.backlib.backend.events;

/**
 * A tap on a slide: its x coordinate in px, the link it hit (JSON, null or empty for none), and
 * whether going forward is forbidden there.
 */
public class NarrativeTapEvent {
    private int coordinate;
    private String link;
    private boolean forbidden;

    public NarrativeTapEvent(int coordinate, String link, boolean forbidden) {
        this.coordinate = coordinate;
        this.link = link;
        this.forbidden = forbidden;
    }

    public int getCoordinate() {
        return coordinate;
    }

    public String getLink() {
        return link;
    }

    public boolean isForbidden() {
        return forbidden;
    }
}
