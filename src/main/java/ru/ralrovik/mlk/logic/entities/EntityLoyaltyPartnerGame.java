/*
 * Describes a partner game in the loyalty section: ids for the game and the partner, separate
 * preview and detail images and texts, and a URL. Each field is a String with a getter, a setter
 * and a has-check through hasStringValue, and all start null.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyPartnerGame implements Entity {

    /**
     * The game id and the partner id are independent; nothing here links or validates them against
     * each other.
     */
    private String gameId;
    private String partnerId;
    /**
     * Preview and detail each have their own image, title and subtitle. A caller showing one view
     * should check that view's fields, because neither set falls back to the other.
     */
    private String imagePreview;
    private String imageDetail;
    private String previewTitle;
    private String previewSubtitle;
    private String detailTitle;
    private String detailSubtitle;
    /**
     * The only link field; its presence is checked with hasUrl.
     */
    private String url;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * hasStringValue comes from the Entity interface, so the same presence rule covers every
     * has-check in this class.
     */
    public boolean hasGameId() {
        return hasStringValue(gameId);
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public boolean hasPartnerId() {
        return hasStringValue(partnerId);
    }

    public String getImagePreview() {
        return imagePreview;
    }

    public void setImagePreview(String imagePreview) {
        this.imagePreview = imagePreview;
    }

    public boolean hasImagePreview() {
        return hasStringValue(imagePreview);
    }

    public String getImageDetail() {
        return imageDetail;
    }

    public void setImageDetail(String imageDetail) {
        this.imageDetail = imageDetail;
    }

    public boolean hasImageDetail() {
        return hasStringValue(imageDetail);
    }

    public String getPreviewTitle() {
        return previewTitle;
    }

    public void setPreviewTitle(String previewTitle) {
        this.previewTitle = previewTitle;
    }

    public boolean hasPreviewTitle() {
        return hasStringValue(previewTitle);
    }

    public String getPreviewSubtitle() {
        return previewSubtitle;
    }

    public void setPreviewSubtitle(String previewSubtitle) {
        this.previewSubtitle = previewSubtitle;
    }

    public boolean hasPreviewSubtitle() {
        return hasStringValue(previewSubtitle);
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public boolean hasDetailTitle() {
        return hasStringValue(detailTitle);
    }

    public String getDetailSubtitle() {
        return detailSubtitle;
    }

    public void setDetailSubtitle(String detailSubtitle) {
        this.detailSubtitle = detailSubtitle;
    }

    public boolean hasDetailSubtitle() {
        return hasStringValue(detailSubtitle);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A null URL, as left by construction, never causes an exception here; the presence decision
     * itself is left to hasStringValue.
     */
    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
