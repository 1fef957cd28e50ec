/*
 * Turns a stored game record into an EntityGame. It checks the record's game type against the
 * known types and picks a random type when the value is missing or unknown. It then maps the type
 * to a scenario and sets hasAnotherGame from the result count string.
 */
package ru.quararo.games.logic.entities.adapters;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import ru.quararo.games.logic.entities.EntityGame;
import ru.quararo.games.logic.entities.EnumGameScenario;
import ru.quararo.games.storage.repository.db.entities.IGamePersistenceEntity;

public class EntityGameAdapter {

    /**
     * Stored lower-cased, so membership tests on a lower-cased input are case-insensitive.
     */
    private static final List<String> GAME_TYPES = new ArrayList<>(Arrays.asList(
            "cartoon".toLowerCase()
            , "chooseCartoon".toLowerCase()
    ));

    //scenarios to pick from for the non-cartoon game type
    private static final List<Integer> CHOOSE_CARTOON_SCENARIOS = new ArrayList<>(Arrays.asList(
            EnumGameScenario.WIRES, EnumGameScenario.INSECTS, EnumGameScenario.MAZE
    ));

    @SuppressWarnings("SameParameterValue")
    public EntityGame adapt(final IGamePersistenceEntity data, @Nullable final String resultsCountStr) {
        // Null input yields null rather than an entity.
        if (data == null) return null;

        final Random random = new Random();

        // A null count is treated as zero, while a non-numeric string makes parseInt throw
        // NumberFormatException.
        final int resultsCount = resultsCountStr == null ? 0 : Integer.parseInt(resultsCountStr);
        final String gameType;
        final int scenario;
        // A recognized type keeps its original casing, for example "Cartoon", which is why the
        // check below uses equalsIgnoreCase.
        if (!TextUtils.isEmpty(data.gameType()) && GAME_TYPES.contains(data.gameType().toLowerCase())) {
            //recognized case
            gameType = data.gameType();
        } else {
            //non specified or invalid. Choose random instead
            gameType = GAME_TYPES.get(random.nextInt(GAME_TYPES.size()));
        }

        // Only cartoon maps to a fixed scenario; the other type draws one of three scenarios with
        // equal chance on each call.
        if (gameType.equalsIgnoreCase("cartoon")) {
            scenario = EnumGameScenario.ART;
        } else {
            scenario = CHOOSE_CARTOON_SCENARIOS.get(random.nextInt(CHOOSE_CARTOON_SCENARIOS.size()));
        }

        // hasAnotherGame needs at least two results: a count of "2" gives true, while "1" or null
        // gives false.
        return EntityGame.Builder.anEntityGame()
                .offerId(String.valueOf(data.offerId()))
                .offerTitle(data.offerTitle())
                .hasAnotherGame(resultsCount > 1)
                .scenario(scenario)
                .build();
    }
}
