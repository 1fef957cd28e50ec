package ru.quararo.services.di.ui.screens.current;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;

@Component(
	modules = {
		ServicesDataBaseModule.class,
		ServicesCurrentModule.class
	},
	dependencies = {ScreenServicesCurrentDependencyProvider.class}
)
public interface ScreenServicesCurrentComponent {

	void inject(ScreenServicesCurrent screenServicesCurrent);

	// Sets only the dependency provider; both modules fall back to defaults in build(). A null dependencyProvider
	// throws NullPointerException.
	static ScreenServicesCurrentComponent create(ScreenServicesCurrentDependencyProvider dependencyProvider) {
		return DaggerScreenServicesCurrentComponent.builder()
			.screenServicesCurrentDependencyProvider(dependencyProvider)
			.build();
	}
}
