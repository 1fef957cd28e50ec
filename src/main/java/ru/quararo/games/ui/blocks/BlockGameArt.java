/*
 * A three-option choice game: the user taps one of three lights, and the chosen index picks the
 * result video and the tracker ids. Each light has several click zones, and all zones of one light
 * share one listener. On start, the root view is measured after layout and the interactor computes
 * a FIT scale for a 375×667 image. Its onSizesReady callback resizes the content zone and plays
 * the demo. The parent's choice animation stores the index in artist when it ends, then calls
 * next(). Step 0 always maps to intro resources, and later steps depend on artist.
 */
package ru.quararo.games.ui.blocks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

import ru.quararo.games.R;
import ru.quararo.games.di.ui.blocks.gameart.BlockGameArtComponent;
import ru.quararo.games.di.ui.blocks.gameart.BlockGameArtDependencyProvider;
import ru.quararo.games.logic.interactors.InteractorGameWithScale;
import ru.quararo.games.logic.selectors.SelectorGames;
import ru.zenbeno.architecture.ui.Group;

public class BlockGameArt extends BlockGameBaseChoose<InteractorGameWithScale.Callback, InteractorGameWithScale<InteractorGameWithScale.Callback>> {

    /**
     * Design size of the art image, height 667 and width 375, given to prepareScale after the
     * view's measured height and width, in that same height-then-width order.
     */
    private static final float IMAGE_HEIGHT = 667;
    private static final float IMAGE_WIDTH = 375;
    /**
     * Index of the chosen light (0, 1 or 2), set only when the choice animation ends. Until then
     * it is 0, so step-dependent getters fall back to light 0's resources.
     */
    private int artist;

    public BlockGameArt(Activity activity, View view, Group group, BlockGameArtDependencyProvider dependencyProvider) {
        super(activity, view, group);

        // Fills the injected tracker field; the click handlers built below read it when a light is
        // tapped.
        BlockGameArtComponent.create(dependencyProvider).inject(this);

        // Each light has its own number of tap zones (3, 5 and 4), all bound to one listener per
        // light.
        int[] clickArtist1 = { R.id.clickZone1_item1, R.id.clickZone2_item1, R.id.clickZone3_item1 };
        int[] clickArtist2 = { R.id.clickZone1_item2, R.id.clickZone2_item2, R.id.clickZone3_item2, R.id.clickZone4_item2, R.id.clickZone5_item2 };
        int[] clickArtist3 = { R.id.clickZone1_item3, R.id.clickZone2_item3, R.id.clickZone3_item3, R.id.clickZone4_item3 };

        // Registration order sets the order of the parent's lights list, so the demo plays light1,
        // light2, light3, and the third argument becomes artist.
        initItem(R.id.light1, clickArtist1, 0);
        initItem(R.id.light2, clickArtist2, 1);
        initItem(R.id.light3, clickArtist3, 2);
    }

    private void initItem(int imageId, int[] clickIds, int artistPos) {
        // The adapter runs only if the choice animation ends normally; cancelAnimator strips
        // listeners first, so a cancel on pause never records a choice or calls next().
        View.OnClickListener onClickListener = initChooseListener(imageId, SelectorGames.getGameArtTrackerClick(artistPos), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                artist = artistPos;
                next();
            }
        });

        for (int clickId : clickIds) {
            findView(clickId).setOnClickListener(onClickListener);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.game_art_main;
    }

    @Override
    public int getRulesStringId() {
        return R.string.games_art_rules;
    }

    @Override
    public int getTrackerVideoId(int step) {
        // Step 0 is the intro; any other step, for example 1, uses the tracker id of the chosen
        // light.
        return step == 0 ? R.string.games_tracker_entity_id_intro : SelectorGames.getGameArtTrackerVideoId(artist);
    }

    @Override
    public int getTrackerVideoName(int step) {
        return step == 0 ? R.string.games_tracker_entity_name_intro : SelectorGames.getGameArtTrackerVideoName(artist);
    }

    @Override
    public int getVideoPath(int step) {
        return step == 0 ? R.string.games_asset_art_intro : SelectorGames.getGameArtVideoRes(artist);
    }

    @Override
    public int getAudioPath(int step) {
        return R.string.games_asset_art_music;
    }

    @Override
    protected InteractorGameWithScale<InteractorGameWithScale.Callback> initInteractor() {
        // Built once; later calls, such as the one from start(), reuse the same interactor.
        if (interactor == null) {
            interactor = new InteractorGameWithScale<InteractorGameWithScale.Callback>().init(getDisposer(), new InteractorGameWithScale.Callback() {
                @Override
                public void exception() {
                    BlockGameArt.super.exception();
                }

                @Override
                public void idle() {
                    // skipGame shows the leave dialog unless the game is already finished.
                    skipGame();
                }

                @Override
                public void onSizesReady(int correctHeight, int correctWidth) {
                    // The content zone is sized first so the demo plays at the final layout.
                    setBackgroundSize(findView(R.id.content_zone), correctHeight, correctWidth);
                    showDemoAnimation();
                }
            }, InteractorGameWithScale.ScaleType.FIT);
        }

        return interactor;
    }

    @Override
    public void start() {
        super.start();

        View view = getView();
        // post defers the read until after layout, so the height and width are measured values.
        // interactor is already set because super.start() called initInteractor.
        view.post(() -> interactor.prepareScale(view.getHeight(), view.getWidth(), IMAGE_HEIGHT, IMAGE_WIDTH));
    }
}
