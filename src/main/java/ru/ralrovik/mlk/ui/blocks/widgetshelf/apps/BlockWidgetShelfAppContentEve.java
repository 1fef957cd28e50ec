/*
 * Shows the Eve card on the widget shelf: first a permission gate, then the call history, then
 * either a header with the last incoming call or a banner. init builds the loaders from a DI
 * container, and the widget loader returned by getLoader delivers EntityWidgetShelfAppEve to
 * onDataReady. If the feature requirements are met, onDataReady starts or refreshes the
 * call-history loader, and handleResultCallHistory turns that result into content or an error.
 * Otherwise it shows permission info with a button that requests the requirements. When they
 * change, the listener shows the skeleton again and reruns onDataReady. The Builder will not build
 * without a navigation.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf.apps;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dagger.Lazy;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.widgetshelf.eve.BlockWidgetShelfAppContentEveDIContainer;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfAppEve;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfAppEveCallHistory;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfAppEveInfo;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistory;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistoryCallItem;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppEve;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.eve.BlockAgentEveCallHistoryItem;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base.BlockWidgetShelfAppContent;
import ru.ralrovik.mlk.ui.features.FeatureRequirementsAgentEve;

public class BlockWidgetShelfAppContentEve extends BlockWidgetShelfAppContent<EntityWidgetShelfAppEve> {

    private LoaderAgentEveCallHistory loaderAgentEveCallHistory;
    private LoaderWidgetShelfAppEve loaderWidgetShelfAppEve;
    private Lazy<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryLazy;

    private View contentEveView;
    private View headerView;
    private BlockAgentEveCallHistoryItem lastCallView;

    private TextView captionView;
    private TextView lastCallEmptyView;
    private ImageView headerIconView;
    private TextView headerTitleView;
    private TextView headerBadgeView;
    private ImageView bannerView;

    private FeatureRequirementsAgentEve featureRequirements;

    private boolean firstStart;

    /**
     * Only the Builder calls this constructor, and it sets navigation right after construction.
     */
    protected BlockWidgetShelfAppContentEve(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected BlockWidgetShelfAppContentEve init() {
        BlockWidgetShelfAppContentEveDIContainer container =
                new BlockWidgetShelfAppContentEveDIContainer(activity.getApplicationContext());
        // The chained setter gives back the call-history loader with the activity's content
        // resolver attached, and that loader is what this field keeps.
        loaderAgentEveCallHistory = container.getLoader().setContentResolver(activity.getContentResolver());
        loaderWidgetShelfAppEve = container.getLoaderWidgetShelfAppEve();
        interactorAgentEveCallHistoryLazy = container.getInteractorAgentEveCallHistoryLazy();

        // getLoader() reads loaderWidgetShelfAppEve, so the loaders are assigned before
        // super.init(). initViews() then runs after it, looking up views in the layout named by
        // getContentLayoutId.
        super.init();

        initViews();

        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_widget_shelf_app_content_eve;
    }

    /**
     * False tells the base class not to switch the skeleton itself. This block calls showSkeleton
     * and hideSkeleton directly at the points below.
     */
    @Override
    protected boolean showHideSkeletonWhenDataReady() {
        return false;
    }

    @Override
    protected BaseLoader<EntityWidgetShelfAppEve> getLoader() {
        return loaderWidgetShelfAppEve;
    }

    @Override
    protected void onDataReady(EntityWidgetShelfAppEve data) {
        // The requirements object is built only on the first data. Its listener captures that
        // first data object, so a rerun after the permission state changes replays the same data,
        // not any later data.
        if (featureRequirements == null) {
            featureRequirements = new FeatureRequirementsAgentEve(activity, getGroup(), tracker);
            featureRequirements.setListener(() -> {
                showSkeleton();
                onDataReady(data);
            });

            // Schemes are set only when the data has permission info. Otherwise the requirements
            // object is checked without them.
            if (data.hasPermissionInfo()) {
                featureRequirements.setSchemes(data.getPermissionInfo().getPermissionsSchemes());
            }
        }

        // The content is hidden before the branch, so old content does not stay visible while call
        // history loads or while the permission info is shown.
        hideContentContainer();

        if (featureRequirements.meetsAllRequirements()) {
            // The audio info is cleared only once per block instance, the first time the
            // requirements are met. After that, firstStart stays true.
            if (!firstStart) {
                interactorAgentEveCallHistoryLazy.get().clearAudioInfo(getDisposer());
                firstStart = true;
            }

            // needRefreshData comes from the base class and picks between forcing a reload and a
            // normal start. Both paths send the result to the same handler.
            if (needRefreshData) {
                loaderAgentEveCallHistory.refresh(getDisposer(), result -> handleResultCallHistory(data, result));
            } else {
                loaderAgentEveCallHistory.start(getDisposer(), result -> handleResultCallHistory(data, result));
            }
        } else {
            showPermissionInfo(data.getPermissionInfo());
        }
    }

    /**
     * A null result means the call history could not be loaded, so the skeleton is removed and an
     * error is shown instead of content.
     */
    private void handleResultCallHistory(EntityWidgetShelfAppEve data, EntityAgentEveCallHistory result) {
        if (result != null) {
            showContent(data, result);
        } else {
            hideSkeleton();
            showInfoError();
        }
    }

    /**
     * The badge shows the new-call count as text, for example 3 becomes "3". When there is no
     * count, null is passed and the badge is hidden. A tap anywhere on the Eve content container
     * is tracked and opens the in-app URL.
     */
    private void initHeader(EntityWidgetShelfAppEveCallHistory callIncomingInfo) {

        Images.url(headerIconView, callIncomingInfo.getImageUrl());

        headerTitleView.setText(callIncomingInfo.getTitle());

        KitTextViewHelper.setTextOrGone(headerBadgeView,
                callIncomingInfo.hasNewCallsCount() ? String.valueOf(callIncomingInfo.getNewCallsCount()) : null);

        contentEveView.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_agent_eve_widget_call_history);
            navigation.openUrl(callIncomingInfo.getInAppUrl());
        });
    }

    private void initViews() {
        contentEveView = findView(R.id.content_info_container);
        headerView = findView(R.id.info_header);
        headerIconView = headerView.findViewById(R.id.info_icon);
        headerTitleView = headerView.findViewById(R.id.info_title);
        headerBadgeView = headerView.findViewById(R.id.info_badge);
        captionView = findView(R.id.info_caption);
        lastCallView = new BlockAgentEveCallHistoryItem(activity, findView(R.id.agent_eve_call_history),
                getGroup(), tracker);
        lastCallEmptyView = findView(R.id.content_last_call_empty);
        bannerView = findView(R.id.banner_bg);
    }

    /**
     * With no call, the call view is hidden and the empty-state text is shown. With a call, the
     * item is filled in with its separator hidden, and the empty text is hidden.
     */
    private void initLastIncomingCall(EntityAgentEveCallHistoryCallItem incomingCall, boolean isActive) {
        boolean isData = incomingCall != null;
        if (isData) {
            lastCallView.setData(incomingCall, isActive, true,  null);
            lastCallView.invisibleSeparator(true);
        }
        lastCallView.visible(isData);

        visible(lastCallEmptyView, !isData);
    }

    /**
     * The nav button needs at least one of the three services active plus the base rule. The Eve
     * content needs VA or ZKZ specifically. For example, with only security active the nav button
     * can appear, the Eve content is hidden and the banner is shown.
     */
    private void showContent(EntityWidgetShelfAppEve data, EntityAgentEveCallHistory callHistory) {
        boolean isActive = callHistory.isVaActive() || callHistory.isZkzActive() || callHistory.isSecurityActive();
        boolean needShowNavButton = shouldShowNavButton(data) && isActive;
        showNavButton(needShowNavButton ? data.getNavButton() : null);

        boolean needShowEve = callHistory.isVaActive() || callHistory.isZkzActive();
        visible(contentEveView, needShowEve);
        visible(bannerView, !needShowEve);

        showContentContainer();

        EntityWidgetShelfAppEveCallHistory callIncomingInfo = data.getCallIncomingInfo();
        if (needShowEve) {
            if (callIncomingInfo != null) {
                initHeader(callIncomingInfo);

                captionView.setText(callIncomingInfo.getCaption());
                // invisible rather than gone, so a missing caption still keeps its space in the
                // layout.
                invisible(captionView, !callIncomingInfo.hasCaption());
            }

            // Only the VA flag is passed as the item's active state, even when ZKZ alone made the
            // content visible.
            initLastIncomingCall(callHistory.hasWidgetCalItem() ? callHistory.getWidgetCalItem() : null, callHistory.isVaActive());
        } else if (callIncomingInfo != null) {
            showBanner(callIncomingInfo.getInAppUrl(), callIncomingInfo.getBannerUrl());
        } else {
            showInfoError();
        }
    }

    private void showBanner(String inAppUrl, String bannerUrl) {
        Images.url(bannerView, bannerUrl);
        // A tap on the banner is tracked separately from a tap on the content, and it opens the
        // entity's in-app URL.
        bannerView.setOnClickListener(view -> {
            trackClick(R.string.tracker_click_agent_eve_widget_banner);
            navigation.openUrl(inAppUrl);
        });
    }

    /**
     * The button asks for the requirements. Once they are met, the listener set in onDataReady
     * reruns the whole data path.
     */
    private void showPermissionInfo(EntityWidgetShelfAppEveInfo permissionInfo) {
        hideSkeleton();
        showInfo(BlockWidgetShelfAppContent.IconData.png(permissionInfo.getImageUrl()), permissionInfo.getTitle(), permissionInfo.getCaption(),
                permissionInfo.getButtonName(), () -> {
                    trackClick(R.string.tracker_click_agent_eve_widget_request_requirements);
                    featureRequirements.requestRequirements();
                });
    }

    /**
     * Passes null as the base builder's second argument and makes navigation required on top of
     * the base checks.
     */
    public static final class Builder extends BlockWidgetShelfAppContent.Builder<BlockWidgetShelfAppContentEve> {

        private Navigation navigation;

        public Builder(Activity activity, Group group, TrackerApi tracker) {
            super(activity, null, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields()
                    && checkRequiredFields(navigation);
        }

        @Override
        protected BlockWidgetShelfAppContentEve createBlock() {
            BlockWidgetShelfAppContentEve block =
                    new BlockWidgetShelfAppContentEve(activity, group, tracker);
            // Navigation is set on the new block directly, before the caller can init it.
            block.navigation = navigation;

            return block;
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }
    }
}
