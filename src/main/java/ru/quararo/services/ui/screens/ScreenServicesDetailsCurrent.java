/*
 * Shows the details of one service the user already has connected, loaded by id through
 * LoaderServiceDetailsCurrent into the base class's offer. setDependencyProvider must run first,
 * because it injects the APIs and loader and stores the provider that initCustomViews uses to
 * build blocks and features. setupViews then fills every section from offer, and each section
 * reuses the adapters and blocks made on earlier passes. Deactivation goes through a lazily built
 * FeatureServiceDeactivation whose callbacks send balance problems to TopUpApi's balance-conflict
 * handling. refreshOnReturn links actions that leave the screen to onScreenShow, which reloads the
 * data when the user comes back.
 */
package ru.quararo.services.ui.screens;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.agenteve.BlockAgentEveConfig;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.features.api.alerts.BlockAlerts;
import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.quararo.components.ui.feature.FeatureRequirements;
import ru.quararo.services.R;
import ru.quararo.services.api.ui.features.ServiceDeactivationListener;
import ru.quararo.services.di.ui.screens.detailscurrent.ScreenServicesDetailsCurrentComponent;
import ru.quararo.services.di.ui.screens.detailscurrent.ScreenServicesDetailsCurrentDependencyProvider;
import ru.quararo.services.logic.actions.ActionServicesFindAlerts;
import ru.quararo.services.logic.entities.EntityServiceConfigParameter;
import ru.quararo.services.logic.entities.EntityServiceDetailsCurrent;
import ru.quararo.services.logic.entities.EntityServiceExtraDescription;
import ru.quararo.services.logic.entities.EntityServiceIncluded;
import ru.quararo.services.logic.entities.EntityServiceIncludedCompact;
import ru.quararo.services.logic.entities.EntityServiceInfoItem;
import ru.quararo.services.logic.entities.EntityServicePrice;
import ru.quararo.services.logic.loaders.LoaderServiceDetailsCurrent;
import ru.quararo.services.ui.blocks.BlockServiceImportant;
import ru.quararo.services.ui.blocks.BlockServiceIncluded;
import ru.quararo.services.ui.blocks.BlockServicesBadgeB2b;
import ru.quararo.services.ui.features.FeatureServiceDeactivation;
import ru.quararo.services.ui.features.FeatureServicesRequirements;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * The generic arguments tie the base screen's offer field to EntityServiceDetailsCurrent and its
 * navigation field to the Navigation interface below.
 */
public class ScreenServicesDetailsCurrent extends ScreenServiceInfoBase<EntityServiceDetailsCurrent, ScreenServicesDetailsCurrent.Navigation> {

    /**
     * A zero-pixel top margin, used when no gap should be left above the content holder or the
     * install URLs.
     */
    private static final int NO_MARGIN = 0;

    /**
     * These fields stay null until setDependencyProvider runs the component's inject.
     */
    @Inject protected ZkzApi zkzApi;
    @Inject protected TopUpApi topUpApi;
    @Inject protected AgentEveApi agentEveApi;
    @Inject protected AlertsApi alertsApi;
    @Inject protected LoaderServiceDetailsCurrent loader;

    /**
     * Kept so later code can build the blocks and features it creates from this provider.
     */
    private ScreenServicesDetailsCurrentDependencyProvider provider;
    /**
     * Passed to the loader each time getLoader is called.
     */
    private String serviceId;
    /**
     * Fallback title used by getOfferTitle while offer is null or has no service name.
     */
    private String serviceTitle;
    /**
     * Set to true before leaving through the badge URL or the refill flow. onScreenShow reads it
     * once and then clears it.
     */
    private boolean refreshOnReturn;

    private View contentHolder;
    private TextView activationDate;
    private LinearLayout extraDescription;
    private ImageView lock;
    private ImageView logo;
    private TextView description;
    private TextView descriptionTitle;
    private TextView descriptionMore;
    private BlockServiceIncluded included;
    private View includedTitle;
    private RecyclerView includedCompact;
    private TextView includedMore;
    private BlockServiceImportant important;
    /**
     * Created in initLocatorsBlocks and read by initIncluded, so it holds a value there only if
     * initLocatorsBlocks has already run.
     */
    private BlockServiceIncluded.Locators locatorsIncluded;
    private BlockServicesBadgeB2b badgeB2b;
    private BlockNotice permissionsNotice;
    private BlockAlerts blockAlerts;
    private BlockAgentEveConfig eva;
    private TextView priceTitle;
    private LinearLayout priceContent;
    private TextView infoTitle;
    private LinearLayout infoContent;
    private TextView installTitle;
    private View installHolder;
    private LinearLayout installContent;
    private LinearLayout installUrls;
    private TextView disableUnavailable;
    private TextView disable;
    private ButtonProgress button;
    /**
     * Each of these list adapters is created the first time its section has data and refreshed on
     * later passes, so a reload reuses the same container instead of building a second adapter.
     */
    private AdapterLinear<EntityServicePrice> priceAdapter;
    private AdapterLinear<EntityServiceInfoItem> infoAdapter;
    private AdapterLinear<EntityServiceConfigParameter> configParamsAdapter;
    private AdapterLinear<EntityServiceConfigParameter> configUrlsAdapter;
    private AdapterLinear<EntityServiceExtraDescription> extraDescriptionAdapter;
    private AdapterRecycler<EntityServiceIncludedCompact> includedAdapter;

    /**
     * Container for the top-up button that stays fixed in place. setupStaticButton shows it only
     * when the offer needs a top-up.
     */
    private View containerStatic;
    private ButtonProgress buttonStatic;

    /**
     * Created on the first deactivateOffer call. setFromBalance and the top-up callback both call
     * into it.
     */
    private FeatureServiceDeactivation featureDeactivation;
    private FeatureRequirements featureRequirements;
    private View bannerCorners;

    /**
     * Host callbacks. Because it extends BalanceConflictsNavigation, the same object can be passed
     * to topUpApi.initBalanceConflict.
     */
    public interface Navigation extends BalanceConflictsNavigation {
        void included(String title, List<EntityServiceIncluded> item);

        void deactivationSuccess();

        void openUrl(String url);

        void openUrlWithMenu(String url);

        void finish(String itemId, String offerName);

        void finishEva(String offerName, boolean isPublished);
    }

    /**
     * Shared by every compact included item. It records the click and then opens the full included
     * list.
     */
    final private View.OnClickListener includedListener = v -> {
        tracker.trackClick(getString(R.string.services_tracker_click_included_all));
        showIncluded();
    };

    /**
     * Injection runs before the provider is stored. Returning this lets the caller chain
     * setServiceId and setServiceTitle.
     */
    public ScreenServicesDetailsCurrent setDependencyProvider(ScreenServicesDetailsCurrentDependencyProvider provider) {
        ScreenServicesDetailsCurrentComponent.create(provider).inject(this);

        this.provider = provider;

        return this;
    }

    @Override
    public ScreenServicesDetailsCurrent setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    @Override
    protected int getBottomLayoutId() {
        // Zero tells the base screen there is no bottom layout for this screen.
        return 0;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.services_view_details_current_content;
    }

    @Override
    protected NestedScrollView getContentBodyView() {
        return findView(R.id.content_body);
    }

    @Override
    protected String getBannerImageUrl() {
        // Reads offer directly, so it only works after the data has loaded.
        return offer.getImageUrl();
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
    protected String getOfferTitle() {
        // The loaded service name is passed first and serviceTitle second to KitUtilText.notEmpty.
        // Before loading, offer is null, so the null check sends only the fallback title.
        return KitUtilText.notEmpty(
                offer != null ? offer.getServiceName() : null,
                serviceTitle
        );
    }

    @Override
    protected boolean showCustomError() {
        return false;
    }

    @Override
    protected void initCustomViews() {
        // Finds the views and builds the blocks. provider and navigation must already be set,
        // because both are used below.
        contentHolder = findView(R.id.content_holder);
        bannerCorners = findView(R.id.banner_corners);
        activationDate = findView(R.id.activation_date);
        extraDescription = findView(R.id.extra_description);
        lock = findView(R.id.lock_image);
        logo = findView(R.id.logo);

        // initEva runs before button is found. This works because the eva listener reads the
        // button field only when it fires, not when the block is built.
        initDescription();
        initIncluded();
        initEva();

        this.important = new BlockServiceImportant(
                activity,
                getView(),
                getGroup(),
                provider.blockServiceImportantDependencyProvider()
        );

        // A URL opened from the badge may change the service, so refreshOnReturn makes the screen
        // reload when the user returns.
        this.badgeB2b = new BlockServicesBadgeB2b.Builder(
                activity,
                getView(),
                getGroup(),
                provider.blockBadgeB2BDependencyProvider()
        ).urlListener(url -> {
            refreshOnReturn = true;
            navigation.openUrl(url);
        }).build();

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
        // The click is recorded with the button text, the service id and the deactivation entity
        // name before the deactivation flow starts. offer must be loaded by then.
        disable.setOnClickListener(v -> {
            tracker.trackClick(disable.getText().toString(), offer.getServiceId(), getString(R.string.services_tracker_entity_name_deactivate),
                    getString(R.string.components_tracker_entity_type_button), true, false);
            deactivateOffer();
        });

        button = findView(R.id.progressButton);

        containerStatic = findView(R.id.container_static);
        buttonStatic = findView(R.id.button_static);
        // Starts the refill flow, which also marks the screen for a reload on return.
        buttonStatic.setOnClickListener(v -> {
            tracker.trackClick(buttonStatic.getText());
            refill();
        });
    }

    private void initDescription() {
        description = findView(R.id.description);
        descriptionTitle = findView(R.id.description_title);
        descriptionMore = findView(R.id.description_more);
        descriptionMore.setOnClickListener(v -> {
            tracker.trackClick(descriptionMore);
            // descriptionMore is shown only when the offer has a link, but the click checks again
            // and does nothing without one.
            if (offer.hasLink()) navigation.openUrlWithMenu(offer.getLink());
        });
    }

    private void initIncluded() {
        includedTitle = findView(R.id.included_title);
        includedCompact = findView(R.id.included_compact);

        // navigation::openUrl is a bound method reference, so Java reads navigation right here. It
        // must already be set or this line throws.
        included = new BlockServiceIncluded.Builder(activity, getView(), getGroup(), provider.blockServiceIncludedDependencyProvider())
                .listener(navigation::openUrl)
                .internal()
                .locators(locatorsIncluded)
                .build();

        includedMore = findView(R.id.included_more);
        includedMore.setOnClickListener(v -> {
            tracker.trackClick(includedMore);
            showIncluded();
        });

        includedAdapter = new AdapterRecycler<>();
        includedAdapter.init(R.layout.services_item_included_compact, IncludedCompactHolder::new);

        includedCompact.setAdapter(includedAdapter);
        // The third argument reverses the layout, so adapter position 0 sits at the end of the row
        // and later items are laid out toward the start.
        includedCompact.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        includedCompact.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item except the first one overlaps its neighbour
                if (parent.getChildAdapterPosition(view) != 0) {
                    // The offset is read from resources on every call, so a change to the dimen
                    // applies to every item except position 0.
                    int offset = getResDimenPixels(R.dimen.services_included_compact_overlay);
                    outRect.right = offset;
                }
            }
        });
    }

    /**
     * Binds one compact included item. It shows either the item's image or its text, never both.
     */
    private class IncludedCompactHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServiceIncludedCompact> {

        private ImageView image;
        private TextView text;

        public IncludedCompactHolder(View itemView) {
            super(itemView);

            this.image = itemView.findViewById(R.id.image);
            this.text = itemView.findViewById(R.id.text);

            // Every compact item opens the same full included list, no matter which one is tapped.
            itemView.setOnClickListener(includedListener);
        }

        @Override
        public void init(EntityServiceIncludedCompact item) {
            // Text is cleared when absent. It is shown only when the item has no image, and the
            // image is shown only when it has one.
            if (item.hasText()) {
                text.setText(format(item.getText()));
            } else {
                text.setText(null);
            }

            visible(text, !item.hasImageUrl());

            // The image load is requested even when there is no URL, so the dark stub drawable is
            // set. The next line then hides the view.
            imagesApi.circle(image, item.getImageUrl(), R.drawable.services_stub_circle_dark);

            visible(image, item.hasImageUrl());
        }
    }

    /**
     * While settings are being edited, dataChangedListener enables the save button only when
     * something has changed. resultListener passes the result to finishEva together with the
     * current title.
     */
    private void initEva() {
        ViewGroup containerEvaConfig = findView(R.id.container_agent_eve_config);
        eva = agentEveApi.getBlockAgentEveConfigBuilder(activity, containerEvaConfig, getGroup())
                .dataChangedListener(isChanged -> button.setEnabled(isChanged))
                .resultListener(resultCode -> navigation.finishEva(getOfferTitle(), resultCode))
                .build();
    }

    /**
     * Does nothing when the offer has no included list, for example when the full list is tapped
     * before any data has loaded.
     */
    private void showIncluded() {
        if (offer.hasIncluded()) {
            navigation.included(offer.getServiceName(), offer.getIncluded());
        }
    }

    /**
     * The root view is passed here, so unless it is a ButtonProgress the whole screen is locked.
     * The feature's own progress callbacks then drive the progress shown on the disable button.
     */
    private void deactivateOffer() {
        showProgress(getView());

        // setService runs only when the feature is created, so the feature keeps the offer it was
        // given on the first deactivation.
        if (featureDeactivation == null) {
            featureDeactivation = new FeatureServiceDeactivation(activity, getGroup(), tracker, new ServiceDeactivationListener() {
                @Override
                public void onSuccess() {
                    navigation.deactivationSuccess();
                }

                @Override
                public void onBalanceError(boolean isCounteroffer) {
                    topUpForDeactivation(isCounteroffer);
                }

                @Override
                public void onProgressProceeded() {
                    showProgress(disable);
                }

                @Override
                public void onProgressInterrupted() {
                    hideProgress(disable);
                }

                @Override
                public void onShowNative(KitClickListener deactivationListener) {
                    // Passes the feature's own deactivation listener on to the balance-conflict
                    // handler. The other balance paths pass null.
                    topUpForDeactivation(false, deactivationListener);
                }

                @Override
                public void onTopUp() {
                    topUpForDeactivation(false);
                }
            }, provider.featureDeactivationProvider()).setService(offer);
        }

        featureDeactivation.startDeactivation();
    }

    @Override
    protected boolean useScrollingBehavior() {
        // Returns true before loading, when offer is null, or when the offer has an image. A false
        // value switches the layout to the variant without a banner.
        return offer == null || offer.hasImageUrl();
    }

    @Override
    protected void setupViews() {
        // Runs first, because the margins and gravity it sets depend on whether there is an image.
        setupBannerState();

        KitTextViewHelper.setTextOrGone(activationDate, offer.hasDateFrom() ? format(offer.getDateFrom()) : null);

        setBanner(R.drawable.services_stub_loyalty_offer_details, offer.isBlocked(), null);
        // The lock icon needs both the image layout and a blocked offer. A blocked offer without
        // an image shows no lock.
        visible(lock, useScrollingBehavior() && offer.isBlocked());
        imagesApi.circle(logo, offer.getLogoUrl(), R.drawable.services_stub_circle_dark);
        visible(logo, offer.hasLogoUrl());

        // The disable link needs both flags. The "unavailable" text depends only on canBeDisabled,
        // so a service that can be disabled but has showDisableButton false shows neither.
        visible(disable, offer.canBeDisabled() && offer.showDisableButton());
        visible(disableUnavailable, !offer.canBeDisabled());

        setupButton();
        setupAlerts();
        setupPermissionsNotice();

        eva.setData(offer.getServiceId(), offer.getEvaConfigurationProvider(), offer.getEvaSettings());

        this.important.setData(offer.getImportant());

        setupBalanceBadge();
        setupDescription();
        setupExtraDescription();
        setupIncluded();
        setupPrice();
        setupInfo();
        setupInstall();
        setupStaticButton();

        // The redirect takes priority. The config error is shown as a toast only when there is no
        // redirect URL. Either way, all the sections above have already been filled.
        if (offer.hasRedirectUrl()) {
            navigation.openUrl(offer.getRedirectUrl());
        } else if (offer.hasConfigError()) {
            toast(offer.getConfigError());
        }

        trackEntity();
    }

    private void trackEntity() {
        if (offer == null) return;

        // Roaming-group offers are recorded with the roaming-option entity type, and all others
        // with the plain service type.
        int entityType = offer.isGroupRoaming() ? R.string.services_tracker_entity_type_roaming_option : R.string.services_tracker_entity_type_service;

        tracker.trackEntity(offer.getServiceId(), offer.getServiceName(), getString(entityType), true);
    }

    /**
     * The alerts block is built once. Later calls only replace its alert list.
     */
    private void setupAlerts() {
        if (blockAlerts == null) {
            blockAlerts = alertsApi.getBlockAlerts(activity, findView(R.id.container_alerts), getGroup(), tracker)
                    .removeEmbeddedMargins()
                    .manageContainerVisibility()
                    .setNoticeElevation(getResDimen(R.dimen.services_notice_option_elevation))
                    .setUrlListener(navigation::openUrl);
        }

        // Without a group id no request is sent and the block gets an empty list.
        // manageContainerVisibility lets the block control whether its container is shown.
        if (!offer.hasGroupId()) {
            blockAlerts.setAlerts(Collections.emptyList());
            return;
        }

        // Fetches the "OPTION" alerts. When the list is not empty, ActionServicesFindAlerts
        // selects the ones for this offer's group id. An empty or null result clears the block.
        alertsApi.getAlerts("OPTION", getTag(), getDisposer(), alerts -> {
            if (UtilCollections.isNotEmpty(alerts)) {
                new ActionServicesFindAlerts()
                        .setData(alerts, offer.getGroupId())
                        .execute(getDisposer(), alert -> blockAlerts.setAlerts(alert));
            } else {
                blockAlerts.setAlerts(Collections.emptyList());
            }
        });
    }

    /**
     * New data is set only when a badge exists, but visibility is updated every time, so a badge
     * from an earlier load is hidden on reload.
     */
    private void setupBalanceBadge() {
        if (offer.hasBadge()) {
            badgeB2b.setData(offer.getBadge(), findView(R.id.content));
        }
        badgeB2b.visible(offer.hasBadge());
    }

    /**
     * With an image, or before loading, the logo gets the larger top margin, the content holder
     * gets no top margin, and the badge and date are centred. Without an image, the banner and its
     * corners are hidden, the logo uses the 3x spacing, the content moves down by
     * services_no_image_margin, and the badge and date align to the start.
     */
    private void setupBannerState() {
        KitViewHelper.setLpMargin(logo,
                getResDimenPixels(R.dimen.services_offer_detailed_logo_size),
                KitViewHelper.Offsets.top(getResDimenPixels(useScrollingBehavior() ? R.dimen.services_offer_detailed_logo_margin : R.dimen.uikit_old_item_spacing_3x)));

        KitViewHelper.setLpMarginMatchWidth(contentHolder, KitViewHelper.Offsets.top(useScrollingBehavior() ? NO_MARGIN : getResDimenPixels(R.dimen.services_no_image_margin)));

        int gravity = useScrollingBehavior() ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        KitViewHelper.setLinearGravity(badgeB2b.getView(), gravity);
        KitViewHelper.setLinearGravity(activationDate, gravity);

        visible(banner, useScrollingBehavior());
        visible(bannerCorners, useScrollingBehavior());
    }

    private void setupPermissionsNotice() {
        // The lambda reads permissionsNotice and featureRequirements only when it runs, so both
        // can be assigned further down before it is first called.
        IFinishListener finishListener = () -> visible(permissionsNotice.getView(), !featureRequirements.meetsAllRequirements());

        // Built once, so the permissions scheme and listener come from the first offer. On later
        // calls a new finishListener is built but not registered.
        if (featureRequirements == null) {
            featureRequirements = new FeatureServicesRequirements(activity, getGroup(), provider.featureRequirementsProvider())
                    .setSchemes(offer.getPermissionsScheme())
                    .setListener(finishListener);
        }

        if (permissionsNotice == null) {
            permissionsNotice = new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker)
                    .iconVisible(true)
                    .title(R.string.services_agent_eve_config_notice_title)
                    .text(R.string.services_agent_eve_config_notice_text)
                    .button(getString(R.string.services_agent_eve_config_notice_button), () -> featureRequirements.requestRequirements())
                    .margins(0, getResDimenPixels(R.dimen.uikit_old_item_spacing_8x), 0, 0)
                    .typeWarning()
                    .build();
        }

        // Only the "ZKZ" scheme sets up and shows the ZKZ requirements popup. Other schemes rely
        // on the notice alone.
        boolean zkz = "ZKZ".equals(offer.getPermissionsScheme());
        if (zkz) {
            zkzApi.initZkzRequirementsPopup(activity, getGroup(), tracker, featureRequirements);
            zkzApi.showZkzRequirementsPopupIfNeeded();
        }

        // Called directly so the notice's visibility matches the current requirement state without
        // waiting for a callback.
        finishListener.finish();
    }

    private void setupStaticButton() {
        // The bottom padding follows the static container: more space when the top-up button is
        // shown, and the 8x spacing otherwise.
        visible(containerStatic, offer.needsTopUp());
        KitViewHelper.setPaddingBottom(contentHolder, getResDimenPixels(offer.needsTopUp() ? R.dimen.services_offer_detail_space_bottom : R.dimen.uikit_old_item_spacing_8x));
    }

    private void setupButton() {
        // With eva settings the button reads Save and stays disabled until eva reports a change.
        // Without them it opens the in-app link.
        boolean isEvaSettingsAvailable = offer.hasEvaSettings();

        button.setEnabled(!isEvaSettingsAvailable);
        button.setText(getString(isEvaSettingsAvailable ? R.string.components_button_save : R.string.services_button_go_to_category));

        // The click listener captures the flag from this call, so a reload replaces the listener
        // together with the text.
        button.setOnClickListener(v -> {
            tracker.trackClick(button.getText());
            if (isEvaSettingsAvailable) {
                eva.onSaveClicked();
            } else {
                navigation.openUrl(offer.getLinkInApp());
            }
        });

        // The button is hidden when there are no eva settings and no in-app link.
        visible(button, isEvaSettingsAvailable || offer.hasLinkInApp());
    }

    private void setupDescription() {
        visible(descriptionTitle, offer.hasDescriptionFormatted());
        // setSpannableOrGone hides the description view itself, so only the title and the "more"
        // link need visibility calls here.
        setSpannableOrGone(description, offer.getDescriptionFormatted());
        visible(descriptionMore, offer.hasLink());
    }

    private void setupExtraDescription() {
        visible(extraDescription, offer.hasExtraDescription());

        // When there is no extra description, the existing adapter is left unchanged and only its
        // container is hidden.
        if (offer.hasExtraDescription()) {
            if (extraDescriptionAdapter != null) {
                extraDescriptionAdapter.refresh(offer.getExtraDescription());
            } else {
                extraDescriptionAdapter = new AdapterLinear<EntityServiceExtraDescription>(activity, extraDescription)
                        .setSeparator(getResColor(R.color.uikit_old_gray), true, true)
                        .init(offer.getExtraDescription(), R.layout.services_item_extra_description, (data, holder) -> {
                            TextView name = holder.findViewById(R.id.name);
                            name.setText(data.getTitle());

                            TextView value = holder.findViewById(R.id.value);
                            value.setText(data.getValue());
                        });
            }
        }
    }

    private void setupIncluded() {
        // The title follows the short list, while the "more" link and the compact row follow the
        // compact list. The included block gets the short list even when it is empty.
        visible(includedTitle, offer.hasIncludedShort());
        visible(includedMore, offer.hasIncludedCompact());
        visible(includedCompact, offer.hasIncludedCompact());

        included.setServiceTitle(offer.getServiceName())
                .setData(offer.getIncludedShort());

        // Compact items are replaced only when present. Otherwise the old items stay in a hidden
        // row.
        if (offer.hasIncludedCompact()) {
            includedAdapter.setItems(offer.getIncludedCompact());
        }
    }

    private void setupPrice() {
        visible(priceTitle, offer.hasPriceParams());
        visible(priceContent, offer.hasPriceParams());
        if (offer.hasPriceParams()) {
            if (priceAdapter != null) {
                priceAdapter.refresh(offer.getPriceParams());
            } else {
                priceAdapter = new AdapterLinear<EntityServicePrice>(activity, priceContent)
                        .setSeparator(getResColor(R.color.uikit_old_gray), true, true)
                        .init(offer.getPriceParams(), R.layout.services_item_price, (data, holder) -> {
                            // A text key takes priority. Otherwise the key comes from a string
                            // resource id.
                            String key = data.hasKey() ? data.getKey() : getString(data.getKeyRes());
                            TextView keyView = holder.findViewById(R.id.name);
                            keyView.setText(key);
                            TextView valueView = holder.findViewById(R.id.value);
                            valueView.setText(data.getValue());
                        });
            }
        }
    }

    private void setupInfo() {
        visible(infoTitle, offer.hasInfoItems());
        visible(infoContent, offer.hasInfoItems());
        if (offer.hasInfoItems()) {
            if (infoAdapter != null) {
                infoAdapter.refresh(offer.getInfoItems());
            } else {
                infoAdapter = new AdapterLinear<EntityServiceInfoItem>(activity, infoContent)
                        .setSeparator(getResColor(R.color.uikit_old_gray), true, true)
                        .init(offer.getInfoItems(), R.layout.services_item_info, (data, holder) -> {
                            // Description text is cleared when absent, so no text remains from an
                            // earlier pass.
                            TextView description = holder.findViewById(R.id.expandable_content);

                            if (data.hasDescription()) {
                                KitTextViewHelper.setHtmlText(description, data.getDescription());
                            } else {
                                description.setText(null);
                            }

                            TextView title = holder.findViewById(R.id.header);
                            title.setText(data.getTitle());

                            ((ExpandableView) holder).setListener(expanded -> {
                                if (expanded == 0) {
                                    tracker.trackClick(title);
                                }

                                updateBehavior();
                            });

                            // Every info row gets the same locator id.
                            holder.setId(R.id.locator_services_screen_connecteddetail_list_productinfo_button_info);
                        });
            }
        }
    }

    private void setupInstall() {
        // The holder follows hasConfig, while its two lists follow their own flags. A config with
        // no params and no URLs shows the title over an empty holder.
        visible(installTitle, offer.hasConfig());
        visible(installHolder, offer.hasConfig());
        visible(installContent, offer.hasConfigParams());
        if (offer.hasConfigParams()) {
            if (configParamsAdapter != null) {
                configParamsAdapter.refresh(offer.getConfigParams());
            } else {
                configParamsAdapter = new AdapterLinear<EntityServiceConfigParameter>(activity, installContent)
                        .setItemSpace(R.dimen.uikit_old_item_spacing_3x)
                        .init(offer.getConfigParams(), R.layout.services_item_config_param, (data, holder) -> {
                            TextView title = holder.findViewById(R.id.title);
                            title.setText(data.getTitle());
                            TextView text = holder.findViewById(R.id.text);
                            text.setText(data.getValue());
                        });
            }
        }

        visible(installUrls, offer.hasConfigUrls());

        // The URL list gets the 4x top gap only when the params list is shown above it. With no
        // params the margin is 0.
        int top = offer.hasConfigParams() ? getResDimenPixels(R.dimen.uikit_old_item_spacing_4x) : NO_MARGIN;
        KitViewHelper.setLpMarginMatchWidth(installUrls, KitViewHelper.Offsets.top(top));

        if (offer.hasConfigUrls()) {
            if (configUrlsAdapter != null) {
                configUrlsAdapter.refresh(offer.getConfigUrls());
            } else {
                configUrlsAdapter = new AdapterLinear<EntityServiceConfigParameter>(activity, installUrls)
                        .setItemSpace(R.dimen.services_config_url_space)
                        .init(offer.getConfigUrls(), R.layout.services_item_config_url, (data, holder) -> {
                            // The row layout's root must be a TextView, because the holder is cast
                            // to one and used as the link text.
                            TextView text = (TextView) holder;
                            text.setText(data.getTitle());
                            holder.setOnClickListener(v -> {
                                tracker.trackClick(text);
                                // A URL row with no value records the click but opens nothing.
                                if (data.hasValue()) navigation.openUrlWithMenu(data.getValue());
                            });
                        });
            }
        }
    }

    /**
     * Used by callbacks that have no deactivation listener to pass on.
     */
    private void topUpForDeactivation(boolean isCounteroffer) {
        topUpForDeactivation(isCounteroffer, null);
    }

    private void topUpForDeactivation(boolean isCounteroffer, KitClickListener deactivationListener) {
        // Stops any progress shown on the disable link before the balance dialog opens.
        hideProgress(disable);

        topUpApi.initBalanceConflict(activity, getGroup(), tracker, navigation);
        // A counteroffer passes null instead of the formatted deactivation charge. The last
        // callback restarts deactivation with true.
        topUpApi.handleServiceBalanceConflict(isCounteroffer, buttonStatic,
                isCounteroffer ? null : offer.getFormattedDeactivationCharge(), null, deactivationListener,
                () -> featureDeactivation.startDeactivation(true));
    }

    private void refill() {
        // The flag is set before the refill dialog opens, so a top-up made from it triggers a
        // reload when the user returns.
        refreshOnReturn = true;
        topUpApi.initBalanceConflict(activity, getGroup(), tracker, navigation);
        topUpApi.handleServiceBalanceConflictRefill(buttonStatic, offer.getFormattedRate());
    }

    @Override
    public LoaderServiceDetailsCurrent getLoader() {
        // The service id is set on every call, so a setServiceId made before the next load takes
        // effect.
        loader.setServiceId(serviceId);
        return loader;
    }

    @Override
    protected String getErrorTitle() {
        return KitUtilText.notEmpty(getOfferTitle(), getString(R.string.services_screen_title));
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // A pending refresh reloads the data instead of recording the entity. Otherwise the entity
        // is recorded each time the screen is shown. In both cases the flag is cleared.
        if (!refreshOnReturn || loader == null) {
            trackEntity();
        } else {
            loader.refresh();
        }

        refreshOnReturn = false;
    }

    /**
     * A ButtonProgress shows its own spinner. Any other view, such as the root view or the disable
     * link, locks the whole screen with no delay.
     */
    protected void showProgress(View view) {
        if (view instanceof ButtonProgress) {
            ((ButtonProgress) view).showProgress();
        } else {
            lockScreenNoDelay();
        }
    }

    /**
     * Mirrors showProgress, so each call must pass the same view type that was used to show the
     * progress.
     */
    protected void hideProgress(View view) {
        if (view instanceof ButtonProgress) {
            ((ButtonProgress) view).hideProgress();
        } else {
            unlockScreen();
        }
    }

    /**
     * featureDeactivation is created only in deactivateOffer, so this must not be called before a
     * deactivation has started.
     */
    public void setFromBalance(boolean fromBalance) {
        featureDeactivation.startDeactivation(fromBalance);
    }

    public ScreenServicesDetailsCurrent setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public ScreenServicesDetailsCurrent setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
        return this;
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();
        // Replaces the nav bar locator and creates the included-list locator, which initIncluded
        // reads.
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_services_screen_connecteddetail_button_back);
        locatorsIncluded = new BlockServiceIncluded.Locators(R.id.locator_services_screen_connecteddetail_list_content);
    }

    @Override
    protected void initLocatorsViews() {
        super.initLocatorsViews();
        // Overwrites the view ids with locator ids, so the views must already have been found in
        // initCustomViews.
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
}
