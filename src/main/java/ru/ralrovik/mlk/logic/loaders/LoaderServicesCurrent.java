/*
 * Loads the subscriber's current services and presents them as a paid group and a free group. load
 * first fetches the app config and stores it, then fetches current services with the same refresh
 * mode, optionally loads a promo banner for the paid group, then builds the groups and publishes
 * them through data, or reports the services error. The group names and banner switch are set
 * through chained setters before loading; group names left unset stay null.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroups;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesCurrent;

public class LoaderServicesCurrent extends LoaderServicesBase<EntityServiceGroups> {

    /**
     * Written in the config callback and read later by initServiceBanner inside the services
     * callback.
     */
    private volatile DataEntityAppConfig config;

    private String freeGroupName;
    private String paidGroupName;
    private boolean loadBanners = true;

    private final LoaderPromoBanners loaderPromoBanners;

    @Inject
    public LoaderServicesCurrent(LoaderPromoBanners loaderPromoBanners) {
        // Keeps the loader returned by ignoreCacheWhenRevalidate, not the injected one.
        this.loaderPromoBanners = loaderPromoBanners.ignoreCacheWhenRevalidate();
    }

    public LoaderServicesCurrent setFreeGroupName(String freeGroupName) {
        this.freeGroupName = freeGroupName;
        return this;
    }

    public LoaderServicesCurrent setPaidGroupName(String paidGroupName) {
        this.paidGroupName = paidGroupName;
        return this;
    }

    public LoaderServicesCurrent loadBanners(boolean loadBanners) {
        this.loadBanners = loadBanners;
        return this;
    }

    @Override
    protected void load() {
        new LoaderConfig()
                .setSubscriber(getSubscriber())
                .start(disposer, config -> {
                    LoaderServicesCurrent.this.config = config;
                    // Captured once so the services request and the banner request use the same
                    // refresh mode.
                    boolean isRefresh = isRefresh();

                    DataServices.current(isRefresh, getSubscriber(), disposer, result -> {
                        if (result.hasValue()) {

                            initServiceBanner(result.value, isRefresh, banner -> {
                                EntityServiceGroups entity = createCurrentGroups(result.value, freeGroupName, paidGroupName, banner);
                                entity.setAutoRoamingGoodbye(isAutoRoamingGoodbye(config));
                                data(result, entity);
                            });
                        } else {
                            error(result.getErrorMessage());
                        }
                    });
                });
    }

    private void initServiceBanner(DataEntityServicesCurrent servicesCurrent, boolean isRefresh, IValueListener<EntityPromoBanner> callback) {
        // A banner is requested only when banners are enabled, paid services exist and the config
        // allows promo banners; otherwise the callback gets null at once, so the groups are still
        // built.
        if (loadBanners && servicesCurrent.hasPaidServices() && showPromoBanner(config)) {

            // Only the first banner is used; a null or empty list gives no banner.
            initBanners(isRefresh, promoBanners -> callback.value(UtilCollections.isEmpty(promoBanners) ? null : promoBanners.get(0)));

        } else {
            callback.value(null);
        }
    }

    private void initBanners(boolean isRefresh, IValueListener<List<EntityPromoBanner>> listener) {

        // The banner loader is set up for the current-services screen before it starts.
        loaderPromoBanners.forServicesCurrent();

        if (isRefresh) {
            loaderPromoBanners.refresh(disposer, listener::value);
        } else {
            loaderPromoBanners.start(disposer, listener::value);
        }
    }

    @Override
    protected String dataType() {
        // Key that identifies this loader's data type to the base loader.
        return "services_current";
    }
}
