/*
 * One partner game in the list response, with its ids, the texts and image for a preview card and
 * a separate set for a detail view. Every field has only a getter and a has-check built on the
 * inherited hasStringValue, so callers test a field before using it.
 */
package ru.quararo.gamecenter.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPartnerGame extends BaseEntity {

    /**
     * gameId and partnerId are the two strings that PartnerGameLinkRequest takes through setGameId
     * and setPartnerId.
     */
    private String gameId;
    private String partnerId;
    /**
     * The preview fields and the detail fields are separate, so a preview title being present says
     * nothing about the detail title.
     */
    private String imagePreview;
    private String previewTitle;
    private String previewSubtitle;
    /**
     * Image and titles for the detail view; each has its own has-check.
     */
    private String imageDetail;
    private String detailTitle;
    private String detailSubtitle;

    public String getDetailSubtitle() {
        return detailSubtitle;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public String getGameId() {
        return gameId;
    }

    public String getImageDetail() {
        return imageDetail;
    }

    public String getImagePreview() {
        return imagePreview;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPreviewSubtitle() {
        return previewSubtitle;
    }

    public String getPreviewTitle() {
        return previewTitle;
    }

    public boolean hasDetailSubtitle() {
        return hasStringValue(detailSubtitle);
    }

    public boolean hasDetailTitle() {
        return hasStringValue(detailTitle);
    }

    public boolean hasGameId() {
        return hasStringValue(gameId);
    }

    public boolean hasImageDetail() {
        return hasStringValue(imageDetail);
    }

    public boolean hasImagePreview() {
        return hasStringValue(imagePreview);
    }

    public boolean hasPartnerId() {
        return hasStringValue(partnerId);
    }

    public boolean hasPreviewSubtitle() {
        return hasStringValue(previewSubtitle);
    }

    public boolean hasPreviewTitle() {
        return hasStringValue(previewTitle);
    }
}
