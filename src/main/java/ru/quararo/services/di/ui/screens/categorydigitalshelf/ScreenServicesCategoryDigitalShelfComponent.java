/*
 * Declares a Dagger component that injects ScreenServicesCategoryDigitalShelf. It draws its
 * outside objects from the dependency provider interface and its storage bindings from the
 * database and category modules. create() is a shortcut that sets only the required provider and
 * leaves both modules to their defaults.
 */
package ru.quararo.services.di.ui.screens.categorydigitalshelf;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf;

@Component(
	dependencies = ScreenServicesCategoryDigitalShelfDependencyProvider.class,
	modules = {
		ServicesDataBaseModule.class,
		ServicesCategoryModule.class
	}
)
public interface ScreenServicesCategoryDigitalShelfComponent {

	static ScreenServicesCategoryDigitalShelfComponent create(ScreenServicesCategoryDigitalShelfDependencyProvider
																							   screenServicesCategoryDigitalShelfDependencyProvider) {
		return DaggerScreenServicesCategoryDigitalShelfComponent.builder()
				.screenServicesCategoryDigitalShelfDependencyProvider(screenServicesCategoryDigitalShelfDependencyProvider)
				.build();
	}

	void inject(ScreenServicesCategoryDigitalShelf screen);

}
