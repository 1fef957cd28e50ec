/*
 * Runs a maze game on a GameMazeView of 4 columns by 8 rows, with an InteractorLoyaltyGameMaze
 * holding the game's rules. start reads the sizes after layout and asks the interactor to scale
 * them. onSizesReady then sizes the background and, after the maze view lays out, asks for the
 * maze, which onMazeReady starts on the view. Each player move from the view goes to the
 * interactor's onMove, which answers with onWallTouch or onFinish. A wall touch leads to a dialog
 * that offers a restart or a skip, and finishing, skipping and closing all go through
 * processFinish.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.graphics.RectF;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.utils.device.UtilVibrator;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGameMaze;
import ru.quararo.games.ui.customviews.GameMazeView;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyGameClose;

public class BlockLoyaltyGameMaze extends BlockLoyaltyGameBase<InteractorLoyaltyGameMaze.Callback, InteractorLoyaltyGameMaze> {

    /**
     * Grid size passed to createMaze as columns and rows.
     */
    private static final int COLS_COUNT = 4;
    private static final int ROWS_COUNT = 8;
    /**
     * Vibration length passed to UtilVibrator on each wall touch.
     */
    private static final int VIBRATION_DURATION = 100;

    /**
     * Built on the first failure and reused after that.
     */
    private DialogLoyaltyGameClose failureDialog;

    /**
     * Field initialisers run after the super constructor returns, so findView can already search
     * the block's view.
     */
    private final ImageView bgImage = (ImageView) findView(R.id.image);
    /**
     * Moves are forwarded only while an interactor exists; the trail and the player and finish
     * images are set once here.
     */
    private final GameMazeView maze = ((GameMazeView) findView(R.id.maze))
            .enableTrail()
            .setDrawables(R.drawable.loyalty_game_maze_player, R.drawable.loyalty_game_maze_finish)
            .setMoveListener((prevPosition, nextPosition) -> {
                if (interactor != null) interactor.onMove(prevPosition, nextPosition);
            });

    private int soundIdFailure;

    public BlockLoyaltyGameMaze(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    public void start() {
        super.start();

        final View view = getView();
        // Posted so that the sizes are read after layout rather than as zero.
        view.post(() -> interactor.prepareScale(view.getHeight(), view.getWidth(), bgImage.getHeight(), bgImage.getWidth()));

        showRules();
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_game_maze;
    }

    @Override
    public int getVideoPath(int videoType) {
        return videoType == 0 ? R.string.asset_game_maze_intro : R.string.asset_game_maze_final;
    }

    @Override
    public int getTrackerVideoId(int videoType) {
        return videoType == 0 ? R.string.tracker_entity_id_loyalty_game_intro : R.string.tracker_entity_id_loyalty_game_final;
    }

    @Override
    public int getTrackerVideoName(int videoType) {
        return videoType == 0 ? R.string.tracker_entity_name_loyalty_game_intro : R.string.tracker_entity_name_loyalty_game_final;
    }

    @Override
    public int getAudioPath(int audioType) {
        return 0;
    }

    @Override
    public void loadCustomSounds(SoundPool soundPool) {
        soundIdFailure = loadSound(soundPool, R.string.asset_game_maze_sound_failure);
    }

    @Override
    public void unloadCustomSounds(SoundPool soundPool) {
        unloadSound(soundPool, soundIdFailure);
    }

    @Override
    protected IEventListener getDialogListenerCloseGame() {
        // Closing through the dialog ends the game as finished rather than restarting it.
        return this::processFinish;
    }

    @Override
    protected InteractorLoyaltyGameMaze initInteractor() {
        if (interactor == null) {
            interactor = new InteractorLoyaltyGameMaze(getDisposer(), new InteractorLoyaltyGameMaze.Callback() {
                @Override
                public void onSizesReady(int bgWidth, int bgHeight) {
                    setBackgroundSize(bgImage, bgWidth, bgHeight);

                    // A second post waits for the maze view's own layout, so the width and height
                    // passed to createMaze are measured values.
                    maze.post(() -> interactor.createMaze(COLS_COUNT, ROWS_COUNT, maze.getWidth(), maze.getHeight(),
                            getResDimenPixels(R.dimen.loyalty_game_maze_wall_thickness)));
                }

                @Override
                public void onMazeReady(int cellWidth, int cellHeight, int wallThickness, List<RectF> cellsWalls) {
                    maze.start(cellWidth, cellHeight, wallThickness, cellsWalls);
                }

                @Override
                public void onWallTouch() {
                    processFailure();
                }

                @Override
                public void onFinish() {
                    // Only a real finish is tracked here; skipping from the dialog and closing
                    // reach processFinish without this click.
                    trackClick(R.string.tracker_click_loyalty_maze_game_finished);
                    processFinish();
                }

                @Override
                public void idle() {
                    skipGame();
                }

                @Override
                public void exception() {
                    BlockLoyaltyGameMaze.super.exception();
                }
            });
        }
        return interactor;
    }

    private void processFinish() {
        // Order: the view stops, the interactor finishes, then the base class marks the game done
        // and moves on.
        maze.stop();
        if (interactor != null) interactor.finish();
        setGameFinished();
        next();
    }

    private void processFailure() {
        // The maze is stopped before the sound, the vibration and the dialog, and the dialog then
        // decides between a restart and a finish.
        maze.stop();

        if (soundListener != null) soundListener.onSoundEvent(soundIdFailure, true, true);
        UtilVibrator.vibrate(activity, VIBRATION_DURATION);

        showFailureDialog();
    }

    private void processRestart() {
        // The view and the interactor are both reset so that their positions agree again.
        maze.restart();
        if (interactor != null) interactor.restart();
    }

    private void showFailureDialog() {
        if (failureDialog == null) {
            // The close button restarts the maze with the "again" text, and the proceed button
            // finishes with the "skip" text.
            failureDialog = new DialogLoyaltyGameClose(activity, getGroup(), tracker)
                    .setImage(R.drawable.loyalty_game_maze_failure)
                    .setTitle(R.string.loyalty_game_maze_failure_title)
                    .setText(R.string.loyalty_game_maze_failure_text)
                    .setCloseGameText(R.string.loyalty_game_maze_failure_button_again)
                    .setProceedGameText(R.string.loyalty_game_maze_failure_button_skip)
                    .setCloseGameListener(this::processRestart)
                    .setProceedGameListener(this::processFinish)
                    .setTrackerInfo(
                            R.string.tracker_entity_id_loyalty_maze_game_dialog,
                            R.string.tracker_entity_name_loyalty_game_skip_dialog_proceed,
                            R.string.tracker_entity_name_loyalty_game_skip_dialog_close,
                            R.string.tracker_entity_type_button
                    );
        }
        failureDialog.show();
    }

    @Override
    public int getRulesStringId() {
        return R.string.loyalty_game_maze_rules;
    }

    @Override
    public int getRulesDrawableId() {
        return R.drawable.ic_loyalty_game_maze_notice;
    }
}
