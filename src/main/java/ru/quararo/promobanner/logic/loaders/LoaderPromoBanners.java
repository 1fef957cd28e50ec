/*
 * Loads the subscriber's promo banners from the repository, then adapts and filters them and hands
 * them to the base loader's result callback. load builds a request from the profile's msisdn and a
 * refresh flag, picks a repository stream, and routes each emitted resource on the main thread
 * into handleResult. addFilter, setHasAppUpdate and ignoreCacheWhenRevalidate only set fields that
 * load reads on each run, so they take effect on the next start or reload.
 */
package ru.quararo.promobanner.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.api.logic.entities.EntityPromoBanner;
import ru.quararo.promobanner.logic.entities.adapters.EntityPromoBannerAdapter;
import ru.quararo.promobanner.storage.repository.db.entities.IPromoBannersPersistenceEntity;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRepository;
import ru.quararo.promobanner.storage.repository.repositories.PromoBannersRequest;

public class LoaderPromoBanners extends BaseLoader<List<EntityPromoBanner>> {

    private final PromoBannersRepository repository;
    private final EntityPromoBannerAdapter dataAdapter;
    private final FeatureProfileDataApi profileDataApi;
    private final List<String> filters = new ArrayList<>();
    /**
     * One-shot flag set by reload; load reads it and clears it at once, so only the next run is
     * forced to refresh.
     */
    private boolean reload = false;
    private boolean hasAppUpdate;
    private boolean ignoreCacheWhenRevalidate;

    @Inject
    public LoaderPromoBanners(PromoBannersRepository repository, EntityPromoBannerAdapter dataAdapter, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
        this.dataAdapter = dataAdapter;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<IPromoBannersPersistenceEntity> result) {
        if (isApplicableResult(result, ignoreCacheWhenRevalidate)) {
            boolean needMsg = result.getStatus() == Resource.Status.ERROR;
            String msg = needMsg ? result.getMessage() : null;
            String code = needMsg ? result.getErrorCode() : null;
            List<EntityPromoBanner> list = dataAdapter.adapt(result.getData(), filters);

            // A null adapted list is still delivered on ERROR so the message and code reach the
            // caller; a non-error result that adapts to null is dropped.
            if (list != null || needMsg) {
                result(list, msg, code);
            }
        }
    }

    /**
     * With ignoreCacheWhenRevalidate set, LOADING emissions are dropped even when they carry
     * cached data, and NOT_MODIFIED is accepted. Otherwise LOADING passes only with non-null data,
     * and NOT_MODIFIED is dropped.
     */
    private boolean isApplicableResult(Resource<IPromoBannersPersistenceEntity> result, boolean ignoreCacheWhenRevalidate) {
        return ignoreCacheWhenRevalidate
            ? result.getStatus() == Resource.Status.NOT_MODIFIED || result.getStatus() == Resource.Status.SUCCESS || result.getStatus() == Resource.Status.ERROR
            : (result.getStatus() == Resource.Status.LOADING && result.getData() != null) || result.getStatus() == Resource.Status.SUCCESS || result.getStatus() == Resource.Status.ERROR;
    }

    public LoaderPromoBanners addFilter(String target) {
        filters.add(target);
        return this;
    }

    public LoaderPromoBanners ignoreCacheWhenRevalidate() {
        ignoreCacheWhenRevalidate = true;
        return this;
    }

    @Override
    protected void load() {
        // A refresh is forced by either the base loader's refresh state or a pending reload.
        boolean refresh = isRefresh() || reload;
        reload = false;

        PromoBannersRequest request = new PromoBannersRequest(profileDataApi.getMsisdn(), refresh)
            .setHasAppUpdate(hasAppUpdate);

        // getPromoBannersObs is used when a subscriber is set, getPromoBanners otherwise.
        Observable<Resource<IPromoBannersPersistenceEntity>> observable = getSubscriber() != null
            ? repository.getPromoBannersObs(request)
            : repository.getPromoBanners(request);

        // The subscription is registered through addDisposable; stream errors go to the default
        // handler instead of handleResult.
        addDisposable(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    public void reload() {
        reload = true;
        start();
    }

    public LoaderPromoBanners setHasAppUpdate(boolean updated) {
        hasAppUpdate = updated;
        return this;
    }
}
