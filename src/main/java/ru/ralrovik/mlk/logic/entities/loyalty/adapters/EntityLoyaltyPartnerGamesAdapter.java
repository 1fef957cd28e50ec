/*
 * Maps stored partner games into a games entity. The entity holds the full list, a preview of at
 * most four games, and a flag that says whether the preview already shows every game. Games
 * missing a game id or a partner id are dropped. adaptLink is used separately to set the URL on a
 * game that was already built, using a link record.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGame;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGames;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGameLinkPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGamePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGamesPersistenceEntity;

public class EntityLoyaltyPartnerGamesAdapter extends EntityAdapter<IPartnerGamesPersistenceEntity, EntityLoyaltyPartnerGames.Builder> {

    private static final int MAX_PREVIEW_ITEMS_TO_SHOW = 4;

    /**
     * Changes and returns the passed game. If the link record is null or its URL is empty, it
     * returns null and leaves the game unchanged.
     */
    public EntityLoyaltyPartnerGame adaptLink(EntityLoyaltyPartnerGame game, IPartnerGameLinkPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null || TextUtils.isEmpty(persistenceEntity.gameUrl())) {
            return null;
        }
        game.setUrl(persistenceEntity.gameUrl());
        return game;
    }

    public EntityLoyaltyPartnerGames adapt(IPartnerGamesPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) {
            return null;
        }

        List<EntityLoyaltyPartnerGame> games = new ArrayList<>();
        if (persistenceEntity.availableGames() != null) {
            for (IPartnerGamePersistenceEntity persistenceGame : persistenceEntity.availableGames()) {
                // Both ids must be non-empty. The preview and detail texts and images are copied
                // even when they are null.
                if (!TextUtils.isEmpty(persistenceGame.gameId())
                        && !TextUtils.isEmpty(persistenceGame.partnerId())) {
                    games.add(EntityLoyaltyPartnerGame.Builder.anEntityLoyaltyPartnerGame()
                            .gameId(persistenceGame.gameId())
                            .partnerId(persistenceGame.partnerId())
                            .imagePreview(persistenceGame.imagePreview())
                            .imageDetail(persistenceGame.imageDetail())
                            .previewTitle(persistenceGame.previewTitle())
                            .previewSubtitle(persistenceGame.previewSubtitle())
                            .detailTitle(persistenceGame.detailTitle())
                            .detailSubtitle(persistenceGame.detailSubtitle())
                            .build());
                }
            }
        }

        // With six kept games, the preview is a subList of a copy holding the first four, so it
        // does not share structure with games. With four or fewer, the preview is the games list
        // itself.
        List<EntityLoyaltyPartnerGame> preVieWGames = games.size() > MAX_PREVIEW_ITEMS_TO_SHOW
                ? new ArrayList<>(games).subList(0, MAX_PREVIEW_ITEMS_TO_SHOW)
                : games;

        return EntityLoyaltyPartnerGames.Builder.anEntityLoyaltyPartnerGames()
                .games(games)
                .previewGames(preVieWGames)
                .allItemsShown(games.size() == preVieWGames.size())
                .gamesListStoriesId(persistenceEntity.gamesListStoriesId())
                .build();
    }
}
