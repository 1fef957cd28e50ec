/*
 * Shows a shelf of app tabs, each with its own content page in a ViewFlipper, loaded through
 * LoaderWidgetShelfApps. init() builds the skeleton, the tab block and the loader, then starts
 * loading only when the profile is not an active slave; otherwise the block is hidden. The load
 * callback shows a fixed error stub for a null result, hides the block for an empty list, or
 * rebuilds the tabs and one content block per app. Tab selection maps an app id to the same index
 * in the apps list, the content list and the flipper children, loading that page's data on first
 * view. refresh() reloads through the same loader or starts it if it never ran.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfApp;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfApps;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.BlockWidgetShelfApps;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentMftv;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.BlockWidgetShelfAppContentUnknown;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base.BlockWidgetShelfAppContent;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base.BlockWidgetShelfAppInfo;

public class BlockMainWidgetShelf extends Block {

    /**
     * Length of the fade between content pages, in milliseconds.
     */
    private static final int CONTENT_CHANGE_ANIMATION_DURATION = 200;

    private Navigation navigation;

    private BlockSkeleton contentSkeletonView;
    private ViewFlipper appsContentView;

    private LoaderWidgetShelfApps loaderWidgetShelfApps;
    /**
     * Tells refresh() whether to refresh the running loader or start it for the first time.
     */
    private boolean loaderStarted;
    private BlockWidgetShelfApps appsView;
    private BlockWidgetShelfAppInfo infoView;
    /**
     * Apps, contents and the flipper children share one order, so one index addresses all three.
     */
    private List<EntityWidgetShelfApp> apps;
    private List<BlockWidgetShelfAppContent> contents;

    private View backgroundView;

    private BlockMainWidgetShelf(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Only content blocks created after this call receive the new navigation; existing ones keep
     * the old one.
     */
    public BlockMainWidgetShelf setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * The shelf is unavailable whenever the current profile is an active slave.
     */
    public boolean isAvailable() {
        return !ControllerProfile.isActiveSlave();
    }

    /**
     * Returns true when a load was started or refreshed, and false after hiding the block.
     */
    public boolean refresh() {
        if (isAvailable()) {
            if (loaderStarted) {
                loaderWidgetShelfApps.refresh();
            } else {
                initData();
            }
            return true;
        } else {
            gone();
            return false;
        }
    }

    private BlockMainWidgetShelf init() {
        backgroundView = findView(R.id.widget_shelf_background);
        contentSkeletonView = new BlockSkeleton(activity, findView(R.id.widget_shelf_app_content_container_skeleton), getGroup(), false);

        initSwitcher();

        // Always null in a freshly built block, so exactly one loader is created here and reused
        // by refresh().
        if (loaderWidgetShelfApps == null) {
            loaderWidgetShelfApps = new LoaderWidgetShelfApps();
        }

        if (isAvailable()) {
            initData();
        } else {
            gone();
        }

        return this;
    }

    /**
     * Shows the skeleton and the block before the data arrives, so the space is held during
     * loading.
     */
    private void initData() {
        loaderStarted = true;
        contentSkeletonView.show(false);

        visible();

        // The loader is tied to the block's disposer, so it stops with the block.
        loaderWidgetShelfApps.start(getDisposer(), apps -> {
            contentSkeletonView.hide();

            // Clears the progress that the error stub's refresh button switches on.
            if (infoView != null) {
                infoView.showProgress(false);
            }

            // A null result means a failed load and shows the error stub; an empty list hides the
            // block; otherwise the content is rebuilt.
            if (apps != null) {
                this.apps = apps;
                if (!apps.isEmpty()) {
                    visible();
                    initApps();
                } else {
                    gone();
                }
            } else {
                showStubError();
            }
        });
    }

    private void initSwitcher() {
        appsView = new BlockWidgetShelfApps.Builder(activity, view, getGroup(), tracker)
                .tabSelectionListener(app -> {
                    // The index comes from the apps list; it is valid for contents and the flipper
                    // only because initApps() adds one content per app, in order.
                    int contentFor = getContentFor(app.getAppId());
                    if (contentFor != -1) {
                        appsContentView.setDisplayedChild(contentFor);

                        BlockWidgetShelfAppContent appContent = contents.get(contentFor);
                        // Each page loads its data once, on its first selection.
                        if (!appContent.isDataLoaded()) {
                            appContent.loadData();
                        }
                    } else {
                        // An app id missing from the current list gets an "unavailable" toast
                        // instead of a page change.
                        toastErrorUnavailable();
                    }
                }).build();
    }

    private void initApps() {
        // A fresh list on every load, matched by removeAllViews() below, keeps contents and
        // flipper children the same length.
        contents = new ArrayList<>();
        appsView.setApps(apps);

        // The flipper and its fade animations are set up only once, on the first successful load.
        if (appsContentView == null) {
            initViewFlipper();
        }
        appsContentView.removeAllViews();

        for (EntityWidgetShelfApp app : apps) {
            // Only the app id "mftv" gets its dedicated content block; every other id gets the
            // generic one.
            if ("mftv".equals(app.getAppId())) {
                addContent(new BlockWidgetShelfAppContentMftv.Builder(activity, getGroup(), tracker).navigation(navigation).build());
            } else {
                addContent(new BlockWidgetShelfAppContentUnknown.Builder(activity, getGroup(), tracker).navigation(navigation).build());
            }
        }

        // Only the first page loads eagerly, since it is shown before any tab is selected; the
        // others wait for selection.
        if (!UtilCollections.isEmpty(apps)) {
            contents.get(0).loadData();
        }

        showContent(false);
    }

    private void initViewFlipper() {
        appsContentView = findView(R.id.widget_shelf_app_content_container);

        AlphaAnimation inAnimation = new AlphaAnimation(0f, 1f);
        AlphaAnimation outAnimation = new AlphaAnimation(1f, 0f);
        inAnimation.setDuration(CONTENT_CHANGE_ANIMATION_DURATION);
        outAnimation.setDuration(CONTENT_CHANGE_ANIMATION_DURATION);

        appsContentView.setInAnimation(inAnimation);
        appsContentView.setOutAnimation(outAnimation);
    }

    protected void showStubError() {
        // A new info block is built on each failure; its button shows progress and refreshes the
        // loader, whose callback later hides that progress.
        BlockWidgetShelfAppInfo.Builder infoViewBuilder = new BlockWidgetShelfAppInfo.Builder(activity, view, getGroup(), tracker);
        infoViewBuilder.icon(R.drawable.ic_widget_shelf_stub_error);
        infoViewBuilder.title(getResString(R.string.error_data_load)).text(getResString(R.string.widget_shelf_error_info_text))
                .buttonText(getResString(R.string.button_refresh), () -> {
                    infoView.showProgress(true);
                    loaderWidgetShelfApps.refresh();
                });
        infoView = infoViewBuilder.build();
        showContent(true);
    }

    /**
     * Toggles tabs and content against the info stub; the flipper and the info block are touched
     * only if they already exist.
     */
    private void showContent(boolean error) {
        appsView.visible(!error);

        if (appsContentView != null) {
            visible(appsContentView, !error);
        }

        if (infoView != null) {
            infoView.visible(error);
        }

        // The background switches between the error height and the normal height.
        ViewHelper.setLpHeight(backgroundView, getResDimenPixels(error ? R.dimen.widget_shelf_height_error : R.dimen.widget_shelf_height));
    }

    private void addContent(BlockWidgetShelfAppContent content) {
        contents.add(content);
        // Adding to the list and to the flipper together keeps their indexes aligned.
        appsContentView.addView(content.getView());
    }

    private int getContentFor(String appId) {
        // Linear search by app id: for apps [a, mftv], "mftv" returns 1; an unknown id returns -1.
        for (int i = 0; i < apps.size(); i++) {
            if (appId.equals(apps.get(i).getAppId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected int getRootViewId() {
        return R.id.widget_shelf;
    }

    public static final class Builder extends BaseBlockBuilder<BlockMainWidgetShelf> {

        private Navigation navigation;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // A Navigation is required, because every content block is built with it.
            return checkRequiredFields(navigation);
        }

        @Override
        public BlockMainWidgetShelf build() {
            super.build();

            BlockMainWidgetShelf result = new BlockMainWidgetShelf(activity, view, group, tracker);
            result.navigation = navigation;

            // Navigation is set before init(), since init() may already build content blocks.
            return result.init();
        }
    }

    /**
     * A single object satisfies the navigation of both content block kinds.
     */
    public interface Navigation extends BlockWidgetShelfAppContentMftv.Navigation, BlockWidgetShelfAppContentUnknown.Navigation {
    }
}
