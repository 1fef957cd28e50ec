/*
 * Groups partner games into a full list and a preview list, together with a flag for whether all
 * items are shown and a stories id for the list. Values are set through the nested Builder. The
 * has checks go to the Entity helpers hasListValue and hasStringValue.
 */
package ru.quararo.gamecenter.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityPartnerGames implements Entity {

    private List<EntityPartnerGame> games;
    private List<EntityPartnerGame> previewGames;
    /**
     * Starts as true, but build always overwrites it with the builder's flag, which starts as
     * false. A built instance therefore reports true only if allItemsShown(true) was called.
     */
    private boolean allItemsShown = true;
    private String gamesListStoriesId;

    public boolean allItemsShown() {
        return allItemsShown;
    }

    public List<EntityPartnerGame> getGames() {
        return games;
    }

    public String getGamesListStoriesId() {
        return gamesListStoriesId;
    }

    public List<EntityPartnerGame> getPreviewGames() {
        return previewGames;
    }

    public boolean hasGames() {
        return hasListValue(games);
    }

    public boolean hasGamesListStoriesId() {
        return hasStringValue(gamesListStoriesId);
    }

    public boolean hasPreviewGames() {
        return hasListValue(previewGames);
    }

    public static final class Builder {
        private List<EntityPartnerGame> games;
        private List<EntityPartnerGame> previewGames;
        private boolean allItemsShown;
        private String gamesListStoriesId;

        private Builder() {
        }

        public static Builder anEntityPartnerGames() {
            return new Builder();
        }

        public Builder allItemsShown(boolean allItemsShown) {
            this.allItemsShown = allItemsShown;
            return this;
        }

        /**
         * Stores the list references as given, without copying them, so later changes to those
         * lists show through the getters.
         */
        public EntityPartnerGames build() {
            EntityPartnerGames entityPartnerGames = new EntityPartnerGames();
            entityPartnerGames.games = this.games;
            entityPartnerGames.previewGames = this.previewGames;
            entityPartnerGames.allItemsShown = this.allItemsShown;
            entityPartnerGames.gamesListStoriesId = this.gamesListStoriesId;
            return entityPartnerGames;
        }

        public Builder games(List<EntityPartnerGame> games) {
            this.games = games;
            return this;
        }

        public Builder gamesListStoriesId(String gamesListStoriesId) {
            this.gamesListStoriesId = gamesListStoriesId;
            return this;
        }

        public Builder previewGames(List<EntityPartnerGame> previewGames) {
            this.previewGames = previewGames;
            return this;
        }
    }
}
