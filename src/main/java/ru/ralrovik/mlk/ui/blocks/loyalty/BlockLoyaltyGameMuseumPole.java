/*
 * Configures the pole-themed museum scratch game for the shared scratch block: layout ids, cover
 * drawable, background artwork size, scratch sound, tracker ids and the intro and final video
 * assets. The base class pulls each value through these getters while it builds and starts the
 * game.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import ru.quararo.components.features.internal.TrackerApi;
import android.app.Activity;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;

public class BlockLoyaltyGameMuseumPole extends BlockLoyaltyGameMuseumScratch {

    private static final float IMAGE_WIDTH = 1125;
    /**
     * The artwork height differs from the Egypt game's. Both values go with the view's size into
     * the interactor's crop calculation.
     */
    private static final float IMAGE_HEIGHT = 2109;

    public BlockLoyaltyGameMuseumPole(Activity activity, View view, Group swipeGroup, TrackerApi tracker) {
        // The superclass constructor calls getScratchViewId and getScratchViewImage first, so
        // these overrides must not depend on constructor work here.
        super(activity, view, swipeGroup, tracker);
    }

    protected int getRootViewId() {
        return R.id.loyalty_game_museum_pole;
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
        return R.string.tracker_click_loyalty_museum_game_pole;
    }

    protected Integer getCustomSoundPath() {
        return R.string.asset_game_museum_pole_sound_scratch;
    }

    protected int getScratchViewImage() {
        return R.drawable.loyalty_game_museum_pole_cover;
    }

    @Override
    public int getTrackerVideoId(int index) {
        // Only index 0 maps to the intro entry; every other index maps to the final entry.
        return index == 0 ? R.string.tracker_entity_id_loyalty_museum_game_pole_intro : R.string.tracker_entity_id_loyalty_museum_game_pole_final;
    }

    @Override
    public int getTrackerVideoName(int index) {
        return index == 0 ? R.string.tracker_entity_name_loyalty_museum_game_pole_intro : R.string.tracker_entity_name_loyalty_museum_game_pole_final;
    }

    @Override
    public int getVideoPath(int index) {
        return index == 0 ? R.string.asset_game_museum_pole_intro : R.string.asset_game_museum_pole_final;
    }

    @Override
    public int getAudioPath(int index) {
        // The same music is returned whatever the index.
        return R.string.asset_game_museum_pole_music;
    }
}
