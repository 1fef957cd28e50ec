/*
 * Runs a catch game in which six insect images move around a playground and crack when tapped,
 * while an InteractorGameCatch decides their paths and hits. start posts a measurement of the
 * playground and background to the interactor after layout. The interactor answers through
 * onSizesReady, which builds the image views and passes their entities back through startItems.
 * Each onItemNewPosition then runs a rotate-then-move animation that ends by reporting
 * itemStopped, so the interactor can pick the next leg. Taps go out through onTouch and come back
 * as onItemCrack. The items map, pairing each view with its entity, is the state all these paths
 * share, and pause, resume and destroy cancel or replay the pending animations.
 */
package ru.quararo.games.ui.blocks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

import ru.quararo.games.R;
import ru.quararo.games.di.ui.blocks.gameinsects.BlockGameInsectsComponent;
import ru.quararo.games.di.ui.blocks.gameinsects.BlockGameInsectsDependencyProvider;
import ru.quararo.games.logic.entities.EntityGameCatchItem;
import ru.quararo.games.logic.interactors.InteractorGameCatch;
import ru.quararo.games.logic.selectors.SelectorGames;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class BlockGameInsects extends BlockGameBase<InteractorGameCatch.Callback, InteractorGameCatch> {

    private static final int ROTATION_DURATION = 100;
    private static final int CRACKED_STALE_DURATION = 1000;
    private static final int CRACKED_FADE_DURATION = 500;

    /**
     * Each drawable appears twice, so init creates two image views per insect kind, six in total.
     */
    private final int[] itemsDrawables = new int[]{
            R.drawable.games_insects_item_1, R.drawable.games_insects_item_1,
            R.drawable.games_insects_item_2, R.drawable.games_insects_item_2,
            R.drawable.games_insects_item_3, R.drawable.games_insects_item_3,
    };

    /**
     * Keyed by view, so a clicked view finds its entity directly, while finding the view for an
     * entity means scanning every entry in getItemView.
     */
    private final HashMap<ImageView, EntityGameCatchItem> items = new HashMap<>();
    private final ViewGroup playground;
    private final ImageView bgImage;

    /**
     * Set only by autoFinish, so the last-insect click is tracked only when the player cracked
     * every insect by hand.
     */
    private boolean isAutoFinish;

    private final LinearInterpolator interpolator = new LinearInterpolator();
    /**
     * Filled by loadCustomSounds. onItemCrack picks one of these at random, and nextInt throws on
     * an empty list, so sounds must be loaded before the first crack.
     */
    private final ArrayList<Integer> soundIdsCrack = new ArrayList<>();

    /**
     * Holds the delayed fade-out runnables for cracked insects, so cancelDelayedTasks can drop all
     * of them with a single call.
     */
    private final Handler crackHandler = new Handler();
    private final Random random = new Random();

    @Override
    protected int getRootViewId() {
        return R.id.game_insects_main;
    }

    public BlockGameInsects(Activity activity, View view, Group parent, BlockGameInsectsDependencyProvider dependencyProvider) {
        super(activity, view, parent);

        BlockGameInsectsComponent.create(dependencyProvider).inject(this);

        bgImage = findView(R.id.image);
        playground = findView(R.id.playground);
    }

    /**
     * Builds one wrap-content view per drawable and measures it unattached to get its natural
     * size. It stores that size, along with the cracked image and its centering margins, in a new
     * entity. Runs from onSizesReady, after the background has been scaled.
     */
    private void init() {
        final View.OnClickListener itemClickListener = v -> {
            // The same listener is set on the root view, where v is not an ImageView, so a tap
            // that misses every insect reaches onTouch with a null item.
            EntityGameCatchItem item = v instanceof ImageView ? items.get((ImageView) v) : null;

            if (interactor != null) interactor.onTouch(item);
        };

        for (int res : itemsDrawables) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(res);
            KitViewHelper.setLpWrap(imageView);
            // A spec of 0 means UNSPECIFIED with size 0, so the view reports its drawable's
            // intrinsic size even before it has a parent.
            imageView.measure(0, 0);
            imageView.setOnClickListener(itemClickListener);

            float crackedScale = SelectorGames.getGameInsectsCrackedScale(res);
            int width = imageView.getMeasuredWidth();
            int height = imageView.getMeasuredHeight();

            EntityGameCatchItem item = new EntityGameCatchItem();
            item.setWidth(width);
            item.setHeight(height);
            item.setCrackedRes(SelectorGames.getGameInsectsCrackedRes(res));
            // Centers the smaller cracked image inside the original bounds: for width 100 and
            // scale 0.8, the left margin is (100 - 80) / 2 = 10 pixels.
            item.setCrackedMarginHrz((width - (int) (width * crackedScale)) / 2);
            item.setCrackedMarginVrt((height - (int) (height * crackedScale)) / 2);

            items.put(imageView, item);
        }

        getView().setOnClickListener(itemClickListener);

        // The interactor gets a new list holding the map's entities, plus the minimum and maximum
        // speeds in pixels taken from dimens.
        interactor.startItems(new ArrayList<>(items.values()), getResDimenPixels(R.dimen.games_insects_min_speed), getResDimenPixels(R.dimen.games_insects_max_speed));
    }

    @Override
    public int getRulesStringId() {
        return R.string.games_insects_rules;
    }

    @Override
    public int getRulesDrawableId() {
        return R.drawable.games_ic_choose_notice;
    }

    @Override
    public int getVideoPath(int sequenceNumber) {
        switch (sequenceNumber) {
            case 0: return R.string.games_asset_insects_intro;
            default: return R.string.games_asset_insects_final;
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

        // Deferred until after layout, so the playground's position and the view sizes are real
        // values rather than the zeros they can be during start.
        view.post(() -> {
            interactor.setPlayground(playground.getX(), playground.getY(), playground.getWidth(), playground.getHeight());
            interactor.prepareScale(getView().getHeight(), getView().getWidth(), bgImage.getHeight(), bgImage.getWidth());
        });

        showRules();
    }

    @Override
    protected InteractorGameCatch initInteractor() {
        if (interactor == null) {
            // Created once and reused on later calls. The callback routes every interactor event
            // back into this block.
            interactor = new InteractorGameCatch(getResDimenPixels(R.dimen.games_insects_distance), getDisposer(), new InteractorGameCatch.Callback() {

                @Override
                public void exception() {
                    BlockGameInsects.super.exception();
                }

                @Override
                public void idle() {
                    skipGame();
                }

                @Override
                public void onSizesReady(int finalWidth, int finalHeight) {
                    setBackgroundSize(bgImage, finalWidth, finalHeight);
                    init();
                }

                @Override
                public void onItemNewPosition(final EntityGameCatchItem item, final long animationDuration, boolean isInitial) {
                    ImageView itemView = getItemView(item);

                    if (itemView != null) updateItemPosition(itemView, item, animationDuration, isInitial);
                }

                @Override
                public void onItemCrack(EntityGameCatchItem item, boolean lastCrack) {
                    if (lastCrack) {
                        // The game is marked finished at once, but next() waits until the last
                        // insect's fade in animateItemCrack has ended.
                        setGameFinished();
                        if (!isAutoFinish) tracker.trackClick(getResString(R.string.games_tracker_click_insects_last_insect));
                    }

                    final int soundId = soundIdsCrack.get(random.nextInt(soundIdsCrack.size()));
                    if (soundListener != null) soundListener.onSoundEvent(soundId, true, true);

                    ImageView itemView = getItemView(item);

                    if (itemView != null) {
                        // Stops a cracked insect from taking further taps while its cracked image
                        // is shown and fades.
                        itemView.setClickable(false);
                        animateItemCrack(itemView, item, lastCrack);
                    }
                }
            });
        }

        return interactor;
    }

    @Override
    protected KitEventListener getDialogListenerCloseGame() {
        // Closing the game from the dialog cracks every insect automatically instead of simply
        // leaving.
        return this::autoFinish;
    }

    @Override
    public void loadCustomSounds(SoundPool soundPool) {
        soundIdsCrack.add(loadSound(soundPool, R.string.games_asset_insects_sound_crack_1));
        soundIdsCrack.add(loadSound(soundPool, R.string.games_asset_insects_sound_crack_2));
    }

    @Override
    public void unloadCustomSounds(SoundPool soundPool) {
        for (Integer soundId : soundIdsCrack) unloadSound(soundPool, soundId);
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        proceedGame();
    }

    @Override
    public void onActivityPause() {
        // Animations are cancelled before the base pause, so none of their end listeners reports a
        // stop while the block is paused.
        cancelDelayedTasks();
        super.onActivityPause();
    }

    @Override
    public void destroy() {
        cancelDelayedTasks();
        super.destroy();
    }

    private void cancelDelayedTasks() {
        crackHandler.removeCallbacksAndMessages(null);

        for (View view : items.keySet()) cancelViewAnimations(view);
    }

    private void cancelViewAnimations(View view) {
        // The listener is cleared before cancelling, so the cancelled animation's end callback
        // does not report itemStopped, chain a move or call next.
        view.animate().setListener(null).cancel();
    }

    /**
     * Restores the game after a resume. Cracked insects are hidden, and each uncracked one
     * restarts from its current spot by being reported as stopped. If every insect is already
     * cracked, the block moves to the next step. allCracked starts false for an empty map, so a
     * game with no items never counts as finished.
     */
    private void proceedGame() {
        if (calledNextStep) return;

        boolean allCracked = !items.isEmpty();

        for (EntityGameCatchItem item : items.values()) {
            ImageView itemView = getItemView(item);

            if (itemView == null) continue;

            boolean cracked = item.isCracked();
            allCracked = allCracked && cracked;

            visible(itemView, !cracked);

            if (!cracked && interactor != null) interactor.itemStopped(item, itemView.getX(), itemView.getY(), itemView.getRotation());
        }

        if (allCracked) {
            setGameFinished();
            next();
        }
    }

    private void autoFinish() {
        isAutoFinish = true; // for analytics

        // Feeds each item through onTouch as if the player had tapped it, so cracking, sounds and
        // the last-crack handling follow the normal path.
        for (EntityGameCatchItem item : items.values()) {
            if (interactor != null) interactor.onTouch(item);
        }
    }

    private void updateItemPosition(View itemView, EntityGameCatchItem item, final long animationDuration, boolean isInitial) {
        // A view is added to the playground only on its first placement, at the entity's previous
        // point; later calls only animate it.
        if (isInitial && itemView.getParent() == null) {
            itemView.setX(item.getPrevPoint().x);
            itemView.setY(item.getPrevPoint().y);
            playground.addView(itemView);
        }

        cancelViewAnimations(itemView);

        // With no turn needed the item moves straight away; otherwise moveItem is chained from the
        // end of the rotation.
        if (item.getRotationBy() == 0f) {
            moveItem(itemView, item, animationDuration);
            return;
        }

        rotateItem(itemView, item, animationDuration);
    }

    private void rotateItem(View itemView, EntityGameCatchItem item, final long animationDuration) {
        itemView.animate()
                .setInterpolator(interpolator)
                .setDuration(ROTATION_DURATION)
                .rotationBy(item.getRotationBy())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Snaps the view to the entity's exact rotation, since the relative
                        // rotationBy animation could leave it slightly off the target angle.
                        itemView.setRotation(item.getRotation());

                        moveItem(itemView, item, animationDuration);
                    }
                });
    }

    /**
     * Animates translation to the entity's next point over the duration the interactor chose. On
     * end it reports the reached position, which lets the interactor issue the next
     * onItemNewPosition.
     */
    private void moveItem(View itemView, EntityGameCatchItem item, final long animationDuration) {
        itemView.animate()
                .setInterpolator(interpolator)
                .setDuration(animationDuration)
                .translationX(item.getNextPoint().x)
                .translationY(item.getNextPoint().y)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (interactor != null) {
                            interactor.itemStopped(item, itemView.getX(), itemView.getY(), itemView.getRotation());
                        }
                    }
                });
    }

    private void animateItemCrack(final ImageView itemView, final EntityGameCatchItem item, boolean lastCrack) {
        cancelViewAnimations(itemView);

        // The cracked image is smaller, so the computed margins shift it to stay centered where
        // the insect was.
        KitViewHelper.setLpMarginWrap(itemView, KitViewHelper.Offsets.left(item.getCrackedMarginHrz()).setTop(item.getCrackedMarginVrt()));

        itemView.setImageResource(item.getCrackedRes());

        Runnable crackRunnable = () -> itemView.animate()
                .setInterpolator(interpolator)
                .setDuration(CRACKED_FADE_DURATION)
                .alpha(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        gone(itemView);

                        if (lastCrack) next();
                    }
                });

        // The cracked image stays for 1000 ms, then fades over 500 ms. After that the view is gone
        // and, for the last insect, the block moves to the next step.
        crackHandler.postDelayed(crackRunnable, CRACKED_STALE_DURATION);
    }

    /**
     * Linear search by equals over the map's entries; it returns null when the entity belongs to
     * no view.
     */
    private ImageView getItemView(EntityGameCatchItem item) {
        for (ImageView view : items.keySet()) {
            if (item.equals(items.get(view))) return view;
        }

        return null;
    }
}
