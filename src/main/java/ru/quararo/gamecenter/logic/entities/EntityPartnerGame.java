/*
 * Describes one partner game: ids for the game and the partner, separate image, title and subtitle
 * strings for a preview and a detail view, and a url. Values come from the nested Builder, whose
 * build copies all nine fields into a new instance. The url is the only field that can change
 * afterwards, through setUrl. Each has* method passes its string to the Entity helper
 * hasStringValue, so a caller can test a field before using its getter.
 */
package ru.quararo.gamecenter.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityPartnerGame implements Entity {

    private String gameId;
    private String partnerId;
    /**
     * Preview and detail each have their own image, title and subtitle, so the two sets are set
     * and checked independently of each other.
     */
    private String imagePreview;
    private String imageDetail;
    private String previewTitle;
    private String previewSubtitle;
    private String detailTitle;
    private String detailSubtitle;
    private String url;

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

    public String getUrl() {
        return url;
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

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    /**
     * This is the only mutator on the class. It changes the instance in place, so every holder of
     * the reference sees the new url.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Mirrors the entity's nine fields one to one; any field whose setter is left uncalled comes
     * out null in the built entity.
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

        public static Builder anEntityPartnerGame() {
            return new Builder();
        }

        /**
         * Builds a new instance on each call, so setter calls made on the builder afterwards do
         * not affect entities already built.
         */
        public EntityPartnerGame build() {
            EntityPartnerGame entityPartnerGame = new EntityPartnerGame();
            entityPartnerGame.gameId = this.gameId;
            entityPartnerGame.partnerId = this.partnerId;
            entityPartnerGame.imagePreview = this.imagePreview;
            entityPartnerGame.imageDetail = this.imageDetail;
            entityPartnerGame.previewTitle = this.previewTitle;
            entityPartnerGame.previewSubtitle = this.previewSubtitle;
            entityPartnerGame.detailTitle = this.detailTitle;
            entityPartnerGame.detailSubtitle = this.detailSubtitle;
            entityPartnerGame.url = this.url;
            return entityPartnerGame;
        }

        public Builder detailSubtitle(String detailSubtitle) {
            this.detailSubtitle = detailSubtitle;
            return this;
        }

        public Builder detailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
            return this;
        }

        public Builder gameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder imageDetail(String imageDetail) {
            this.imageDetail = imageDetail;
            return this;
        }

        public Builder imagePreview(String imagePreview) {
            this.imagePreview = imagePreview;
            return this;
        }

        public Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder previewSubtitle(String previewSubtitle) {
            this.previewSubtitle = previewSubtitle;
            return this;
        }

        public Builder previewTitle(String previewTitle) {
            this.previewTitle = previewTitle;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
