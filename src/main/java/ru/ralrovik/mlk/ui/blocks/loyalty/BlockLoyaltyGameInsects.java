/*
 * Runs a tap-to-catch game in which insect images fly over a playground view, while an
 * InteractorLoyaltyGameCatch decides their positions and reports cracks. start reads the layout
 * sizes once layout is done, and the interactor scales the background and calls onSizesReady,
 * which builds the insect views and starts them. Each onItemNewPosition plays an optional turn and
 * then a move on one view, and the end of the move reports back through itemStopped, which closes
 * the loop. Taps go to the interactor's onTouch, and onItemCrack shows the cracked image, plays a
 * random crack sound and fades the view out after a delay. The items map, pairing each view with
 * its entity, is the state shared by lookups, pause and resume, and autoFinish.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IAnimationEnd;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGameCatchItem;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyGameCatch;
import ru.quararo.games.logic.selectors.SelectorGames;

public class BlockLoyaltyGameInsects extends BlockLoyaltyGameBase<InteractorLoyaltyGameCatch.Callback, InteractorLoyaltyGameCatch> {

    /**
     * Time in ms that a cracked image stays fully visible before its fade starts.
     */
    private static final int CRACKED_STALE_DURATION = 1000;
    private static final int CRACKED_FADE_DURATION = 500;
    /**
     * Time in ms of the turn played before a move, used only when the entity's rotationBy is
     * non-zero.
     */
    private static final int ROTATION_DURATION = 100;

    /**
     * Set by autoFinish so that the last crack it causes is not tracked as a user click.
     */
    private boolean isAutoFinish;
    /**
     * Each entry creates one insect view, so six insects are made, two for each drawable.
     */
    private final int[] itemsDrawables = {
            R.drawable.games_insects_item_1,
            R.drawable.games_insects_item_1,
            R.drawable.games_insects_item_2,
            R.drawable.games_insects_item_2,
            R.drawable.games_insects_item_3,
            R.drawable.games_insects_item_3
    };
    /**
     * Keys are the live views and values are the entities passed to the interactor; finding the
     * view for an entity is a linear scan in getItemView.
     */
    private final HashMap<ImageView, EntityLoyaltyGameCatchItem> items = new HashMap<>();
    private final LinearInterpolator interpolator = new LinearInterpolator();
    private final ArrayList<Integer> soundIdsCrack = new ArrayList<>();
    /**
     * Holds the delayed fade runnables so that cancelDelayedTasks can drop all of them in one
     * call.
     */
    private final Handler crackHandler = new Handler();
    private final Random random = new Random();

    private final ImageView bgImage;
    private final ViewGroup playground;

    public BlockLoyaltyGameInsects(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        bgImage = (ImageView) findView(R.id.image);
        playground = (ViewGroup) findView(R.id.playground);
    }

    @Override
    public void start() {
        super.start();

        // Posted so that the playground and background sizes are read after layout, when getWidth
        // and getHeight are no longer zero.
        getView().post(() -> {
            interactor.setPlayground(playground.getX(), playground.getY(), playground.getWidth(), playground.getHeight());
            interactor.prepareScale(getView().getHeight(), getView().getWidth(), bgImage.getHeight(), bgImage.getWidth());
        });

        showRules();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        proceedGame();
    }

    @Override
    public void onActivityPause() {
        // Pending fades and animation listeners are removed first, so no callback reaches the
        // interactor or next while paused; proceedGame rebuilds the state on resume.
        cancelDelayedTasks();
        super.onActivityPause();
    }

    @Override
    public void destroy() {
        cancelDelayedTasks();
        super.destroy();
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_game_insects;
    }

    @Override
    public int getVideoPath(int videoType) {
        // Type 0 selects the intro asset and any other value selects the final one.
        return videoType == 0 ? R.string.asset_game_insects_intro : R.string.asset_game_insects_final;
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
    protected IEventListener getDialogListenerCloseGame() {
        // Closing through the dialog cracks every remaining insect instead of leaving; see
        // autoFinish.
        return this::autoFinish;
    }

    @Override
    public void loadCustomSounds(SoundPool soundPool) {
        soundIdsCrack.add(loadSound(soundPool, R.string.asset_game_insects_sound_crack_1));
        soundIdsCrack.add(loadSound(soundPool, R.string.asset_game_insects_sound_crack_2));
    }

    @Override
    public void unloadCustomSounds(SoundPool soundPool) {
        for (Integer soundId : soundIdsCrack) {
            unloadSound(soundPool, soundId);
        }
    }

    @Override
    protected InteractorLoyaltyGameCatch initInteractor() {
        // An existing interactor is reused, so repeated calls keep one interactor and its
        // callback.
        if (interactor == null) {
            interactor = new InteractorLoyaltyGameCatch(getResDimenPixels(R.dimen.loyalty_game_insects_distance), getDisposer(), new InteractorLoyaltyGameCatch.Callback() {
                @Override
                public void onSizesReady(int bgWidth, int bgHeight) {
                    setBackgroundSize(bgImage, bgWidth, bgHeight);
                    // The items are built only after the interactor has reported the scaled sizes,
                    // so they never exist before prepareScale has answered.
                    init();
                }

                @Override
                public void onItemNewPosition(EntityLoyaltyGameCatchItem item, long flightDuration, boolean newFly) {
                    ImageView view = getItemView(item);
                    if (view != null) {
                        updateItemPosition(view, item, flightDuration, newFly);
                    }
                }

                @Override
                public void onItemCrack(EntityLoyaltyGameCatchItem item, boolean isLast) {
                    // The last crack marks the game finished at once, but moving to the next step
                    // waits until its fade ends in animateItemCrack.
                    if (isLast) {
                        setGameFinished();
                        if (!isAutoFinish) trackClick(R.string.tracker_click_loyalty_insects_game_last_insect);
                    }

                    // Picks one of the loaded crack sounds uniformly at random.
                    int soundId = soundIdsCrack.get(random.nextInt(soundIdsCrack.size()));
                    if (soundListener != null) soundListener.onSoundEvent(soundId, true, true);

                    ImageView view = getItemView(item);
                    if (view != null) {
                        // Stops further taps on this view from reaching its click listener while
                        // it cracks.
                        view.setClickable(false);
                        animateItemCrack(view, item, isLast);
                    }
                }

                @Override
                public void idle() {
                    skipGame();
                }

                @Override
                public void exception() {
                    BlockLoyaltyGameInsects.super.exception();
                }
            });
        }
        return interactor;
    }

    private void init() {
        // The same listener serves the insects and the root view: a tap on an insect passes its
        // entity, and a tap on the background passes null.
        View.OnClickListener listener = v -> {
            EntityLoyaltyGameCatchItem item = v instanceof ImageView ? items.get(v) : null;
            if (interactor != null) interactor.onTouch(item);
        };

        for (int drawableRes : itemsDrawables) {
            ImageView item = new ImageView(activity);
            item.setImageResource(drawableRes);
            KitViewHelper.setLpWrap(item);
            // measure(0, 0) uses UNSPECIFIED specs, which gives the drawable's natural size before
            // the view is attached.
            item.measure(0, 0);
            item.setOnClickListener(listener);

            float crackedScale = SelectorGames.getGameInsectsCrackedScale(drawableRes);
            int width = item.getMeasuredWidth();
            int height = item.getMeasuredHeight();

            EntityLoyaltyGameCatchItem data = new EntityLoyaltyGameCatchItem();
            data.setWidth(width);
            data.setHeight(height);
            data.setCrackedRes(SelectorGames.getGameInsectsCrackedRes(drawableRes));
            // The margins centre the smaller cracked image inside the original box; for example,
            // width 100 and scale 0.8 give (100 - 80) / 2 = 10 px on each side.
            data.setCrackedMarginHrz((width - (int) (width * crackedScale)) / 2);
            data.setCrackedMarginVrt((height - (int) (height * crackedScale)) / 2);

            items.put(item, data);
        }

        getView().setOnClickListener(listener);
        // Passes a new list of the entities with the speed range in pixels; positions come back
        // through onItemNewPosition.
        interactor.startItems(new ArrayList<>(items.values()), getResDimenPixels(R.dimen.loyalty_game_insects_min_speed), getResDimenPixels(R.dimen.loyalty_game_insects_max_speed));
    }

    private ImageView getItemView(EntityLoyaltyGameCatchItem item) {
        // Linear search over the six views that depends on the entity's equals; it returns null
        // when no view holds the entity.
        for (ImageView view : items.keySet()) {
            if (item.equals(items.get(view))) {
                return view;
            }
        }
        return null;
    }

    private void updateItemPosition(View view, EntityLoyaltyGameCatchItem data, long duration, boolean addToPlayground) {
        // A view joins the playground only on its first flight, placed at the previous point;
        // later calls only animate it.
        if (addToPlayground && view.getParent() == null) {
            view.setX(data.getPrevPoint().x);
            view.setY(data.getPrevPoint().y);
            playground.addView(view);
        }

        // Drops the running animation and its listener so that the interrupted move does not
        // report itemStopped.
        cancelViewAnimations(view);

        if (data.getRotationBy() == 0) moveItem(view, data, duration);
        else rotateItem(view, data, duration);
    }

    private void rotateItem(View view, EntityLoyaltyGameCatchItem data, long duration) {
        view.animate()
                .setInterpolator(interpolator)
                .setDuration(ROTATION_DURATION)
                .rotationBy(data.getRotationBy())
                .setListener((IAnimationEnd) animation -> {
                    // Sets the absolute angle from the entity so the view matches it exactly
                    // before the move starts.
                    view.setRotation(data.getRotation());
                    moveItem(view, data, duration);
                });
    }

    private void moveItem(View view, EntityLoyaltyGameCatchItem data, long duration) {
        view.animate()
                .setInterpolator(interpolator)
                .setDuration(duration)
                .translationX(data.getNextPoint().x)
                .translationY(data.getNextPoint().y)
                .setListener((IAnimationEnd) animation -> {
                    // Reports the view's actual end position and angle, so the interactor gets
                    // where the item really stopped.
                    if (interactor != null) interactor.itemStopped(data, view.getX(), view.getY(), view.getRotation());
                });
    }

    private void animateItemCrack(ImageView view, EntityLoyaltyGameCatchItem data, boolean proceed) {
        cancelViewAnimations(view);

        // Offsets the view by the cracked margins so the smaller cracked image stays centred where
        // the insect was.
        KitViewHelper. setLpMarginWrap(view,
                KitViewHelper. Offsets.left(data.getCrackedMarginHrz()).setTop(data.getCrackedMarginVrt()));
        view.setImageResource(data.getCrackedRes());

        Runnable fadeOutAndHide = () -> view.animate().setInterpolator(interpolator)
                .setDuration(CRACKED_FADE_DURATION)
                .alpha(0)
                .setListener((IAnimationEnd) animation -> {
                    gone(view);
                    // Only the last insect calls next, so the game moves on only after its image
                    // has faded.
                    if (proceed) next();
                });

        crackHandler.postDelayed(fadeOutAndHide, CRACKED_STALE_DURATION);
    }

    private void autoFinish() {
        // The flag is set before the touches so that onItemCrack skips click tracking for the last
        // insect.
        isAutoFinish = true;
        // Sends a touch for every entity in the map, one at a time.
        for (EntityLoyaltyGameCatchItem item : items.values()) {
            if (interactor != null) interactor.onTouch(item);
        }
    }

    private void proceedGame() {
        // There is nothing to restore once the game has already moved on.
        if (calledNextStep) return;

        // Starts as true only when items exist, so an empty map before init never counts as
        // finished.
        boolean allCracked = !items.isEmpty();

        for (EntityLoyaltyGameCatchItem item : items.values()) {
            ImageView view = getItemView(item);
            if (view == null) continue;

            boolean isCracked = item.isCracked();
            allCracked = allCracked && isCracked;

            // Cracked insects are hidden, which covers fades dropped at pause, and uncracked ones
            // are reported at their current spot so the interactor resumes them from there.
            visible(view, !isCracked);
            if (!isCracked && interactor != null) {
                interactor.itemStopped(item, view.getX(), view.getY(), view.getRotation());
            }
        }

        // Every insect cracked while paused, and the cancelled fade can no longer call next, so
        // the game finishes and advances here.
        if (allCracked) {
            setGameFinished();
            next();
        }
    }

    private void cancelDelayedTasks() {
        // A null token removes every pending runnable and message from this handler.
        crackHandler.removeCallbacksAndMessages(null);
        for (View item : items.keySet()) cancelViewAnimations(item);
    }

    private void cancelViewAnimations(View view) {
        // The listener is cleared first because cancelling would otherwise still call the end
        // listener.
        view.animate().setListener(null).cancel();
    }

    @Override
    public int getRulesStringId() {
        return R.string.loyalty_game_insects_rules;
    }

    @Override
    public int getRulesDrawableId() {
        return R.drawable.ic_loyalty_game_choose_notice;
    }
}
