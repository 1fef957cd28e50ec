/*
 * Supplies the Egypt-themed museum scratch game with its resources: root and view ids, the cover
 * that is scratched away, the background artwork size, the scratch sound, tracker ids and the
 * intro and final videos. The base scratch block reads all of these through the overridden
 * getters.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import ru.quararo.components.features.internal.TrackerApi;
import android.app.Activity;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;

public class BlockLoyaltyGameMuseumEgypt extends BlockLoyaltyGameMuseumScratch {

    /**
     * Background artwork size; start() passes it with the view's size to the interactor, which
     * computes the cropped background's size and offsets.
     */
    private static final float IMAGE_WIDTH = 1125;
    private static final float IMAGE_HEIGHT = 2115;

    public BlockLoyaltyGameMuseumEgypt(Activity activity, View view, Group swipeGroup, TrackerApi tracker) {
        // The base constructor already calls getScratchViewId and getScratchViewImage before this
        // body runs, so those overrides return constants only.
        super(activity, view, swipeGroup, tracker);
    }

    protected int getRootViewId() {
        return R.id.loyalty_game_museum_egypt;
    }

    protected int getBgViewId() {
        return R.id.bg;
    }

    protected int getScratchViewId() {
        return R.id.scratchView;
    }

    protected float getBgImageHeight() {
        return IMAGE_HEIGHT;
    }

    protected float getBgImageWidth() {
        return IMAGE_WIDTH;
    }

    protected int getTrackerScratchId() {
        return R.string.tracker_click_loyalty_museum_game_egypt;
    }

    protected Integer getCustomSoundPath() {
        return R.string.asset_game_museum_egypt_sound_scratch;
    }

    protected int getScratchViewImage() {
        return R.drawable.loyalty_game_museum_egypt_cover;
    }

    @Override
    public int getTrackerVideoId(int index) {
        // Index 0 gives the intro entry; any other index, not only 1, gives the final one.
        return index == 0 ? R.string.tracker_entity_id_loyalty_museum_game_egypt_intro : R.string.tracker_entity_id_loyalty_museum_game_egypt_final;
    }

    @Override
    public int getTrackerVideoName(int index) {
        return index == 0 ? R.string.tracker_entity_name_loyalty_museum_game_egypt_intro : R.string.tracker_entity_name_loyalty_museum_game_egypt_final;
    }

    @Override
    public int getVideoPath(int index) {
        return index == 0 ? R.string.asset_game_museum_egypt_intro : R.string.asset_game_museum_egypt_final;
    }

    @Override
    public int getAudioPath(int index) {
        // The index is ignored, so intro and final share one music asset.
        return R.string.asset_game_museum_egypt_music;
    }
}
