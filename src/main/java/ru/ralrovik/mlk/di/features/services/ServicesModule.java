/*
 * Wires the services feature into the dependency graph. Two provider methods build the feature's
 * data API and presentation API around one ServicesDependencyProvider. The nested BaseBinds
 * interface maps that provider, the outer navigation and three component APIs onto their concrete
 * classes. The includes list brings in the data-loading, feature, payments, balance, spending,
 * personal account, personal data and roaming modules, so their bindings are present wherever this
 * module is installed.
 */
package ru.ralrovik.mlk.di.features.services;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.features.api.BalanceApi;
import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.services.FeatureServicesDataApiImpl;
import ru.quararo.services.FeatureServicesPresentationApiImpl;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.navigation.ServicesOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.AgentEveApiImpl;
import ru.ralrovik.mlk.di.features.components.BalanceApiImpl;
import ru.ralrovik.mlk.di.features.components.ZkzApiImpl;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.personalaccount.PersonalAccountModule;
import ru.ralrovik.mlk.di.features.roaming.RoamingModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

/**
 * BaseBinds has to be listed here because a nested module is not picked up on its own; without it
 * the dependency provider, the navigation and the three component APIs would have no binding.
 */
@Module(includes = {
		ServicesModule.BaseBinds.class,
		LoadDataStrategyModule.class,
		FeaturesModule.class,
		PaymentsModule.class,
		BalanceMainModule.class,
		BalanceCommercialModule.class,
		SpendingModule.class,
		PersonalAccountModule.class,
		PersonalDataModule.class,
		RoamingModule.class
})
public class ServicesModule {

	// The method has no scope, so each request builds a new data API around the provider the graph
	// supplies at that moment.
	@Provides
	FeatureServicesDataApi provideDataApi(ServicesDependencyProvider provider) {
		return new FeatureServicesDataApiImpl(provider);
	}

	@Provides
	FeatureServicesPresentationApi providePresentationApi(ServicesDependencyProvider provider) {
		return new FeatureServicesPresentationApiImpl(provider);
	}

	// Each @Binds method only aliases an interface to an implementation. The implementation still
	// has to be injectable by itself, as ServicesOuterNavigationImpl is through its @Inject
	// constructor.
	@Module
	public interface BaseBinds {

		@Binds
		ServicesDependencyProvider bindProvider(ServicesDependencyProviderImpl provider);

		@Binds
		ServicesOuterNavigation bindNavigation(ServicesOuterNavigationImpl navigation);

		@Binds
		BalanceApi bindBalanceApi(BalanceApiImpl api);

		@Binds
		ZkzApi bindZkzApi(ZkzApiImpl api);

		@Binds
		AgentEveApi bindAgentEveApi(AgentEveApiImpl api);
	}
}
