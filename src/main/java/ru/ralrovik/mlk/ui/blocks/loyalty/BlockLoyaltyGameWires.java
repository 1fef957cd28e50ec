/*
 * Runs the wire-connecting loyalty game, where each of four start contacts is dragged onto its
 * matching target. After layout, the interactor computes the scale and calls onSizesReady, which
 * sizes the background and runs init(). init() colors the wires and builds one item per start
 * view. Touches on the single held view (currentPullView) go to the interactor, which reports
 * positions, resets and successful connections back through its callback. moveView animates each
 * result and then releases the held view. Once the last wire connects, next() is posted after a
 * delay, and the pause, resume and destroy hooks cancel or redo that step.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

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

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IAnimationEnd;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGamePullItem;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGamePull;
import ru.quararo.games.logic.selectors.SelectorGames;
import ru.ralrovik.mlk.ui.customviews.LoyaltyGamePullTrailView;

public class BlockLoyaltyGameWires extends BlockLoyaltyGameBase<InteractorLoyaltyGamePull.Callback, InteractorLoyaltyGamePull> {

    /**
     * Snap-back animation time in ms for a failed pull, three times the 50 ms used for a
     * successful one.
     */
    private static final int RESET_ANIM_DURATION = 150;
    private static final int FINAL_ANIM_DURATION = 50;
    private static final int MECHANICS_HIDE_DELAY = 500;
    /**
     * The trail stroke is 97% of the item width; for an item 100 px wide the stroke is 97 px.
     */
    private static final float TRAIL_SIZE_PERCENT = 0.97f;

    private int soundIdCorrect;
    private int soundIdWrong;

    /**
     * The array length sets the number of items passed to the interactor, and index i here pairs
     * with the i-th shuffled color in init.
     */
    private final Integer[] startIds = new Integer[] {
            R.id.start_contact_1, R.id.start_contact_2,
            R.id.start_contact_3, R.id.start_contact_4
    };

    private final Integer[] colorsArray = new Integer[] {
            R.color.loyalty_game_wires_red, R.color.loyalty_game_wires_blue,
            R.color.loyalty_game_wires_green, R.color.loyalty_game_wires_yellow
    };

    private final LoyaltyGamePullTrailView trailView;
    private final ImageView bgImage;
    private final HashMap<View, EntityLoyaltyGamePullItem> items = new HashMap<>();
    private final Handler finishHandler = new Handler();
    /**
     * A single Runnable instance is kept so that removeCallbacks in cancelDelayedTasks can find
     * and cancel the posted finish.
     */
    private final Runnable finishRunnable = this::next;

    private View currentPullView;
    /**
     * Set as soon as the finish is scheduled, so onActivityResume can redo the finish if a pause
     * cancelled the delayed next().
     */
    private boolean allWiresConnected;

    public BlockLoyaltyGameWires(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        trailView = findView(R.id.trail_view);
        bgImage = findView(R.id.image);
    }

    @Override
    public void start() {
        super.start();
        View bg = getView();
        bg.post(() -> interactor.prepareScale(bg.getHeight(), bg.getWidth(), bgImage.getHeight(), bgImage.getWidth()));
        showRules();
    }

    @Override
    public int getTrackerVideoId(int index) {
        // Index 0 maps to the intro video; every other index maps to the final one.
        return index == 0
            ? R.string.tracker_entity_id_loyalty_game_intro
            : R.string.tracker_entity_id_loyalty_game_final
        ;
    }

    @Override
    public int getTrackerVideoName(int index) {
        return index == 0
            ? R.string.tracker_entity_name_loyalty_game_intro
            : R.string.tracker_entity_name_loyalty_game_final
        ;
    }

    @Override
    public int getAudioPath(int index) {
        // No audio track for any index.
        return 0;
    }

    @Override
    public int getVideoPath(int index) {
        return index == 0
            ? R.string.asset_game_wires_intro
            : R.string.asset_game_wires_final;
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // A pause runs resetCurrentPull, which cancels the delayed next() and clears gameFinished.
        // Resuming therefore marks the game finished again and moves on immediately if the wires
        // were already all connected.
        if (allWiresConnected && !calledNextStep) {
            setGameFinished();
            next();
        }
    }

    @Override
    public void onActivityPause() {
        // The held wire is snapped back before the base pause logic runs.
        resetCurrentPull();
        super.onActivityPause();
    }

    @Override
    public void destroy() {
        // Removes the pending next() and stops any wire animation before base teardown, so neither
        // fires on a destroyed block.
        cancelDelayedTasks();
        super.destroy();
    }

    @Override
    public void loadCustomSounds(SoundPool soundPool) {
        soundIdCorrect = loadSound(soundPool, R.string.asset_game_wires_sound_correct);
        soundIdWrong = loadSound(soundPool, R.string.asset_game_wires_sound_wrong);
    }

    @Override
    public void unloadCustomSounds(SoundPool soundPool) {
        unloadSound(soundPool, soundIdCorrect);
        unloadSound(soundPool, soundIdWrong);
    }

    @Override
    protected IEventListener getDialogListenerCloseGame() {
        return this::autoFinish;
    }

    @Override
    protected InteractorLoyaltyGamePull initInteractor() {
        if (interactor == null) {
            interactor = new InteractorLoyaltyGamePull(startIds.length, getDisposer(), new InteractorLoyaltyGamePull.Callback() {
                @Override
                public void onSizesReady(int scaleWidth, int scaleHeight) {
                    setBackgroundSize(bgImage, scaleWidth, scaleHeight);
                    // Items are built only after scaling, so the rects read from view positions
                    // match the resized background.
                    init();
                }

                @Override
                public void onItemNewPosition(EntityLoyaltyGamePullItem item, float x, float y) {
                    if (currentPullView != null) {
                        updateViewPosition(currentPullView, item, x, y);
                    }
                }

                @Override
                public void onItemReset(EntityLoyaltyGamePullItem item, boolean fail) {
                    if (fail) {
                        playSound(soundIdWrong);
                    }
                    // Animates the held view back to its start; a fail flag only adds the
                    // wrong-answer sound.
                    moveView(item, false, null);
                }

                @Override
                public void onItemReachedFinish(EntityLoyaltyGamePullItem item, boolean lastItem) {
                    if (lastItem) {
                        setGameFinished();
                        trackClick(R.string.tracker_click_loyalty_wires_game_last_wire);
                    }
                    playSound(soundIdCorrect);
                    // Only the last item passes finishRunnable, so next() is scheduled after its
                    // animation ends.
                    moveView(item, true, lastItem ? finishRunnable : null);
                }

                @Override
                public void idle() {
                    skipGame();
                }

                @Override
                public void exception() {
                    BlockLoyaltyGameWires.super.exception();
                }
            });
        }

        return interactor;
    }

    private void init() {
        // Arrays.asList is backed by colorsArray, so the shuffle reorders that array itself, and
        // each init starts from the previous order.
        List<Integer> colors = Arrays.asList(colorsArray);
        Collections.shuffle(colors, new Random());
        // Items are cleared before rebuilding, because init runs on each onSizesReady.
        items.clear();
        for (int i = 0; i < startIds.length; i++) {
            int startId = startIds[i];
            int targetId = SelectorGames.getGameWiresTargetId(startId);
            int startWireId = SelectorGames.getGameWiresWireId(startId);
            int targetWireId = SelectorGames.getGameWiresWireId(targetId);
            int color = getResColor(colors.get(i));

            View view = initStartView(startId);
            ImageView startWire = findView(startWireId);
            ImageView targetWire = findView(targetWireId);
            startWire.setColorFilter(color);
            targetWire.setColorFilter(color);
            EntityLoyaltyGamePullItem item = new EntityLoyaltyGamePullItem();
            prepareRect(item.getInitialRect(), view);
            prepareRect(item.getTargetRect(), findView(targetId));
            Paint paint = item.getPaint();
            paint.setColor(color);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(item.getWidth() * TRAIL_SIZE_PERCENT);
            items.put(view, item);
            // Targets are registered in start-id order, matching the item order.
            if (interactor != null) {
                interactor.addTarget(item.getTargetRect());
            }
        }
    }

    private View initStartView(int startId) {
        View view = findView(startId);
        // The first contact pressed becomes currentPullView; touches on other contacts are ignored
        // until moveView or resetCurrentPull clears it. Every event is consumed, even for views
        // without an item.
        view.setOnTouchListener((v, motionEvent) -> {
            EntityLoyaltyGamePullItem item = items.get(v);
            if (item != null) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (currentPullView == null) {
                            currentPullView = v;
                        }
                        if (v == currentPullView && interactor != null) {
                            interactor.onMoveStart(item, motionEvent.getRawX(), motionEvent.getRawY());
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (v == currentPullView && interactor != null) {
                            interactor.onMoveEnd(item);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (v == currentPullView && interactor != null) {
                            interactor.onMove(item, motionEvent.getRawX(), motionEvent.getRawY());
                        }
                        break;
                }
            }
            return true;
        });
        return view;
    }

    private void playSound(int soundId) {
        if (soundListener != null) {
            soundListener.onSoundEvent(soundId, true, true);
        }
    }

    private void prepareRect(Rect rect, View view) {
        interactor.prepareRect(rect, view.getX(), view.getY(), view.getWidth(), view.getHeight());
    }

    private void moveView(EntityLoyaltyGamePullItem item, boolean finished, Runnable finishTask) {
        if (currentPullView == null) {
            return;
        }
        if (interactor != null) {
            // Touches stay off while the view animates, and the end listener turns them back on.
            interactor.setTouchesEnabled(false);
        }
        // Success moves the view to the target in 50 ms; failure returns it to the start in 150
        // ms. The trail is redrawn on every animation frame.
        currentPullView.animate()
                .x(finished ? item.getTargetX() : item.getInitialX())
                .y(finished ? item.getTargetY() : item.getInitialY())
                .setDuration(finished ? FINAL_ANIM_DURATION : RESET_ANIM_DURATION)
                .setUpdateListener(a -> trailView.pathChanged(currentPullView, item))
                .setListener((IAnimationEnd) animation -> {
                    if (finished) {
                        // Hides the dragged start contact and its target contact once the wire is
                        // connected.
                        showWireContacts(currentPullView, false);
                    }
                    if (interactor != null) {
                        interactor.setTouchesEnabled(true);
                    }
                    if (finishTask != null) {
                        finishGame(finishTask);
                    }
                    // Cleared last, after the finish has been scheduled, so the next ACTION_DOWN
                    // can take over a contact.
                    currentPullView = null;
                });
    }

    /**
     * Snaps every item to its target and hides all contacts without animation, then schedules
     * next() after the usual delay.
     */
    private void autoFinish() {
        setGameFinished();
        if (interactor != null) {
            interactor.setTouchesEnabled(false);
        }
        for (View view : items.keySet()) {
            setEdgeViewPosition(view, false);
        }
        finishGame(finishRunnable);
    }

    /**
     * Cancels the pending finish and any animation, returns the held wire to its start and reverts
     * that item in the interactor. Touches are turned back on, and the finished flag is cleared
     * for onActivityResume to restore.
     */
    private void resetCurrentPull() {
        cancelDelayedTasks();
        if (currentPullView != null) {
            setEdgeViewPosition(currentPullView, true);
        }
        if (interactor != null) {
            interactor.setTouchesEnabled(true);
        }
        currentPullView = null;
        gameFinished = false;
    }

    /**
     * initial true puts the view at its start, shows both contacts and reverts the item; false
     * puts it at the target and hides them.
     */
    private void setEdgeViewPosition(View view, boolean initial) {
        EntityLoyaltyGamePullItem item = items.get(view);
        if (item != null) {
            float xPos = initial ? item.getInitialX() : item.getTargetX();
            float yPos = initial ? item.getInitialY() : item.getTargetY();
            updateViewPosition(view, item, xPos, yPos);
            showWireContacts(view, initial);
            if (initial && interactor != null) {
                interactor.revertItem(item);
            }
        }
    }

    private void updateViewPosition(View view, EntityLoyaltyGamePullItem item, float x, float y) {
        view.setX(x);
        view.setY(y);
        trailView.pathChanged(view, item);
    }

    private void showWireContacts(View view, boolean start) {
        // The target contact is found from the start view's id through SelectorGames.
        visible(findView(SelectorGames.getGameWiresTargetId(view.getId())), start);
        visible(view, start);
    }

    private void finishGame(Runnable finalTask) {
        allWiresConnected = true;
        // next() runs 500 ms later, leaving time to see the final state.
        finishHandler.postDelayed(finalTask, MECHANICS_HIDE_DELAY);
    }

    private void cancelDelayedTasks() {
        finishHandler.removeCallbacks(finishRunnable);
        cancelAnimation();
    }

    private void cancelAnimation() {
        if (currentPullView != null) {
            // Listeners are removed before the cancel, so the cancelled animation does not run the
            // end steps that re-enable touches, schedule the finish or release the view.
            currentPullView.animate().setUpdateListener(null).setListener(null).cancel();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_game_wires;
    }

    @Override
    public int getRulesDrawableId() {
        return R.drawable.ic_loyalty_game_wires_notice;
    }

    @Override
    public int getRulesStringId() {
        return R.string.loyalty_game_wires_rules;
    }
}
