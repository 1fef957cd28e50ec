/*
 * Shows the details of a service the user already has connected, built from an
 * EntityServiceCurrent that LoaderServiceDetailsCurrent loads. The loader is built once from the
 * service id, title and paid flag, so the chained setters must run before the first getLoader
 * call. setupViews reads offer without null checks, so it can run only once an offer is present.
 * It derives each section's visibility from the offer's has* flags, then runs any redirect or
 * config error. Clicks go out through the Navigation callbacks. Deactivation and top-up go through
 * FeatureServiceDeactivation and handleBalanceConflict. The refreshOnReturn flag makes the next
 * onScreenShow reload the data after the user leaves for a badge URL or a refill.
 */
package ru.ralrovik.mlk.ui.screens.services;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.quararo.services.logic.entities.EntityServiceConfigParameter;
import ru.ralrovik.mlk.logic.entities.EntityServiceCurrent;
import ru.quararo.services.logic.entities.EntityServiceIncluded;
import ru.quararo.services.logic.entities.EntityServiceIncludedCompact;
import ru.quararo.services.logic.entities.EntityServiceInfoItem;
import ru.quararo.services.logic.entities.EntityServicePrice;
import ru.ralrovik.mlk.logic.entities.EntityTopupNative;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.loaders.LoaderServiceDetailsCurrent;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;
import ru.ralrovik.mlk.di.ui.blocks.eve.BlockAgentEveConfigDependencyProvider;
import ru.ralrovik.mlk.ui.blocks.eve.BlockAgentEveConfig;
import ru.ralrovik.mlk.ui.blocks.services.BlockBadgeB2b;
import ru.ralrovik.mlk.ui.blocks.services.BlockServiceImportant;
import ru.ralrovik.mlk.ui.blocks.services.BlockServiceIncluded;
import ru.ralrovik.mlk.ui.features.FeatureRequirements;
import ru.ralrovik.mlk.ui.features.FeatureRequirementsServices;
import ru.ralrovik.mlk.ui.features.FeatureServiceDeactivation;
import ru.ralrovik.mlk.ui.modals.ModalTopUpB2B;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;
import ru.ralrovik.mlk.ui.modals.ModalZkzRequirements;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenOfferInfoBase;

/**
 * T narrows the inherited navigation field to this screen's Navigation, so the callbacks below can
 * be called on it, and the base class holds the loaded EntityServiceCurrent in offer.
 */
public class ScreenServicesDetailsCurrent<T extends ScreenServicesDetailsCurrent.Navigation> extends ScreenOfferInfoBase<EntityServiceCurrent, T> {

    /**
     * Zero offset, used wherever a margin must be cleared rather than left at its layout value.
     */
    private static final int NO_MARGIN = 0;

    /**
     * Built lazily in getLoader. onScreenShow refreshes it only when it already exists.
     */
    private LoaderServiceDetailsCurrent loader;

    private View contentHolder;
    private View bannerCorners;
    private TextView activationDate;
    private ImageView lock;
    private ImageView logo;
    private BlockNotice permissionsNotice;
    private BlockAgentEveConfig eva;
    private BlockServiceIncluded included;
    private BlockServiceImportant important;
    private BlockBadgeB2b badgeB2b;

    private TextView description;
    private TextView descriptionTitle;
    private TextView descriptionMore;
    private View includedTitle;
    private RecyclerView includedCompact;
    private TextView includedMore;

    private AdapterRecycler<EntityServiceIncludedCompact> includedAdapter;

    private LinearLayout priceContent;
    private TextView priceTitle;

    private AdapterLinear<EntityServicePrice> priceAdapter;

    private LinearLayout infoContent;
    private TextView infoTitle;

    private AdapterLinear<EntityServiceInfoItem> infoAdapter;

    private LinearLayout installContent;
    private TextView installTitle;
    private View installHolder;
    private LinearLayout installUrls;

    private AdapterLinear<EntityServiceConfigParameter> configParamsAdapter;
    private AdapterLinear<EntityServiceConfigParameter> configUrlsAdapter;

    private ButtonProgress button;
    private ButtonProgress buttonStatic;
    private TextView disable;
    private TextView disableUnavailable;
    private View containerStatic;

    /**
     * These three values are captured by the loader only when getLoader first builds it. Changing
     * them afterwards does not affect loading.
     */
    private String serviceId;
    private String serviceTitle;
    private boolean isServicePaid;

    /**
     * Set to true just before leaving the screen, from the badge URL or a refill. onScreenShow
     * consumes it and always clears it.
     */
    private boolean refreshOnReturn;

    /**
     * Built in initLocatorsBlocks and read only when initIncluded builds the included block, so it
     * must already be set by then.
     */
    private BlockServiceIncluded.Locators locatorsIncluded;

    private FeatureServiceDeactivation featureDeactivation;
    private FeatureRequirements featureRequirements;

    /**
     * Setters return this so the screen can be configured in one chain before it is shown.
     */
    public ScreenServicesDetailsCurrent<T> setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public ScreenServicesDetailsCurrent<T> setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
        return this;
    }

    public ScreenServicesDetailsCurrent<T> setIsServicePaid(boolean isServicePaid) {
        this.isServicePaid = isServicePaid;
        return this;
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();
        // Assigned after the super call, so this back-button locator replaces whatever the base
        // class set.
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_services_screen_connecteddetail_button_back);
        locatorsIncluded = new BlockServiceIncluded.Locators(R.id.locator_services_screen_connecteddetail_list_content);
    }

    @Override
    protected void initLocatorsViews() {
        // setId replaces each view's layout id, so these views must already have been found
        // through their layout ids. A later findView with the old id would no longer reach them.
        super.initLocatorsViews();
        contentBody.setId(R.id.locator_services_screen_connecteddetail_scroll);
        descriptionMore.setId(R.id.locator_services_screen_connecteddetail_button_details);
        includedMore.setId(R.id.locator_services_screen_connecteddetail_button_seeall);
        includedCompact.setId(R.id.locator_services_screen_connecteddetail_list_contentlogo);
        infoContent.setId(R.id.locator_services_screen_connecteddetail_list_productinfo);
        buttonStatic.setId(R.id.locator_services_screen_connecteddetail_button_targetstatic);
        button.setId(R.id.locator_services_screen_connecteddetail_button_targetscrollable);
        disable.setId(R.id.locator_services_screen_connecteddetail_button_extra);
        installUrls.setId(R.id.locator_services_screen_connecteddetail_list_instructions);
    }

    @Override
    protected void initCustomViews() {
        // Looks up plain views first, then builds the blocks that attach to this screen's view and
        // group.
        contentHolder = findView(R.id.content_holder);
        bannerCorners = findView(R.id.banner_corners);
        activationDate = findView(R.id.activation_date);
        lock = findView(R.id.lock_image);
        logo = findView(R.id.logo);
        initDescription();
        initIncluded();
        initEva();
        important = new BlockServiceImportant(activity, getView(), getGroup(), tracker);
        badgeB2b = new BlockBadgeB2b.Builder(activity, getView(), getGroup(), tracker)
                .urlListener(url -> {
                    // Marks the screen for reload before the URL opens, so returning from it
                    // fetches fresh badge data.
                    refreshOnReturn = true;
                    navigation.openUrl(url);
                })
                .build();
        priceTitle = findView(R.id.price_title);
        priceContent = findView(R.id.price_content);
        infoTitle = findView(R.id.info_title);
        infoContent = findView(R.id.info_content);
        installTitle = findView(R.id.install_title);
        installHolder = findView(R.id.install_holder);
        installContent = findView(R.id.install_content);
        installUrls = findView(R.id.install_urls);

        disableUnavailable = findView(R.id.disable_unavailable);
        disable = findView(R.id.disable);
        disable.setOnClickListener(v -> {
            // Tracks the button's current text together with the service id before deactivation
            // starts.
            trackClick(disable.getText().toString(), offer.getServiceId(), getString(R.string.tracker_entity_name_services_deactivate), getString(R.string.tracker_entity_type_button), true);
            deactivateOffer();
        });

        button = findView(R.id.progressButton);

        containerStatic = findView(R.id.container_static);
        buttonStatic = findView(R.id.button_static);
        buttonStatic.setOnClickListener(v -> {
            trackClick(buttonStatic);
            refill();
        });
    }

    @Override
    public LoaderServiceDetailsCurrent getLoader() {
        // Created on first request only. Later calls return the same loader with its original id,
        // title and paid flag.
        if (loader == null) {
            loader = new LoaderServiceDetailsCurrent(serviceTitle, serviceId, isServicePaid, new InteractorZkz(App.getContext()));
        }
        return loader;
    }

    @Override
    protected String getOfferTitle() {
        // Before the offer loads, offer is null and the title passed through setServiceTitle is
        // the alternative candidate.
        return KitUtilText.notEmpty(offer != null ? offer.getTitle() : null, serviceTitle);
    }

    @Override
    protected String getErrorTitle() {
        return KitUtilText.notEmpty(getOfferTitle(), getString(R.string.screen_title_services));
    }

    @Override
    protected boolean useScrollingBehavior() {
        // True while nothing is loaded and, after loading, only when the offer has an image.
        // Banner visibility, lock, logo margin, content margin and gravity all follow this value.
        return offer == null || offer.hasImageUrl();
    }

    @Override
    protected void setupViews() {

        // Runs first because its layout choices depend on useScrollingBehavior, which now reflects
        // the loaded offer.
        setupBannerState();

        // With no start date the date view is gone rather than left empty.
        KitTextViewHelper.setTextOrGone(activationDate, offer.hasDateFrom() ? format(offer.getDateFrom()) : null);

        setBanner(R.drawable.stub_loyalty_offer_details, offer.isBlocked(), null);
        // The lock is shown only over a visible banner, so a blocked offer without an image shows
        // no lock.
        visible(lock, useScrollingBehavior() && offer.isBlocked());

        Images.circle(logo, offer.getLogoUrl(), R.drawable.stub_circle_dark);
        visible(logo, offer.hasLogoUrl());

        // The disable button needs canBeDisabled and the unavailable text needs its negation, so
        // the two are never visible together. An inactive offer that cannot be disabled shows
        // neither.
        visible(disable, offer.canBeDisabled() && offer.showDisableButton());
        visible(disableUnavailable, offer.isActive() && !offer.canBeDisabled());
        // Configured before eva.setData below, so any enabled state that the block reports while
        // taking its data is not overwritten by setupButton.
        setupButton();

        setupPermissionsNotice();
        eva.setData(offer);
        important.setData(offer.getImportant());

        setupBalanceBadge();
        setupDescription();
        setupIncluded();
        setupPrice();
        setupInfo();
        setupInstall();
        setupStaticButton();

        // A redirect URL opens as soon as the screen is filled. The config error toast appears
        // only when there is no redirect.
        if (offer.hasRedirectUrl()) {
            navigation.openUrl(offer.getRedirectUrl());
        } else if (offer.hasConfigError()) {
            toast(offer.getConfigError());
        }

        trackEntity();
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
        return offer.getImageUrl();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // The reload happens only when a loader exists. Otherwise the service is tracked again for
        // this show. The flag is cleared in both cases.
        if (refreshOnReturn && loader != null) loader.refresh();
        else trackEntity();

        refreshOnReturn = false;
    }

    private void initDescription() {
        description = findView(R.id.description);

        descriptionTitle = findView(R.id.description_title);
        descriptionMore = findView(R.id.description_more);
        descriptionMore.setOnClickListener(v -> {
            trackClick(descriptionMore);
            // The button is hidden by setupDescription when there is no link; this check also
            // covers a click on a stale view.
            if (offer.hasLink()) navigation.openUrlWithMenu(offer.getLink());
        });
    }

    private void initIncluded() {
        includedTitle = findView(R.id.included_title);
        includedCompact = findView(R.id.included_compact);

        included = new BlockServiceIncluded.Builder(activity, getView(), getGroup(), tracker)
                .listener(navigation::openUrl)
                .internal()
                .locators(locatorsIncluded)
                .build();

        includedMore = findView(R.id.included_more);
        includedMore.setOnClickListener(v -> {
            trackClick(includedMore);
            showIncluded();
        });

        includedAdapter = new AdapterRecycler<>();
        // Each compact row is bound by IncludedCompactHolder, whose click opens the full included
        // list.
        includedAdapter.init(R.layout.item_service_included_compact, view -> new IncludedCompactHolder(view));

        includedCompact.setAdapter(includedAdapter);
        // Reverse layout places position 0 at the end side of the row and lays later items toward
        // the start.
        includedCompact.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        // Every item except the first overlaps its neighbour
        includedCompact.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Position 0 gets no offset. Every later item gets the overlay dimension as its
                // right offset, the side facing the item laid before it in this reversed row. With
                // three items, positions 1 and 2 each get it, so there are two offsets in total.
                if (parent.getChildAdapterPosition(view) != 0)
                    outRect.right = getResDimenPixels(R.dimen.service_included_compact_overlay);
            }
        });
    }

    private void initEva() {
        // The block enables or disables the save button through dataChangedListener. Its result
        // goes to navigation together with the current offer title.
        eva = new BlockAgentEveConfig.Builder(activity, getView(), getGroup(), tracker)
                .dependencyProvider(navigation.agentEveConfigProvider())
                .dataChangedListener(visible -> button.setEnabled(visible))
                .resultListener(success -> navigation.finishEva(getOfferTitle(), success))
                .build();
    }

    private void setupBannerState() {
        // Logo top margin: with a banner it is loyalty_offer_detailed_logo_margin, otherwise the
        // smaller item_spacing_3x, since no image sits above it.
        KitViewHelper.setLpMargin(logo, getResDimenPixels(R.dimen.loyalty_offer_detailed_logo_size), KitViewHelper.Offsets.top(getResDimenPixels(useScrollingBehavior() ? R.dimen.loyalty_offer_detailed_logo_margin : R.dimen.item_spacing_3x)));
        // With a banner the content holder has no top margin. Without one it gets
        // service_no_image_margin to sit below the nav bar area.
        KitViewHelper.setLpMarginMatchWidth(contentHolder, KitViewHelper.Offsets.top(useScrollingBehavior() ? NO_MARGIN : getResDimenPixels(R.dimen.service_no_image_margin)));

        // Badge and date are centred under a banner and aligned to the start when there is none.
        int gravity = useScrollingBehavior() ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        KitViewHelper.setLinearGravity(badgeB2b.getView(), gravity);
        KitViewHelper.setLinearGravity(activationDate, gravity);

        visible(banner, useScrollingBehavior());
        visible(bannerCorners, useScrollingBehavior());
    }

    private void setupButton() {
        // When the offer has eva settings the button becomes a disabled Save button that eva's
        // data listener may enable. Otherwise it opens the in-app link. It stays visible only if
        // one of the two applies.
        boolean noLink = offer.hasEvaSettings();
        button.setEnabled(!noLink);
        button.setText(getString(noLink ? R.string.button_save : R.string.button_go_to_category));
        button.setOnClickListener(v -> {
            trackClick(button);
            // noLink is captured when the listener is set, so a click uses the mode of the offer
            // present at that setup.
            if (noLink) {
                eva.onSaveClicked();
            } else {
                navigation.openUrl(offer.getLinkInApp());
            }
        });
        visible(button, noLink || offer.hasLinkInApp());
    }

    private void setupBalanceBadge() {
        // Data is set only when a badge exists, but visibility is updated every time, so a badge
        // from an earlier load is hidden.
        if (offer.hasBadge()) badgeB2b.setData(offer.getBadge(), findView(R.id.content));
        badgeB2b.visible(offer.hasBadge());
    }

    private void setupPermissionsNotice() {
        // The lambda reads featureRequirements when it runs, not when it is created, so it works
        // even though the field is assigned just below.
        IFinishListener listener = () -> visible(permissionsNotice.getView(), !featureRequirements.meetsAllRequirements());

        // Created once. Its schemes come from the offer present on the first setup and are not
        // updated on reload.
        if (featureRequirements == null) {
            featureRequirements = new FeatureRequirementsServices(activity, getGroup(), tracker)
                    .setSchemes(offer.getPermissionsScheme())
                    .setListener(listener);
        }
        // Built once and reused across reloads. Its button asks the requirements feature to
        // request what is missing.
        if (permissionsNotice == null) {
            permissionsNotice = new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                    .iconVisible(true)
                    .title(R.string.agent_eve_config_notice_title)
                    .text(R.string.agent_eve_config_notice_text)
                    .button(getString(R.string.agent_eve_config_notice_button), featureRequirements::requestRequirements)
                    .margins(NO_MARGIN, getResDimenPixels(R.dimen.item_spacing_8x), NO_MARGIN, NO_MARGIN)
                    .typeWarning()
                    .build();
        }

        // Only the one scheme constant compared here gets the requirements modal, which decides
        // itself whether it must show.
        if ("ZKZ".equals(offer.getPermissionsScheme())) {
            new ModalZkzRequirements(activity, getGroup(), tracker)
                    .setRequirementsFeature(featureRequirements)
                    .showIfNeeded();
        }

        // Runs the listener once now to set the notice's initial visibility without waiting for
        // the feature.
        listener.finish();
    }

    private void setupDescription() {
        visible(descriptionTitle, offer.hasDescriptionFormatted());
        // Hides the description view when there is no formatted text, matching the title hidden
        // above.
        setSpannableOrGone(description, offer.getDescriptionFormatted());
        visible(descriptionMore, offer.hasLink());
    }

    private void setupIncluded() {
        visible(includedTitle, offer.hasIncludedShort());

        // The more button and the compact row share one condition, since the button opens the list
        // the row previews.
        visible(includedMore, offer.hasIncludedCompact());
        visible(includedCompact, offer.hasIncludedCompact());

        included.setServiceTitle(offer.getTitle())
                .setData(offer.getIncludedShort());

        // Items are replaced only when compact items exist. Otherwise the old items stay in the
        // adapter while the row is hidden.
        if (offer.hasIncludedCompact())
            includedAdapter.setItems(offer.getIncludedCompact());
    }

    private void setupPrice() {
        visible(priceTitle, offer.hasPriceParams());
        visible(priceContent, offer.hasPriceParams());
        if (offer.hasPriceParams()) {
            // The adapter is created with the first item list and refreshed on later loads, so the
            // separator and row binder are set up only once.
            if (priceAdapter != null) priceAdapter.refresh(offer.getPriceParams());
            else
                priceAdapter = new AdapterLinear<EntityServicePrice>(activity, priceContent)
                        .setSeparator(getResColor(R.color.gray), true, true)
                        .init(offer.getPriceParams(), R.layout.item_service_price, (item, view) -> {
                            ((TextView) view.findViewById(R.id.name)).setText(item.getKey());
                            ((TextView) view.findViewById(R.id.value)).setText(item.getValue());
                            // The description row is gone for prices without a description, so no
                            // empty line remains.
                            KitTextViewHelper.setTextOrGone(view.findViewById(R.id.description), item.hasDescription() ? getString(item.getDescription()) : null);
                        });
        }
    }

    private void setupInfo() {
        visible(infoTitle, offer.hasInfoItems());
        visible(infoContent, offer.hasInfoItems());
        if (offer.hasInfoItems()) {
            if (infoAdapter != null) infoAdapter.refresh(offer.getInfoItems());
            else
                infoAdapter = new AdapterLinear<EntityServiceInfoItem>(activity, infoContent)
                        .setSeparator(getResColor(R.color.gray), true, true)
                        .init(offer.getInfoItems(), R.layout.item_service_info, (item, view) -> {
                            // Descriptions are rendered as HTML. A missing one clears the text so
                            // a reused row does not keep the previous item's text.
                            TextView description = view.findViewById(R.id.expandable_content);

                            if (item.hasDescription()) {
                                KitTextViewHelper.setHtmlText(description, item.getDescription());
                            } else {
                                description.setText(null);
                            }

                            TextView title = view.findViewById(R.id.header);
                            title.setText(item.getTitle());

                            ((ExpandableView) view).setListener(opened -> {
                                // A click is tracked only when the listener reports 0, but
                                // updateBehavior runs on every state change.
                                if (opened == 0) trackClick(title);
                                updateBehavior();
                            });

                            // Every info row gets the same locator id.
                            view.setId(R.id.locator_services_screen_connecteddetail_list_productinfo_button_info);
                        });
        }
    }

    private void setupInstall() {
        visible(installTitle, offer.hasConfig());
        visible(installHolder, offer.hasConfig());
        // Title and holder depend on the whole config, while the parameter list depends only on
        // parameters, so a config with only URLs shows an empty parameter area.
        visible(installContent, offer.hasConfigParams());
        if (offer.hasConfigParams()) {
            if (configParamsAdapter != null) configParamsAdapter.refresh(offer.getConfigParams());
            else
                configParamsAdapter = new AdapterLinear<EntityServiceConfigParameter>(activity, installContent)
                        .setItemSpace(R.dimen.item_spacing_3x)
                        .init(offer.getConfigParams(), R.layout.item_service_config_param, (item, view) -> {
                            ((TextView) view.findViewById(R.id.title)).setText(item.getTitle());
                            ((TextView) view.findViewById(R.id.text)).setText(item.getValue());
                        });
        }

        visible(installUrls, offer.hasConfigUrls());
        // The URL list gets an item_spacing_4x top margin only when parameters sit above it. With
        // URLs alone it starts flush.
        KitViewHelper.setLpMarginMatchWidth(installUrls, KitViewHelper.Offsets.top(offer.hasConfigParams() ? getResDimenPixels(R.dimen.item_spacing_4x) : NO_MARGIN));
        if (offer.hasConfigUrls()) {
            if (configUrlsAdapter != null) configUrlsAdapter.refresh(offer.getConfigUrls());
            else
                configUrlsAdapter = new AdapterLinear<EntityServiceConfigParameter>(activity, installUrls)
                        .setItemSpace(R.dimen.service_config_url_space)
                        .init(offer.getConfigUrls(), R.layout.item_service_config_url, (item, view) -> {
                            TextView textView = (TextView) view;
                            textView.setText(item.getTitle());
                            // Each click is tracked, but a URL item without a value opens nothing.
                            view.setOnClickListener(v -> {
                                trackClick(textView);
                                if (item.hasValue())
                                    navigation.openUrlWithMenu(item.getValue());
                            });
                        });
        }
    }

    private void setupStaticButton() {
        // The static top-up area shows only when a top-up is needed. The bottom padding then
        // switches from item_spacing_8x to services_offer_detail_space_bottom.
        visible(containerStatic, offer.needsTopUp());
        KitViewHelper.setPaddingBottom(contentHolder, getResDimenPixels(offer.needsTopUp() ? R.dimen.services_offer_detail_space_bottom : R.dimen.item_spacing_8x));
    }

    private void trackEntity() {
        // Does nothing before the offer loads, so onScreenShow can call it at any time.
        if (offer != null) tracker.trackEntity(offer.getServiceId(), offer.getOptionName(), getString(R.string.tracker_entity_type_service), true);
    }

    private void showIncluded() {
        // Opens the full list only when one exists, even though the compact row may be visible.
        if (offer.hasIncluded())
            navigation.included(offer.getTitle(), offer.getIncluded());
    }

    private void deactivateOffer() {
        // Progress locks the whole screen here. The callbacks below pass the disable button, which
        // is no ButtonProgress, so they unlock and lock the whole screen too.
        showProgress(getView());

        // Created on the first deactivation and reused later, so its service stays the offer
        // passed on that first click.
        if (featureDeactivation == null) {
            featureDeactivation = new FeatureServiceDeactivation(activity, getGroup(), tracker, new FeatureServiceDeactivation.DeactivationListener() {

                @Override
                public void onSuccess() {
                    navigation.deactivationSuccess();
                }

                @Override
                public void onTopUp() {
                    // A plain top-up request is handled as a deactivation charge.
                    topUpForDeactivation(false);
                }

                @Override
                public void onBalanceError(boolean disCharge) {
                    // The flag from the balance error picks between the charge and activation
                    // flows in topUpForDeactivation.
                    topUpForDeactivation(disCharge);
                }

                @Override
                public void onProgressInterrupted() {
                    // Passing the disable button, which is not a ButtonProgress, releases the
                    // whole screen.
                    hideProgress(disable);
                }

                @Override
                public void onProgressProceeded() {
                    showProgress(disable);
                }
            })
                    .setService((EntityService) offer);
        }

        featureDeactivation.startDeactivation();
    }

    private void topUpForDeactivation(boolean disCharge) {
        // Progress is released before the balance flow starts. With disCharge true, no charge text
        // is passed and the flow uses ACTIVATE_PRODUCT with DEFAULT mode. With false, the
        // formatted deactivation charge is passed with DEACTIVATE_PRODUCT and DEACTIVATION mode.
        hideProgress(disable);
        handleBalanceConflict(
                buttonStatic,
                disCharge ? null : offer.getFormattedDeactivationCharge(),
                null,
                disCharge ? "ACTIVATE_PRODUCT" : "DEACTIVATE_PRODUCT",
                disCharge ? ModalTopUpB2B.Mode.DEFAULT : ModalTopUpB2B.Mode.DEACTIVATION
        );
    }

    private void refill() {
        // Marks the screen for reload first, so the balance shown after returning from the top-up
        // is fresh. The rate, not a charge, is passed.
        refreshOnReturn = true;
        handleBalanceConflict(
                buttonStatic,
                null,
                offer.getFormattedRate(),
                "REFILL",
                ModalTopUpB2B.Mode.REFILL
        );
    }

    @Override
    protected ModalTopupNative initPopupTopUp(EntityTopupNative item) {
        // Only delegates to the base class, which keeps the same top-up popup.
        return super.initPopupTopUp(item);
    }

    @Override
    protected int getBottomLayoutId() {
        // Returns 0, a value Android never uses as a resource id, as the bottom layout id.
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        // Layout whose views initCustomViews looks up.
        return R.layout.view_service_details_current_content;
    }

    @Override
    protected boolean showCustomError() {
        // False is returned as the showCustomError value.
        return false;
    }

    /**
     * Callbacks this screen needs from its host, on top of the top-up modal's navigation.
     */
    public interface Navigation extends ModalTopupNative.Navigation {

        void openUrl(String url);

        void openUrlWithMenu(String url);

        void included(String title, List<EntityServiceIncluded> items);

        void autopayment();

        void deactivationSuccess();

        void finish(String url, String title);

        void finishEva(String title, boolean success);

        BlockAgentEveConfigDependencyProvider agentEveConfigProvider();
    }

    /**
     * One listener shared by every compact holder. It is a field initializer, so it is set before
     * any holder can be created.
     */
    private View.OnClickListener includedListener = v -> {
        trackClick(R.string.tracker_click_service_included_all);
        showIncluded();
    };

    /**
     * Binds one compact included item, a round image or a text in its place.
     */
    private class IncludedCompactHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServiceIncludedCompact> {

        private ImageView image;
        private TextView text;

        public IncludedCompactHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);

            itemView.setOnClickListener(includedListener);
        }

        @Override
        public void init(EntityServiceIncludedCompact item) {
            // Text is cleared when absent, and it is shown only for items without an image.
            // The text stands in for the image.
            if (item.hasText()) text.setText(format(item.getText()));
            else text.setText(null);
            // Text and image use opposite conditions, so exactly one of them is visible for each
            // item.
            visible(text, !item.hasImageUrl());

            Images.circle(image, item.getImageUrl(), R.drawable.stub_circle_dark);
            // The stub circle stands in while loading, but the image view is hidden entirely for
            // items without an image URL.
            visible(image, item.hasImageUrl());
        }
    }
}
