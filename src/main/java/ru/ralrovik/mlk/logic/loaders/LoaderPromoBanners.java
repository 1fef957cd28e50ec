/*
 * Loads promo banners for the current profile's number from a repository stream and filters them
 * by the screens chosen with the for… methods. The configuration methods append filter keys and
 * set flags before start. load builds a request, subscribes to one of two repository sources and
 * hands each emitted resource to handleResult, which decides whether to publish it. reload forces
 * a refresh for one load only.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.logic.entities.promoBanners.adapters.EntityPromoBannerAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.IPromoBannersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRepository;
import ru.ralrovik.mlk.storage.repository.promobanners.PromoBannersRequest;

public class LoaderPromoBanners extends BaseLoader<List<EntityPromoBanner>> {

    private final PromoBannersRepository repository;

    /**
     * Each for… call appends a key, and the shown code never removes keys, so calling the same
     * method twice adds its key twice.
     */
    private final List<String> filters = new ArrayList<>();

    /**
     * While true, LOADING emissions are skipped and NOT_MODIFIED ones are published; while false,
     * the reverse holds.
     */
    private boolean ignoreCacheWhenRevalidate;
    private boolean hasAppUpdate;
    /**
     * One-shot flag set by reload and consumed by the next load.
     */
    private boolean reload = false;

    @Inject
    public LoaderPromoBanners(PromoBannersRepository repository) {
        super(new ProfileApiImpl());

        this.repository = repository;
    }

    public LoaderPromoBanners ignoreCacheWhenRevalidate() {
        this.ignoreCacheWhenRevalidate = true;
        return this;
    }

    public LoaderPromoBanners setHasAppUpdate(boolean hasAppUpdate) {
        this.hasAppUpdate = hasAppUpdate;
        return this;
    }

    public LoaderPromoBanners forServices() {
        this.filters.add("SERVICES");
        return this;
    }

    public LoaderPromoBanners forServicesAvailable() {
        this.filters.add("SERVICES_ALL");
        return this;
    }

    public LoaderPromoBanners forServicesCurrent() {
        this.filters.add("SERVICES_CONNECTED");
        return this;
    }

    public LoaderPromoBanners forMain() {
        this.filters.add("MAIN");
        return this;
    }

    public LoaderPromoBanners forFinances() {
        this.filters.add("FINANCE");
        return this;
    }

    public LoaderPromoBanners forRefill() {
        this.filters.add("REFILL");
        return this;
    }

    public void reload() {
        this.reload = true;

        start();
    }

    @Override
    protected void load() {
        // The flag is cleared right after it is read, so only the load started by reload bypasses
        // the cache, unless the base loader itself reports a refresh.
        boolean refresh = isRefresh() || reload;
        reload = false;

        PromoBannersRequest request = new PromoBannersRequest(ControllerProfile.getMsisdn(), refresh)
                .setHasAppUpdate(hasAppUpdate);

        // With no subscriber the loader reads getPromoBanners, otherwise getPromoBannersObs, both
        // built from the same request.
        Observable<Resource<IPromoBannersPersistenceEntity>> source = getSubscriber() == null ? repository.getPromoBanners(request) : repository.getPromoBannersObs(request);
        addDisposable(source.subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IPromoBannersPersistenceEntity> resource) {
        if (ignoreCacheWhenRevalidate && resource.getStatus() == Resource.Status.LOADING) return;
        if (!ignoreCacheWhenRevalidate && resource.getStatus() == Resource.Status.NOT_MODIFIED) return;

        boolean isError = resource.getStatus() == Resource.Status.ERROR;

        String errMsg = isError ? resource.getMessage() : null;
        String errCode = isError ? resource.getErrorCode() : null;

        List<EntityPromoBanner> promoBanners = new EntityPromoBannerAdapter().adapt(resource.getData(), filters);
        // A result is published when the adapter produced a list, or on ERROR even with a null
        // list, so errors reach the subscriber with their message and code.
        if (promoBanners != null || isError) result(promoBanners, errMsg, errCode);
    }
}
