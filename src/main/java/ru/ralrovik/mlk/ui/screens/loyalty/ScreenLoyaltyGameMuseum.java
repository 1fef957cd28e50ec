/*
 * Runs the museum variant of the loyalty game screen. It maps the integer game type to a game
 * block, a mechanics layout and a tracking level name, and adjusts music and click tracking around
 * the base screen's flow. The base class holds `step` and `type` and calls these hooks; this class
 * only reads those fields. Step 1 with type 0 gets special handling: music is not started there,
 * it is stopped when the video ends, and play clicks are not tracked.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import ru.ralrovik.mlk.logic.selectors.SelectorLoyalty;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameBase;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameMuseumAmerica;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameMuseumChoose;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameMuseumEgypt;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameMuseumPole;

public class ScreenLoyaltyGameMuseum<T extends ScreenLoyaltyGameBase.Navigation> extends ScreenLoyaltyGameBase<T> {

    // Game types: 0 - choose, 1 - pole, 2 - america, 3 - egypt

    @Override
    protected int getInitialGameType() {
        // The first game is built by case 0 of prepareGame and tracked as the choose level.
        return 0;
    }

    @Override
    protected int getMechanicsLayoutRes(int type) {
        return SelectorLoyalty.getGameMuseumLayoutId(type);
    }

    @Override
    protected void initMusic() {
        // Skips the base music setup on step 1 of type 0, and onVideoFinished stops music in the
        // same state, so that state stays silent.
        if (step == 1 && type == 0) {
            return;
        }
        super.initMusic();
    }

    @Override
    protected void initTrackingLevel(boolean isGame) {
        // In game mode, a type outside 0..3 leaves link null, and that null is passed to
        // TrackerNavigation.level.
        String link = null;
        if (isGame) {
            switch (type) {
                case 0:
                    link = "loyalty_game_museum_choose";
                    break;
                case 1:
                    link = "loyalty_game_museum_pole";
                    break;
                case 2:
                    link = "loyalty_game_museum_america";
                    break;
                case 3:
                    link = "loyalty_game_museum_egypt";
                    break;
                default:
                    break;
            }
        } else {
            link = "loyalty_game_museum_video";
        }
        TrackerNavigation.level(link);
    }

    @Override
    protected void onGameFinished(Integer score) {
        super.onGameFinished(score);
        // Checked after super.onGameFinished, so it sees step and type as the base handling left
        // them. Music restarts only on step 2 of type 2.
        if (step == 2 && type == 2) {
            initMusic();
        }
    }

    @Override
    protected void onVideoFinished() {
        super.onVideoFinished();
        if (step == 1 && type == 0) {
            stopMusic();
        }
    }

    @Override
    protected BlockLoyaltyGameBase<?,?> prepareGame(int type) {
        switch (type) {
            case 1:
                return new BlockLoyaltyGameMuseumPole(activity, view, getGroup(), tracker);
            case 3:
                return new BlockLoyaltyGameMuseumEgypt(activity, view, getGroup(), tracker);
            case 0:
                return new BlockLoyaltyGameMuseumChoose(activity, view, getGroup(), tracker);
            case 2:
                return new BlockLoyaltyGameMuseumAmerica(activity, view, getGroup(), tracker);
            // Any type outside 0..3 falls back to the America block, the same block as type 2.
            default:
                return new BlockLoyaltyGameMuseumAmerica(activity, view, getGroup(), tracker);
        }
    }

    @Override
    protected void trackButtonClick(boolean isPlay) {
        // On step 1 of type 0 a play click returns without tracking. Non-play clicks there, and
        // all clicks in other states, go to the base tracking.
        boolean isBtnPlay = step == 1 && type == 0;
        if (isBtnPlay && isPlay) {
            return;
        }
        super.trackButtonClick(isPlay);
    }
}
