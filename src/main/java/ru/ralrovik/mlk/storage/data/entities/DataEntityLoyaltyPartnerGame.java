/*
 * Describes one partner game offered in the loyalty program: its game and partner ids plus
 * separate image, title and subtitle strings for a preview and a detail presentation. Every field
 * is a String exposed read-only, and each has a has-method that delegates to the inherited
 * hasStringValue check, so callers can test presence before reading.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyPartnerGame extends BaseEntity {

    /**
     * The identifiers come first, followed by preview and detail fields; each preview field has a
     * detail counterpart with the same role.
     */
    private String gameId;
    private String partnerId;
    private String imagePreview;
    private String imageDetail;
    private String previewTitle;
    private String previewSubtitle;
    private String detailTitle;
    private String detailSubtitle;

    public String getGameId() {
        return gameId;
    }

    public boolean hasGameId() {
        return hasStringValue(gameId);
    }

    public String getPartnerId() {
        return partnerId;
    }

    public boolean hasPartnerId() {
        return hasStringValue(partnerId);
    }

    public String getImagePreview() {
        return imagePreview;
    }

    public boolean hasImagePreview() {
        return hasStringValue(imagePreview);
    }

    public String getImageDetail() {
        return imageDetail;
    }

    public boolean hasImageDetail() {
        return hasStringValue(imageDetail);
    }

    public String getPreviewTitle() {
        return previewTitle;
    }

    public boolean hasPreviewTitle() {
        return hasStringValue(previewTitle);
    }

    public String getPreviewSubtitle() {
        return previewSubtitle;
    }

    public boolean hasPreviewSubtitle() {
        return hasStringValue(previewSubtitle);
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public boolean hasDetailTitle() {
        return hasStringValue(detailTitle);
    }

    public String getDetailSubtitle() {
        return detailSubtitle;
    }

    public boolean hasDetailSubtitle() {
        return hasStringValue(detailSubtitle);
    }
}
