/*
 * Holds a partner games section: the full games list, a preview list, a flag for whether all items
 * are shown, and a stories id. The lists are stored as given with has-checks from Entity. The flag
 * starts true in the public constructor, but the Builder overwrites it with its own value.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyPartnerGames implements Entity {

    private List<EntityLoyaltyPartnerGame> games;
    private List<EntityLoyaltyPartnerGame> previewGames;
    /**
     * Read through allItemsShown(); nothing here relates it to the sizes of the two lists.
     */
    private boolean allItemsShown;
    private String gamesListStoriesId;

    /**
     * A directly constructed instance starts with the flag true and the other fields null.
     */
    public EntityLoyaltyPartnerGames() {
        allItemsShown = true;
    }

    public List<EntityLoyaltyPartnerGame> getGames() {
        return games;
    }

    public boolean hasGames() {
        return hasListValue(games);
    }

    public List<EntityLoyaltyPartnerGame> getPreviewGames() {
        return previewGames;
    }

    public boolean hasPreviewGames() {
        return hasListValue(previewGames);
    }

    public boolean allItemsShown() {
        return allItemsShown;
    }

    public String getGamesListStoriesId() {
        return gamesListStoriesId;
    }

    public boolean hasGamesListStoriesId() {
        return hasStringValue(gamesListStoriesId);
    }

    public static final class Builder {
        private List<EntityLoyaltyPartnerGame> games;
        private List<EntityLoyaltyPartnerGame> previewGames;
        /**
         * Defaults to false, and build() copies it over the constructor's true, so a Builder
         * without allItemsShown(true) produces false.
         */
        private boolean allItemsShown;
        private String gamesListStoriesId;

        private Builder() {
        }

        public static Builder anEntityLoyaltyPartnerGames() {
            return new Builder();
        }

        public Builder games(List<EntityLoyaltyPartnerGame> games) {
            this.games = games;
            return this;
        }

        public Builder previewGames(List<EntityLoyaltyPartnerGame> previewGames) {
            this.previewGames = previewGames;
            return this;
        }

        public Builder allItemsShown(boolean allItemsShown) {
            this.allItemsShown = allItemsShown;
            return this;
        }

        public Builder gamesListStoriesId(String gamesListStoriesId) {
            this.gamesListStoriesId = gamesListStoriesId;
            return this;
        }

        /**
         * The new constructor runs first, setting the flag true, then the copy below replaces it
         * with the Builder's value.
         */
        public EntityLoyaltyPartnerGames build() {
            EntityLoyaltyPartnerGames entityLoyaltyPartnerGames = new EntityLoyaltyPartnerGames();
            entityLoyaltyPartnerGames.games = this.games;
            entityLoyaltyPartnerGames.previewGames = this.previewGames;
            entityLoyaltyPartnerGames.allItemsShown = this.allItemsShown;
            entityLoyaltyPartnerGames.gamesListStoriesId = this.gamesListStoriesId;
            return entityLoyaltyPartnerGames;
        }
    }
}
