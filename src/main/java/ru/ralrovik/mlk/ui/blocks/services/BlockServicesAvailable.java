/*
 * Block for the list of available services, split into groups chosen through a switcher. init
 * injects the loader, subscribes it, runs the base init and then applies the search recycler id.
 * Choosing a group loads the config, then shows either a roaming promo or the group's offers or
 * services, with optional header and inner promo banners. Two flags remember closed banners:
 * refresh clears only the inner one, while the header flag is never reset in this class. Each
 * group selection swaps the scroll-tracking listener on the recycler.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.customview.RecyclerViewBottomListener;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.switcher.SwitcherFilter;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.services.BlockServicesAvailableComponent;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroup;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroups;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesAvailable;
import ru.ralrovik.mlk.ui.blocks.common.BlockPromoBanner;

public class BlockServicesAvailable extends BlockServicesBase {

    private final static String TAG = "BlockServicesAvailable";

    @Inject
    protected LoaderServicesAvailable loaderServices;

    private IEventListener ptrListener;
    private Locators locators;

    private RecyclerViewBottomListener listener;

    /**
     * Once the header banner is closed, no group shows it again for the life of this block.
     */
    private boolean bannerClosed;
    private boolean bannerInnerClosed;

    private BlockServicesAvailable(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    public void refresh() {
        // Cleared so the inner banner returns after a refresh.
        bannerInnerClosed = false;
        loaderServices.refresh();
        if (ptrListener != null) {
            ptrListener.event();
        }
    }

    @Override
    protected BaseLoaderWithCache<EntityServiceGroups> getLoader() {
        return loaderServices;
    }

    @Override
    protected void onGroupSelected(EntityServiceGroup group, View switcher) {

        // The decision waits for the config load; a null config counts as auto-roaming off, and
        // showRoaming then chooses from the group id and that flag.
        new LoaderConfig().setSubscriber(TAG).start(getDisposer(), config -> {
            boolean isShow = showRoaming(group.getGroupId(), config != null && config.servicesAutoRoamingGoodbye());

            if (isShow) {
                showRoamingPromo(group);
            } else {
                showItems(group);
            }
        });

        // The previous group's scroll listener is removed first, so only the current group's
        // scrolling is tracked.
        if (listener != null) {
            recycler.removeOnScrollListener(listener);
        }
        listener = trackScroll(recycler, group.getGroupId(), group.getName());
    }

    @Override
    protected void initSwitcherItems(SwitcherFilter<EntityServiceGroup> switcher) {
        switcher.init((group, view) -> {
            TextView text = view.findViewById(R.id.title);
            text.setText(group.getName());
        }, R.dimen.screen_padding_main);
    }

    @Override
    protected void showErrorStub() {
        errorStub.setModeAvailable()
                .setListener(() -> {
                    if (errorListener != null) {
                        errorListener.click();
                    }
                })
                .show();
    }

    @Override
    protected boolean centerSwitcher() {
        return true;
    }

    @Override
    protected boolean showSwitcherDemo() {
        return true;
    }

    @Override
    protected void init() {
        // Injection must come first, because loaderServices is null until then; the search
        // recycler id is applied after the base init.
        initDi();
        loaderServices.setSubscriber(TAG);
        super.init();
        initLocatorsViews();
    }

    private void initDi() {
        BlockServicesAvailableComponent.init(activity.getApplicationContext()).inject(this);
    }

    private void initLocatorsViews() {
        // locators must be non-null; the Builder's required-field check enforces this.
        recyclerSearch.setId(locators.idRecyclerSearch);
    }

    private void showRoamingPromo(EntityServiceGroup group) {
        content().setRoamingBanner(group.getRoamingImageUrl()).show(getGroupEmptyText(group));
    }

    private void showItems(EntityServiceGroup group) {
        // Content is rebuilt per group; closing the inner banner sets a flag, so later calls pass
        // null for it.
        content = content()
                .setBannerListeners(bannerListener, () -> bannerInnerClosed = true);

        EntityPromoBanner bannerInner = bannerInnerClosed ? null : group.getBannerInner();

        if (group.hasOfferCategories()) {
            content.setOffers(group.getOfferCategories(), bannerInner);
        } else {
            content.setServices(group.getServiceSubgroups(), bannerInner, group.getAlerts());
        }

        View headerBanner = null;
        if (!bannerClosed) {
            // Closing the header banner also clears the header of the current content at once.
            headerBanner = getBannerView(group.getBanner(), () -> content.setHeader(null));
        }

        content.setHeader(headerBanner);

        content.show(getGroupEmptyText(group));
    }

    /**
     * Returns null unless the banner exists and is placed at the top, so banners in any other
     * position give no header.
     */
    public View getBannerView(EntityPromoBanner banner, IClickListener clickListener) {
        if (banner != null && banner.isPositionTop()) {
            return new BlockPromoBanner.Builder(activity, inflate(R.layout.block_main_promo_banner), getGroup(), tracker)
                    .disableClosureTracking()
                    .closeListener(() -> {
                        bannerClosed = true;
                        clickListener.click();
                    })
                    .clickListener(it -> {
                        if (bannerListener != null) {
                            bannerListener.value(it);
                        }
                    })
                    .locators(locatorsPromoBanner)
                    .build()
                    .setVerticalPaddings(R.dimen.services_promo_banner_padding_top, R.dimen.services_promo_banner_padding_bottom)
                    .setTransparentTop()
                    .setData(banner)
                    .getView();
        }
        return null;
    }

    public static final class Builder extends BlockServicesBase.Builder<BlockServicesAvailable> {

        private IEventListener ptrListener;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder ptrListener(IEventListener ptrListener) {
            this.ptrListener = ptrListener;
            return this;
        }

        public Builder locators(Locators locators) {
            // The same locators go to the base builder and are also kept here for createBlock.
            super.locators(locators);
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Adds locators to the base requirement of a service listener.
            return super.checkRequiredFields() && checkRequiredFields(locators);
        }

        @Override
        protected BlockServicesAvailable createBlock() {
            BlockServicesAvailable block = new BlockServicesAvailable(activity, view, group, tracker);
            block.ptrListener = ptrListener;
            block.locators = locators;
            return block;
        }
    }

    /**
     * Adds the search recycler id to the base service locators.
     */
    public static class Locators extends BlockServicesBase.Locators {

        final int idRecyclerSearch;

        public Locators(
                int idRecycler,
                int idRecyclerSearch,
                int idButton,
                BlockServicesErrorStub.Locators errorStubLocators,
                BlockServiceListBase.Locators serviceListLocators) {

            super(idRecycler, idButton, errorStubLocators, serviceListLocators);
            this.idRecyclerSearch = idRecyclerSearch;
        }
    }
}
