/*
 * Sets the profileDataApi field of MapMainTopUps from a stored Provider. Each injection wraps that
 * Provider in DoubleCheck.lazy, so the field resolves the API on its first get() and caches it.
 * The static setter writes the protected field directly and can be used alone.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class MapMainTopUps_MembersInjector implements MembersInjector<MapMainTopUps> {
    private final Provider<FeatureProfileDataApi> profileDataApiProvider;

    public MapMainTopUps_MembersInjector(
            Provider<FeatureProfileDataApi> profileDataApiProvider) {
        this.profileDataApiProvider = profileDataApiProvider;
    }

    public static MembersInjector<MapMainTopUps> create(
            Provider<FeatureProfileDataApi> profileDataApiProvider) {
        return new MapMainTopUps_MembersInjector(profileDataApiProvider);
    }

    public static void injectProfileDataApi(MapMainTopUps instance,
            Lazy<FeatureProfileDataApi> profileDataApi) {
        instance.profileDataApi = profileDataApi;
    }

    @Override
    public void injectMembers(MapMainTopUps instance) {
        // A new Lazy is built for each injected instance, so the cached API belongs to that
        // MapMainTopUps and is not shared between instances.
        injectProfileDataApi(instance, DoubleCheck.lazy(profileDataApiProvider));
    }
}
