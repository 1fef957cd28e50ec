/*
 * Shows the loyalty marathon card in one of three states picked by result: a game state with a
 * play button, a reward state built from a loaded reward, and a no-game state that also serves for
 * errors. Every state calls prepareBg, prepareDim, prepareShadow and prepareButton, then shows
 * either the summary view or the reward view and hides the other. Button taps start loaders and
 * hand their results to the game, offer or story listener set through the fluent setters. A
 * pull-to-refresh sets isPtr so the next reward load refreshes instead of starting, and result
 * clears the flag.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.zenbeno.ui.tools.ViewHelper;
import ru.zenbeno.ui.views.ButtonProgress;
import ru.zenbeno.utils.format.UtilFormatDate;
import ru.zenbeno.utils.resources.UtilResources;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyMarathonReward;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyMarathonReward;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyMarathonSummary;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockParallax;
import ru.ralrovik.mlk.ui.blocks.common.BlockTimer;
import ru.ralrovik.mlk.ui.customviews.ColoredShadowView;

public class BlockLoyaltyMarathon extends Block {

    /**
     * Zero means no resource: prepareShadow hides the shadow for it, prepareButton is given it
     * when hidden, and initRewardView passes it as the bottom offset of the parallax.
     */
    private final static int EMPTY_RES_ID = 0;

    private View summary, reward;
    private ImageView dim;
    private ButtonProgress button;
    private ColoredShadowView shadow;
    private BlockTimer timer;
    private BlockParallax parallax;
    private View content;
    private IValueListener<EntityLoyaltyMarathonReward> gameListener;
    private IValueListener<EntityLoyaltyOfferDetailed> offerListener;
    private IValueListener<String> storyListener;
    /**
     * Created lazily by loader() and then reused, so loadGame reads the error from the same
     * instance it refreshed.
     */
    private LoaderLoyaltyMarathonReward loader;
    /**
     * Set by the pull-to-refresh callback and cleared at the end of result. Only a reward load
     * started from that same result call sees true.
     */
    private boolean isPtr;

    public BlockLoyaltyMarathon(Activity activity, View view, Group group) {
        super(activity, view, group);

        summary = findView(R.id.summary);
        reward = findView(R.id.reward);
        dim = findView(R.id.dim);
        button = findView(R.id.actionBtn);
        shadow = findView(R.id.shadow);
        content = findView(R.id.content);

        // The timer and the parallax are sub-blocks over the same root view and group, and they
        // report through this block's tracker.
        timer = new BlockTimer(activity, this.view, getGroup(), tracker)
                .setStyleWarningBg();
        parallax = new BlockParallax(activity, this.view, getGroup(), tracker)
                .bindToSensor();

        initPtr();
    }

    /**
     * Game state: the button text, the story id and the banner texts come from the summary. Each
     * falls back to null when the summary is missing, so the button label and the texts can be
     * empty while the button stays visible.
     */
    private void initGameView(DataEntityLoyaltyMarathonSummary marathonSummary) {
        prepareBg(
                R.drawable.loyalty_marathon_bg_game,
                getResDimenPixels(R.dimen.loyalty_marathon_summary_parallax_bottom),
                R.layout.view_loyalty_marathon_summary_layer_1,
                R.layout.view_loyalty_marathon_summary_layer_2,
                R.layout.view_loyalty_marathon_summary_layer_3
        );

        prepareDim(
                R.drawable.loyalty_marathon_dim_game,
                false
        );

        prepareShadow(R.color.loyalty_marathon_shadow_summary);

        // The button is always shown in this state, and a tap runs loadGame.
        prepareButton(marathonSummary != null ? marathonSummary.getButtonText() : null, true, R.drawable.button_round_green_transition, v -> loadGame());

        prepareSummary(R.drawable.loyalty_marathon_game,
                marathonSummary != null ? marathonSummary.getInfoStoriesId() : null,
                marathonSummary != null ? marathonSummary.getBannerTitle() : null, marathonSummary != null ? marathonSummary.getBannerSubtitle() : null);
    }

    /**
     * No-game state, also used when loading fails. A null summary switches the title and text to
     * the error strings; otherwise the no-game strings are used. The dim is small, and the shadow
     * and the button are hidden by passing EMPTY_RES_ID and false.
     */
    private void initNoGameView(DataEntityLoyaltyMarathonSummary marathonSummary) {
        prepareBg(
                R.drawable.loyalty_marathon_bg_no_game,
                getResDimenPixels(R.dimen.loyalty_marathon_summary_parallax_bottom),
                R.layout.view_loyalty_marathon_summary_layer_1,
                R.layout.view_loyalty_marathon_summary_layer_2,
                R.layout.view_loyalty_marathon_summary_layer_3
        );

        prepareDim(
                R.drawable.loyalty_marathon_dim_no_game,
                true
        );

        prepareShadow(EMPTY_RES_ID);

        prepareButton(null, false, EMPTY_RES_ID, null);

        // The story id still comes from the summary when one exists, so the info icon can appear
        // in this state too.
        prepareSummary(R.drawable.loyalty_marathon_no_game,
                marathonSummary != null ? marathonSummary.getInfoStoriesId() : null,
                marathonSummary == null ? getResString(R.string.loyalty_marathon_error_title) : getResString(R.string.loyalty_marathon_no_game_title),
                marathonSummary == null ? getResString(R.string.loyalty_marathon_error_text) : getResString(R.string.loyalty_marathon_no_game_text)
        );
    }

    /**
     * The refresh callback only raises isPtr and returns 0. It starts no reload itself, so the
     * flag takes effect only when the next result call leads to loadReward.
     */
    private void initPtr() {
        ptrInit(null, () -> {
            isPtr = true;
            return 0;
        });
    }

    /**
     * Reward state: the background, dim, shadow colour and button background all come from the
     * reward entity. prepareBg gets EMPTY_RES_ID as the bottom offset and the confetti as its only
     * parallax layer.
     */
    private void initRewardView(EntityLoyaltyMarathonReward marathonReward) {
        prepareBg(
                marathonReward.getBackgroundCornered(),
                EMPTY_RES_ID,
                marathonReward.getConfetti()
        );

        prepareDim(marathonReward.getDim(), false);

        prepareShadow(marathonReward.getShadowColor());

        // The reward's id and channel are captured when the view is built, so the tap opens the
        // offer for the reward that is shown.
        prepareButton(getResString(R.string.loyalty_marathon_reward_button), true, marathonReward.getButtonBackground(), v -> loadOffer(marathonReward.getId(), marathonReward.getChannel()));

        ImageView rewardImage = reward.findViewById(R.id.image);
        // The loader view is hidden whenever the image callback runs. A null bitmap falls back to
        // the entity's gift drawable, so a failed download still shows an image.
        Images.url(rewardImage, marathonReward.getSmallBannerUrl(), bitmap -> {
            gone(findView(R.id.loaderView));
            if (bitmap == null)
                rewardImage.setImageResource(marathonReward.getGiftImage());
        });

        TextViewHelper.setTextOrGone(reward.findViewById(R.id.title), marathonReward.getTitle());
        TextViewHelper.setTextOrGone(reward.findViewById(R.id.text), marathonReward.getSubTitle());
        TextViewHelper.setTextOrGone(reward.findViewById(R.id.badge), marathonReward.getBadgeName());

        // The timer is hidden when there is no remaining time. Otherwise it counts down in hours
        // and minutes; a value of 0 still takes this branch.
        if (!marathonReward.hasRemainingTime()) {
            timer.hide();
        } else {
            timer.showDynamic(marathonReward.getRemainingTime(), UtilFormatDate.DateFormatType.HOURS_MINUTES);
        }

        visible(reward);
        gone(summary);
        visible();
    }

    /**
     * Refreshes the shared reward loader with the refresh-summary flag on. The reward goes to
     * gameListener only when both the reward and the listener are non-null; in every other case
     * the loader's error is toasted, with errorUnavailable as the fallback, so a missing listener
     * also produces an error toast.
     */
    private void loadGame() {
        trackClick(button);
        button.showProgress();

        loader(true).refresh(getDisposer(), reward -> {
            // Progress is hidden before either branch, so the button never stays busy once the
            // callback arrives.
            button.hideProgress();
            if (reward != null && gameListener != null)
                gameListener.value(reward);
            else
                toastNoEmpty(loader.getError(), errorUnavailable());
        });
    }

    /**
     * Each tap creates its own offer loader, unlike the shared marathon loader. The local variable
     * shadows the field, so getError in the callback reads this offer loader.
     */
    private void loadOffer(String id, String channel) {
        trackClick(button);
        button.showProgress();

        LoaderLoyaltyOfferInfo loader = new LoaderLoyaltyOfferInfo(id, channel);

        loader.start(getDisposer(), offerDetailed -> {
            button.hideProgress();
            if (offerDetailed != null && offerListener != null)
                offerListener.value(offerDetailed);
            else
                toastNoEmpty(loader.getError(), errorUnavailable());
        });
    }

    /**
     * A null reward falls back to initNoGameView(null), which shows the error title and text
     * rather than the no-game ones.
     */
    private void loadReward() {
        ITaskResult<EntityLoyaltyMarathonReward> taskResult = reward -> {
            if (reward != null)
                initRewardView(reward);
            else
                initNoGameView(null);
        };

        // isPtr is read here while result is still running, before result clears it. After a pull
        // the loader refreshes instead of starting, with the refresh-summary flag off.
        if (!isPtr)
            loader(false).start(getDisposer(), taskResult);
        else
            loader(false).refresh(getDisposer(), taskResult);
    }

    /**
     * Creates the loader on the first call. Every call then applies the refresh-summary flag and
     * returns what refreshSummary returns, which the callers chain into start or refresh.
     */
    private LoaderLoyaltyMarathonReward loader(boolean refresh) {
        if (loader == null)
            loader = new LoaderLoyaltyMarathonReward();

        return loader.refreshSummary(refresh);
    }

    /**
     * The second argument goes to Offsets.bottom as the bottom margin of the parallax view.
     * Callers pass either a pixel size or EMPTY_RES_ID (0), not a resource id.
     */
    private void prepareBg(int resId, int paddingResId, int... layers) {
        content.setBackgroundResource(resId);

        ViewHelper.setLpMargin(parallax.getView(), 0, ViewHelper.Offsets.bottom(paddingResId));

        // Clearing before adding drops the layers of the previous state. Without it, each result
        // call would stack more layers on the parallax.
        parallax.clear();
        for (int layoutId : layers) {
            parallax.addLayer(layoutId);
        }
        parallax.build();
    }

    /**
     * Visibility is applied first. When the button is hidden, its label, style and click listener
     * are left as they were.
     */
    private void prepareButton(String buttonLabel, boolean isVisible, int buttonBgResId, View.OnClickListener onClick) {
        visible(button, isVisible);

        if (isVisible) {
            button.setText(buttonLabel);
            button.setStyle(R.style.ButtonRoundGreenTransition, buttonBgResId);
            button.setOnClickListener(onClick);
        }
    }


    private void prepareDim(int drawableResId, boolean isSmall) {
        dim.setImageResource(drawableResId);
        // The dim fills the width, and its height is a small or a big dimension; only the no-game
        // state asks for the small one.
        ViewHelper.setLp(dim, ViewGroup.LayoutParams.MATCH_PARENT, getResDimenPixels(isSmall ? R.dimen.loyalty_marathon_dim_small : R.dimen.loyalty_marathon_dim_big));
    }

    private void prepareShadow(int colorResId) {
        // EMPTY_RES_ID hides the shadow and skips setColor, so the colour of an earlier state
        // stays on the hidden view.
        boolean drawn = colorResId != EMPTY_RES_ID;

        visible(shadow, drawn);

        if (drawn)
            shadow.setColor(UtilResources.getColor(colorResId, activity));
    }

    /**
     * The info icon is shown only for a non-empty story id, while its click handler checks only
     * for null. A tap tracks the id and forwards it to storyListener when one is set.
     */
    private void prepareSummary(int imageResId, String storyId, String title, String bannerText) {
        ((ImageView) summary.findViewById(R.id.image)).setImageResource(imageResId);

        TextViewHelper.setTextOrGone(summary.findViewById(R.id.title), title);
        TextViewHelper.setTextOrGone(summary.findViewById(R.id.text), bannerText);

        ImageView info = summary.findViewById(R.id.info);
        info.setOnClickListener(v -> {
            if (storyId != null) {
                trackClick(storyId);
                if (storyListener != null)
                    storyListener.value(storyId);
            }
        });
        visible(info, !TextUtils.isEmpty(storyId));

        visible(summary);
        gone(reward);
        visible();
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_marathon;
    }

    /**
     * A null summary leaves the current view as it is. Otherwise the game state wins over the
     * reward: if both the game and the reward are available, the game view is shown. Only when
     * neither is available does the no-game view appear, with the summary texts.
     */
    public void result(EntityLoyaltyOffersSummary summary) {
        if (summary != null) {
            DataEntityLoyaltyMarathonSummary marathonSummary = summary.getMarathonSummary();

            if (summary.marathonGameAvailable())
                initGameView(marathonSummary);
            else if (summary.marathonRewardAvailable())
                loadReward();
            else
                initNoGameView(marathonSummary);
        }
        // Cleared on every call, including a null summary, so one pull affects at most one reward
        // load.
        isPtr = false;
    }


    /**
     * The listeners may be set after construction; loadGame, loadOffer and the info click read the
     * field when they run, so a later assignment still takes effect.
     */
    public BlockLoyaltyMarathon setGameListener(IValueListener<EntityLoyaltyMarathonReward> gameListener) {
        this.gameListener = gameListener;
        return this;
    }

    public BlockLoyaltyMarathon setOfferListener(IValueListener<EntityLoyaltyOfferDetailed> offerListener) {
        this.offerListener = offerListener;
        return this;
    }

    public BlockLoyaltyMarathon setStoryListener(IValueListener<String> storyListener) {
        this.storyListener = storyListener;
        return this;
    }
}
