/*
 * Shows one service offer and lets the user activate it, with data from a loader that is built
 * once from offerId. After loading, setupViews picks one of two layouts from the offer held by the
 * base class. A single-subscription offer gets a price block and a fixed bottom button; an offer
 * with many subscriptions gets a selectable list and an in-content progress button. The chained
 * setters must run first, setDependencyProvider before views are built, because it injects the
 * fields and supplies sub-providers. A button click tracks analytics, shows progress on that
 * button and passes the offer and the selected subscription to one activation feature that is
 * reused; its callbacks go to navigation, to a loader refresh or to the top-up balance-conflict
 * flow.
 */
package ru.quararo.services.ui.screens;

import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.screens.offerdetails.ScreenServicesOfferDetailsComponent;
import ru.quararo.services.di.ui.screens.offerdetails.ScreenServicesOfferDetailsDependencyProvider;
import ru.quararo.services.logic.entities.EntityServiceOfferDetail;
import ru.quararo.services.logic.entities.EntityServiceOfferSubscription;
import ru.quararo.services.logic.loaders.LoaderServiceOfferDetails;
import ru.quararo.services.storage.entities.DataEntityServiceOfferAcceptResult;
import ru.quararo.services.ui.blocks.BlockServiceImportant;
import ru.quararo.services.ui.blocks.BlockServicesBadgeB2b;
import ru.quararo.services.ui.features.FeatureServiceOfferActivation;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class ScreenServicesOfferDetails extends ScreenServiceInfoBase<EntityServiceOfferDetail, ScreenServicesOfferDetails.Navigation> {

    /**
     * Adds no methods, but the balance-error callback casts the navigation object to
     * BalanceConflictsNavigation, so whatever is passed in must implement that interface too.
     */
    public interface Navigation extends ScreenServicesDetails.Navigation {
    }

    @Inject
    protected FeatureProfileDataApi profileDataApi;
    @Inject
    protected Provider<LoaderServiceOfferDetails> loaderDetailsProvider;
    @Inject
    protected TopUpApi topUpApi;

    /**
     * Kept after injection because initCustomViews and activateOffer ask it for the dependency
     * providers of the badge, the important block and the activation feature.
     */
    private ScreenServicesOfferDetailsDependencyProvider provider;
    private LoaderServiceOfferDetails loader;
    private String offerId;
    /**
     * Used as the error title and as the name in the balance-conflict report; if it is still null
     * when data arrives, setupViews fills it from the offer title.
     */
    private String offerName;
    /**
     * Index into offer.getSubscriptions() of the chosen row; it starts at 0, so the first row is
     * checked initially, and a single-subscription offer also activates index 0.
     */
    private int selectedSubscriptionPosition = 0;

    /**
     * Held in a field so onFeeLayoutChanged can unregister this exact listener after its first
     * call.
     */
    private View.OnLayoutChangeListener feeLayoutChangeListener;

    //region Views
    private LinearLayout contentInfo;
    private LinearLayout priceHolder;
    private TextView description;
    private TextView fee;
    /**
     * Created on the first activation and reused for later clicks.
     */
    private FeatureServiceOfferActivation featureActivation;
    private ButtonProgress activationButton;
    private View offersHolder;
    private TextView viewOffers;
    private RecyclerView recyclerView;
    private ButtonProgress buttonWithProgress;
    private ButtonProgress buttonStatic;
    private View timerView;
    private View containerStatic;
    private View detailsContainer;
    private BlockServicesBadgeB2b badge;
    private BlockServiceImportant important;
    //endregion

    //region Stuff
    private int[] offersLocations = new int[2];
    //endregion

    public ScreenServicesOfferDetails setDependencyProvider(ScreenServicesOfferDetailsDependencyProvider provider) {
        this.provider = provider;
        // The Dagger component fills the @Inject fields here, so this must be called before
        // anything uses the loader provider, profile API or top-up API.
        ScreenServicesOfferDetailsComponent.create(provider).inject(this);
        return this;
    }

    public ScreenServicesOfferDetails setOfferId(String offerId) {
        // Read only when getLoader first builds the loader, so changing it afterwards does not
        // affect an existing loader.
        this.offerId = offerId;
        return this;
    }

    public ScreenServicesOfferDetails setOfferName(String offerName) {
        this.offerName = offerName;
        return this;
    }

    @Override
    public ScreenServicesOfferDetails setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * Binds one subscription row; as an inner class it reads and updates the screen's
     * selectedSubscriptionPosition and recyclerView directly.
     */
    private class OfferHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServiceOfferSubscription> {
        private final TextView title;
        private final CheckBox checkBox;
        private final TextView description;
        private final TextView chargeValue;
        private final TextView feesValue;
        private final View separator;

        /**
         * Thickness of the separator line in pixels, used both as its height and as the horizontal
         * offset of a checked row.
         */
        private final int separatorSize = getResDimenPixels(R.dimen.uikit_old_separator_line_1x);

        public OfferHolder(View view) {
            super(view);

            title       = view.findViewById(R.id.title);
            checkBox    = view.findViewById(R.id.checkbox);
            description = view.findViewById(R.id.description);
            chargeValue = view.findViewById(R.id.turn_on_charge_value);
            feesValue   = view.findViewById(R.id.fees_value);
            separator   = view.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityServiceOfferSubscription item) {
            title.setText(item.getName());
            description.setText(item.getDescription());
            chargeValue.setText(item.getTurnOnChangeRate());
            feesValue.setText(item.getFees());

            // Notifies the old row, then the new one, so only one checkbox stays checked; with row
            // 0 selected, tapping row 2 rebinds 0 as unchecked and 2 as checked.
            itemView.setOnClickListener(v -> {
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemChanged(selectedSubscriptionPosition);
                    selectedSubscriptionPosition = getAdapterPosition();
                    recyclerView.getAdapter().notifyItemChanged(selectedSubscriptionPosition);
                }
            });

            // The checked state comes from comparing positions rather than from the item, so the
            // rebind that notifyItemChanged triggers draws the current selection.
            boolean checked = selectedSubscriptionPosition == getAdapterPosition();
            checkBox.setChecked(checked);
            // A checked row's separator gets horizontal offsets of separatorSize; an unchecked
            // row's gets 0.
            KitViewHelper.setLpMargin(separator, -1, separatorSize, KitViewHelper.Offsets.hrz(checked ? separatorSize : 0));
            itemView.findViewById(R.id.root).setSelected(checked);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.services_view_offer_details_content;
    }

    @Override
    protected int getBottomLayoutId() {
        return 0;
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();
        // Replaces the nav bar locator set by the base call, so the back button gets this screen's
        // id.
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_services_screen_detaildshelf_button_back);
    }

    @Override
    protected void initLocatorsViews() {
        // Uses views assigned in initCustomViews, so this only works after that method has run.
        contentBody.setId(R.id.locator_services_screen_detaildshelf_scroll);
        viewOffers.setId(R.id.locator_services_screen_detaildshelf_button_tooffer);
        recyclerView.setId(R.id.locator_services_screen_detaildshelf_list_choice);
        buttonStatic.setId(R.id.locator_services_screen_detaildshelf_button_targetstatic);
        buttonWithProgress.setId(R.id.locator_services_screen_detaildshelf_button_targetscrollable);
    }

    @Override
    protected void initCustomViews() {
        badge       = new BlockServicesBadgeB2b.Builder(activity, getView(), getGroup(), provider.blockBadgeB2BDependencyProvider()).urlListener(navigation::openUrl).build();
        important   = new BlockServiceImportant(activity, getView() , getGroup(), provider.blockServiceImportantDependencyProvider());
        containerStatic = findView(R.id.container_static);
        priceHolder     = findView(R.id.price_holder);
        description     = findView(R.id.description);
        timerView       = findView(R.id.timer);
        fee             = findView(R.id.fees_value);
        offersHolder    = findView(R.id.offers_holder);
        recyclerView    = findView(R.id.offers_list);
        contentInfo     = findView(R.id.content_info);
        detailsContainer  = findView(R.id.details_container);
        viewOffers      = findView(R.id.view_offers);
        buttonWithProgress = findView(R.id.btnAccept);
        buttonStatic    = findView(R.id.button_static);

        viewOffers.setOnClickListener(v -> showSubscriptions());

        buttonWithProgress.setOnClickListener(v -> buttonClick(buttonWithProgress));
        buttonStatic.setOnClickListener(v -> buttonClick(buttonStatic));

        //Чтобы не мешать скролу контейнера, отключаем внутренний скроллинг
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The first row gets the 2x spacing above it and every later row the 3x spacing.
                outRect.top = getResDimenPixels(parent.getChildAdapterPosition(view) == 0 ? R.dimen.uikit_old_item_spacing_2x : R.dimen.uikit_old_item_spacing_3x);
            }
        });
    }

    @Override
    protected void setupViews() {
        if (offerName == null) {
            offerName = offer.getTitle();
        }

        setSpannableOrGone(description, offer.getDescription());
        setBanner(R.drawable.services_stub_loyalty_offer_details, false, null);
        setupTimer(timerView, offer.getRemainingTime(), null);
        buttonStatic.setText(offer.getButtonText());
        buttonWithProgress.setText(offer.getButtonText());

        // A single subscription shows the price block, many show the list and the jump link, and
        // URL or billing offers also use the static container with the fixed button.
        visible(priceHolder, offer.isSubscriptionSingle());
        visible(offersHolder, offer.isSubscriptionMany());
        visible(viewOffers, offer.isSubscriptionMany());
        showStaticContainer(offer.isSubscriptionSingle() || offer.isTypeUrl() || offer.isTypeBilling());

        if (offer.isSubscriptionSingle()) {
            // Registered before the fee text is set, so the layout pass that follows the new text
            // calls onFeeLayoutChanged once the widths are measured.
            feeLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onFeeLayoutChanged();
            fee.addOnLayoutChangeListener(feeLayoutChangeListener);
            // Relies on a single-subscription offer having an entry at index 0.
            fee.setText(offer.getSubscriptions().get(0).getFees());
        }

        if (offer.isSubscriptionMany()) {
            // The adapter is set only for many subscriptions; each row is bound by OfferHolder.
            recyclerView.setAdapter(new AdapterRecycler<EntityServiceOfferSubscription>()
                .init(R.layout.services_item_offer_subscription, view -> new OfferHolder(view))
                .setItems(offer.getSubscriptions())
            );
        }

        if (offer.hasBadge()) {
            badge.setData(offer.getBadge(), findView(R.id.content));
            badge.visible();
        } else {
            badge.gone();
        }
        important.setData(offer.getImportant());
    }

    /**
     * Switches between the static container with the fixed button and the in-content progress
     * button; exactly one of them is visible.
     */
    private void showStaticContainer(boolean visible) {
        visible(containerStatic, visible);
        visible(buttonWithProgress, !visible);

        // Colour 0 is fully transparent, so the details container loses its grey background when
        // the static container shows.
        detailsContainer.setBackgroundColor(visible ? 0 : getResColor(R.color.uikit_old_bg_screen_gray));
        KitViewHelper.setLpMarginMatchWidth(detailsContainer, KitViewHelper.Offsets.top(visible ? 0 : getResDimenPixels(R.dimen.uikit_old_item_spacing_4x)));
        if (visible) KitViewHelper.setLpHeight(findView(R.id.space), getResDimenPixels(R.dimen.services_offer_detail_space_bottom));
    }

    private void showSubscriptions() {
        tracker.trackClick(getString(R.string.services_tracker_click_detail_all_offers));
        offersHolder.getLocationOnScreen(offersLocations);
        // Scrolls so the holder's content lands just below the back-button area; for example, a
        // holder at screen y 900 with top padding 16 and a back height of 56 scrolls by 828.
        int offset = offersLocations[1] - offersHolder.getPaddingTop() - navBar.getBackHeight();
        contentBody.smoothScrollBy(0, offset);
        // Also signals a non-touch vertical nested scroll alongside the programmatic smooth
        // scroll.
        contentBody.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
    }

    @Override
    public LoaderServiceOfferDetails getLoader() {
        // The loader is built once and then returned on every call; the activation listener's
        // refresh goes through this same field.
        if (loader == null) {
            loader = loaderDetailsProvider.get().setOfferId(offerId);
        }
        return loader;
    }

    private void onFeeLayoutChanged() {
        // Unregisters first, so the width check runs only for the first layout after the fee text
        // is set.
        fee.removeOnLayoutChangeListener(feeLayoutChangeListener);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentInfo.getLayoutParams();
        // The space available is the root view's width minus contentInfo's margins and padding;
        // for example, 1080 - (32 + 32 + 16 + 16) = 984, and a price block measured at 1000 then
        // switches to a vertical column.
        int spaces = lp.leftMargin + lp.rightMargin + contentInfo.getPaddingLeft() + contentInfo.getPaddingRight();
        int availableWidth = getView().getMeasuredWidth() - spaces;
        final boolean isColumn = priceHolder.getMeasuredWidth() >= availableWidth;
        // Posted so the orientation changes after the current layout pass, not inside the layout
        // listener.
        priceHolder.post(() -> priceHolder.setOrientation(isColumn ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL));
        updateBehavior();
    }

    private void buttonClick(ButtonProgress button) {
        String trackText = null;

        // The tracked label is the offer title for a single subscription, or the selected row's
        // name for many when the index is in range; the button text is tracked after it either
        // way.
        if (offer.isSubscriptionSingle()) {
            trackText = offer.getTitle();
        } else if (offer.isSubscriptionMany()) {
            if (selectedSubscriptionPosition != -1 && selectedSubscriptionPosition < offer.getSubscriptions().size()) {
                trackText = offer.getSubscriptions().get(selectedSubscriptionPosition).getName();
            }
        }

        if (trackText != null) tracker.trackClick(trackText);
        tracker.trackClick(button.getText());
        // Progress is shown before activation starts, and the activation listener hides it on
        // interruption.
        button.showProgress();
        activateOffer(button);
    }

    private void activateOffer(ButtonProgress button) {
        // Built only on the first click. The listener reads the button and the offer set on each
        // click, so progress goes to the button just pressed and activation uses the current offer.
        activationButton = button;
        if (featureActivation == null) {
            featureActivation = new FeatureServiceOfferActivation(activity, getGroup(), tracker, new FeatureServiceOfferActivation.ActivationListener() {
                @Override
                public void onProgressProceeded() {
                    activationButton.showProgress();
                }

                @Override
                public void onProgressInterrupted() {
                    activationButton.hideProgress();
                }

                @Override
                public void onOpenUrl(String url) {
                    navigation.openUrl(url);
                }

                @Override
                public void onFillData() {
                    navigation.fillData();
                }

                @Override
                public void onDataMightChange() {
                    loader.refresh();
                }

                @Override
                public void onSuccess(DataEntityServiceOfferAcceptResult offerResBody, String offWholeNumS, String offNumS, boolean isEasyDialerService, boolean enoughAmount) {
                    onOfferActivated(offerResBody, offWholeNumS, offNumS, isEasyDialerService, enoughAmount);
                }

                @Override
                public void onBalanceError(String turnOnChangeRate, String fees) {
                    // Order matters: the conflict flow is initialised with navigation, then given
                    // the offer id and name, then asked to handle the conflict on the button last
                    // pressed.
                    topUpApi.initBalanceConflict(activity, getGroup(), tracker, (BalanceConflictsNavigation) ScreenServicesOfferDetails.this.navigation);
                    topUpApi.balanceInsufficientServicesOffer(offer.getId(), offerName);
                    topUpApi.handleServiceBalanceConflict(true, activationButton, turnOnChangeRate, fees, null, null);
                }
            }, provider.featureOfferActivationProvider());
        }
        // The offer is set again on every click, so activation after a refresh uses the current
        // offer data.
        featureActivation.setOffer(offer);

        // Resolves the selected subscription, or null when the offer has none or the index is
        // outside the list; with three subscriptions and position 1, the second one is sent.
        EntityServiceOfferSubscription subscription = selectedSubscriptionPosition >= 0 && offer.hasSubscriptions() && offer.getSubscriptions().size() > selectedSubscriptionPosition ? offer.getSubscriptions().get(selectedSubscriptionPosition) : null;
        featureActivation
            .setSubscription(subscription)
            .startActivation();
    }

    private void onOfferActivated(DataEntityServiceOfferAcceptResult offerResBody, String offWholeNumS, String offNumS, boolean isEasyDialerService, boolean enoughAmount) {
        // The title reports activation against the personal account when enoughAmount is true, and
        // plain offer-add success otherwise.
        String title = enoughAmount ? getString(R.string.services_option_with_personal_account_activated) : getString(R.string.services_offer_add_success);
        // The subtitle is the server's success text if present, otherwise the B2B text for B2B
        // users, otherwise null.
        String subtitle = offerResBody.hasSuccessText() ? offerResBody.getSuccessText() : profileDataApi.isSegmentB2b() ? getString(R.string.services_offer_add_success_text_b2b) : null;

        // For the easy-dialer case, the name, title, subtitle and button name come from zkz string
        // resources; the button URL and the two number strings pass through unchanged.
        navigation.finishOffer(
            isEasyDialerService ? getString(R.string.services_zkz_service_name) : offer.getTitle(),
            isEasyDialerService ? getString(R.string.services_zkz_activated) : title,
            isEasyDialerService ? getString(R.string.services_zkz_will_be_activated_in_15min) : subtitle,
            isEasyDialerService ? getString(R.string.services_zkz_go_back_to_services) : offerResBody.getSuccessButtonName(),
            offerResBody.getSuccessButtonUrl(),
            false,
            offWholeNumS,
            offNumS
        );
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

    @Override
    protected String getOfferTitle() {
        // Returns null while no offer is loaded instead of dereferencing it.
        return offer != null ? offer.getTitle() : null;
    }

    @Override
    protected String getErrorTitle() {
        // Uses the name from setOfferName or the setupViews fallback, not loaded offer data.
        return offerName;
    }

    @Override
    protected boolean useScrollingBehavior() {
        return true;
    }

    @Override
    protected boolean showCustomError() {
        return false;
    }
}
