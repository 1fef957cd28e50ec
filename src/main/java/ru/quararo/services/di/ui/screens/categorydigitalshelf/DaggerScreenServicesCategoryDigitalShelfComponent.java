/*
 * Builds the objects a ScreenServicesCategoryDigitalShelf needs and sets them on the screen: a
 * status bar color provider, a category loader, a tracker and an images API. The Builder gathers
 * one required dependency provider and two modules, and creates default modules when none are
 * given. Then inject() fills the screen's fields. Its loader is built from the bottom up:
 * database, then DAO, then a local strategy and a remote-backed strategy, then the repository,
 * then the loader. Nothing is cached, so each factory method makes new objects every time it is
 * called.
 */
package ru.quararo.services.di.ui.screens.categorydigitalshelf;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule_ServicesCategoryDaoFactory;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule_ServicesDataBaseFactory;
import ru.quararo.services.logic.loaders.LoaderServicesCategory;
import ru.quararo.services.storage.repository.db.ServicesDataBase;
import ru.quararo.services.storage.repository.db.dao.ServicesCategoryDao;
import ru.quararo.services.storage.repository.mappers.ServicesCategoryMapper;
import ru.quararo.services.storage.repository.remote.category.ServicesCategoryRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRepositoryImpl;
import ru.quararo.services.storage.repository.strategies.ServicesCategoriesLocalStrategy;
import ru.quararo.services.storage.repository.strategies.ServicesCategoryStrategy;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf_MembersInjector;

public final class DaggerScreenServicesCategoryDigitalShelfComponent
		implements ScreenServicesCategoryDigitalShelfComponent {

	private final DaggerScreenServicesCategoryDigitalShelfComponent screenServicesCategoryDigitalShelfComponent =
			this;

	/**
	 * All objects owned outside this component come from this provider. Each call is wrapped in
	 * checkNotNullFromComponent, so a null getter result fails during injection rather than later
	 * inside the screen.
	 */
	private final ScreenServicesCategoryDigitalShelfDependencyProvider screenServicesCategoryDigitalShelfDependencyProvider;

	private final ServicesCategoryModule servicesCategoryModule;

	private final ServicesDataBaseModule servicesDataBaseModule;

	/**
	 * Only Builder.build calls this constructor. By then the provider has been checked and both
	 * modules have been set or given defaults, so none of the three fields is null.
	 */
	private DaggerScreenServicesCategoryDigitalShelfComponent(
			ServicesDataBaseModule servicesDataBaseModuleParam,
			ServicesCategoryModule servicesCategoryModuleParam,
			ScreenServicesCategoryDigitalShelfDependencyProvider screenServicesCategoryDigitalShelfDependencyProviderParam) {
		this.screenServicesCategoryDigitalShelfDependencyProvider =
				screenServicesCategoryDigitalShelfDependencyProviderParam;
		this.servicesCategoryModule = servicesCategoryModuleParam;
		this.servicesDataBaseModule = servicesDataBaseModuleParam;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public void inject(ScreenServicesCategoryDigitalShelf screen) {
		injectScreenServicesCategoryDigitalShelf(screen);
	}

	/**
	 * The status bar color provider is set first through the base ScreenFeature injector, then the
	 * screen's own fields. Building the loader here also builds the whole storage chain under it.
	 * The same instance is returned.
	 */
	private ScreenServicesCategoryDigitalShelf injectScreenServicesCategoryDigitalShelf(
			ScreenServicesCategoryDigitalShelf instance) {
		ScreenFeature_MembersInjector.injectStatusBarColorProvider(
				instance,
				Preconditions.checkNotNullFromComponent(
						screenServicesCategoryDigitalShelfDependencyProvider
								.statusBarColor()));
		ScreenServicesCategoryDigitalShelf_MembersInjector.injectLoader(instance, loaderServicesCategory());
		ScreenServicesCategoryDigitalShelf_MembersInjector.injectTracker(instance,
				Preconditions.checkNotNullFromComponent(
						screenServicesCategoryDigitalShelfDependencyProvider.trackerApi()));
		ScreenServicesCategoryDigitalShelf_MembersInjector.injectImagesApi(
				instance,
				Preconditions.checkNotNullFromComponent(
						screenServicesCategoryDigitalShelfDependencyProvider.imagesApi()));

		return instance;
	}

	/**
	 * The loader is a new object on each call. It pairs the category repository with the profile
	 * data API taken from the provider.
	 */
	private LoaderServicesCategory loaderServicesCategory() {
		return new LoaderServicesCategory(
				servicesCategoryRepositoryImpl(),
				Preconditions.checkNotNullFromComponent(
						screenServicesCategoryDigitalShelfDependencyProvider
								.profileDataApi()));
	}

	/**
	 * One call reaches servicesDataBase() three times: once through the strategy's DAO, once
	 * through the local strategy's DAO and once for the schedulers. Whether those calls share one
	 * database depends on ServicesDataBaseModule.
	 */
	private ServicesCategoryRepositoryImpl servicesCategoryRepositoryImpl() {
		return new ServicesCategoryRepositoryImpl(
				servicesCategoryStrategy(), servicesCategoriesLocalStrategy(),
				roomRxSchedulersImpl());
	}

	/**
	 * Joins local DAO access, the remote service and a new mapper under the provider's load
	 * settings, which decide how local and remote data are used.
	 */
	private ServicesCategoryStrategy servicesCategoryStrategy() {
		return new ServicesCategoryStrategy(
				servicesCategoryDao(),
				servicesCategoryRemoteServiceImpl(),
				new ServicesCategoryMapper(),
				Preconditions.checkNotNullFromComponent(
						screenServicesCategoryDigitalShelfDependencyProvider
								.dataStrategySettings()));
	}

	/**
	 * Each call asks the module for a DAO from a newly requested database, so the two DAOs built
	 * per injection come from separate requests.
	 */
	private ServicesCategoryDao servicesCategoryDao() {
		return ServicesCategoryModule_ServicesCategoryDaoFactory.servicesCategoryDao(servicesCategoryModule,
				servicesDataBase());
	}

	private ServicesCategoriesLocalStrategy servicesCategoriesLocalStrategy() {
		return new ServicesCategoriesLocalStrategy(servicesCategoryDao());
	}

	private ServicesCategoryRemoteServiceImpl servicesCategoryRemoteServiceImpl() {
		return new ServicesCategoryRemoteServiceImpl(
				Preconditions.checkNotNullFromComponent(
						screenServicesCategoryDigitalShelfDependencyProvider
								.dataApi()));
	}

	/**
	 * The schedulers are tied to their own servicesDataBase() request, not to the one behind the
	 * DAOs.
	 */
	private RoomRxSchedulersImpl roomRxSchedulersImpl() {
		return new RoomRxSchedulersImpl(servicesDataBase());
	}

	/**
	 * The module turns the application context into a database. A null context from the provider
	 * fails here, before the module is reached.
	 */
	private ServicesDataBase servicesDataBase() {
		return ServicesDataBaseModule_ServicesDataBaseFactory.servicesDataBase(
				servicesDataBaseModule,
				Preconditions.checkNotNullFromComponent(
						screenServicesCategoryDigitalShelfDependencyProvider
								.appContext()));
	}

	/**
	 * Collects the constructor arguments. Each setter returns the builder so calls can be chained,
	 * and calling a setter again replaces the earlier value.
	 */
	public static final class Builder {

		private ScreenServicesCategoryDigitalShelfDependencyProvider
				screenServicesCategoryDigitalShelfDependencyProvider;

		private ServicesCategoryModule servicesCategoryModule;

		private ServicesDataBaseModule servicesDataBaseModule;

		private Builder() {
		}

		/**
		 * A null argument is rejected at once with a NullPointerException, so the null check in
		 * build() only catches a provider that was never set.
		 */
		public Builder screenServicesCategoryDigitalShelfDependencyProvider(
				ScreenServicesCategoryDigitalShelfDependencyProvider
						screenServicesCategoryDigitalShelfDependencyProviderParam) {
			this.screenServicesCategoryDigitalShelfDependencyProvider =
					Preconditions.checkNotNull(screenServicesCategoryDigitalShelfDependencyProviderParam);
			return this;
		}

		public Builder servicesCategoryModule(
				ServicesCategoryModule servicesCategoryModuleParam) {
			this.servicesCategoryModule = Preconditions.checkNotNull(
					servicesCategoryModuleParam);
			return this;
		}

		public Builder servicesDataBaseModule(
				ServicesDataBaseModule servicesDataBaseModuleParam) {
			this.servicesDataBaseModule = Preconditions.checkNotNull(
					servicesDataBaseModuleParam);
			return this;
		}

		/**
		 * The modules are optional and get defaults here. The dependency provider is required: if
		 * it was never set, checkBuilderRequirement throws an IllegalStateException and no
		 * component is created.
		 */
		public ScreenServicesCategoryDigitalShelfComponent build() {
			if (servicesDataBaseModule == null) {
				this.servicesDataBaseModule = new ServicesDataBaseModule();
			}
			if (servicesCategoryModule == null) {
				this.servicesCategoryModule = new ServicesCategoryModule();
			}
			Preconditions.checkBuilderRequirement(
					screenServicesCategoryDigitalShelfDependencyProvider,
					ScreenServicesCategoryDigitalShelfDependencyProvider.class);
			return new DaggerScreenServicesCategoryDigitalShelfComponent(
					servicesDataBaseModule,
					servicesCategoryModule,
					screenServicesCategoryDigitalShelfDependencyProvider
			);
		}
	}
}
