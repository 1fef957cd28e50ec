/*
 * Dagger members injector for MapAgentEveTranscript. It holds the provider given at creation and,
 * per injectMembers call, stores a DoubleCheck lazy over it in servicesPresentationApi, so the API
 * is taken from the provider at most once per instance, on the first get().
 */
package ru.ralrovik.mlk.ui.navigation.maps.eve;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.services.api.FeatureServicesPresentationApi;

public final class MapAgentEveTranscript_MembersInjector
		implements MembersInjector<MapAgentEveTranscript> {
	private final Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider;

	public MapAgentEveTranscript_MembersInjector(
			Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider) {

		this.servicesPresentationApiProvider = servicesPresentationApiProvider;
	}

	public static MembersInjector<MapAgentEveTranscript> create(
			Provider<FeatureServicesPresentationApi> servicesPresentationApiProvider) {
		return new MapAgentEveTranscript_MembersInjector(servicesPresentationApiProvider);
	}

	/**
	 * Direct field assignment, possible because the field is protected and this class shares its
	 * package.
	 */
	public static void injectServicesPresentationApi(
			MapAgentEveTranscript instance,
			Lazy<FeatureServicesPresentationApi> servicesPresentationApi) {
		instance.servicesPresentationApi = servicesPresentationApi;
	}

	@Override
	public void injectMembers(MapAgentEveTranscript instance) {
		// A new lazy per injected instance, so separate maps never share a cached API value.
		injectServicesPresentationApi(instance, DoubleCheck.lazy(servicesPresentationApiProvider));
	}
}
