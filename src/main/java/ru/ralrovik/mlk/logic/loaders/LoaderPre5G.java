/*
 * Loads the first banner for a screen and banner type from the banner repository, keyed by the
 * profile's msisdn, and delivers it as a single adapted banner entity. Callers set the screen and
 * type through the chaining setters before loading; load() subscribes to the repository stream,
 * and each emitted resource is either skipped or turned into a result or an error.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerImpl;
import ru.ralrovik.mlk.logic.entities.banners.adapters.EntityBannerAdapter;
import ru.ralrovik.mlk.storage.repository.banner.BannerRepository;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;

public class LoaderPre5G extends BaseLoader<EntityBannerImpl> {
    private final EntityBannerAdapter bannerAdapter = new EntityBannerAdapter();
    private final BannerRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    private String screenName;
    private String type;

    @Inject
    public LoaderPre5G(BannerRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);
        this.profileDataApi = profileDataApi;
        this.repository = repository;
    }

    private void handleResult(Resource<IBannersPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        IBannersPersistenceEntity data = resource.getData();

        // Skips emissions that carry nothing new: a loading state without cached data, or a
        // not-modified response. A loading state that already has data falls through and is
        // delivered.
        if ((status == Resource.Status.LOADING && data == null) || status == Resource.Status.NOT_MODIFIED)
            return;


        if (resource.getData() != null) {
            IBannersPersistenceEntity entity = resource.getData();
            // Stays null when the entity has no banners, so a null result means an empty banner
            // list, not a failure.
            EntityBannerImpl banner = null;
            if (UtilCollections.isNotEmpty(entity.banners())) {
                banner = bannerAdapter.adapt(entity.banners().get(0));
            }
            result(banner);
        } else {
            result(resource.getMessage(), resource.getErrorCode());
        }
    }


    @Override
    protected void load() {
        long msisdn = profileDataApi.getMsisdn();
        addDisposable(repository.load(new BannerRequest(msisdn, isRefresh()).setScreen(screenName).setType(type))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    public LoaderPre5G setScreenMain() {
        screenName = "MAIN";
        return this;
    }

    public LoaderPre5G setTypePre5G() {
        type = "PROMO5G";
        return this;
    }

}
