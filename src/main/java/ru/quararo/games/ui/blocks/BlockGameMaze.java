/*
 * Runs a maze game in which the player moves a marker through a GameMazeView to the finish without
 * touching a wall, while an InteractorGameMaze holds the logic. start posts a size measurement to
 * the interactor. The interactor replies through onSizesReady, which posts the maze view's own
 * size back to createMaze, and onMazeReady then hands the generated walls to the view. Moves from
 * the view go to onMove, and the interactor answers with onWallTouch or onFinish. A wall touch
 * stops the maze, plays a sound, vibrates and offers a restart or a skip in a popup.
 */
package ru.quararo.games.ui.blocks;

import android.app.Activity;
import android.graphics.RectF;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.games.R;
import ru.quararo.games.di.ui.blocks.gamemaze.BlockGameMazeComponent;
import ru.quararo.games.di.ui.blocks.gamemaze.BlockGameMazeDependencyProvider;
import ru.quararo.games.logic.interactors.InteractorGameMaze;
import ru.quararo.games.ui.customviews.GameMazeView;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.UtilVibrator;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;

public class BlockGameMaze extends BlockGameBase<InteractorGameMaze.Callback, InteractorGameMaze> {

    /**
     * Passed to createMaze as 4 columns by 8 rows.
     */
    private static final int ROWS_COUNT = 8;
    private static final int COLS_COUNT = 4;

    private static final int VIBRATION_DURATION = 100;

    /**
     * Only resolved by initInteractor, so the interactor is built the first time the block asks
     * for it.
     */
    @Inject protected Lazy<InteractorGameMaze> interactorLazy;

    private final ImageView bgImage;
    private final GameMazeView maze;

    private int soundIdFailure;
    private PopupCustom popupCustom;

    public BlockGameMaze(Activity activity, View view, Group parent, BlockGameMazeDependencyProvider dependencyProvider) {
        super(activity, view, parent);

        BlockGameMazeComponent.create(dependencyProvider).inject(this);

        bgImage = findView(R.id.image);

        // The move listener forwards each marker position to the interactor and ignores moves made
        // before the interactor exists.
        maze = ((GameMazeView) findView(R.id.maze)).enableTrail()
                .setDrawables(R.drawable.games_maze_player, R.drawable.games_maze_finish)
                .setMoveListener((x, y) -> {
                    if (interactor != null) interactor.onMove(x, y);
                });
    }

    @Override
    protected int getRootViewId() {
        return R.id.game_maze_main;
    }

    @Override
    public int getRulesStringId() {
        return R.string.games_maze_rules;
    }

    @Override
    public int getRulesDrawableId() {
        return R.drawable.games_ic_maze_notice;
    }

    @Override
    public int getVideoPath(int sequenceNumber) {
        switch (sequenceNumber) {
            case 0: return R.string.games_asset_maze_intro;
            default: return R.string.games_asset_maze_final;
        }
    }

    @Override
    public int getTrackerVideoId(int sequenceNumber) {
        switch (sequenceNumber) {
            case 0: return R.string.games_tracker_entity_id_intro;
            default: return R.string.games_tracker_entity_id_final;
        }
    }

    @Override
    public int getTrackerVideoName(int sequenceNumber) {
        switch (sequenceNumber) {
            case 0: return R.string.games_tracker_entity_name_intro;
            default: return R.string.games_tracker_entity_name_final;
        }
    }

    @Override
    public int getAudioPath(int sequenceNumber) {
        return 0;
    }

    @Override
    public void start() {
        super.start();

        View view = getView();

        // Posted so the root and background sizes are read after layout, not during start when
        // they may still be zero.
        view.post(() -> interactor.prepareScale(view.getHeight(), view.getWidth(), bgImage.getHeight(), bgImage.getWidth()));

        showRules();
    }

    @Override
    protected InteractorGameMaze initInteractor() {
        if (interactor == null) {
            interactor = interactorLazy.get().init(getDisposer(), new InteractorGameMaze.Callback() {

                @Override
                public void exception() {
                    BlockGameMaze.super.exception();
                }

                @Override
                public void idle() {
                    skipGame();
                }

                @Override
                public void onFinish() {
                    tracker.trackClick(getResString(R.string.games_tracker_click_maze_finished));
                    processFinish();
                }

                @Override
                public void onWallTouch() {
                    processFailure();
                }

                @Override
                public void onSizesReady(int mazeAreaWidth, int mazeAreaHeight) {
                    setBackgroundSize(bgImage, mazeAreaWidth, mazeAreaHeight);

                    // Posted so the maze view's width and height are read after the pending layout
                    // pass rather than before it.
                    maze.post(() -> interactor.createMaze(COLS_COUNT, ROWS_COUNT, maze.getWidth(), maze.getHeight(), getResDimenPixels(R.dimen.games_maze_wall_thickness)));
                }

                @Override
                public void onMazeReady(int cols, int rows, int cellSize, List<RectF> walls) {
                    maze.start(cols, rows, cellSize, walls);
                }
            });
        }

        return interactor;
    }

    @Override
    protected KitEventListener getDialogListenerCloseGame() {
        // Closing the game from the dialog is handled as a finish, so the block still moves to the
        // next step.
        return this::processFinish;
    }

    @Override
    public void loadCustomSounds(SoundPool soundPool) {
        soundIdFailure = loadSound(soundPool, R.string.games_asset_maze_sound_failure);
    }

    @Override
    public void unloadCustomSounds(SoundPool soundPool) {
        unloadSound(soundPool, soundIdFailure);
    }

    /**
     * The maze is stopped first so no further moves reach the interactor while the sound,
     * vibration and popup run.
     */
    private void processFailure() {
        maze.stop();

        if (soundListener != null) soundListener.onSoundEvent(soundIdFailure, true, true);

        UtilVibrator.vibrate(activity, VIBRATION_DURATION);

        showFailurePopup();
    }

    private void processRestart() {
        maze.restart();
        if (interactor != null) interactor.restart();
    }

    /**
     * Shared by a reached finish, the close dialog and the popup's skip button; each path marks
     * the game finished and moves on.
     */
    private void processFinish() {
        maze.stop();
        if (interactor != null) interactor.finish();

        setGameFinished();
        next();
    }

    private void showFailurePopup() {
        // The popup is built once and reused on later failures. Each button dismisses it before
        // acting.
        if (popupCustom == null) {
            popupCustom = new PopupCustom(activity, null).setImage(R.drawable.games_maze_failure)
                    .setTitleText(R.string.games_maze_failure_title)
                    .setSubtitleText(R.string.games_maze_failure_text)
                    .setButtonPrimary(R.string.games_maze_failure_button_again, () -> {
                        popupCustom.dismiss();
                        processRestart();
                    })
                    .setButtonText(R.string.games_maze_failure_button_skip, () -> {
                        popupCustom.dismiss();
                        processFinish();
                    });

            // Closing the popup without choosing a button restarts the maze, the same as the
            // "again" button.
            popupCustom.setCloseListener(aBoolean -> processRestart());
        }

        popupCustom.show();
    }
}
