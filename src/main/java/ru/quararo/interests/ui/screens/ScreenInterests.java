/*
 * Shows a horizontal list whose items are groups of up to seven interest cards, lets the user
 * toggle cards, and saves the choice through InteractorInterests. init builds the views, registers
 * the interactor callback and starts it. From then on the interactor drives the screen by calling
 * back with loaded data, errors, selection updates and the save result. The flag
 * isUpdatingItemState blocks reset, done and other card clicks while a card's image animation
 * runs, and isLimitReached, stored on each selection update, decides which cards are disabled when
 * rows are rebound. A save result unlocks the screen and hands off to Navigation.result.
 */
package ru.quararo.interests.ui.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.interests.R;
import ru.quararo.interests.di.ui.screens.ScreenInterestsComponent;
import ru.quararo.interests.di.ui.screens.ScreenInterestsDependencyProvider;
import ru.quararo.interests.logic.entities.EntityInterest;
import ru.quararo.interests.logic.entities.EntityInterests;
import ru.quararo.interests.logic.interactors.InteractorInterests;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.selector.Selector;
import ru.zenbeno.uikit_2_0.selector.helpers.SelectorState;

public class ScreenInterests extends ScreenFeature<ScreenInterests.Navigation> {

    private final static int NO_OFFSET = 0;
    private final static int NO_RESOURCE = 0;
    private final static int NO_ELEVATION = 0;
    private final static int ANIM_LENGTH_INTRO = 1200;
    private final static int ANIM_LENGTH_IMAGE = 300;

    /**
     * Distance the list is pushed away before the intro scroll; showData converts it to pixels
     * with the display density.
     */
    private final static int INTRO_OFFSET_DP = 1302;
    private int introOffsetPx; // depends on display size
    /**
     * True from a card click until that card's image animation ends; reset, done and every card
     * ignore clicks while it is set, so the interactor receives one item update at a time.
     */
    private boolean isUpdatingItemState;
    /**
     * Last limit flag from onChosenInterestsUpdated; once it is true, ViewHolder.init keeps only
     * already selected cards active.
     */
    private boolean isLimitReached;
    /**
     * Story opened by the info button; null until the button has been added to the nav bar.
     */
    private String informerStoryId;

    /**
     * These injected fields are filled by setDependencyProvider, which must run before init,
     * because init and the click handlers use them.
     */
    @Inject
    protected InteractorInterests interactor;
    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected FeatureTrackerDataApi tracker;

    private View loaderView;
    private NavBar navBar;
    private ListKit recycler;

    private Button done;
    private Button reset;

    @Override
    protected int getLayoutId() {
        return R.layout.interests_screen_main;
    }

    @Override
    protected void init() {
        // Views come first because the interactor callbacks touch them. Locator ids are set last
        // because they replace the layout ids that findView looked up.
        initViews();
        initInteractor();
        initLocatorsViews();
    }

    public ScreenInterests setDependencyProvider(ScreenInterestsDependencyProvider provider) {
        ScreenInterestsComponent.create(provider).inject(this);
        return this;
    }

    @Override
    public ScreenInterests setScreenNavigation(Navigation screenNavigation) {
        super.setScreenNavigation(screenNavigation);
        return this;
    }

    private void initViews() {
        navBar = findView(R.id.navbar);
        initNavBar(navBar, null, null, R.id.locator_screen_interests_button_back, null);
        navBar.enableTitleLarge(false);

        loaderView = findView(R.id.loader);
        // The loader stays visible until showData or showError hides it.
        visible(loaderView);

        initRecycler();

        reset = findView(R.id.reset);
        // Clearing goes to the interactor; the screen then updates through
        // onChosenInterestsUpdated rather than changing cards here.
        reset.setOnClickListener(view -> {
            if (isUpdatingItemState) return;
            tracker.trackClick(reset.getText());
            interactor.clearChosenInterests();
        });

        done = findView(R.id.done);
        // The screen stays locked while saving, and onResult unlocks it before navigating.
        done.setOnClickListener(view -> {
            if (isUpdatingItemState) return;
            tracker.trackClick(done.getText());
            lockScreenNoDelay();
            interactor.saveInterests();
        });
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        // Spacing is set between items and as padding at both ends of the horizontal list.
        recycler.setHorizontal();
        recycler.setItemSpace(R.dimen.uikit_item_spacing_3x, R.dimen.uikit_screen_padding_hrz, R.dimen.uikit_screen_padding_hrz);
    }

    private void initInteractor() {
        // exception() is routed through onDataError, so it shows the same error view as a load
        // failure.
        interactor.init(getDisposer(), new InteractorInterests.Callback() {
            @Override
            public void exception() {
                onDataError();
            }

            @Override
            public void onChosenInterestsUpdated(boolean hasChosenInterests, boolean isLimitReached) {
                updateState(hasChosenInterests, isLimitReached);
            }

            @Override
            public void onDataError() {
                showError();
            }

            @Override
            public void onDataLoaded(EntityInterests interests, boolean isDataLoadedOnScreenEnter) {
                showData(interests, isDataLoadedOnScreenEnter);
            }

            @Override
            public void onInterestsSent(boolean isResultSuccess) {
                onResult(isResultSuccess);
            }
        });

        // Started only after the callback is registered, so no result can arrive before there is a
        // receiver.
        interactor.start();
    }

    private void initLocatorsViews() {
        // Overwrites the ids used by findView in initViews; after this, R.id.recycler, R.id.reset
        // and R.id.done no longer find these views.
        recycler.setId(R.id.locator_screen_interests_list_categories);

        reset.setId(R.id.locator_screen_interests_button_reset);
        done.setId(R.id.locator_screen_interests_button_save);
    }

    /**
     * A conversion is tracked only on success; unlocking and navigation happen for both outcomes.
     */
    private void onResult(boolean isResultSuccess) {
        if (isResultSuccess) {
            tracker.trackConversion(getString(R.string.interests_tracker_conversion_id_interests_success),
                    getString(R.string.interests_tracker_conversion_name_interests_success),
                    getString(R.string.interests_tracker_conversion_type_interests_success),
                    getString(R.string.interests_tracker_conversion_action_interests_success));
        }

        unlockScreen();

        navigation.result(isResultSuccess, tracker);
    }

    /**
     * Builds the load-error view; its button tracks the click with its own text and leaves through
     * navigation.mainLoyalty.
     */
    private ErrorViewOptions prepareOptions() {
        ErrorViewOptions options = new ErrorViewOptions();
        String buttonText = getString(R.string.interests_load_error_button);

        //@formatter:off
        options.setImage(R.drawable.uikit_error)
                .setTitle(R.string.interests_load_error_title)
                .setSubtitle(R.string.interests_load_error_text)
                .setPrimaryButton(buttonText, () -> {
                    tracker.trackClick(buttonText);
                    navigation.mainLoyalty();
                }, false);
        //@formatter:on

        return options;
    }

    /**
     * Hides the loader and any earlier error view, fills the header, adds the informer button on
     * the first load that carries a story id, binds the grouped items, and plays the intro scroll
     * only when the load came from entering the screen.
     */
    private void showData(EntityInterests interests, boolean isDataLoadedOnScreenEnter) {
        gone(loaderView);
        hideErrorView();

        KitTextViewHelper.setTextOrGone(findView(R.id.title), interests.getTitle());
        Label text = findView(R.id.subtitle);
        // The subtitle is rendered as HTML only when present and hidden otherwise.
        if (interests.hasSubTitle()) KitTextViewHelper.setHtmlText(text, interests.getSubTitle());
        visible(text, interests.hasSubTitle());

        // The button is added once; later loads with a story id only update the story it opens.
        if (interests.hasStoryId()) {
            boolean isInformerAdded = informerStoryId != null;
            informerStoryId = interests.getStoryId();
            if (!isInformerAdded) {
                navBar.addButtonRight(R.id.locator_screen_interests_informer, R.drawable.uikit_ic_info_invert_24, view -> {
                    tracker.trackClick(getString(R.string.interests_tracker_click_interests_informer));
                    // Reads the field at click time, so the button opens the story id from the
                    // latest load.
                    navigation.openStory(informerStoryId);
                });
            }
        }

        // Each list item is one group of interests, bound as a row of cards by ViewHolder.
        recycler.setItems(R.layout.interests_item, ViewHolder::new, interests.getGroupedInterests());

        if (isDataLoadedOnScreenEnter) {
            // shift the list away, then scroll it back to the start as an intro animation
            int offset = introOffsetPx = KitUtilDisplay.dpToPx(activity, INTRO_OFFSET_DP);
            recycler.scrollBy(offset, NO_OFFSET);

            // Queued with post so the backward scroll starts after the current work, rather than
            // inside the same pass as setItems and scrollBy.
            recycler.post(() -> {
                // The second control point's y of 1.2 makes the curve overshoot past the end value
                // before it settles, giving a small bounce at the start of the list.
                PathInterpolator interpolator = new PathInterpolator(0.25f, 0.1f, 0.25f, 1.2f);
                // Duration per pixel: with a 3906 px offset, 1200 / 3906 ≈ 0.307.
                float scrollDuration = (float) ANIM_LENGTH_INTRO / (float) introOffsetPx;
                recycler.scrollTo(NO_OFFSET, scrollDuration, interpolator);
            });
        }
    }

    /**
     * The error view is placed in R.id.container with the options from prepareOptions.
     */
    private void showError() {
        gone(loaderView);

        showErrorView(R.id.container, prepareOptions());
    }

    /**
     * Stores the limit before refresh so the rebound rows use the new value. Reset and done are
     * enabled only while at least one interest is chosen.
     */
    private void updateState(boolean hasChosenInterests, boolean isLimitReached) {
        this.isLimitReached = isLimitReached;

        recycler.refresh();

        reset.setEnabled(hasChosenInterests);
        done.setEnabled(hasChosenInterests);
    }

    /**
     * Binds one group of interests to seven fixed cards and animates selection on the image
     * padding.
     */
    private class ViewHolder extends KitAdapterRecycler.RecyclerHolder<List<EntityInterest>> {

        /**
         * Cards in layout order; index i shows group item i and gets locators[i].
         */
        private final List<CardEntity> cardEntities = new ArrayList<>();
        /**
         * Targets of the image requests started by the current binding, kept so the next binding
         * can cancel them.
         */
        private final List<Object> imageTargets = new ArrayList<>();
        private final int[] locators = { R.id.locator_screen_interests_card_1
                , R.id.locator_screen_interests_card_2
                , R.id.locator_screen_interests_card_3
                , R.id.locator_screen_interests_card_4
                , R.id.locator_screen_interests_card_5
                , R.id.locator_screen_interests_card_6
                , R.id.locator_screen_interests_card_7
        };

        ViewHolder(View itemView) {
            super(itemView);

            // one card per item of the row layout; the count must match the locators
            initCard(R.id.item1, true, false);
            initCard(R.id.item2);
            initCard(R.id.item3);
            initCard(R.id.item4);
            // Cards 1, 5 and 6 use the larger text style; card 6 also gets the big image size.
            initCard(R.id.item5, true, false);
            initCard(R.id.item6, true, true);
            initCard(R.id.item7);
            initLocatorsViews();
        }

        private void initCard(int layout) {
            initCard(layout, false, false);
        }

        /**
         * Looks up the card parts inside the item layout and records them in order. Optionally
         * applies UiKitTextTitleH3 to the text and sizes the image with interests_image_size_big.
         */
        private void initCard(int layout, boolean isLongText, boolean isOverlayImage) {
            ViewGroup itemLayout = itemView.findViewById(layout);
            CardEntity cardEntity = new CardEntity(itemLayout.findViewById(R.id.interest_card)
                    , itemLayout.findViewById(R.id.interest_selector)
                    , itemLayout.findViewById(R.id.interest_image)
                    , itemLayout.findViewById(R.id.interest_text));

            cardEntities.add(cardEntity);

            // The selector only displays state; the card's click handler toggles it.
            cardEntity.selector.setNotClickable();

            if (isLongText) {
                cardEntity.text.setTextAppearance(activity, R.style.UiKitTextTitleH3);
            }

            if (isOverlayImage) {
                KitViewHelper.setLp(cardEntity.image, getResDimenPixels(R.dimen.interests_image_size_big));
            }
        }

        private void initLocatorsViews() {
            // Assigns locators by position, so it needs as many locators as cards.
            for (int it = 0; it < cardEntities.size(); it++) {
                cardEntities.get(it).card.setId(locators[it]);
            }
        }

        /**
         * Animates the image's padding over ANIM_LENGTH_IMAGE, then runs the callback.
         */
        private void setImageChosen(ImageView image, boolean isChosen, KitEventListener callback) {
            int padding = getResDimenPixels(R.dimen.uikit_item_spacing_1x);
            // With p = uikit_item_spacing_1x, choosing animates p to 0 and unchoosing animates 0
            // to p, ending where init places a selected or unselected image.
            ValueAnimator animator = ValueAnimator.ofInt(isChosen ? padding : NO_OFFSET, isChosen ? NO_OFFSET : padding).setDuration(ANIM_LENGTH_IMAGE);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(valueAnimator -> {
                int newPadding = (int) valueAnimator.getAnimatedValue();
                image.setPadding(newPadding, newPadding, newPadding, newPadding);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    callback.event();
                }
            });
            animator.start();
        }

        @Override
        public void init(List<EntityInterest> interests) {
            // Each target from the previous binding is passed to cancelRequestForTarget, so a late
            // image cannot land on a card that now shows another interest.
            for (Object target : imageTargets) imagesApi.cancelRequestForTarget(target);

            imageTargets.clear();

            for (int it = 0; it < cardEntities.size(); it++) {
                CardEntity cardEntity = cardEntities.get(it);
                // if number of cards differs from number of items in list, then hide empty cards (applies to the last row of cards)
                boolean isCardVisible = it < interests.size();
                visible(cardEntity.card, isCardVisible);
                if (isCardVisible) {
                    EntityInterest interest = interests.get(it);
                    boolean isItemSelected = interest.isSelected();
                    // An item is active if it is selected or the limit is not yet reached; with
                    // the limit reached, an unselected card becomes disabled, grey and flat, while
                    // selected ones stay active so they can be unchosen.
                    boolean isItemActive = isItemSelected || !isLimitReached;

                    //@formatter:off
                    cardEntity.text.setText(interest.getName());
                    cardEntity.text.setTextColor(getResColor(isItemActive ? R.color.uikit_content : R.color.uikit_spb_sky_3));
                    cardEntity.selector.setState(isItemActive ? SelectorState.REGULAR : SelectorState.DISABLED);
                    cardEntity.selector.setChecked(isItemSelected);
                    // Matches the end state of setImageChosen: 0 when selected, one spacing unit
                    // otherwise.
                    int padding = isItemSelected ? NO_OFFSET : getResDimenPixels(R.dimen.uikit_item_spacing_1x);
                    cardEntity.image.setPadding(padding, padding, padding, padding);
                    // A null bitmap clears the image with resource 0 instead of keeping an old
                    // picture.
                    imageTargets.add(imagesApi.bitmap(interest.getImageUrl(), null, image -> {
                        if (image != null) {
                            cardEntity.image.setImageBitmap(image);
                        } else {
                            cardEntity.image.setImageResource(NO_RESOURCE);
                        }
                    }));
                    cardEntity.card.setEnabled(isItemActive);
                    cardEntity.card.setCardBackgroundColor(getResColor(isItemActive ? R.color.uikit_base : R.color.uikit_spb_sky_0));
                    cardEntity.card.setElevation(isItemActive ? getResDimen(R.dimen.uikit_card_elevation) : NO_ELEVATION);
                    // Sets the flag before the animation so a second tap is ignored until the
                    // animation's end callback clears it.
                    cardEntity.card.setOnClickListener(view -> {
                        if (isUpdatingItemState) return;
                        isUpdatingItemState = true;
                        // The new state comes from the selector's current check, which may already
                        // differ from interest.isSelected after earlier taps.
                        boolean isChecked = !cardEntity.selector.isChecked();
                        cardEntity.selector.setChecked(isChecked);
                        setImageChosen(cardEntity.image, isChecked, () -> {
                            // The interactor hears of the change only after the animation; its
                            // onChosenInterestsUpdated then refreshes the list.
                            interactor.onItemUpdated(interest, isChecked);
                            isUpdatingItemState = false;
                        });
                    });
                    //@formatter:on
                }
            }
        }

        /**
         * Holds the four views of one card, looked up once in initCard.
         */
        private class CardEntity {

            //@formatter:off
            private final CardEmpty card;
            private final Selector selector;
            private final ImageView image;
            private final Label text;
            //@formatter:on

            private CardEntity(CardEmpty card, Selector selector, ImageView image, Label text) {
                this.card = card;
                this.selector = selector;
                this.image = image;
                this.text = text;
            }
        }
    }

    /**
     * Implemented by ScreenInterestsNavigationImpl; result receives the tracker so the result
     * screen can track with it.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void mainLoyalty();

        void openStory(String storyId);

        void result(boolean isResultSuccess, TrackerApi tracker);
    }
}
