/*
 * Entry point for banners: loadBanners streams an EntityBanner wrapped in Resource, and
 * getBlockBannerBuilder returns a builder for the block that shows it in a container.
 */
package ru.quararo.components.features.api.banner;

import android.app.Activity;
import android.view.ViewGroup;
import io.reactivex.rxjava3.core.Observable;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.architecture.ui.Group;

public interface BannerApi {

    BlockBanner.Builder getBlockBannerBuilder(Activity activity, ViewGroup group, Group groupBlock, TrackerApi tracker);

    Observable<Resource<EntityBanner>> loadBanners(long code, boolean forceUpdate, String screen);
}
