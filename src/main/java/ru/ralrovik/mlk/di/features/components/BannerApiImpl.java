/*
 * Loads banners from BannerRepository and exposes a builder for the banner block. loadBanners
 * builds a request from code, forceUpdate and screen, then maps each emitted Resource of stored
 * banner data into a Resource of EntityBanner. Status and error pass through unchanged, and only
 * the first stored banner is adapted.
 */
package ru.ralrovik.mlk.di.features.components;

import android.app.Activity;
import android.view.ViewGroup;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.features.api.banner.BannerApi;
import ru.quararo.components.features.api.banner.BlockBanner;
import ru.quararo.components.features.api.banner.EntityBanner;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.banners.adapters.EntityBannerAdapter;
import ru.ralrovik.mlk.storage.repository.banner.BannerRepository;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;
import ru.ralrovik.mlk.ui.blocks.banner.BlockBannerImpl;

public class BannerApiImpl implements BannerApi {

    private final BannerRepository repository;

    @Inject
    public BannerApiImpl(BannerRepository repository) {
        this.repository = repository;
    }

    /**
     * Only the data part is converted; status and error are kept. If data is present but holds no
     * banners, the result has null data while the status stays as given.
     */
    private Resource<EntityBanner> handleBanners(Resource<IBannersPersistenceEntity> resource) {
        return new Resource<>(
                resource.getStatus(),
                resource.getData() != null ? prepareBanners(resource.getData()) : null,
                resource.getError()
        );
    }

    private EntityBanner prepareBanners(IBannersPersistenceEntity persistenceEntity) {
        // A null entity or an empty banner list yields null.
        if (persistenceEntity != null
                && !UtilCollections.isEmpty(persistenceEntity.banners())) {
            // With three stored banners only index 0 is adapted; the other two are dropped.
            return new EntityBannerAdapter().adapt(persistenceEntity.banners().get(0));
        }
        return null;
    }

    @Override
    public BlockBanner.Builder getBlockBannerBuilder(Activity activity, ViewGroup group, Group groupBlock, TrackerApi tracker) {
        // Each call returns a new builder bound to the given views and tracker.
        return new BlockBannerImpl.Builder(activity, group, groupBlock, tracker);
    }

    @Override
    public Observable<Resource<EntityBanner>> loadBanners(long code, boolean forceUpdate, String screen) {
        // The mapping applies to every emission, so each status update from the repository
        // produces its own converted Resource.
        return repository
                .load(new BannerRequest(code, forceUpdate).setScreen(screen))
                .map(this::handleBanners);
    }
}
