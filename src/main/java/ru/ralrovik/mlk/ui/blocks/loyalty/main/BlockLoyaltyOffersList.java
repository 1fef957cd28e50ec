/*
 * Loads loyalty offers through a lazily injected loader and shows them as swipeable cards, or
 * shows a stub view when there are no offers or loading fails. prepare subscribes to the loader,
 * and each result passes through cancelCurrentSwipe and then applyData. applyData fills the list
 * or stub, forwards super-offer and game data to the listeners, and then reveals the content.
 * Swiping a card away removes it locally and shows a snackbar: its button puts the offer back at
 * the same index, and its dismissal sends the rejection and may set a flag that drops the next
 * loader emission. Results that arrive while data changes are delayed are kept and applied when
 * the delay ends, and the Builder supplies every listener and the locators before init finds the
 * views.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty.main;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.gms.Gms;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.card_offer.CardOffer;
import ru.zenbeno.uikit_2_0.card_offer.CardOfferOptions;
import ru.zenbeno.uikit_2_0.card_offer.helpers.CardOfferBadgeInfoOptions;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.content_view.ContentViewOptions;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerContainer;
import ru.zenbeno.uikit_2_0.snackbar.SnackBar;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offers.BlockLoyaltyOffersComponent;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offers.BlockLoyaltyOffersDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferBadge;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferImportant;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyStub;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.selectors.SelectorLoyalty;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.LoyaltyOffersTouchHelper;
import ru.ralrovik.mlk.ui.customviews.LoyaltyOffersTouchHelperCallback;

/**
 * Holds one pending removal (removedOffer plus its index), which must be cleared or committed
 * before the list is replaced, so every path that swaps data first cancels the current swipe.
 */
public class BlockLoyaltyOffersList extends Block {

    /**
     * Used as the fallback image resource for logo and eye-catcher loaders; because it is
     * non-null, createImageLoader applies it when loading fails.
     */
    private static final int NO_RESOURCE = 0;
    private static final int FIRST_ITEM_POSITION = 0;
    /**
     * X and Y coordinates of the synthetic touch event sent in cancelCurrentSwipe.
     */
    private static final int EVENT_POSITION = 0;
    private static final int EVENT_META_STATE = 0;
    /**
     * Milliseconds between retries in waitForItemsToAppear while the first card is not yet laid
     * out.
     */
    private static final int ITEM_APPEAR_DELAY = 50;
    /**
     * Registered as the subscriber name when prepare starts the loader.
     */
    private static final String TAG = BlockLoyaltyOffersList.class.getSimpleName();

    /**
     * Lazy, so the loader is created on the first get() call rather than at injection.
     */
    @Inject
    protected Lazy<LoaderLoyaltyContentAvailable> loader;

    @Inject
    protected Lazy<ActionLoyaltyRejectOffer> actionRejectOffer;

    private KitValueListener<EntityLoyaltyOffer> offerListener;
    private KitValueListener<String> urlListener;
    private KitEventListener servicesListener;
    private SuperOfferDataListener superOfferDataListener;
    private GameDataListener gameDataListener;
    private KitValueListener<Boolean> blockReadyListener;

    private Locators locators;
    /**
     * Set by prepare and read by the pull-to-refresh callback to decide whether to refresh.
     */
    private boolean areOffersAllowed;
    /**
     * While true, loader results are stored in delayedData instead of being applied; only the
     * latest result is kept.
     */
    private boolean delayDataChanges;
    /**
     * True after offers fill the list and false after any stub is shown; dataSuccess reports it to
     * blockReadyListener.
     */
    private boolean shownWithData;
    /**
     * Set when the reject action reports true; the next loader emission is then dropped once and
     * the flag is reset.
     */
    private boolean ignoreSubscription;

    /**
     * Overlay shown while the swipe limit is reached or while an external launch waits for the
     * first card; hiding it restores touches.
     */
    private View touchBlocker;
    private ShimmerContainer shimmer;
    private ViewGroup content;
    private ContentView stub;
    private LinearLayout listHolder;
    private Button buttonCatalog;
    private Button buttonRefresh;
    private ListKit recycler;
    private SnackBar snackBar;
    private int itemWidth;
    /**
     * Offers taken from the last successful result; removal and undo edit it at the same indexes
     * as the recycler, so the two stay aligned.
     */
    private List<EntityLoyaltyOffer> offersList;
    private EntityLoyaltyContentAvailable delayedData;
    /**
     * Offer swiped away but not yet rejected on the server; null means there is nothing to undo or
     * commit.
     */
    private EntityLoyaltyOffer removedOffer;
    private int removedOfferPosition;

    private ItemTouchHelper itemTouchHelper;
    private LoyaltyOffersTouchHelperCallback swipeHandler;

    /**
     * Only inflates the layout and injects dependencies; listeners are assigned by Builder.build
     * and views are found in init, so neither may be used here.
     */
    private BlockLoyaltyOffersList(Activity activity, ViewGroup parent, Group navigationGroup,
                                   BlockLoyaltyOffersDependencyProvider provider,
                                   TrackerApi tracker) {
        super(activity, parent, navigationGroup, tracker);

        parent.addView(inflate(R.layout.block_loyalty_offers_list, parent));
        BlockLoyaltyOffersComponent.create(provider).inject(this);
    }

    /**
     * Order matters: the list or stub is filled first, then external listeners are told, and only
     * then is the content revealed.
     */
    private void applyData(EntityLoyaltyContentAvailable data, boolean isPtr) {
        processResult(data);
        publishResult(data, isPtr);
        dataSuccess(isPtr);
    }

    private void attachRecyclerSwipeListener() {
        // The callback and helper are created once; later calls only reattach the existing helper
        // to the recycler.
        if (itemTouchHelper == null) {
            swipeHandler = new LoyaltyOffersTouchHelperCallback(activity)
                    .setSwipeListener(new LoyaltyOffersTouchHelperCallback.SwipeListener() {
                        @Override
                        public void onAutoFinishEnded(int position) {
                            onOfferRemoved(position);
                        }
                        @Override
                        public void onAutoFinishStarted() {
                            // Hides the snackbar from any earlier removal before a new card
                            // finishes leaving.
                            forcePermanentRemoval();
                        }
                        @Override
                        public void onSwipeLimitReached(boolean limitReached) {
                            // Blocks touches on the block while the swipe limit is held, and
                            // releases them when it is not.
                            visible(touchBlocker, limitReached);
                        }
                    });
            itemTouchHelper = new LoyaltyOffersTouchHelper(swipeHandler);
        }

        itemTouchHelper.attachToRecyclerView(recycler);
    }

    private void cancelCurrentSwipe() {

        // Cleared first, so that if removeOfferPermanently is reached while the snackbar closes,
        // it returns without sending a rejection.
        removedOffer = null;

        finishDislike();

        // A synthetic ACTION_UP releases any swipe still in progress
        long now = SystemClock.uptimeMillis();
        // The down time and event time are both now, and the event is at the top-left corner.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, EVENT_POSITION, EVENT_POSITION, EVENT_META_STATE);
        recycler.dispatchTouchEvent(event);

        restoreSwipeAvailability();
    }

    private void cancelRunningProcesses() {
        // Stops any earlier load before prepare starts a new subscription.
        loader.get().cancel();
    }

    private void dataError(boolean isPtr) {
        // Hides the whole block and reports that it is not ready.
        flashSkeleton(content, shimmer, isPtr, ()-> {
            gone();
            blockReadyListener.value(false);
        });
    }

    private void dataSuccess(boolean isPtr) {
        // Also used for stub results, in which case shownWithData is false and the block is
        // visible but reports no data.
        flashSkeleton(content, shimmer, isPtr, ()-> {
            visible(content);
            gone(shimmer);
            visible();
            blockReadyListener.value(shownWithData);
        });
    }

    private void finishDislike() {
        // Stops swiping, cancels any automatic swipe and hides the snackbar; called on pause, on
        // screen hide and on destroy.
        swipeHandler.setActive(false);
        swipeHandler.cancelAutoSwipe();
        forcePermanentRemoval();
    }

    private void flashSkeleton(View initial, ShimmerContainer skeleton, boolean isPtr, KitEventListener callback) {
        // Example: on the first load the content is gone and the shimmer is visible (see
        // initViews), so there is no flash. On a later non-refresh reload with the block and
        // content visible and the shimmer hidden, the shimmer flashes and the callback runs after
        // it. A pull-to-refresh never flashes.
        boolean needsFlash = !isPtr
                && isVisible()
                && isVisible(initial)
                && !isVisible(skeleton);

        if (needsFlash) {
            skeleton.flash(callback);
            gone(initial);
        } else {
            callback.event();
        }
    }

    private void forcePermanentRemoval() {
        if (snackBar != null) snackBar.hide();
    }

    private BlockLoyaltyOffersList init() {
        // Views must be found before the locators assign IDs to them.
        initViews();
        initLocators();
        return this;
    }

    private void initLocators() {
        recycler.setId(locators.idRecycler);
        buttonCatalog.setId(locators.idButtonCatalog);
        // The field name isButtonRefresh is kept as declared in Locators.
        buttonRefresh.setId(locators.isButtonRefresh);
        stub.setLocators(locators.stubLocatorsInjector);
    }

    private void initPtr() {
        ptrInit(null, ()-> {
            // Refresh is started only when offers are allowed. The returned count reflects that.
            if (areOffersAllowed) loader.get().refresh();
            return areOffersAllowed ? 1 : 0;
        });
    }

    private void initViews() {
        touchBlocker = findView(R.id.offers_touch_blocker);
        shimmer = findView(R.id.offers_shimmer);
        content = findView(R.id.offers_content);
        stub = findView(R.id.offers_stub);
        listHolder = findView(R.id.offers_list_holder);
        buttonCatalog = findView(R.id.offers_button_catalog);
        buttonCatalog.setOnClickListener(v -> {
            // The two flags mark this as a list-item redirect click rather than a stub or refresh
            // click.
            trackClick(buttonCatalog.getText(), false, false);
            servicesListener.event();
        });
        buttonRefresh = findView(R.id.offers_button_refresh);
        buttonRefresh.setOnClickListener(v -> {
            trackClick(buttonRefresh.getText(), false, true);

            // The progress indicator is cleared in the prepare subscription when the loader emits,
            // whether or not data arrived.
            buttonRefresh.showProgress();
            loader.get().refresh();
        });
        recycler = findView(R.id.offers_list);
        recycler.setNestedScrollingEnabled(false);
        recycler.setItemSpace(R.dimen.uikit_item_spacing_3x);
        attachRecyclerSwipeListener();
        // Card width computed from the display and the screen padding, passed to each card's
        // options.
        itemWidth = KitUtilDisplay.getDisplayWidth(activity, R.dimen.uikit_screen_padding_hrz);

        // Starts in the loading state, which also makes the first result skip the skeleton flash.
        gone(content);
        visible(shimmer);

        initPtr();
    }

    private void onOfferRemoved(int position) {
        // Does nothing when no offers were ever loaded.
        if (offersList == null) return;
        if (snackBar == null) {
            // Created once and reused; its button undoes the removal and its dismissal commits the
            // rejection.
            snackBar = new SnackBar(getSnackContainer(), getResString(R.string.loyalty_offer_dislike_snack_text), 3);
            snackBar.setButton(R.string.loyalty_offer_dislike_snack_button, this::retrieveOffer)
                    .setDismissListener(this::removeOfferPermanently);
        }
        snackBar.show();

        // The position must be a valid index into offersList; the offer and index are saved for
        // retrieveOffer.
        removedOffer = offersList.get(position);
        removedOfferPosition = position;
        recycler.removeItemAt(position);
        offersList.remove(removedOffer);

        // Removing the last offer switches the block to the all-rejected stub.
        if (offersList.isEmpty()) showAllOffersRejectedStub();

        gone(touchBlocker);
    }

    private void processResult(EntityLoyaltyContentAvailable data) {
        // Three outcomes: offers fill the list, a stub from the data is shown, or, for null data
        // or data without either, the error stub is shown.
        if (data != null && data.hasOffers()) {
            shownWithData = true;

            visible(listHolder);
            gone(buttonRefresh);
            gone(stub);

            offersList = data.getOffers();
            recycler.setItems(R.layout.item_loyalty_offer, ViewHolder::new, offersList);
        } else if (data != null && data.hasStub()) {
            showStub(data.getStub());
        } else {
            showErrorStub();
        }
    }

    private void publishResult(EntityLoyaltyContentAvailable data, boolean isPtr) {
        // Null data is reported as unavailable with null text and URLs, so listeners can clear
        // their views.
        superOfferDataListener.data(
                data != null && data.superOfferAvailable(),
                data != null ? data.getSuperOfferButtonText() : null,
                data != null ? data.getSuperOfferImageUrl() : null,
                isPtr
        );

        gameDataListener.data(
                data != null && data.isGameAvailable(),
                data != null ? data.getGameCount() : null,
                data != null ? data.getGameBannerUrl() : null,
                isPtr);
    }

    private void removeOfferPermanently() {

        // Nothing to commit when the removal was undone or already cancelled.
        if (removedOffer == null) return;

        String id = removedOffer.getId();
        String channel = removedOffer.getChannel();
        trackConversion(id, removedOffer.getTitle(), channel, getResString(R.string.tracker_conversion_action_loyalty_offer_reject));
        // Cleared before the asynchronous action starts, so a second dismissal cannot send the
        // same rejection twice.
        removedOffer = null;

        // The update check runs first, and its result is passed to the reject action.
        Gms.isUpdateAvailable(activity, available ->
                actionRejectOffer.get()
                    .setOffer(id, channel)
                    .setHasAppUpdate(available)
                    .updateDataOffline()
                    .execute(getDisposer(), result -> {

                        // A true result makes prepare drop the next loader emission, keeping the
                        // locally edited list.
                        if (result != null && result) ignoreSubscription = true;
                    }));

        // The refresh button appears only after a committed rejection while offers remain.
        if (!UtilCollections.isEmpty(offersList)) visible(buttonRefresh);
    }

    private void restoreSwipeAvailability() {
        // Rebinding the recycler resets any partly swiped card, and the touch blocker is hidden
        // with it.
        recycler.refresh();
        gone(touchBlocker);
    }

    private void retrieveOffer() {
        // Returns early when there is nothing to undo or no list was loaded.
        if (removedOffer == null || offersList == null) return;

        // Reinserted at the saved index in both the recycler and the list, so their order matches
        // again.
        recycler.addItem(R.layout.item_loyalty_offer, ViewHolder::new, removedOffer, removedOfferPosition);
        offersList.add(removedOfferPosition, removedOffer);
        removedOffer = null;

        // Undoes the all-rejected stub when the restored offer was the last one.
        visible(listHolder);
        gone(stub);
    }

    private void showAllOffersRejectedStub() {
        trackEntity(null, getResString(R.string.tracker_entity_name_loyalty_stub_all_offers_rejected), getResString(R.string.tracker_entity_type_loyalty_stub));
        // The stub data comes from SelectorLoyalty; here the primary button refreshes with a
        // progress indicator and the secondary opens services.
        EntityLoyaltyStub stubData = SelectorLoyalty.getStub(true);
        showStub(stubData, true, ()-> {
            trackClick(format(stubData.getPrimaryButtonText()), true, true);
            loader.get().refresh();
        }, ()-> {
            trackClick(format(stubData.getSecondaryButtonText()), true, false);
             servicesListener.event();
        });
    }

    private void showErrorStub() {
        trackEntity(null, getResString(R.string.tracker_entity_name_loyalty_stub_error), getResString(R.string.tracker_entity_type_loyalty_stub));
        // A single primary button leads to services; no secondary button is added.
        EntityLoyaltyStub stubData = SelectorLoyalty.getStub(false);
        showStub(stubData, false, ()-> {
            trackClick(format(stubData.getPrimaryButtonText()), true, false);
            servicesListener.event();
        }, null);
    }

    private void showStub(EntityLoyaltyStub stubData) {
        trackEntity(null, getResString(R.string.tracker_entity_name_loyalty_stub), getResString(R.string.tracker_entity_type_loyalty_stub));
        // The primary button opens the stub's link when it has one, and otherwise opens services.
        showStub(stubData, false, ()-> {
            trackClick(format(stubData.getPrimaryButtonText()), true, false);
            if (stubData.hasButtonLink()) urlListener.value(stubData.getButtonLink());
            else servicesListener.event();
        }, null);
    }

    private void showStub(EntityLoyaltyStub stubData, boolean useProgressIndicator, KitClickListener primaryListener, KitClickListener secondaryListener) {
        // Any stub means the block is no longer showing data, which dataSuccess then reports.
        shownWithData = false;

        ContentViewOptions options = new ContentViewOptions()
                .setImage(stubData.getImageRes())
                .setTitle(stubData.hasTitle() ? format(stubData.getTitle()) : null)
                .setSubtitle(stubData.hasSubtitle() ? format(stubData.getSubtitle()) : null)
                .setPrimaryButton(stubData.hasPrimaryButtonText() ? format(stubData.getPrimaryButtonText()) : null, primaryListener, useProgressIndicator);
        // A secondary button is added only when the stub has text for it and a listener was given.
        if (stubData.hasSecondaryButtonText() && secondaryListener != null) {
            options.setSecondaryButton(format(stubData.getSecondaryButtonText()), secondaryListener);
        }

        stub.setOptions(options)
                .show();

        gone(listHolder);
        visible(stub);
    }

    private void trackClick(String action, boolean isStub, boolean isRefresh) {
        // Maps the flags to tracker resources: isStub selects the stub or list item ID, and
        // isRefresh selects the refresh or redirect name.
        trackClick(action,
                getResString(isStub ? R.string.tracker_entity_id_loyalty_stub_item : R.string.tracker_entity_id_loyalty_list_item),
                getResString(isRefresh ? R.string.tracker_entity_name_loyalty_refresh : R.string.tracker_entity_name_loyalty_redirect),
                getResString(R.string.tracker_entity_type_loyalty_button));
    }

    public void delayDataChanges(boolean state) {
        delayDataChanges = state;

        // Ending the delay applies the stored result as a non-refresh update after cancelling any
        // swipe; the stored result is cleared either way.
        if (!state) {
            if (delayedData != null) {
                cancelCurrentSwipe();
                applyData(delayedData, false);
            }
            delayedData = null;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Commits or drops any in-progress dislike so that no swipe or snackbar outlives the
        // block.
        finishDislike();
    }

    @Override
    protected int getRootViewId() {
        return R.id.offers_main;
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        resetHandler();
        finishDislike();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Clears any swipe left half done while paused.
        restoreSwipeAvailability();
    }

    @Override
    protected void onScreenHide() {
        super.onScreenHide();
        resetHandler();
        finishDislike();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        restoreSwipeAvailability();
    }

    public void prepare(boolean areOffersAllowed) {
        // Stored for the pull-to-refresh callback, which refreshes only when offers are allowed.
        this.areOffersAllowed = areOffersAllowed;

        cancelRunningProcesses();

        if (areOffersAllowed) {
            loader.get().setSubscriber(TAG).start(getDisposer(), data -> {

                // Drops exactly one emission after a confirmed rejection, then resumes normal
                // handling.
                if (ignoreSubscription) {
                    ignoreSubscription = false;
                    return;
                }

                // Read before ptrSuccess or ptrError is reported, and passed on to applyData.
                boolean isPtr = isPtrRunning();
                // Null data is reported as a refresh error, but it still goes on to applyData,
                // which shows the error stub.
                if (data != null) {
                    ptrSuccess();
                } else {
                    ptrError(loader.get().getError());
                }

                buttonRefresh.hideProgress();
                // While delayed, each result replaces the stored one; nothing is shown until
                // delayDataChanges(false).
                if (delayDataChanges) {
                    delayedData = data;
                } else {
                    cancelCurrentSwipe();
                    applyData(data, isPtr);
                }
            });
        } else {
            // When offers are not allowed, listeners get empty data and the block hides itself as
            // not ready.
            publishResult(null, false);
            dataError(false);
        }
    }

    public void showDemoSwipe(boolean state) {
        // Demo swipes always act on the first card.
        int position = FIRST_ITEM_POSITION;

        if (state) swipeHandler.demoSwipeShow(recycler, position);
        else swipeHandler.demoSwipeHide(recycler, position);
    }

    public void waitForItemsToAppear(KitValueListener<View> listener, boolean isExternalLaunch) {
        // Returns null at once when the list is not shown, for example while a stub is visible.
        if (!isVisible(listHolder)) {
            listener.value(null);
            return;
        }

        if (isExternalLaunch) {
            // For an external launch, any swipe is cancelled and touches stay blocked until the
            // first card is found.
            cancelCurrentSwipe();
            visible(touchBlocker);
        }

        recycler.post(()-> {
            View item = recycler.getChildAt(FIRST_ITEM_POSITION);
            // Keeps retrying every ITEM_APPEAR_DELAY ms until the first child exists and the
            // content is visible; retries pass false, so the cancel happens only once.
            if (item == null || !isVisible(content)) {
                postDelayed(()-> waitForItemsToAppear(listener, false), ITEM_APPEAR_DELAY);
            } else {
                gone(touchBlocker);
                listener.value(item);
            }
        });
    }

    /**
     * Binds each offer to a CardOffer and forwards clicks to offerListener.
     */
    private class ViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityLoyaltyOffer> {

        private final CardOffer cardOffer;

        ViewHolder(View itemView) {
            super(itemView);

            cardOffer = itemView.findViewById(R.id.offer_card);
        }

        private KitImageLoader createImageLoader(String url, Integer errorRes) {
            // The returned loader fetches the bitmap from the URL, reports success to the card's
            // listener if one is given, and sets either the bitmap or the fallback resource; a
            // null errorRes leaves the image untouched on failure.
            return (imageView, listener) -> Images.bitmap(url, null, (BaseImageLoader.ImageListener) bitmap -> {
                boolean isSuccess = bitmap != null;
                if (listener != null) listener.result(isSuccess);

                if (isSuccess) imageView.setImageBitmap(bitmap);
                else if (errorRes != null) imageView.setImageResource(errorRes);
            });
        }

        @Override
        public void init(EntityLoyaltyOffer item) {

            CardOfferOptions options = new CardOfferOptions()
                    .setTitle(item.getTitle())
                    .setSubtitle(item.getSubTitle())
                    .removeInternalCardMargins(true, itemWidth)
                    .adjustImageBounds(true);

            if (item.hasImportant()) {
                EntityLoyaltyOfferImportant badgeImportant = item.getImportant();
                CardOfferBadgeInfoOptions badgeOptions = new CardOfferBadgeInfoOptions()
                        .setTitle(badgeImportant.getTitle())
                        .setTitleCrossed(badgeImportant.getCrossedTitle());

                // Custom colours are applied only when both the content and background codes are
                // present.
                if (badgeImportant.hasContentColorCode() && badgeImportant.hasBackgroundColorCode()) {
                    badgeOptions.setCustomColorsRes(badgeImportant.getBackgroundColorCode(), badgeImportant.getContentColorCode());
                }

                if (badgeImportant.hasImageUrl()) {
                    badgeOptions.setIconDefault().setIconLoader(createImageLoader(badgeImportant.getImageUrl(), null));
                }

                options.setBadge(badgeOptions);
            }

            // Picture, logo, eye-catcher, timer and promo badge are all set only for offers that
            // have a preview banner URL.
            if (item.hasPreviewBannerUrl()) {
                options.setPicLoader(createImageLoader(item.getPreviewBannerUrl(), cardOffer.getBgImageStub()))
                        .setLogoLoader(createImageLoader(item.getPartnerLogoUrl(), NO_RESOURCE))
                        .setEyeCatcherLoader(createImageLoader(item.getEyeCatcherBadge(), NO_RESOURCE));
                if (item.hasRemainingTimeFormatted()) {
                    // The second argument is 1 when the offer's time is running out, and 0
                    // otherwise.
                    options.setBadgeTimer(format(item.getRemainingTimeFormatted()), item.isTimeRunningOut() ? 1 : 0);
                }
                if (item.hasBadge()) {
                    EntityLoyaltyOfferBadge badge = item.getBadge();
                    options.setBadgePromo(getResString(badge.getText()), badge.getType(), badge.getColorStart(), badge.getColorEnd());
                }
            }

            cardOffer.setOptions(options);

            cardOffer.setOnClickListener(v -> {
                trackClick(getResString(R.string.tracker_click_loyalty_personal_offer), item.getId(), item.getTitle(), getResString(R.string.tracker_entity_type_loyalty_card));
                offerListener.value(item);
            });
        }
    }

    /**
     * Collects the listeners and locators the block needs; all seven are checked as required.
     */
    public static final class Builder extends BaseBlockBuilder<BlockLoyaltyOffersList> {

        private final BlockLoyaltyOffersDependencyProvider provider;
        private KitValueListener<EntityLoyaltyOffer> offerListener;
        private KitValueListener<String> urlListener;
        private KitEventListener servicesListener;
        private SuperOfferDataListener superOfferDataListener;
        private GameDataListener gameDataListener;
        private KitValueListener<Boolean> blockReadyListener;

        private Locators locators;

        public Builder(Activity activity, View parent, Group navigationGroup,
                       TrackerApi tracker,
                       BlockLoyaltyOffersDependencyProvider provider) {
            super(activity, parent, navigationGroup, tracker);
            this.provider = provider;
        }

        public Builder blockReadyListener(KitValueListener<Boolean> listener) {
            blockReadyListener = listener;
            return this;
        }

        @Override
        public BlockLoyaltyOffersList build() {
            super.build();
            // The parent view is cast to ViewGroup, so it must be one or this throws a
            // ClassCastException.
            BlockLoyaltyOffersList block = new BlockLoyaltyOffersList(activity, (ViewGroup) view, group, provider, tracker);
            block.offerListener = offerListener;
            block.urlListener = urlListener;
            block.servicesListener = servicesListener;
            block.superOfferDataListener = superOfferDataListener;
            block.gameDataListener = gameDataListener;
            block.blockReadyListener = blockReadyListener;
            block.locators = locators;
            // init runs last because initLocators reads the locators assigned just above.
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(offerListener, urlListener, servicesListener, superOfferDataListener, gameDataListener, blockReadyListener,
                    locators);
        }

        public Builder gameDataListener(GameDataListener listener) {
            gameDataListener = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder offerListener(KitValueListener<EntityLoyaltyOffer> listener) {
            offerListener = listener;
            return this;
        }

        public Builder servicesListener(KitEventListener listener) {
            servicesListener = listener;
            return this;
        }

        public Builder superOfferDataListener(SuperOfferDataListener listener) {
            superOfferDataListener = listener;
            return this;
        }

        public Builder urlListener(KitValueListener<String> listener) {
            urlListener = listener;
            return this;
        }
    }

    /**
     * IDs applied to the recycler and the two buttons, plus an injector passed to the stub view.
     */
    public static class Locators {
        final int idRecycler;
        final int idButtonCatalog;
        final int isButtonRefresh;
        final LocatorsInjector stubLocatorsInjector;

        public Locators(int idRecycler, int idButtonCatalog, int isButtonRefresh, LocatorsInjector injector) {
            this.idRecycler = idRecycler;
            this.idButtonCatalog = idButtonCatalog;
            this.isButtonRefresh = isButtonRefresh;
            this.stubLocatorsInjector = injector;
        }
    }

    public interface GameDataListener {
        /**
         * Called from publishResult; with null data it reports false availability and null count
         * and URL.
         */
        void data(boolean isAvailable, String count, String imageUrl, boolean isPtr);
    }

    public interface SuperOfferDataListener {
        /**
         * Called from publishResult; with null data it reports false availability and null label
         * and URL.
         */
        void data(boolean isAvailable, String buttonLabel, String imageUrl, boolean isPtr);
    }
}
