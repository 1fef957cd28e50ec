/*
 * Builds the available-services screen as a chain of asynchronous steps that share config and
 * banners through volatile fields. load fetches app config and then services. If the response
 * carries stub options, a stub-only result is published, or null if the stub is empty. Otherwise
 * the groups go through initServiceBanner, initAlerts and loadOffers in that order, each step
 * starting the next from its finish listener. handleOffers then adds a digital-shelf group and its
 * banners before publishData emits the result with the auto-roaming flag. Banners are fetched once
 * and reused by both banner steps until a refresh clears them.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroup;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroups;
import ru.ralrovik.mlk.logic.entities.EntityServiceStub;
import ru.ralrovik.mlk.logic.entities.alert.EntityAlertImpl;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOffers;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesStub;

public class LoaderServicesAvailable extends LoaderServicesBase<EntityServiceGroups> {

    private final LoaderPromoBanners loaderPromoBanners;

    /**
     * Null means not loaded yet. It is filled by initBanners, read by both banner steps, and reset
     * in load on refresh.
     */
    private volatile List<EntityPromoBanner> banners;
    /**
     * Set in load before any later step runs; showPromoBanner and isAutoRoamingGoodbye read it.
     */
    private volatile DataEntityAppConfig config;

    @Inject
    public LoaderServicesAvailable(
            LoaderPromoBanners loaderPromoBanners
    ) {
        super();
        this.loaderPromoBanners = loaderPromoBanners.forServices().forServicesAvailable().ignoreCacheWhenRevalidate();
    }

    @Override
    protected String dataType() {
        return "services_available";
    }

    @Override
    protected void load() {
        new LoaderConfig()
                .setSubscriber(getSubscriber())
                .start(disposer, dataEntityAppConfig -> {
                    config = dataEntityAppConfig;
                    boolean isRefresh = isRefresh();

                    // Clearing the list on refresh makes initBanners fetch again instead of
                    // reusing banners from an earlier load.
                    if (isRefresh) {
                        banners = null;
                    }

                    loadServices(isRefresh);
                });
    }

    private void loadServices(boolean isRefresh) {
        DataServices.available(getSubscriber(), isRefresh, disposer, dataEntityServicesResult -> {
            // Stub options take priority over groups: the services cache is cleared and only the
            // stub is shown.
            if (dataEntityServicesResult.hasValue() && ((DataEntityServices) dataEntityServicesResult.value).hasStubAvailableOptions()) {
                DataServices.clearCache();
                DataEntityServicesStub dataEntity = ((DataEntityServices) dataEntityServicesResult.value).getStubAvailableOptions();

                if (dataEntity.isNotEmpty()) {
                    publishData(prepareStub(dataEntity));
                } else {
                    // A stub that is present but empty produces a null result.
                    result(null);
                }
            } else {
                // This branch also runs when the result has no value; hasServices records whether
                // one came back.
                EntityServiceGroups services = createCategoryGroups((DataEntityServices) dataEntityServicesResult.value);
                services.setHasServices(
                        dataEntityServicesResult.hasValue()
                );

                IFinishListener finish = () -> loadOffers(services, isRefresh);

                initServiceBanner(services, () -> initAlerts(services, finish));
            }
        });
    }

    private void initServiceBanner(EntityServiceGroups services, IFinishListener finishListener) {
        if (showPromoBanner(config) && services.hasGroups()) {
            initBanners(() -> {
                for (EntityPromoBanner banner : banners) {
                    // A "SERVICES_ALL" banner in second position becomes the inner banner of every
                    // group. If several match, the last one overwrites the others.
                    if ("SERVICES_ALL".equals(banner.getScreenId()) && banner.isPositionSecond()) {
                        if ("PersAccountPromo".equals(banner.getBannerId())) {
                            banner.setTrackNameRes(R.string.tracker_click_service_banner_pers);
                        }
                        for (EntityServiceGroup group : services.getGroups()) {
                            group.setBannerInner(banner);
                        }
                    }
                }

                finishListener.finish();
            });
        } else {
            finishListener.finish();
        }
    }

    private void loadOffers(EntityServiceGroups groups, boolean isRefresh) {
        DataServices.offersAvailable(isRefresh, disposer, result -> {
            // Fresh offers are used if they have a digital shelf, then cached offers. Failing
            // both, the groups are published without offers if any exist; otherwise the fresh
            // result's error is reported.
            if (result.hasValue() && ((DataEntityServicesOffers) result.value).hasDigitalShelf()) {
                handleOffers((DataEntityServicesOffers) result.value, groups);
            } else {
                DataResult cacheResult = DataServices.offersAvailableFromCache();
                if (cacheResult != null && cacheResult.hasValue() && ((DataEntityServicesOffers) cacheResult.value).hasDigitalShelf()) {
                    handleOffers((DataEntityServicesOffers) cacheResult.value, groups);
                } else if (groups.hasGroups()) {
                    publishData(groups);
                } else {
                    error(result.getErrorMessage());
                }
            }
        });
    }

    private void handleOffers(DataEntityServicesOffers offers, EntityServiceGroups groups) {
        // Banners go on the group returned for the offers, and the whole groups object is
        // published only after banner setup finishes.
        initDigitalShelfBanner(addOffersCategoryGroup(groups, offers), () -> publishData(groups));
    }

    private void initDigitalShelfBanner(EntityServiceGroup digitalShelfGroup, IFinishListener finishListener) {
        if (showPromoBanner(config)) {
            initBanners(() -> {
                for (EntityPromoBanner banner : banners) {
                    // "SERVICES" banners become the shelf's main banner and second-position
                    // "SERVICES_ALL" banners its inner one. A later match overwrites an earlier
                    // one.
                    if ("SERVICES".equals(banner.getScreenId())) {
                        digitalShelfGroup.setBanner(banner);
                    }
                    if ("SERVICES_ALL".equals(banner.getScreenId()) && banner.isPositionSecond()) {
                        if ("PersAccountPromo".equals(banner.getBannerId())) {
                            banner.setTrackNameRes(R.string.tracker_click_service_banner_pers);
                        }
                        digitalShelfGroup.setBannerInner(banner);
                    }
                }

                finishListener.finish();
            });
        } else {
            finishListener.finish();
        }
    }

    /**
     * Fetches only while banners is null, otherwise continues at once. A null fetch result is
     * stored as an empty list, so the banner loops never see null and later calls skip the fetch.
     */
    private synchronized void initBanners(IFinishListener finishListener) {
        if (banners == null) {
            ITaskResult<List<EntityPromoBanner>> result = bannerStorageData -> {
                banners = bannerStorageData != null ? bannerStorageData : Collections.emptyList();
                finishListener.finish();
            };

            if (isRefresh()) {
                loaderPromoBanners.refresh(disposer, result);
            } else {
                loaderPromoBanners.start(disposer, result);
            }
        } else {
            finishListener.finish();
        }
    }

    private void initAlerts(EntityServiceGroups services, IFinishListener finishListener) {
        new LoaderAlerts()
                .setScreenOptions()
                .start(disposer, alertsData -> {
                    // An alert is pinned only to groups whose id equals its tab parameter. Alerts
                    // without params or a tab are dropped. The finish listener runs even when
                    // there are no alerts, so the chain always continues.
                    if (!UtilCollections.isEmpty(alertsData)) {
                        if (services != null && services.hasGroups()) {
                            // Pin alerts to groups
                            for (EntityServiceGroup group : services.getGroups()) {
                                for (EntityAlertImpl alert : alertsData) {
                                    if (alert.hasParams() && alert.getParams().hasTab() && alert.getParams().getTab().equals(group.getGroupId())) {
                                        group.getAlerts().add(alert);
                                    }
                                }
                            }
                        }
                    }
            finishListener.finish();
        });
    }

    private void publishData(EntityServiceGroups data) {
        // Every published result, stub or groups, gets the auto-roaming flag from config just
        // before being emitted.
        data.setAutoRoamingGoodbye(
                isAutoRoamingGoodbye(config)
        );

        result(data);
    }

    private EntityServiceGroups prepareStub(DataEntityServicesStub dataEntity) {
        EntityServiceStub entity = new EntityServiceStub();
        entity.setTitle(dataEntity.getTitle());
        entity.setSubtitle(dataEntity.getSubtitle());
        // Text and link are copied only as a pair, so a stub never gets one without the other.
        if (dataEntity.hasLinkButton() && dataEntity.hasTextButton()) {
            entity.setTextButton(dataEntity.getTextButton());
            entity.setLinkButton(dataEntity.getLinkButton());
        }

        EntityServiceGroups data = new EntityServiceGroups();
        data.setStub(entity);

        return data;
    }
}
