/*
 * Static lookup tables that turn game UI inputs into Android resource ids and scales. Insect
 * drawables map to their cracked drawables and scale factors. An art index of 0, 1 or anything
 * else selects tracker ids, names, video assets and click strings. Wire contact view ids map to
 * target contacts and wire views. Each method returns its last entry for any input it does not
 * match, so unknown values are never rejected.
 */
package ru.quararo.games.logic.selectors;

import androidx.annotation.DrawableRes;

import ru.quararo.games.R;

public class SelectorGames {

    private final static float GAME_INSECTS_ITEM_1_CRACKED_SCALE = 1.35f;
    private final static float GAME_INSECTS_ITEM_2_CRACKED_SCALE = 1.26f;
    private final static float GAME_INSECTS_ITEM_3_CRACKED_SCALE = 1.35f;

    /**
     * For example, item_2 gives 1.26. item_1, item_3 and any unmatched id all give 1.35.
     */
    public static float getGameInsectsCrackedScale(@DrawableRes int resId) {

        if (resId == R.drawable.games_insects_item_1) {

            return GAME_INSECTS_ITEM_1_CRACKED_SCALE;

        } else if (resId == R.drawable.games_insects_item_2) {

            return GAME_INSECTS_ITEM_2_CRACKED_SCALE;

        } else {

            return GAME_INSECTS_ITEM_3_CRACKED_SCALE;
        }
    }

    /**
     * Uses the same branch order as the scale lookup, so an id gets a matching drawable and scale;
     * any unmatched id gets the item_3 cracked drawable.
     */
    public static int getGameInsectsCrackedRes(@DrawableRes int resId) {

        if (resId == R.drawable.games_insects_item_1) {

            return R.drawable.games_insects_item_1_cracked;

        } else if (resId == R.drawable.games_insects_item_2) {

            return R.drawable.games_insects_item_2_cracked;

        } else {

            return R.drawable.games_insects_item_3_cracked;
        }
    }

    /**
     * The four art methods share one index scheme: 0 gives entry 1, 1 gives entry 2, and any other
     * value, including negatives, gives entry 3. Changing one method means changing all four.
     */
    public static int getGameArtTrackerVideoId(int value) {

        switch (value) {

            case 0: return R.string.games_tracker_entity_id_art_final_1;
            case 1: return R.string.games_tracker_entity_id_art_final_2;
            default: return R.string.games_tracker_entity_id_art_final_3;
        }
    }

    public static int getGameArtTrackerVideoName(int value) {

        switch (value) {

            case 0: return R.string.games_tracker_entity_name_art_final_1;
            case 1: return R.string.games_tracker_entity_name_art_final_2;
            default: return R.string.games_tracker_entity_name_art_final_3;
        }
    }

    public static int getGameArtVideoRes(int value) {

        switch (value) {

            case 0: return R.string.games_asset_art_final_1;
            case 1: return R.string.games_asset_art_final_2;
            default: return R.string.games_asset_art_final_3;
        }
    }

    public static int getGameArtTrackerClick(int value) {

        switch (value) {

            case 0: return R.string.games_tracker_click_art_artist_1;
            case 1: return R.string.games_tracker_click_art_artist_2;
            default: return R.string.games_tracker_click_art_artist_3;
        }
    }

    /**
     * Pairs start contacts with targets: 1 to 2, 2 to 4, 3 to 3, and start_contact_4 or any other
     * id to 1.
     */
    public static int getGameWiresTargetId(int startId) {

        if (startId == R.id.start_contact_1) {

            return R.id.target_contact_2;

        } else if (startId == R.id.start_contact_2) {

            return R.id.target_contact_4;

        } else if (startId == R.id.start_contact_3) {

            return R.id.target_contact_3;

        } else {

            return R.id.target_contact_1;
        }
    }

    /**
     * Both start and target contacts map to the wire with the same side and number.
     * target_contact_4 and any unmatched id fall through to target_wire_4.
     */
    public static int getGameWiresWireId(int startId) {

        if (startId == R.id.start_contact_1) {

            return R.id.start_wire_1;

        } else if (startId == R.id.start_contact_2) {

            return R.id.start_wire_2;

        } else if (startId == R.id.start_contact_3) {

            return R.id.start_wire_3;

        } else if (startId == R.id.start_contact_4) {

            return R.id.start_wire_4;

        } else if (startId == R.id.target_contact_1) {

            return R.id.target_wire_1;

        } else if (startId == R.id.target_contact_2) {

            return R.id.target_wire_2;

        } else if (startId == R.id.target_contact_3) {

            return R.id.target_wire_3;

        } else {

            return R.id.target_wire_4;
        }
    }
}
