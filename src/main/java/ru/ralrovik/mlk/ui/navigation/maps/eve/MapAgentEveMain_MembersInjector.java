/*
 * Dagger members injector for MapAgentEveMain. It keeps the services presentation provider and, on
 * each injectMembers call, stores a DoubleCheck lazy over it in the map's field, so the provider
 * is queried at most once per instance, on the first get().
 */
package ru.ralrovik.mlk.ui.navigation.maps.eve;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.services.api.FeatureServicesPresentationApi;

public final class MapAgentEveMain_MembersInjector
		implements MembersInjector<MapAgentEveMain> {
	private final Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

	public MapAgentEveMain_MembersInjector(
			Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider) {

		this.servicesPresentationApiProvider = servicesPresentationApiProvider;
	}

	public static MembersInjector<MapAgentEveMain> create(
			Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider) {
		return new MapAgentEveMain_MembersInjector(servicesPresentationApiProvider);
	}

	/**
	 * Writes the protected field directly from the same package; any existing value is
	 * overwritten.
	 */
	public static void injectServicesPresentationApi(MapAgentEveMain instance,
			Lazy<FeatureServicesPresentationApi> servicesPresentationApi) {
		instance.servicesPresentationApi = servicesPresentationApi;
	}

	@Override
	public void injectMembers(MapAgentEveMain instance) {
		// Each injected instance gets its own lazy wrapper, so nothing is cached across instances.
		injectServicesPresentationApi(instance, DoubleCheck.lazy(servicesPresentationApiProvider));
	}
}
