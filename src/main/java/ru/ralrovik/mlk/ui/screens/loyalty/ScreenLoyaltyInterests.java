/*
 * Lets the user choose loyalty interests from a horizontal list of cards grouped into rows, then
 * reset or save the choice. The interactor owns the data: it loads the interests, reports through
 * its callback whether the current choice is valid or has reached the limit, and reports whether
 * saving worked. The screen only renders what it is given and forwards taps. A card tap first
 * animates the card's image padding and only then tells the interactor, and the
 * isUpdatingItemState flag blocks other taps, reset and done until that animation ends. On an
 * intro load the list jumps far to the right and animates back to the start.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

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

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.ListLinear;
import ru.zenbeno.uikit_2_0.lists.adapters.KitAdapterRecyclerLinear;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.selector.Selector;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.loyalty.interests.ScreenLoyaltyInterestsDIContainer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyInterest;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyInterests;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyInterests;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyInterests<T extends ScreenLoyaltyInterests.Navigation> extends Screen<T> {

    /**
     * Distance in dp the list is shifted before the intro scroll-back; showData converts it to
     * pixels.
     */
    private static final int INTRO_OFFSET_DP = 1302;
    private static final int NO_ELEVATION = 0;
    private static final int NO_RESOURCE = 0;
    /**
     * Duration in ms of the image padding animation on a card toggle; the interactor hears of the
     * change only when it ends.
     */
    private static final int ANIM_LENGTH_IMAGE = 300;
    /**
     * Divided by the intro offset in pixels to get the value passed to scrollTo for the intro
     * animation.
     */
    private static final int ANIM_LENGTH_INTRO = 1200;
    private static final int NO_OFFSET = 0;

    private InteractorLoyaltyInterests interactor;
    private ListLinear recycler;
    private View loaderView;
    private Button reset;
    private Button done;
    private NavBar navBar;

    /**
     * Set from a card tap until its padding animation ends; while it is true, card taps, reset and
     * done are ignored, so a second change cannot start before the interactor has been told of the
     * first.
     */
    private boolean isUpdatingItemState;
    /**
     * Copy of the interactor's limit flag; when true, ViewHolder.init draws unselected cards as
     * disabled.
     */
    private boolean isLimitReached;
    /**
     * Pixel value of INTRO_OFFSET_DP, set only on an intro load.
     */
    private int introOffsetPx;

    @Override
    protected void init() {
        // initLocatorsViews must run after initViews, because it replaces the ids that recycler,
        // reset and done were looked up by; run earlier, those findView calls would miss.
        initViews();
        initInteractor();
        initLocatorsViews();
    }

    private void initViews() {
        navBar = findView(R.id.navbar);
        initNavBar(navBar, null, null, R.id.locator_screen_interests_button_back, null);
        navBar.enableTitleLarge(false);

        loaderView = findView(R.id.loader);
        visible(loaderView);

        initRecycler();

        reset = findView(R.id.reset);
        reset.setOnClickListener(v -> {
            // Ignored while a card animation is still pending, so a reset cannot overtake the
            // change that animation is about to report.
            if (isUpdatingItemState) return;
            trackClick(reset);
            interactor.clearChosenInterests();
        });

        done = findView(R.id.done);
        done.setOnClickListener(v -> {
            if (isUpdatingItemState) return;
            trackClick(done);
            // The screen stays locked while saving; onResult unlocks it once the interactor
            // reports the outcome.
            lockScreenNoDelay();
            interactor.saveInterests();
        });
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        recycler.setHorizontal();
        recycler.setItemSpace(R.dimen.uikit_item_spacing_3x, R.dimen.uikit_screen_padding_hrz, R.dimen.uikit_screen_padding_hrz);
    }

    private void initInteractor() {
        interactor = new ScreenLoyaltyInterestsDIContainer(requireActivity()).getInteractor();
        // Each callback leads to one screen method; exception is handled the same way as a data
        // error.
        interactor.init(getDisposer(), new InteractorLoyaltyInterests.Callback() {

            @Override
            public void onDataLoaded(EntityLoyaltyInterests interests, boolean isIntro) {
                showData(interests, isIntro);
            }

            @Override
            public void onChosenInterestsUpdated(boolean isValid, boolean isLimit) {
                updateState(isValid, isLimit);
            }

            @Override
            public void onInterestsSent(boolean isSuccess) {
                onResult(isSuccess);
            }

            @Override
            public void onDataError() {
                showError();
            }

            @Override
            public void exception() {
                onDataError();
            }
        });
        interactor.start();
    }

    private void initLocatorsViews() {
        recycler.setId(R.id.locator_screen_interests_list_categories);
        reset.setId(R.id.locator_screen_interests_button_reset);
        done.setId(R.id.locator_screen_interests_button_save);
    }

    private void showData(EntityLoyaltyInterests interests, boolean isIntro) {
        gone(loaderView);
        hideErrorFullsize();

        // The title is set, or the view is hidden when there is no title.
        KitTextViewHelper.setTextOrGone(findView(R.id.title), interests.getTitle());

        Label subtitle = findView(R.id.subtitle);
        // The subtitle is HTML and is set only when present; its visibility follows the same flag.
        if (interests.hasSubTitle()) {
            KitTextViewHelper.setHtmlText(subtitle, interests.getSubTitle());
        }
        visible(subtitle, interests.hasSubTitle());

        // The info button is added only when there is a story id, and its tap opens that story.
        if (interests.hasStoryId()) {
            navBar.addButtonRight(R.id.locator_screen_interests_informer, R.drawable.ic_uikit_info_invert_24, v -> {
                trackClick(R.string.tracker_click_loyalty_interests_informer);
                navigation.openStory(interests.getStoryId());
            });
        }

        // Each list item is one group of interests, bound by a ViewHolder that shows at most seven
        // of them.
        recycler.setItems(
                R.layout.item_loyalty_interests,
                view -> new ViewHolder(view),
                interests.getGroupedInterests()
        );

        if (isIntro) {
            // Jump far along the list, then animate the scroll back to the start
            introOffsetPx = KitUtilDisplay.dpToPx(activity, INTRO_OFFSET_DP);
            recycler.scrollBy(introOffsetPx, NO_OFFSET);

            // The scroll-back is posted to run later on the UI thread rather than in the same pass
            // as the jump.
            recycler.post(() -> {
                // The second control point has a y of 1.2, so the curve rises above 1 before it
                // ends at 1, which gives a slight overshoot at the end of the scroll.
                PathInterpolator interpolator = new PathInterpolator(.25f, .1f, .25f, 1.2f);
                // At a density of 3, 1302 dp is 3906 px and the value is 1200 / 3906 ≈ 0.31, so
                // denser screens give a smaller value.
                float percentToScroll = (float) ANIM_LENGTH_INTRO / introOffsetPx;
                recycler.scrollTo(0, percentToScroll, interpolator);
            });
        }
    }

    private void showError() {
        gone(loaderView);
        // The error's button leads to the main loyalty screen through navigation.
        showErrorFullsize(R.id.container,
                navigation::mainLoyalty,
                R.string.loyalty_interests_load_error_title,
                R.string.loyalty_interests_load_error_text,
                R.string.loyalty_interests_load_error_button
        );
    }

    private void updateState(boolean isValid, boolean isLimit) {
        isLimitReached = isLimit;
        // The whole adapter is refreshed, because the limit flag changes how every unselected card
        // is drawn, not only the card that was tapped.
        recycler.getAdapter().notifyDataSetChanged();

        // Reset and done both follow the validity flag reported by the interactor.
        reset.setEnabled(isValid);
        done.setEnabled(isValid);
    }

    private void onResult(boolean isSuccess) {
        // The conversion is tracked only on success, but the screen is unlocked and the result
        // passed to navigation in both cases.
        if (isSuccess) {
            trackConversion(
                    R.string.tracker_conversion_id_interests_success,
                    R.string.tracker_conversion_name_interests_success,
                    R.string.tracker_conversion_type_interests_success,
                    R.string.tracker_conversion_action_interests_success
            );
        }

        unlockScreen();

        navigation.result(isSuccess);
    }

    /**
     * Holds one row of exactly seven cards, built in the constructor; init binds a group's
     * interests to the first cards in order and hides the rest.
     */
    private class ViewHolder extends KitAdapterRecyclerLinear.RecyclerHolder<List<EntityLoyaltyInterest>> {

        /**
         * Cards in the order initCard is called; index i pairs with data.get(i) in init and with
         * locators[i].
         */
        private final List<CardEntity> cardEntities = new ArrayList<>();

        /**
         * Image request handles from the last bind; init cancels them first, so a late image meant
         * for a recycled row does not land on a card that now shows another interest.
         */
        private final List<Object> imageTargets = new ArrayList<>();

        /**
         * Seven ids, one for each initCard call in the constructor; initLocatorsViews reads them
         * by card index, so a new card needs a matching id here.
         */
        private final int[] locators = new int[]{
                R.id.locator_screen_interests_card_1,
                R.id.locator_screen_interests_card_2,
                R.id.locator_screen_interests_card_3,
                R.id.locator_screen_interests_card_4,
                R.id.locator_screen_interests_card_5,
                R.id.locator_screen_interests_card_6,
                R.id.locator_screen_interests_card_7,
        };

        ViewHolder(View itemView) {
            super(itemView);

            // Cards 1 and 5 use the title text style, and card 6 also gets the big image size; the
            // other four use the defaults.
            initCard(R.id.item1, true, false);
            initCard(R.id.item2);
            initCard(R.id.item3);
            initCard(R.id.item4);
            initCard(R.id.item5, true, false);
            initCard(R.id.item6, true, true);
            initCard(R.id.item7);

            initLocatorsViews();
        }

        @Override
        public void init(List<EntityLoyaltyInterest> data) {
            for (Object imageTarget : imageTargets) {
                Images.cancelRequestForTarget(imageTarget);
            }
            imageTargets.clear();

            for (int i = 0; i < cardEntities.size(); i++) {

                CardEntity entity = cardEntities.get(i);

                // A group shorter than seven hides the trailing cards: three interests show cards
                // 0 to 2 and hide 3 to 6. A group longer than seven shows only its first seven.
                boolean isEntityVisible = i < data.size();
                visible(entity.card, isEntityVisible);

                if (!isEntityVisible) continue;

                EntityLoyaltyInterest interest = data.get(i);
                boolean selected = interest.isSelected();
                // A card stays usable if it is selected, so it can still be cleared, or if the
                // limit is not reached. At the limit, unselected cards get grey text and
                // background, selector state 1, no elevation and no clicks.
                boolean isValid = selected || !isLimitReached;

                entity.text.setText(interest.getName());
                entity.text.setTextColor(getResColor(isValid ? R.color.uikit_content : R.color.uikit_spb_sky_3));
                entity.selector.setState(isValid ? 0 : 1);
                entity.selector.setChecked(selected);

                // Selected images have no padding and unselected ones the 1x spacing;
                // setImageChosen animates between these same two values.
                int padding = selected ? 0 : getResDimenPixels(R.dimen.uikit_item_spacing_1x);
                entity.image.setPadding(padding, padding, padding, padding);
                // The returned handle is stored so the next bind can cancel it; a null bitmap
                // clears the image by setting resource 0.
                imageTargets.add(Images.bitmap(interest.getImageUrl(), null, bitmap -> {
                    if (bitmap != null) {
                        entity.image.setImageBitmap(bitmap);
                    } else {
                        entity.image.setImageResource(NO_RESOURCE);
                    }
                }));

                entity.card.setEnabled(isValid);
                entity.card.setCardBackgroundColor(getResColor(isValid ? R.color.uikit_base : R.color.uikit_spb_sky_0));
                entity.card.setElevation(isValid ? getResDimen(R.dimen.uikit_card_elevation) : NO_ELEVATION);
                // The tap updates the selector at once, animates the image, and only when the
                // animation ends tells the interactor and releases the lock. The interactor's
                // reply then goes through updateState, which rebinds every card.
                entity.card.setOnClickListener(v -> {
                    if (isUpdatingItemState) return;
                    isUpdatingItemState = true;

                    // The new state comes from the selector, not from the interest's isSelected,
                    // because the interactor is not told of the change until the animation ends.
                    boolean isChecked = !entity.selector.isChecked();
                    entity.selector.setChecked(isChecked);

                    setImageChosen(entity.image, isChecked, () -> {
                        interactor.onItemUpdated(interest, isChecked);
                        isUpdatingItemState = false;
                    });
                });
            }
        }

        private void initCard(int locator) {
            initCard(locator, false, false);
        }

        private void initCard(int locator, boolean isTitle, boolean isBigImage) {
            // Each card container holds the same inner ids, so the same four lookups work for all
            // seven cards.
            ViewGroup root = (ViewGroup) itemView.findViewById(locator);

            CardEntity entity = new CardEntity(
                    root.findViewById(R.id.interest_card),
                    root.findViewById(R.id.interest_selector),
                    root.findViewById(R.id.interest_image),
                    root.findViewById(R.id.interest_text)
            );
            cardEntities.add(entity);

            // The selector takes no taps of its own; the card's click listener handles them.
            entity.selector.setNotClickable();

            if (isTitle) {
                entity.text.setTextAppearance(activity, R.style.UiKitTextTitleH3);
            }

            if (isBigImage) {
                KitViewHelper.setLp(entity.image, getResDimenPixels(R.dimen.loyalty_interest_image_size_big));
            }
        }

        private void initLocatorsViews() {

            for (int i = 0; i < cardEntities.size(); i++) {
                // Card i gets locators[i]; both lists have seven entries.
                cardEntities.get(i).card.setId(locators[i]);
            }
        }

        private void setImageChosen(ImageView imageView, boolean isChosen, KitEventListener listener) {
            int padding = getResDimenPixels(R.dimen.uikit_item_spacing_1x);

            // Choosing animates the padding from the 1x spacing down to 0, and clearing animates
            // it from 0 back up, matching the padding init sets for each state.
            ValueAnimator animator = ValueAnimator.ofInt(isChosen ? padding : 0, isChosen ? 0 : padding)
                    .setDuration(ANIM_LENGTH_IMAGE);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(animation -> {
                int paddingInner = (Integer) animation.getAnimatedValue();
                imageView.setPadding(paddingInner, paddingInner, paddingInner, paddingInner);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // This is the point where the tapped card's change reaches the interactor and
                    // the tap lock is released.
                    listener.event();
                }
            });
            animator.start();
        }

        /**
         * The four views of one card, looked up once in initCard and reused on every bind.
         */
        private class CardEntity {
            private final CardEmpty card;
            private final Selector selector;
            private final ImageView image;
            private final Label text;

            private CardEntity(CardEmpty card, Selector selector, ImageView image, Label text) {
                this.card = card;
                this.selector = selector;
                this.image = image;
                this.text = text;
            }
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void mainLoyalty();

        void result(boolean isResultSuccess);

        void openStory(String storyId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_interests;
    }
}
