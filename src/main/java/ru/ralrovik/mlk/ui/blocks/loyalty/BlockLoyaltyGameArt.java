/*
 * Runs an art-choosing game in which three items each have several click zones. Choosing any zone
 * of an item stores its index as the artist and advances the game. Video and tracker lookups
 * return intro resources for id 0 and the chosen artist's resources otherwise. start also passes
 * the laid-out view size and a fixed 375×667 reference image size to the interactor for FIT
 * scaling.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGameWithScale;
import ru.quararo.games.logic.selectors.SelectorGames;

public class BlockLoyaltyGameArt extends BlockLoyaltyGameBaseChoose<InteractorLoyaltyGameWithScale.Callback, InteractorLoyaltyGameWithScale<InteractorLoyaltyGameWithScale.Callback>> {

    private static final float IMAGE_HEIGHT = 667f;
    private static final float IMAGE_WIDTH = 375f;

    /**
     * Chosen item index 0–2, set by a click zone; it stays 0 until a choice is made.
     */
    private int artist;

    public BlockLoyaltyGameArt(Activity activity, View view, Group fragmentGroup, TrackerApi tracker) {
        super(activity, view, fragmentGroup, tracker);

        // Item 1 has 3 zones, item 2 has 5 and item 3 has 4, and all zones of one item share a
        // single listener.
        int[] art1 = new int[]{ R.id.clickZone1_item1, R.id.clickZone2_item1, R.id.clickZone3_item1 };
        int[] art2 = new int[]{ R.id.clickZone1_item2, R.id.clickZone2_item2, R.id.clickZone3_item2, R.id.clickZone4_item2, R.id.clickZone5_item2 };
        int[] art3 = new int[]{ R.id.clickZone1_item3, R.id.clickZone2_item3, R.id.clickZone3_item3, R.id.clickZone4_item3 };

        initItem(R.id.light1, art1, 0);
        initItem(R.id.light2, art2, 1);
        initItem(R.id.light3, art3, 2);
    }

    @Override
    public void start() {
        super.start();

        View view = getView();
        // Posted to the view's queue so the height and width are read later rather than during
        // start, when they may still be 0 before layout.
        view.post(() -> interactor.prepareScale(view.getHeight(), view.getWidth(), IMAGE_HEIGHT, IMAGE_WIDTH));
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_game_art;
    }

    @Override
    public int getRulesStringId() {
        return R.string.loyalty_game_art_rules;
    }

    @Override
    public int getVideoPath(int id) {
        // Id 0 plays the intro; any other id plays the video of the chosen artist.
        return id == 0 ? R.string.asset_game_art_intro : SelectorGames.getGameArtVideoRes(artist);
    }

    @Override
    public int getAudioPath(int id) {
        return R.string.asset_game_art_music;
    }

    @Override
    public int getTrackerVideoId(int id) {
        return id == 0 ? R.string.tracker_entity_id_loyalty_game_intro : SelectorGames.getGameArtTrackerVideoId(artist);
    }

    @Override
    public int getTrackerVideoName(int id) {
        return id == 0 ? R.string.tracker_entity_name_loyalty_game_intro : SelectorGames.getGameArtTrackerVideoName(artist);
    }

    @Override
    protected InteractorLoyaltyGameWithScale<InteractorLoyaltyGameWithScale.Callback> initInteractor() {
        // The interactor is created once and reused, since start calls initInteractor on every
        // run.
        if (interactor == null) {
            interactor = new InteractorLoyaltyGameWithScale<>(getDisposer(), new InteractorLoyaltyGameWithScale.Callback() {
                @Override
                public void onSizesReady(int width, int height) {
                    setBackgroundSize(findView(R.id.content_zone), width, height);
                    showDemoAnimation();
                }

                @Override
                public void idle() {
                    // An idle timeout opens the skip dialog, just like a manual skip.
                    skipGame();
                }

                @Override
                public void exception() {
                    // The qualified super call reaches the base exception, which logs and finishes
                    // the game through next().
                    BlockLoyaltyGameArt.super.exception();
                }
            }, InteractorLoyaltyGameWithScale.ScaleType.FIT);
        }
        return interactor;
    }

    private void initItem(int lightId, int[] resources, int item) {
        // The lambda given to initChooseListener stores this item as the artist and then calls
        // next().
        View.OnClickListener listener = initChooseListener(lightId, SelectorGames.getGameArtTrackerClick(item),
            animator -> {
                artist = item;
                next();
            });

        for (int resource : resources) {
            findView(resource).setOnClickListener(listener);
        }
    }
}
