/*
 * A read-only API answer with the offer's texts, media and game strings plus a nested background
 * object. The strings use hasStringValue checks, while the background uses a plain null test, so
 * any non-null background object reports true whatever its contents.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The loyalty super offer: its texts, media, game link and background.
 */
public class DataEntityLoyaltySuperOffer extends DataEntityApiResponse {

    private String id;
    private String title;
    private String subtitle;
    private String imageDetail;
    private String video;
    private String gameLink;
    /**
     * Kept as a raw string beside gameLink. This class does not check that a type comes with a
     * link, or the other way round.
     */
    private String gameType;
    /**
     * Despite its name this holds a DataEntityLoyaltySuperOfferBackground object, not a string;
     * callers get that object through getBackgroundColor.
     */
    private DataEntityLoyaltySuperOfferBackground backgroundColor;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public String getImageDetail() {
        return imageDetail;
    }

    public boolean hasImageDetail() {
        return hasStringValue(imageDetail);
    }

    public String getVideo() {
        return video;
    }

    public boolean hasVideo() {
        return hasStringValue(video);
    }

    public String getGameLink() {
        return gameLink;
    }

    public boolean hasGameLink() {
        return hasStringValue(gameLink);
    }

    public String getGameType() {
        return gameType;
    }

    public boolean hasGameType() {
        return hasStringValue(gameType);
    }

    public DataEntityLoyaltySuperOfferBackground getBackgroundColor() {
        return backgroundColor;
    }

    public boolean hasBackgroundColor() {
        return backgroundColor != null;
    }
}
