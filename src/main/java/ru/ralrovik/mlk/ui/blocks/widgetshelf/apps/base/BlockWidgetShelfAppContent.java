/*
 * Base block for one widget-shelf app: it inflates a shared shell layout, places the subclass's
 * content layout in a container, and runs a loader whose result decides whether the block shows
 * content, a stub panel or an error panel. Builder.build creates the block, sets appName and calls
 * init, which gets the loader and creates the skeleton, so init must run before loadData. loadData
 * shows the skeleton and starts or refreshes the loader. The callback hides the skeleton, updates
 * the nav button, and then either hands the data to onDataReady or builds an info panel from the
 * stub or from the error strings. The needRefreshData flag is set by setNeedRefresh, read by
 * loadData and cleared by the callback.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfContentBase;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfNavButton;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfStub;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockWidgetShelfAppContent<T extends EntityWidgetShelfContentBase> extends Block {

    protected String appName;

    private FrameLayout contentContainerView;
    private BlockSkeleton skeletonView;

    private BlockWidgetShelfAppInfo infoView;
    private View buttonNavView;

    private BaseLoader<T> loader;
    protected Navigation navigation;

    /**
     * When true, the next loadData calls loader.refresh instead of start; the callback resets it
     * after every result, including null.
     */
    protected boolean needRefreshData;

    public interface Navigation {
        void openUrl(String url);
    }

    protected BlockWidgetShelfAppContent(Activity activity, Group group, TrackerApi tracker) {
        // The shell layout is inflated with no parent and passed to Block as this block's view.
        super(activity, activity.getLayoutInflater().inflate(R.layout.block_widget_shelf_content, null, false), group, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.widget_shelf_app_content;
    }

    /**
     * A content layout id of 0 marks a stub-only block: no skeleton is shown and nothing is added
     * to the container. The skeleton must be created before showSkeleton runs, because
     * showSkeleton calls skeletonView.show.
     */
    protected BlockWidgetShelfAppContent<T> init() {

        loader = getLoader();

        int contentLayoutId = getContentLayoutId();
        boolean isStub = contentLayoutId == 0;

        buttonNavView = findView(R.id.widget_shelf_app_button_nav);
        contentContainerView = findView(R.id.container_content);

        skeletonView = new BlockSkeleton(activity, getView(), getGroup(), false);

        if (!isStub) {
            showSkeleton();
            contentContainerView.addView(inflate(contentLayoutId));
        }

        return this;
    }

    protected abstract BaseLoader<T> getLoader();

    protected abstract int getContentLayoutId();

    /**
     * Called before every loader start or refresh so a subclass can adjust the loader; the default
     * does nothing.
     */
    protected void prepareLoader(BaseLoader<T> loader) {

    }

    /**
     * Does nothing when getLoader returned null.
     */
    public void loadData() {

        if (loader != null) {
            showSkeleton();
            prepareLoader(loader);
            if (needRefreshData) {
                loader.refresh(getDisposer(), callback);
            } else {
                loader.start(getDisposer(), callback);
            }
        }
    }

    /**
     * Unlike loadData, this neither shows the skeleton nor passes a disposer or callback; it only
     * calls loader.refresh().
     */
    public void refresh() {
        if (loader != null) {
            prepareLoader(loader);
            loader.refresh();
        }
    }

    public void setNeedRefresh() {
        needRefreshData = true;
    }

    /**
     * Null data is treated as a load failure and always hides the skeleton. Data that is disabled
     * and has a stub shows the stub panel and updates the nav button for the stub.
     */
    private final ITaskResult<T> callback = data -> {

        // A subclass that returns false keeps the skeleton on screen until it hides it itself, for
        // example through showContentContainer.
        if (showHideSkeletonWhenDataReady()) {
            hideSkeleton();
        }
        // Clears the button progress that onInfoErrorButtonClicked set on a previous error panel;
        // it has no effect if no info panel was built yet.
        stubProgress(false);

        if (data != null) {
            if (!data.isEnabled() && data.hasStub()) {
                showNavButton(shouldShowNavButton(data) ? data.getNavButton() : null);
                showInfo(data.getStub());
            } else {
                showNavButton(shouldShowNavButton(data) ? data.getNavButton() : null);
                // showSkeleton made the container gone, and this callback never makes it visible,
                // so onDataReady has to call showContentContainer.
                onDataReady(data);
            }
        } else {
            hideSkeleton();
            showInfoError();
        }

        needRefreshData = false;
    };

    protected boolean showHideSkeletonWhenDataReady() {
        return true;
    }

    protected abstract void onDataReady(T data);

    protected void showSkeleton() {
        hideContentContainer();
        hideInfo();
        skeletonView.show(false);
    }

    protected void hideSkeleton() {
        skeletonView.hide();
    }

    /**
     * The only method here that makes the content container visible again after showSkeleton or
     * showInfo hid it.
     */
    protected void showContentContainer() {
        hideInfo();
        hideSkeleton();
        visible(contentContainerView);
    }

    protected void hideContentContainer() {
        gone(contentContainerView);
    }

    /**
     * && binds tighter than ||, so this is enabled || (hasStub && appLinkEnable). An enabled
     * entity always gets the button; a disabled one whose stub has the app-link flag false gets
     * none.
     */
    protected boolean shouldShowNavButton(T entity) {
        return entity.isEnabled() || entity.hasStub() && entity.getStub().isAppLinkEnable();
    }

    /**
     * null hides the button. Each call replaces the click listener, so a click always uses the URL
     * and name of the most recent button.
     */
    protected void showNavButton(EntityWidgetShelfNavButton navButton) {

        boolean visible = navButton != null;

        if (visible) {
            Images.url((ImageView) buttonNavView.findViewById(R.id.button_icon), navButton.getIcon());
            ((TextView) buttonNavView.findViewById(R.id.button_text)).setText(navButton.getName());
            buttonNavView.setOnClickListener(view -> {
                trackClick(navButton.getName(), getResString(R.string.tracker_entity_id_widget_shelf), appName, getResString(R.string.tracker_entity_type_widget_shelf));
                onNavButtonClicked(navButton.getUrl());
            });
            visible(buttonNavView);
        } else {
            gone(buttonNavView);
        }
    }

    /**
     * Uses the navigation field, which this class never assigns; it must be set before any nav or
     * stub button is clicked.
     */
    protected void onNavButtonClicked(String url) {
        navigation.openUrl(url);
    }

    /**
     * An SVG URL takes precedence over a drawable resource. If the stub has neither, the icon is
     * null and the info panel hides its icon view.
     */
    protected void showInfo(EntityWidgetShelfStub stub) {
        showInfo(
                stub.hasIconUrl() ? IconData.svg(stub.getIconUrl()) : stub.hasIconRes() ? IconData.drawable(stub.getIconRes()) : null,
                stub.getTitle(),
                stub.getText(),
                stub.getButtonText(),
                () -> navigation.openUrl(stub.getButtonLink())
        );
    }

    protected void showInfoError() {
        showInfo(
                IconData.drawable(R.drawable.ic_widget_shelf_stub_error),
                getResString(R.string.widget_shelf_error_info_title),
                getResString(R.string.widget_shelf_error_info_text),
                getResString(R.string.widget_shelf_error_info_button_text),
                this::onInfoErrorButtonClicked
        );
    }

    /**
     * Builds a new info block on every call and replaces infoView, so hideInfo and stubProgress
     * act on the latest panel. It hides the content container but leaves the skeleton as it is.
     */
    protected void showInfo(IconData iconData, String title, String text, String buttonText, IClickListener clickListener) {
        BlockWidgetShelfAppInfo.Builder builder = new BlockWidgetShelfAppInfo.Builder(activity, getView(), getGroup(), tracker);

        if (iconData != null) {
            if (iconData.iconSvgUrl != null) {
                builder.iconSvg(iconData.iconSvgUrl);
            } else if (iconData.iconPngUrl != null) {
                builder.iconPng(iconData.iconPngUrl);
            } else if (iconData.iconRes != null) {
                // The boxed Integer is unboxed for Builder.icon(int); the null check above keeps
                // that safe.
                builder.icon(iconData.iconRes);
            }
        }

        builder.title(title).text(text).buttonText(buttonText, clickListener);

        infoView = builder.build();

        hideContentContainer();
        infoView.visible();
        infoView.setPaddingsVrt(R.dimen.widget_shelf_content_info_paddings_vrt);
    }

    protected void hideInfo() {
        if (infoView != null) {
            infoView.gone();
        }
    }

    protected void stubProgress(boolean isProgress) {
        if (infoView != null) {
            infoView.showProgress(isProgress);
        }
    }

    /**
     * The button progress stays on until stubProgress(false) runs, which the load callback does.
     */
    protected void onInfoErrorButtonClicked() {
        trackClick(R.string.tracker_click_widget_shelf_refresh);
        stubProgress(true);
        refresh();
    }

    /**
     * Each factory sets exactly one field and leaves the other two null. showInfo checks them in
     * the order SVG, PNG, resource.
     */
    public static class IconData {

        private String iconPngUrl;
        private String iconSvgUrl;
        private Integer iconRes;

        public static IconData png(String iconPngUrl) {
            IconData iconData = new IconData();
            iconData.iconPngUrl = iconPngUrl;
            return iconData;
        }

        public static IconData svg(String iconSvgUrl) {
            IconData iconData = new IconData();
            iconData.iconSvgUrl = iconSvgUrl;
            return iconData;
        }

        public static IconData drawable(Integer iconRes) {
            IconData iconData = new IconData();
            iconData.iconRes = iconRes;
            return iconData;
        }
    }

    public abstract static class Builder<B extends BlockWidgetShelfAppContent> extends BaseBlockBuilder<B> {

        private String appName;

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder<B> appName(String appName) {
            this.appName = appName;
            return this;
        }

        protected abstract B createBlock();

        @Override
        public B build() {
            super.build();

            B block = createBlock();

            // appName is set before init so the block is fully configured when init runs; it is
            // later passed to trackClick when the nav button is clicked.
            block.appName = appName;

            block.init();
            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            // appName is the only field this builder requires.
            return checkRequiredFields(appName);
        }
    }
}
