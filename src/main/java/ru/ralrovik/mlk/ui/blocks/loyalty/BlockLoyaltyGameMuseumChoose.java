/*
 * Shows a screen with three choices. Each tappable item is tied to a light view, a tracker click
 * label and the index passed to next. The interactor crop-scales a 1125×2115 background to the
 * view's size, and onScalePrepared positions the image with the resulting offsets before the demo
 * animation plays. start posts the scale request so that it runs after layout.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import ru.quararo.components.features.internal.TrackerApi;
import android.app.Activity;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGameWithScale;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyGameClose;

public class BlockLoyaltyGameMuseumChoose extends BlockLoyaltyGameBaseChoose<InteractorLoyaltyGameWithScale.Callback, InteractorLoyaltyGameWithScale<InteractorLoyaltyGameWithScale.Callback>> {

    /**
     * These are the source image's dimensions, passed to prepareScale as height and then width.
     */
    private static final float IMAGE_WIDTH = 1125;
    private static final float IMAGE_HEIGHT = 2115;

    public BlockLoyaltyGameMuseumChoose(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        // The index given to next doesn't follow the item number: item3 gives 2, item2 gives 1 and
        // item1 gives 3.
        initItem(R.id.item3, R.id.light3, 2, R.string.tracker_click_loyalty_museum_game_choose_america);
        initItem(R.id.item2, R.id.light2, 1, R.string.tracker_click_loyalty_museum_game_choose_pole);
        initItem(R.id.item1, R.id.light1, 3, R.string.tracker_click_loyalty_museum_game_choose_egypt);
    }

    private void initItem(int id, int lightId, int index, int tracker) {
        View item = findView(id);
        // The callback ignores its animator argument and advances to this item's index.
        View.OnClickListener listener = initChooseListener(lightId, tracker, valueAnimator -> {
            next(index);
        });
        item.setOnClickListener(listener);
    }

    @Override
    public int getAudioPath(int scene) {
        return R.string.asset_game_museum_choose_music;
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_game_museum_choose;
    }

    @Override
    public int getTrackerVideoId(int scene) {
        return R.string.tracker_entity_id_loyalty_museum_game_choose_intro;
    }

    @Override
    public int getTrackerVideoName(int scene) {
        return R.string.tracker_entity_name_loyalty_museum_game_choose_intro;
    }

    @Override
    public int getVideoPath(int scene) {
        // Scene 0 gets the intro video, and other scenes return 0 instead of a resource id.
        return scene == 0 ? R.string.asset_game_museum_choose_intro : 0;
    }

    @Override
    protected DialogLoyaltyGameClose initCloseDialog() {
        // The close action is labelled with button_good and the proceed action with
        // button_cancellation.
        return new DialogLoyaltyGameClose(activity, getGroup(), tracker)
                .setTitle(R.string.loyalty_game_dialog_title_choose)
                .setText(R.string.loyalty_game_dialog_text_choose)
                .setTrackerInfo(
                        R.string.tracker_entity_id_loyalty_museum_game_choose_skip_dialog,
                        R.string.tracker_entity_name_loyalty_museum_game_choose_skip_dialog_close,
                        R.string.tracker_entity_name_loyalty_museum_game_choose_skip_dialog_proceed,
                        R.string.tracker_entity_type_button
                )
                .setCloseGameText(R.string.button_good)
                .setProceedGameText(R.string.button_cancellation);
    }

    @Override
    protected InteractorLoyaltyGameWithScale<InteractorLoyaltyGameWithScale.Callback> initInteractor() {
        if (interactor == null) {

            // The margins need the crop offsets too, which the interactor hands only to
            // onScalePrepared.
            interactor = new InteractorLoyaltyGameWithScale<InteractorLoyaltyGameWithScale.Callback>(getDisposer(),
                    new InteractorLoyaltyGameWithScale.Callback() {

                        @Override
                        public void exception() {
                            BlockLoyaltyGameMuseumChoose.super.exception();
                        }

                        @Override
                        public void idle() {
                            BlockLoyaltyGameMuseumChoose.this.skipGame();
                        }

                        // The sizes are not used, because positioning waits for onScalePrepared.
                        @Override
                        public void onSizesReady(int height, int width) {
                        }
                    }, InteractorLoyaltyGameWithScale.ScaleType.CROP) {

                @Override
                protected void onScalePrepared(int deltaHorizontal, int deltaVertical, int scrollToHorizontal, int scrollToVertical) {
                    View first = BlockLoyaltyGameMuseumChoose.this.findView(R.id.image);
                    // Hands the deltas and the scroll-to offsets (as left and top) to ViewHelper
                    // for the image's layout params. The demo animation starts only afterwards, so
                    // it runs over the positioned image.
                    ViewHelper.setLpMargin(first, deltaHorizontal, deltaVertical, ViewHelper.Offsets.left(scrollToHorizontal).setTop(scrollToVertical));
                    BlockLoyaltyGameMuseumChoose.this.showDemoAnimation();
                }
            };
        }
        return interactor;
    }

    @Override
    public void start() {
        super.start();
        // Posting defers the call until after layout, when getHeight and getWidth are no longer 0.
        // It expects interactor to be non-null by then.
        view.post(() -> interactor.prepareScale(view.getHeight(), view.getWidth(), IMAGE_HEIGHT, IMAGE_WIDTH));
    }
}
