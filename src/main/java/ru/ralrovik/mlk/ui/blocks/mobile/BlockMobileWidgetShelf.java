/*
 * Shows a shelf of app tabs with one content panel per app, loaded through LoaderWidgetShelfApps,
 * and an error panel with a retry button when loading fails. init injects the loader, finds the
 * views, builds the tab switcher, then either starts loading or hides the block when the profile
 * is an active slave. Each non-empty list rebuilds the panels in list order, so an app's index in
 * apps is also its index in contents and among the ViewFlipper's children. Selecting a tab looks
 * up that index to flip to its panel and load it. refresh sets a flag that makes the next rebuild
 * mark every panel for refresh.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.ui.blocks.widgetshelf.components.BlockWidgetShelfComponent;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfApp;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfApps;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.BlockWidgetShelfApps;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentAdditionalNumber;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentEve;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentMftv;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentOnlineShop;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentStart;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentUnknown;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base.BlockWidgetShelfAppContent;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base.BlockWidgetShelfAppInfo;

public class BlockMobileWidgetShelf extends Block {

    private final static String TAG = "BlockMobileWidgetShelf";
    /**
     * The order-edit button is shown only when there are more than this many apps.
     */
    private final static int SINGLE_LIST_LENGTH = 1;
    /**
     * Fade length in milliseconds, used for both the incoming and the outgoing panel.
     */
    private final static int CONTENT_CHANGE_ANIMATION_DURATION = 200;

    @Inject
    public LoaderWidgetShelfApps loaderWidgetShelfApps;

    private Navigation navigation;
    private IValueListener<String> refillTypeListener;
    /**
     * Latest non-null list from the loader; its order defines the panel indexes.
     */
    private List<EntityWidgetShelfApp> apps;
    /**
     * Created only by showStubError, so it stays null until the first load error.
     */
    private BlockWidgetShelfAppInfo infoView;
    private View backgroundView;
    private View appsOrderEditView;
    private BlockSkeleton contentSkeletonView;
    private BlockWidgetShelfApps appsView;
    private ViewFlipper appsContentView;
    /**
     * Kept parallel to apps and to the flipper's children; replaced on each rebuild after the old
     * panels are destroyed.
     */
    private List<BlockWidgetShelfAppContent> contents;
    /**
     * Set by refresh and consumed by the next non-empty rebuild.
     */
    private boolean needRefreshContentData;
    /**
     * Title of the last selected tab, tracked again on each screen show; null until a tab is
     * selected.
     */
    private String serviceTitle;

    private BlockMobileWidgetShelf(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Adding to the list and to the flipper in one place keeps their indexes aligned.
     */
    private void addContent(BlockWidgetShelfAppContent content) {
        contents.add(content);
        appsContentView.addView(content.getView());
    }

    /**
     * A linear search by app id returns the index shared by apps, contents and the flipper, or -1
     * when there is no match. For apps [mftv, eve], "eve" gives 1.
     */
    private int getContentFor(String appId) {
        for (int i = 0; i < apps.size(); i++) {
            if (appId.equals(apps.get(i).getAppId())) {
                return i;
            }
        }
        return -1;
    }

    private BlockMobileWidgetShelf init() {
        BlockWidgetShelfComponent
                .create(((IApp) activity.getApplication()).getAppProvider())
                .inject(this);

        backgroundView = findView(R.id.widget_shelf_background);
        appsOrderEditView = findView(R.id.widget_shelf_apps_order_edit);
        appsOrderEditView.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_widget_shelf_apps_order);
            navigation.appsOrder();
        });
        contentSkeletonView = new BlockSkeleton(activity, findView(R.id.widget_shelf_app_content_container_skeleton), getGroup(), false);

        // The tab switcher is built before any load, so appsView exists when the first list
        // arrives.
        initSwitcher();

        loaderWidgetShelfApps.setSubscriber(TAG);

        // An active slave profile gets no shelf: nothing is loaded and the block stays hidden.
        if (isAvailable()) {
            initData();
        } else {
            gone();
        }

        // Pull-to-refresh reports one request when refresh started a load, and none when the block
        // is unavailable.
        ptrInit(null, () -> refresh() ? 1 : 0);

        return this;
    }

    private void initApps() {
        // Panels from the previous list are destroyed before the list is replaced.
        if (!UtilCollections.isEmpty(contents)) {
            for (BlockWidgetShelfAppContent contentView : contents) {
                contentView.destroy();
            }
        }
        contents = new ArrayList<>();
        // The flipper and its fade animations are set up once, on the first rebuild.
        if (appsContentView == null) {
            initViewFlipper();
        }
        // Old panel views are removed so the flipper's children match the new contents list.
        appsContentView.removeAllViews();
        for (EntityWidgetShelfApp app : apps) {
            // Each known app id gets its own panel type; only the start panel receives the refill
            // type listener.
            if ("mftv".equals(app.getAppId())) {
                addContent(new BlockWidgetShelfAppContentMftv.Builder(activity, getGroup(), tracker)
                        .navigation(navigation)
                        .appName(app.getTitleFull())
                        .build());
            } else if ("eve".equals(app.getAppId())) {
                addContent(new BlockWidgetShelfAppContentEve.Builder(activity, getGroup(), tracker)
                        .navigation(navigation)
                        .appName(app.getTitleFull())
                        .build());
            } else if ("additionalNumbers".equals(app.getAppId())) {
                addContent(new BlockWidgetShelfAppContentAdditionalNumber.Builder(activity, getGroup(), tracker)
                        .navigation(navigation)
                        .appName(app.getTitleFull())
                        .build());
            } else if ("shop".equals(app.getAppId())) {
                addContent(new BlockWidgetShelfAppContentOnlineShop.Builder(activity, getGroup(), tracker)
                        .navigation(navigation)
                        .appName(app.getTitleFull())
                        .build());
            } else if ("start".equals(app.getAppId())) {
                addContent(new BlockWidgetShelfAppContentStart.Builder(activity, getGroup(), tracker)
                        .navigation(navigation)
                        .refillTypeListener(refillTypeListener)
                        .appName(app.getTitleFull())
                        .build());
            } else {
                // An unknown id still gets a panel, without an app name, so the indexes of later
                // apps stay aligned.
                addContent(new BlockWidgetShelfAppContentUnknown.Builder(activity, getGroup(), tracker)
                        .navigation(navigation)
                        .build());
            }
        }
        if (!UtilCollections.isEmpty(apps)) {
            // After a refresh every new panel is marked to reload its data, and the flag is
            // cleared so later rebuilds do not repeat this.
            if (needRefreshContentData) {
                for (BlockWidgetShelfAppContent content : contents) {
                    content.setNeedRefresh();
                }
                needRefreshContentData = false;
            }
            appsView.setAppList(apps);
        }
        // The first app's title is tracked as the shown entity; initData calls this method only
        // for non-empty lists, so index 0 exists there.
        trackEntity(apps.get(0).getTitleFull());
        // Switches from any error panel back to the tabs and content.
        showContent(false);
    }

    private void initData() {
        // The skeleton covers the content area until the first result arrives.
        contentSkeletonView.show(false);
        visible();
        loaderWidgetShelfApps.start(getDisposer(), apps -> {
            contentSkeletonView.hide();
            // Stops the progress that the error panel's retry button started.
            if (infoView != null) {
                infoView.showProgress(false);
            }
            // A null list is a load error and keeps the block visible with the error panel; an
            // empty list hides the block.
            if (apps != null) {
                ptrSuccess();
                this.apps = apps;

                if (!apps.isEmpty()) {
                    visible();
                    initApps();
                } else {
                    gone();
                }
            } else {
                visible();
                ptrError(loaderWidgetShelfApps.getError());
                showStubError();
            }
        });
    }

    private void initSwitcher() {
        appsView = new BlockWidgetShelfApps.Builder(activity, getView(), getGroup(), tracker)
                .appSelectListener(select -> {
                    // A tab is matched to its panel by app id; -1 means no panel exists for it,
                    // and the user gets an unavailable toast.
                    int content = getContentFor(select.selectApp.getAppId());
                    if (content != -1) {
                        // Only changes made by the user are tracked as clicks.
                        if (select.isManualChanged) {
                            trackClick(select.selectApp.getTitleFull(), getResString(R.string.tracker_entity_id_widget_shelf), select.selectApp.getTitleFull(), getResString(R.string.tracker_entity_type_widget_shelf));
                        }
                        appsContentView.setDisplayedChild(content);
                        // A panel's data loads when the panel is displayed, not when it is built.
                        contents.get(content).loadData();
                        serviceTitle = select.selectApp.getTitleFull();
                    } else {
                        toastErrorUnavailable();
                    }
                })
                .build();
    }

    private void initViewFlipper() {
        appsContentView = findView(R.id.widget_shelf_app_content_container);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeIn.setDuration(CONTENT_CHANGE_ANIMATION_DURATION);
        fadeOut.setDuration(CONTENT_CHANGE_ANIMATION_DURATION);
        appsContentView.setInAnimation(fadeIn);
        appsContentView.setOutAnimation(fadeOut);
        // ViewAnimator sets the panels that are not displayed to GONE, so measuring only children
        // that are not GONE sizes the flipper to the displayed panel rather than the largest one.
        appsContentView.setMeasureAllChildren(false);
    }

    /**
     * true shows the error panel and hides the tabs, order button and flipper; false does the
     * reverse. The background height switches between the error and normal shelf heights to match.
     */
    private void showContent(boolean showInfoView) {
        appsView.visible(!showInfoView);
        // For example, three apps give a visible order button, while one app hides it.
        visible(appsOrderEditView, !showInfoView && apps != null && apps.size() > SINGLE_LIST_LENGTH);
        if (appsContentView != null) {
            visible(appsContentView, !showInfoView);
        }
        if (infoView != null) {
            infoView.visible(showInfoView);
        }
        KitViewHelper.setLpHeight(backgroundView, getResDimenPixels(showInfoView ? R.dimen.widget_shelf_height_error : R.dimen.widget_shelf_height));
    }

    private void trackEntity(String appName){
        trackEntity(getResString(R.string.tracker_entity_id_widget_shelf), appName, getResString(R.string.tracker_entity_type_widget_shelf));
    }

    @Override
    protected int getRootViewId() {
        return R.id.widget_shelf;
    }

    /**
     * The shelf is unavailable while the profile is an active slave.
     */
    public boolean isAvailable() {
        return !ControllerProfile.isActiveSlave();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        trackEntity(serviceTitle);
    }

    public boolean refresh() {
        // The flag is set even when the block is unavailable, so it still applies to the next
        // rebuild.
        needRefreshContentData = true;

        if (isAvailable()) {
            loaderWidgetShelfApps.refresh();
            return true;
        } else {
            gone();
            return false;
        }
    }

    public void reload() {
        // The block is hidden when it is unavailable or when the loader was not injected.
        if (loaderWidgetShelfApps != null && isAvailable()) {
            loaderWidgetShelfApps.start();
        } else {
            gone();
        }
    }

    public BlockMobileWidgetShelf setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * Builds a new error panel on each load error, replacing the stored one, then switches the
     * shelf to it.
     */
    protected void showStubError() {
        BlockWidgetShelfAppInfo.Builder builder = new BlockWidgetShelfAppInfo.Builder(activity, getView(), getGroup(), tracker);
        builder.icon(R.drawable.ic_widget_shelf_stub_error);
        builder.title(getResString(R.string.components_error_data_load))
                .text(getResString(R.string.widget_shelf_error_info_text))
                .buttonText(getResString(R.string.uikit_old_button_refresh), () -> {
                    infoView.showProgress(true);
                    loaderWidgetShelfApps.refresh();
                });
        infoView = builder.build();

        showContent(true);
    }

    /**
     * Combines the navigation of every panel type with appsOrder, so one object can be passed to
     * each panel Builder.
     */
    public interface Navigation extends BlockWidgetShelfAppContentMftv.Navigation
            , BlockWidgetShelfAppContentUnknown.Navigation
            , BlockWidgetShelfAppContent.Navigation
            , BlockWidgetShelfAppContentOnlineShop.Navigation
            , BlockWidgetShelfAppContentStart.Navigation {
        void appsOrder();
    }

    /**
     * navigation is passed to checkRequiredFields; refillTypeListener is optional and only reaches
     * the start panel.
     */
    public static final class Builder extends BaseBlockBuilder<BlockMobileWidgetShelf> {

        private Navigation navigation;
        private IValueListener<String> refillTypeListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        public BlockMobileWidgetShelf build() {
            super.build();
            BlockMobileWidgetShelf block = new BlockMobileWidgetShelf(activity, view, group, tracker);
            block.navigation = navigation;
            block.refillTypeListener = refillTypeListener;
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(navigation);
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder refillTypeListener(IValueListener<String> refillTypeListener) {
            this.refillTypeListener = refillTypeListener;
            return this;
        }
    }
}
