/*
 * Dagger members injector that fills MapAgentEveCallHistory's servicesPresentationApi field. It
 * keeps the provider given at creation, and each injectMembers call wraps it in a DoubleCheck
 * lazy, so the API is taken from the provider at most once per injected instance, on the first
 * get().
 */
package ru.ralrovik.mlk.ui.navigation.maps.eve;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.services.api.FeatureServicesPresentationApi;

public final class MapAgentEveCallHistory_MembersInjector
		implements MembersInjector<MapAgentEveCallHistory> {
	private final Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

	public MapAgentEveCallHistory_MembersInjector(
			Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider) {

		this.servicesPresentationApiProvider = servicesPresentationApiProvider;
	}

	public static MembersInjector<MapAgentEveCallHistory> create(
			Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider) {
		return new MapAgentEveCallHistory_MembersInjector(servicesPresentationApiProvider);
	}

	/**
	 * Assigns the field directly, which works because the field is protected and this class is in
	 * the same package.
	 */
	public static void injectServicesPresentationApi(
			MapAgentEveCallHistory instance,
			Lazy<FeatureServicesPresentationApi> servicesPresentationApi) {
		instance.servicesPresentationApi = servicesPresentationApi;
	}

	@Override
	public void injectMembers(MapAgentEveCallHistory instance) {
		// A new lazy is made on every call, so separately injected instances do not share a cached
		// value.
		injectServicesPresentationApi(
				instance, DoubleCheck.lazy(servicesPresentationApiProvider));
	}
}
