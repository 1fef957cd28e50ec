/*
 * Dagger component interface for the games feature. create builds it from a required
 * GamesDependencyProvider with the default GamesFeatureModule, and inject fills
 * FeatureGamesPresentationApiImpl's provider fields.
 */
package ru.quararo.games.di;

import dagger.Component;

import ru.quararo.games.FeatureGamesPresentationApiImpl;

@Component(dependencies = {GamesDependencyProvider.class}, modules = {GamesFeatureModule.class})
public interface FeatureGamesPresentationComponent {
	void inject(FeatureGamesPresentationApiImpl pushApi);

	static FeatureGamesPresentationComponent create(GamesDependencyProvider gamesDependencyProvider) {
		return DaggerFeatureGamesPresentationComponent.builder()
				.gamesDependencyProvider(gamesDependencyProvider)
				.build();
	}
}
