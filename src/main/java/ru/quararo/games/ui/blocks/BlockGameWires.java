/*
 * Runs a wire-connecting game in which four start contacts, each given a color in random order,
 * must be dragged onto their matching target contacts. Touches on a start view go to
 * InteractorGamePull, which reports new positions, correct drops and resets. This class moves the
 * view, redraws the colored trail through GamePullTrailView and animates the view onto its target
 * or back to its start. Only one wire is dragged at a time, tracked in currentPullView, and
 * touches are disabled while a snap animation runs. When the last wire connects or the close
 * dialog is accepted, next() is scheduled after a short delay, and the pause and resume handlers
 * keep that pending step.
 */
package ru.quararo.games.ui.blocks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import ru.quararo.games.R;
import ru.quararo.games.di.ui.blocks.wires.BlockGameWiresComponent;
import ru.quararo.games.di.ui.blocks.wires.BlockGameWiresDependencyProvider;
import ru.quararo.games.logic.entities.EntityGamePullItem;
import ru.quararo.games.logic.interactors.InteractorGamePull;
import ru.quararo.games.logic.selectors.SelectorGames;
import ru.quararo.games.ui.customviews.GamePullTrailView;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class BlockGameWires extends BlockGameBase<InteractorGamePull.Callback, InteractorGamePull> {

    private static final float TRAIL_SIZE_PERCENT = 0.97f;

    private static final int FINAL_ANIM_DURATION = 50;
    private static final int RESET_ANIM_DURATION = 150;

    private static final int MECHANICS_HIDE_DELAY = 500;

    /**
     * The number of start contacts sets how many items the interactor is created for;
     * SelectorGames pairs each contact with a target contact and with wire images by id.
     */
    private final Integer[] startIds = {
            R.id.start_contact_1,
            R.id.start_contact_2,
            R.id.start_contact_3,
            R.id.start_contact_4
    };

    private final Integer[] colorsArray = {
            R.color.games_wires_red,
            R.color.games_wires_blue,
            R.color.games_wires_green,
            R.color.games_wires_yellow
    };

    /**
     * Maps each start view to its drag state; the touch listener looks up items by the touched
     * view, so a view with no entry here ignores touches.
     */
    private final HashMap<View, EntityGamePullItem> items = new HashMap<>();
    /**
     * Bound to the looper of the thread that constructs the block; delayed next() calls go through
     * this handler so that cancelDelayedTasks can remove them.
     */
    private final Handler finishHandler = new Handler();
    private final Runnable finishRunnable = this::next;

    private final GamePullTrailView trailView;
    private final ImageView bgImage;
    private int soundIdCorrect;
    private int soundIdWrong;

    private View currentPullView;
    /**
     * Set when finishGame schedules next(); lets onActivityResume finish a game whose delayed
     * next() was removed by a pause.
     */
    private boolean allWiresConnected;

    public BlockGameWires(Activity activity, View view, Group parent, BlockGameWiresDependencyProvider dependencyProvider) {
        super(activity, view, parent);
        BlockGameWiresComponent
                .create(dependencyProvider)
                .inject(this);

        trailView = findView(R.id.trail_view);
        bgImage = findView(R.id.image);
    }

    /**
     * Runs when the close dialog is accepted: it disables touches, snaps every wire onto its
     * target with its contacts hidden, then schedules next().
     */
    private void autoFinish() {
        setGameFinished();
        if (interactor != null) interactor.setTouchesEnabled(false);

        for (View startView : items.keySet()) {
            setEdgeViewPosition(startView, false);
        }

        finishGame(finishRunnable);
    }

    private void cancelAnimation() {
        if (currentPullView != null) {
            // The listeners are cleared before the cancel, so the cancelled animation's end
            // callback does not re-enable touches, schedule next() or clear currentPullView.
            currentPullView.animate().setUpdateListener(null).setListener(null).cancel();
        }
    }

    private void cancelDelayedTasks() {
        finishHandler.removeCallbacks(finishRunnable);
        cancelAnimation();
    }

    @Override
    public int getAudioPath(int step) {
        return 0;
    }

    @Override
    protected KitEventListener getDialogListenerCloseGame() {
        return this::autoFinish;
    }

    @Override
    protected int getRootViewId() {
        return R.id.game_wires_main;
    }

    @Override
    public int getVideoPath(int step) {
        // Step 0 maps to the intro video and every other step to the final one; the two tracker
        // methods below use the same split.
        return step == 0 ? R.string.games_asset_wires_intro : R.string.games_asset_wires_final;
    }

    @Override
    public int getTrackerVideoId(int step) {
        return step == 0 ? R.string.games_tracker_entity_id_intro :
                R.string.games_tracker_entity_id_final;
    }

    @Override
    public int getTrackerVideoName(int step) {
        return step == 0 ? R.string.games_tracker_entity_name_intro :
                R.string.games_tracker_entity_name_final;
    }

    @Override
    protected InteractorGamePull initInteractor() {
        if (interactor == null) {
            interactor = new InteractorGamePull(startIds.length, getDisposer(), new InteractorGamePull.Callback() {
                @Override
                public void exception() {
                    BlockGameWires.super.exception();
                }

                @Override
                public void idle() {
                    skipGame();
                }

                // init() builds the items only once sizes are known, right after the background
                // image is sized.
                @Override
                public void onSizesReady(int width, int height) {
                    setBackgroundSize(bgImage, width, height);
                    init();
                }

                @Override
                public void onItemNewPosition(EntityGamePullItem item, float newPositionX, float newPositionY) {
                    // Position updates are applied only while a drag owns currentPullView.
                    if (currentPullView != null) {
                        updateViewPosition(currentPullView, item, newPositionX, newPositionY);
                    }
                }

                @Override
                public void onItemReachedFinish(EntityGamePullItem item, boolean allReached) {
                    // Only the drop that completes the last wire marks the game finished and is
                    // tracked; that drop also hands finishRunnable to moveView, so next() is
                    // scheduled once the snap animation ends.
                    if (allReached) {
                        setGameFinished();
                        tracker.trackClick(getResString(R.string.games_tracker_click_wires_last_wire));
                    }

                    playSound(soundIdCorrect);
                    moveView(item, true, allReached ? finishRunnable : null);
                }

                @Override
                public void onItemReset(EntityGamePullItem item, boolean wrongTarget) {
                    if (wrongTarget) playSound(soundIdWrong);
                    moveView(item, false, null);
                }
            });
        }

        return interactor;
    }

    /**
     * next() runs MECHANICS_HIDE_DELAY (500 ms) later; if a pause removes it, allWiresConnected
     * stays true for onActivityResume.
     */
    private void finishGame(Runnable runnable) {
        allWiresConnected = true;
        finishHandler.postDelayed(runnable, MECHANICS_HIDE_DELAY);
    }

    private void init() {
        // Arrays.asList is backed by colorsArray, so the shuffle reorders the field itself; start
        // contact i then takes colorsList.get(i), which gives the four contacts four distinct
        // colors in random order.
        final List<Integer> colorsList = Arrays.asList(colorsArray);
        Collections.shuffle(colorsList, new Random());

        // Cleared so that a repeated onSizesReady rebuilds the map instead of keeping stale items.
        items.clear();

        for (int i = 0; i < startIds.length; i++) {
            final int startId = startIds[i];
            final int targetId = SelectorGames.getGameWiresTargetId(startId);
            final int index = SelectorGames.getGameWiresWireId(startId);
            final int indexTarget = SelectorGames.getGameWiresWireId(targetId);
            final int color = getResColor(colorsList.get(i));

            final View startView = initStartView(startId);
            final ImageView wire = findView(index);
            final ImageView wireTarget = findView(indexTarget);

            // Both wire images of a pair get the same tint as the trail paint below, so the
            // dragged trail matches its wire.
            wire.setColorFilter(color);
            wireTarget.setColorFilter(color);

            EntityGamePullItem item = new EntityGamePullItem();
            prepareRect(item.getInitialRect(), startView);
            prepareRect(item.getTargetRect(), findView(targetId));

            Paint paint = item.getPaint();
            paint.setColor(color);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The trail stroke is 97 percent of the item width; for example, a width of 40 gives a
            // stroke of 38.8 pixels.
            paint.setStrokeWidth(item.getWidth() * TRAIL_SIZE_PERCENT);

            items.put(startView, item);
            if (interactor != null) interactor.addTarget(item.getTargetRect());
        }
    }

    private View initStartView(int startId) {
        View view = findView(startId);

        // The first ACTION_DOWN on any contact claims currentPullView; down, move and up events
        // from other contacts are ignored until it is cleared. Returning true consumes every
        // event, including events on views with no item.
        view.setOnTouchListener((v, event) -> {
            final EntityGamePullItem item = items.get(v);

            if (item != null) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (currentPullView == null) {
                            currentPullView = v;
                        }
                        if (v == currentPullView) {
                            if (interactor != null) interactor.onMoveStart(item, event.getRawX(), event.getRawY());
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (v == currentPullView) {
                            if (interactor != null) interactor.onMove(item, event.getRawX(), event.getRawY());
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (v == currentPullView) {
                            if (interactor != null) interactor.onMoveEnd(item);
                        }
                        break;
                }
            }
            return true;
        });

        return view;
    }

    private void moveView(final EntityGamePullItem item, final boolean toTarget, Runnable runnable) {
        // With no owning drag there is nothing to animate, so a callback that arrives after a
        // reset is dropped.
        if (currentPullView == null) return;

        if (interactor != null) interactor.setTouchesEnabled(false);

        // Correct drops snap in 50 ms and resets glide back in 150 ms; the update listener redraws
        // the trail on every animation frame.
        currentPullView.animate()
                .x(toTarget ? item.getTargetX() : item.getInitialX())
                .y(toTarget ? item.getTargetY() : item.getInitialY())
                .setDuration(toTarget ? FINAL_ANIM_DURATION : RESET_ANIM_DURATION)
                .setUpdateListener(valueAnimator -> trailView.pathChanged(currentPullView, item))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator a) {
                        // A connected wire hides both of its contacts; touches are then re-enabled
                        // and currentPullView is released so the next drag can start.
                        if (toTarget) {
                            showWireContacts(currentPullView, false);
                        }
                        if (interactor != null) interactor.setTouchesEnabled(true);
                        if (runnable != null) {
                            finishGame(runnable);
                        }
                        currentPullView = null;
                    }
                });
    }

    private void playSound(int soundId) {
        if (soundListener != null) soundListener.onSoundEvent(soundId, true, true);
    }

    private void prepareRect(Rect rect, View view) {
        // Requires a non-null interactor; init() reaches this method only from the interactor's
        // own callback.
        interactor.prepareRect(rect, view.getX(), view.getY(), view.getWidth(), view.getHeight());
    }

    @Override
    public int getRulesStringId() {
        return R.string.games_wires_rules;
    }

    @Override
    public int getRulesDrawableId() {
        return R.drawable.games_ic_wires_notice;
    }

    /**
     * On pause, cancels the pending next() and any running animation, returns an unfinished drag
     * to its start and reverts its item in the interactor, and clears the finished flag.
     * allWiresConnected is left unchanged.
     */
    private void resetCurrentPull() {
        cancelDelayedTasks();
        if (currentPullView != null) setEdgeViewPosition(currentPullView, true);
        if (interactor != null) interactor.setTouchesEnabled(true);
        currentPullView = null;
        gameFinished = false;
    }

    /**
     * With start set to true, the view goes to its initial spot, its contacts are shown and its
     * item is reverted; with false, the view goes onto its target and both contacts are hidden.
     */
    private void setEdgeViewPosition(View view, boolean start) {
        EntityGamePullItem item = items.get(view);
        if (item != null) {
            updateViewPosition(view, item, start ? item.getInitialX() : item.getTargetX(),
                    start ? item.getInitialY() : item.getTargetY());
            showWireContacts(view, start);

            if (start && interactor != null) {
                interactor.revertItem(item);
            }
        }
    }

    private void showWireContacts(View view, boolean visible) {
        final View target = findView(SelectorGames.getGameWiresTargetId(view.getId()));
        visible(target, visible);
        visible(view, visible);
    }

    private void updateViewPosition(View target, EntityGamePullItem item, float x, float y) {
        target.setX(x);
        target.setY(y);
        trailView.pathChanged(target, item);
    }

    @Override
    public void destroy() {
        // The pending next() and any running animation are cancelled before teardown, so neither
        // runs on a destroyed block.
        cancelDelayedTasks();
        super.destroy();
    }

    @Override
    public void loadCustomSounds(SoundPool soundPool) {
        soundIdCorrect = loadSound(soundPool, R.string.games_asset_wires_sound_correct);
        soundIdWrong = loadSound(soundPool, R.string.games_asset_wires_sound_wrong);
    }

    @Override
    public void onActivityPause() {
        resetCurrentPull();
        super.onActivityPause();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Completes a game whose wires were all connected but whose delayed next() was removed by
        // onActivityPause.
        if (allWiresConnected && !calledNextStep) {
            setGameFinished();
            next();
        }
    }

    @Override
    public void start() {
        super.start();

        final View mainView = getView();
        // Posted so that the root view and the background image are laid out and report their
        // measured sizes to prepareScale.
        mainView.post(() -> interactor.prepareScale(mainView.getHeight(), mainView.getWidth(),
                bgImage.getHeight(), bgImage.getWidth()));

        showRules();
    }

    @Override
    public void unloadCustomSounds(SoundPool soundPool) {
        unloadSound(soundPool, soundIdCorrect);
        unloadSound(soundPool, soundIdWrong);
    }
}
