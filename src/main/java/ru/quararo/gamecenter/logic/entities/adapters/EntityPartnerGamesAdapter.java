/*
 * Maps stored partner game records into game list entities, and attaches a loaded game URL to an
 * existing game entity. adapt drops records that lack a game id or partner id. It then splits the
 * kept games into the full list and a preview of at most four, and flags whether the preview
 * covers them all. adaptLink lets the link loader complete a game once its URL arrives.
 */
package ru.quararo.gamecenter.logic.entities.adapters;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.gamecenter.logic.entities.EntityPartnerGame;
import ru.quararo.gamecenter.logic.entities.EntityPartnerGames;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGameLinkPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGamePersistenceEntity;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGamesPersistenceEntity;

public class EntityPartnerGamesAdapter {

    /**
     * Upper bound on the size of the preview list.
     */
    private static final int MAX_PREVIEW_ITEMS_TO_SHOW = 4;

    @Nullable
    public EntityPartnerGames adapt(@Nullable IPartnerGamesPersistenceEntity entity) {
        if (entity == null) return null;
        List<EntityPartnerGame> availableGames = new ArrayList<>();
        // A null game list is treated like an empty one, which gives empty games and preview lists
        // with allItemsShown set to true.
        if (entity.availableGames() != null) {
            for (IPartnerGamePersistenceEntity e : entity.availableGames()) {
                // Records with an empty game id or partner id are skipped, since the link request
                // later needs both ids.
                if (!TextUtils.isEmpty(e.gameId()) && !TextUtils.isEmpty(e.partnerId()))
                    availableGames.add(EntityPartnerGame.Builder.anEntityPartnerGame()
                        .gameId(e.gameId())
                        .partnerId(e.partnerId())
                        .imagePreview(e.imagePreview())
                        .imageDetail(e.imageDetail())
                        .previewTitle(e.previewTitle())
                        .previewSubtitle(e.previewSubtitle())
                        .detailTitle(e.detailTitle())
                        .detailSubtitle(e.detailSubtitle())
                        .build());
            }
        }
        // With six games, the preview holds the first four entries of a copy, so it is not a view
        // over the full list; with four or fewer games, one list object serves as both.
        List<EntityPartnerGame> previewGames = availableGames.size() > MAX_PREVIEW_ITEMS_TO_SHOW ? new ArrayList<>(availableGames).subList(0, MAX_PREVIEW_ITEMS_TO_SHOW) : availableGames;
        // allItemsShown is true exactly when no game was cut: three games give 3 == 3, while six
        // games give 6 != 4.
        return EntityPartnerGames.Builder.anEntityPartnerGames()
                .games(availableGames)
                .previewGames(previewGames)
                .allItemsShown(availableGames.size() == previewGames.size())
                .gamesListStoriesId(entity.gamesListStoriesId())
                .build();
    }

    /**
     * Mutates and returns the game that was passed in, not a new one; it returns null, leaving the
     * game untouched, when no link record arrived or its URL is empty.
     */
    @Nullable
    public EntityPartnerGame adaptLink(EntityPartnerGame game, @Nullable IPartnerGameLinkPersistenceEntity entity) {
        if (entity == null) return null;
        if (TextUtils.isEmpty(entity.gameUrl())) return null;
        game.setUrl(entity.gameUrl());
        return game;
    }
}
