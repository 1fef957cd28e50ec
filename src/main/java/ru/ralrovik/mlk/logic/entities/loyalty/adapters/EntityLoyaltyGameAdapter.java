/*
 * Turns a stored game record into a game entity, choosing a game type and a scenario. A stored
 * type that matches a known type, ignoring case, is kept. Anything else, including an empty or
 * null type, is replaced by a randomly picked known type. Only the chooseCartoon type gets a
 * random scenario from 1 to 3, while cartoon always gets 0.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGame;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game.IGamePersistenceEntity;

public class EntityLoyaltyGameAdapter extends EntityAdapter<IGamePersistenceEntity, EntityLoyaltyGame.Builder> {

    /**
     * Entries are lowercased so that the contains check against a lowercased stored type matches
     * whatever case the record uses.
     */
    private static final List<String> GAME_TYPES =
            new ArrayList<>(Arrays.asList("cartoon".toLowerCase(), "chooseCartoon".toLowerCase()));
    private static final List<Integer> CHOOSE_CARTOON_SCENARIOS =
            new ArrayList<>(Arrays.asList(1, 2, 3));

    public EntityLoyaltyGame adapt(IGamePersistenceEntity persistenceEntity, String gamesCount) {
        if (persistenceEntity == null) {
            return null;
        }
        Random rand = new Random();
        // A null count means zero games left. A string that is not a decimal integer makes
        // parseInt throw NumberFormatException.
        int gamesLeft = gamesCount == null ? 0 : Integer.parseInt(gamesCount);

        String gameType = !TextUtils.isEmpty(persistenceEntity.gameType())
                && GAME_TYPES.contains(persistenceEntity.gameType().toLowerCase()) ? persistenceEntity.gameType()
                : GAME_TYPES.get(rand.nextInt(GAME_TYPES.size()));

        int scenario = gameType.equalsIgnoreCase("cartoon") ? 0
                : CHOOSE_CARTOON_SCENARIOS.get(rand.nextInt(CHOOSE_CARTOON_SCENARIOS.size()));

        return EntityLoyaltyGame.Builder.anEntityLoyaltyGame()
                .offerId(String.valueOf(persistenceEntity.offerId()))
                .offerTitle(persistenceEntity.offerTitle())
                .hasAnotherGame(gamesLeft > 1)
                .scenario(scenario)
                .build();
    }
}
