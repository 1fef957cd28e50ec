/*
 * Shows one service offer loaded by id and activates it, either directly or through a subscription
 * the user picks from a list. The base screen loads the offer through getLoader and then calls
 * setupViews, which fills the texts and chooses between a pinned button block and a button inside
 * the scrolling content. Both buttons lead to buttonClick, which tracks the click and hands the
 * offer and the selected subscription to one shared activation feature. The activation result
 * comes back through listener callbacks that navigate on, refresh the loader or reset the progress
 * of whichever button started it. The selected list row is kept in selectedSubscriptionPosition,
 * which the list rows and the activation code both read.
 */
package ru.ralrovik.mlk.ui.screens.services;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityServiceOfferDetail;
import ru.ralrovik.mlk.logic.entities.EntityServiceOfferSubscription;
import ru.ralrovik.mlk.logic.loaders.LoaderServiceOfferDetails;
import ru.quararo.services.storage.entities.DataEntityServiceOfferAcceptResult;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.ui.blocks.services.BlockBadgeB2b;
import ru.ralrovik.mlk.ui.blocks.services.BlockServiceImportant;
import ru.ralrovik.mlk.ui.features.FeatureServiceOfferActivation;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenOfferInfoBase;

public class ScreenServicesOfferDetails<T extends ScreenServicesOfferDetails.Navigation> extends ScreenOfferInfoBase<EntityServiceOfferDetail, T> {

    private LoaderServiceOfferDetails loader;

    private String offerId;
    private String offerName;

    public ScreenServicesOfferDetails<T> setOfferId(String offerId) {
        this.offerId = offerId;
        return this;
    }

    public ScreenServicesOfferDetails<T> setOfferName(String offerName) {
        this.offerName = offerName;
        return this;
    }

    private View containerStatic;
    private LinearLayout priceHolder;
    private TextView description;
    private View timerView;
    private TextView fee;

    private View offersHolder;
    private RecyclerView recyclerView;
    private TextView viewOffers;

    private LinearLayout contentInfo;

    private ButtonProgress buttonStatic;
    private ButtonProgress buttonWithProgress;

    private View detailsContainer;

    /**
     * Index into offer.getSubscriptions(); as an int field it starts at 0, so the first row shows
     * as checked before any tap.
     */
    private int selectedSubscriptionPosition;
    private FeatureServiceOfferActivation featureActivation;
    /**
     * The button that started the latest activation; the listener is created only once, so its
     * callbacks read this field rather than capturing a button.
     */
    private ButtonProgress activationButton;

    /**
     * Kept so onFeeLayoutChanged can remove itself after its first call.
     */
    private View.OnLayoutChangeListener feeLayoutChangeListener;

    private BlockBadgeB2b badge;
    private BlockServiceImportant important;

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_services_screen_detaildshelf_button_back);
    }

    @Override
    protected void initLocatorsViews() {
        contentBody.setId(R.id.locator_services_screen_detaildshelf_scroll);
        viewOffers.setId(R.id.locator_services_screen_detaildshelf_button_tooffer);
        recyclerView.setId(R.id.locator_services_screen_detaildshelf_list_choice);
        buttonStatic.setId(R.id.locator_services_screen_detaildshelf_button_targetstatic);
        buttonWithProgress.setId(R.id.locator_services_screen_detaildshelf_button_targetscrollable);
    }

    @Override
    protected void initCustomViews() {

        // Badge links are opened through the navigation's openUrl.
        badge = new BlockBadgeB2b.Builder(activity, getView(), getGroup(), tracker)
                .urlListener(((Navigation)navigation)::openUrl)
                .build();
        important = new BlockServiceImportant(activity, getView(), getGroup(), tracker);

        containerStatic = findView(R.id.container_static);
        priceHolder = findView(R.id.price_holder);

        description = findView(R.id.description);
        timerView = findView(R.id.timer);
        fee = findView(R.id.fees_value);
        offersHolder = findView(R.id.offers_holder);
        recyclerView = findView(R.id.offers_list);
        contentInfo = findView(R.id.content_info);
        detailsContainer = findView(R.id.details_container);

        viewOffers = findView(R.id.view_offers);
        // Scrolls down to the subscription list instead of opening another screen.
        viewOffers.setOnClickListener(v -> showSubscriptions());

        buttonWithProgress = findView(R.id.btnAccept);
        buttonWithProgress.setOnClickListener(v -> buttonClick(buttonWithProgress));

        buttonStatic =  findView(R.id.button_static);
        buttonStatic.setOnClickListener(v -> buttonClick(buttonStatic));

        // Nested scrolling is off because the list sits inside the NestedScrollView content and
        // should scroll with it.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                // The first row gets item_spacing_2x above it and every later row gets
                // item_spacing_3x.
                rect.top = getResDimenPixels(recyclerView.getChildAdapterPosition(view) == 0 ? R.dimen.item_spacing_2x : R.dimen.item_spacing_3x);
            }
        });
    }

    @Override
    public LoaderServiceOfferDetails getLoader() {
        // Created lazily from offerId, so setOfferId must be called before the first getLoader
        // call; a later offerId is ignored by the existing loader.
        if (loader == null) {
            loader = new LoaderServiceOfferDetails(offerId);
        }

        return loader;
    }

    @Override
    protected String getOfferTitle() {
        return offer != null ? offer.getTitle() : null;
    }

    @Override
    protected String getErrorTitle() {
        // The offer may not have loaded when an error is shown, so the name passed in by
        // setOfferName is used instead of the offer title.
        return offerName;
    }

    /**
     * Runs only with a loaded offer, since every line dereferences offer.
     */
    @Override
    protected void setupViews() {
        setSpannableOrGone(description, offer.getDescription());
        setBanner(R.drawable.stub_loyalty_offer_details, false, null);
        setupTimer(timerView, offer.getRemainingTime(), null);

        buttonStatic.setText(offer.getButtonText());
        buttonWithProgress.setText(offer.getButtonText());

        visible(priceHolder, offer.isSubscriptionSingle());
        visible(offersHolder, offer.isSubscriptionMany());
        visible(viewOffers, offer.isSubscriptionMany());

        // The pinned button block is used for a single subscription and for URL or billing offers;
        // in all other cases the button scrolls with the content.
        boolean showStatic = offer.isSubscriptionSingle() || offer.isTypeUrl() || offer.isTypeBilling();
        showStaticContainer(showStatic);

        if (offer.isSubscriptionSingle()) {
            // The listener is attached before the text is set, so it fires on the layout pass that
            // measures the new fee text.
            feeLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onFeeLayoutChanged();
            fee.addOnLayoutChangeListener(feeLayoutChangeListener);
            // A single-subscription offer must have at least one subscription; its fee is shown in
            // the price row.
            fee.setText(offer.getSubscriptions().get(0).getFees());
        }

        if (offer.isSubscriptionMany()) {
            AdapterRecycler<EntityServiceOfferSubscription> adapter = new AdapterRecycler<>();
            // Each row is bound by OfferHolder, which reads and updates
            // selectedSubscriptionPosition.
            adapter.init(R.layout.item_service_offer_subscription, v -> new OfferHolder(v));
            adapter.setItems(offer.getSubscriptions());
            recyclerView.setAdapter(adapter);
        }

        if (offer.hasBadge()) {
            badge.setData(offer.getBadge(), findView(R.id.content));
            badge.visible();
        } else {
            badge.gone();
        }
        important.setData(offer.getImportant());
    }

    @Override
    protected NestedScrollView getContentBodyView() {
        return findView(R.id.content_body);
    }

    @Override
    protected ImageView getBannerView() {
        return findView(R.id.banner);
    }

    @Override
    protected TextView getTitleView() {
        return findView(R.id.title);
    }

    @Override
    protected String getBannerImageUrl() {
        return offer.getBannerUrl();
    }

    /**
     * Only one of the two buttons is visible at a time.
     */
    private void showStaticContainer(boolean show) {
        visible(containerStatic, show);
        visible(buttonWithProgress, !show);

        // With the pinned block, the details have no background (color 0) and no top margin;
        // otherwise they get the gray screen background and an item_spacing_4x top margin.
        detailsContainer.setBackgroundColor(show ? 0 : getResColor(R.color.bg_screen_gray));

        int offsetPx = getResDimenPixels(R.dimen.item_spacing_4x);
        KitViewHelper.setLpMarginMatchWidth(detailsContainer, KitViewHelper.Offsets.top(show ? 0 : offsetPx));

        // The bottom space is resized only in pinned mode, presumably so the last content can
        // scroll clear of the pinned block.
        if (show) {
            View space = findView(R.id.space);
            KitViewHelper.setLpHeight(space, getResDimenPixels(R.dimen.services_offer_detail_space_bottom));
        }
    }

    private void onFeeLayoutChanged() {
        // Removed first so the check runs only once, on the first layout after the fee text was
        // set.
        fee.removeOnLayoutChangeListener(feeLayoutChangeListener);

        /*
            Если не поместилось горизонтальное - переключаем на вертикальное.
         */
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentInfo.getLayoutParams();
        // Width left for the price row: the root view width minus the side margins and paddings of
        // contentInfo.
        int avalibleWidth = getView().getMeasuredWidth() - (layoutParams.leftMargin + layoutParams.rightMargin + contentInfo.getPaddingLeft() + contentInfo.getPaddingRight());
        // For example, with a root width of 1080, margins of 32+32 and paddings of 16+16, the
        // limit is 984, and a price row measuring 990 switches to vertical.
        boolean toVertical = priceHolder.getMeasuredWidth() >= avalibleWidth;

        // Posted so the orientation changes after the current layout pass instead of inside the
        // layout callback.
        priceHolder.post(() -> priceHolder.setOrientation(toVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL));

        updateBehavior();
    }

    /**
     * Reused buffer for getLocationOnScreen; index 1 holds the on-screen y.
     */
    private int[] offersLocations = new int[2];

    private void showSubscriptions() {

        trackClick(R.string.tracker_click_service_detail_all_offers);

        offersHolder.getLocationOnScreen(offersLocations);
        // The distance is chosen so the list's content stops just under the nav bar, for example y
        // 1200, padding 24 and back height 150 give a scroll of 1026 pixels.
        int deltaY = offersLocations[1] - offersHolder.getPaddingTop() - navBar.getBackHeight();

        contentBody.smoothScrollBy(0, deltaY);
        // Starts a non-touch nested scroll so nested-scroll parents also see this programmatic
        // scroll.
        contentBody.startNestedScroll(View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
    }

    /**
     * Handles both the pinned and the scrolling button; the one pressed is the one that shows
     * progress.
     */
    private void buttonClick(ButtonProgress buttonProgress) {
        /*
            Трекаем названия подключаемых услуг.
         */
        String title = offer.isSubscriptionSingle() ? offer.getTitle() : offer.isSubscriptionMany() && selectedSubscriptionPosition != -1 && selectedSubscriptionPosition < offer.getSubscriptions().size() ? offer.getSubscriptions().get(selectedSubscriptionPosition).getName() : null;
        // The tracked title is the offer title for a single subscription, or the selected
        // subscription's name when there are several and the index is in range; otherwise only the
        // button click is tracked.
        if (title != null) {
            trackClick(title);
        }

        trackClick(buttonProgress);

        buttonProgress.showProgress();
        activateOffer(buttonProgress);
    }

    private void activateOffer(ButtonProgress btn) {
        // The feature and its listener are created on the first activation only. setOffer runs
        // on every activation, so the feature always holds the current offer.
        activationButton = btn;
        if (featureActivation == null) {
            featureActivation = new FeatureServiceOfferActivation(activity, getGroup(), tracker, new FeatureServiceOfferActivation.ActivationListener() {
                @Override
                public void onSuccess(DataEntityServiceOfferAcceptResult result, String label, String value, boolean isZkz, boolean isNpd) {
                    onOfferActivated(result, label, value, isZkz, isNpd);
                }

                @Override
                public void onOpenUrl(String url) {
                    ((Navigation) navigation).openUrl(url);
                }

                @Override
                public void onFillData() {
                    ((Navigation) navigation).fillData();
                }

                @Override
                public void onDataMightChange() {
                    // Reloads the offer through the same loader, which runs setupViews again.
                    loader.refresh();
                }

                @Override
                public void onBalanceError(String label, String value) {
                    // Stores the offer id and name before the balance conflict is handled, so they
                    // are available later.
                    SpBalanceInsufficient.setServiceOffer(offer.getId(), offerName);
                    handleBalanceConflict(activationButton, label, value, "ACTIVATE_PRODUCT");
                }

                @Override
                public void onProgressInterrupted() {
                    activationButton.hideProgress();
                }

                @Override
                public void onProgressProceeded() {
                    activationButton.showProgress();
                }
            });
        }

        featureActivation.setOffer(offer);

        // The subscription is passed only when the index is in range, for example with 3
        // subscriptions index 2 is passed and index 3 gives null.
        boolean isSubscription = selectedSubscriptionPosition >= 0 && offer.hasSubscriptions() && offer.getSubscriptions().size() > selectedSubscriptionPosition;

        featureActivation.setSubscription(isSubscription ? offer.getSubscriptions().get(selectedSubscriptionPosition) : null)
                .startActivation();
    }

    /**
     * Builds the texts for the result screen and leaves the offer through finishOffer.
     */
    private void onOfferActivated(DataEntityServiceOfferAcceptResult result, String label, String value, boolean isZkz, boolean isNpd) {
        String title = getString(isNpd ?
                R.string.loyalty_offer_with_personal_account_activated
                : R.string.services_offer_add_success);
        // Text order: the success text from the result, else the B2B text for a B2B profile
        // segment, else null.
        String text = result.hasSuccessText() ?
                result.getSuccessText()
                : ControllerProfile.isSegmentB2b() ?
                getString(R.string.services_offer_add_success_text_b2b)
                : null;

        ((Navigation) navigation).finishOffer(
                isZkz ? getString(R.string.zkz_service_name) : offer.getTitle(),
                isZkz ? getString(R.string.zkz_activated) : title,
                isZkz ? getString(R.string.zkz_will_be_activated_in_15min) : text,
                isZkz ? getString(R.string.zkz_go_back_to_services) : result.getSuccessButtonName(),
                result.getSuccessButtonUrl(),
                false, label, value);
    }

    @Override
    protected int getBottomLayoutId() {
        // 0 means this screen supplies no bottom layout.
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_services_offer_details_content;
    }

    @Override
    protected boolean showCustomError() {
        return false;
    }

    @Override
    protected boolean useScrollingBehavior() {
        return true;
    }

    public interface Navigation extends ScreenServicesDetails.Navigation {}

    private class OfferHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServiceOfferSubscription> {

        private TextView title;
        private CheckBox checkBox;
        private TextView description;
        private TextView chargeValue;
        private TextView feesValue;
        private View separator;
        /**
         * Separator thickness, also used as the side offsets of a checked row's separator.
         */
        private int SEPARATOR_SIZE = getResDimenPixels(R.dimen.separator_line_1x);

        public OfferHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            checkBox = view.findViewById(R.id.checkbox);
            description = view.findViewById(R.id.description);
            chargeValue = view.findViewById(R.id.turn_on_charge_value);
            feesValue = view.findViewById(R.id.fees_value);
            separator = view.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityServiceOfferSubscription subscription) {
            title.setText(subscription.getName());
            description.setText(subscription.getDescription());
            chargeValue.setText(subscription.getTurnOnChangeRate());
            feesValue.setText(subscription.getFees());

            // Refreshes the row that was selected and then the tapped one, so only these two rows
            // rebind and their checked state moves.
            itemView.setOnClickListener(v -> {
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemChanged(selectedSubscriptionPosition);
                    selectedSubscriptionPosition = getAdapterPosition();
                    recyclerView.getAdapter().notifyItemChanged(selectedSubscriptionPosition);
                }
            });

            // Checked state comes from the shared index, so rows that are reused rebind to the
            // current selection.
            boolean checked = selectedSubscriptionPosition == getAdapterPosition();
            checkBox.setChecked(checked);

            // The separator is set to full width and one separator-thickness high, with
            // Offsets.hrz offsets equal to that thickness when checked and zero otherwise.
            KitViewHelper.setLpMargin(separator, ViewGroup.LayoutParams.MATCH_PARENT, SEPARATOR_SIZE, KitViewHelper.Offsets.hrz(checked ? SEPARATOR_SIZE : 0));
            itemView.findViewById(R.id.root).setSelected(checked);
        }
    }
}
