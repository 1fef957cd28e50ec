/*
 * Holds one partner game: its game and partner ids, preview and detail images, preview and detail
 * titles and subtitles, and a url. Every field but url is set only through the nested Builder, so
 * url alone can change after the game is built. Each string field has a getter that returns it as
 * stored and a has-check that delegates to hasStringValue from Entity.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyPartnerGame implements Entity {

    /**
     * Preview and detail fields come in separate pairs for image, title and subtitle, so each view
     * reads its own values.
     */
    private String gameId;
    private String partnerId;
    private String imagePreview;
    private String imageDetail;
    private String previewTitle;
    private String previewSubtitle;
    private String detailTitle;
    private String detailSubtitle;
    private String url;

    public String getGameId() {
        return gameId;
    }

    /**
     * The getters return their fields whatever these checks report, so callers test first where an
     * empty value matters.
     */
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

    public String getUrl() {
        return url;
    }

    /**
     * The only setter on this class, so url can be replaced after build() while every other field
     * stays as built.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    /**
     * Private constructor plus a static factory; each chained setter overwrites its field and
     * returns this Builder.
     */
    public static final class Builder {
        private String gameId;
        private String partnerId;
        private String imagePreview;
        private String imageDetail;
        private String previewTitle;
        private String previewSubtitle;
        private String detailTitle;
        private String detailSubtitle;
        private String url;

        private Builder() {
        }

        public static Builder anEntityLoyaltyPartnerGame() {
            return new Builder();
        }

        public Builder gameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder imagePreview(String imagePreview) {
            this.imagePreview = imagePreview;
            return this;
        }

        public Builder imageDetail(String imageDetail) {
            this.imageDetail = imageDetail;
            return this;
        }

        public Builder previewTitle(String previewTitle) {
            this.previewTitle = previewTitle;
            return this;
        }

        public Builder previewSubtitle(String previewSubtitle) {
            this.previewSubtitle = previewSubtitle;
            return this;
        }

        public Builder detailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
            return this;
        }

        public Builder detailSubtitle(String detailSubtitle) {
            this.detailSubtitle = detailSubtitle;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Copies all nine strings into a new instance; the Builder keeps its values, so another
         * build() gives a separate game with the same data.
         */
        public EntityLoyaltyPartnerGame build() {
            EntityLoyaltyPartnerGame entityLoyaltyPartnerGame = new EntityLoyaltyPartnerGame();
            entityLoyaltyPartnerGame.gameId = this.gameId;
            entityLoyaltyPartnerGame.partnerId = this.partnerId;
            entityLoyaltyPartnerGame.imagePreview = this.imagePreview;
            entityLoyaltyPartnerGame.imageDetail = this.imageDetail;
            entityLoyaltyPartnerGame.previewTitle = this.previewTitle;
            entityLoyaltyPartnerGame.previewSubtitle = this.previewSubtitle;
            entityLoyaltyPartnerGame.detailTitle = this.detailTitle;
            entityLoyaltyPartnerGame.detailSubtitle = this.detailSubtitle;
            entityLoyaltyPartnerGame.url = this.url;
            return entityLoyaltyPartnerGame;
        }
    }
}
