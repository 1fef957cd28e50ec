/*
 * Registers the personal-data screens with Dagger. Each of the seven @Provides methods builds a
 * new screen, gives it a screen-specific dependency provider and a navigation object through
 * chained setters, and returns it. The nested BaseBinds interface binds every abstract provider
 * and navigation type to a concrete class, which is how Dagger can supply the parameters of those
 * methods. Because the outer module includes BaseBinds, installing PersonalDataFeatureModule in a
 * component brings in both the screen construction and the bindings it needs.
 */
package ru.quararo.personalData.di;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.personalData.di.ui.screens.details.ScreenPersonalDataDetailsDependencyProvider;
import ru.quararo.personalData.di.ui.screens.details.ScreenPersonalDataDetailsDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.inputAgreement.ScreenPersonalDataInputAgreementDependencyProvider;
import ru.quararo.personalData.di.ui.screens.inputAgreement.ScreenPersonalDataInputAgreementDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.inputDocument.ScreenPersonalDataInputDocumentDependencyProvider;
import ru.quararo.personalData.di.ui.screens.inputDocument.ScreenPersonalDataInputDocumentDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.inputGeneral.ScreenPersonalDataInputGeneralDependencyProvider;
import ru.quararo.personalData.di.ui.screens.inputGeneral.ScreenPersonalDataInputGeneralDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.inputRegistration.ScreenPersonalDataInputRegistrationDependencyProvider;
import ru.quararo.personalData.di.ui.screens.inputRegistration.ScreenPersonalDataInputRegistrationDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.update.ScreenPersonalDataUpdateDependencyProvider;
import ru.quararo.personalData.di.ui.screens.update.ScreenPersonalDataUpdateDependencyProviderImpl;
import ru.quararo.personalData.di.ui.screens.updateGosuslugi.ScreenPersonalDataUpdateGosuslugiDependencyProvider;
import ru.quararo.personalData.di.ui.screens.updateGosuslugi.ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataDetailsNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputAgreementNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputDocumentNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputGeneralNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataInputRegistrationNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataUpdateGosuslugiNavigation;
import ru.quararo.personalData.ui.navigation.ScreenPersonalDataUpdateNavigation;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataDetails;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputDocument;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputGeneral;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputStep;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi;

/**
 * Including BaseBinds means a component only has to list this module. Without the include, every
 * Navigation and DependencyProvider parameter below loses its binding unless BaseBinds is
 * installed some other way, and the graph fails to compile.
 */
@dagger.Module(includes = {PersonalDataFeatureModule.BaseBinds.class})
public class PersonalDataFeatureModule {

	// The method has no scope, so every injection of ScreenPersonalDataDetails builds a new
	// instance with both setters applied. The chain compiles only because setScreenNavigation
	// returns a ScreenPersonalDataDetails. That return value is what Dagger hands out.
	@Provides
	ScreenPersonalDataDetails provideScreenPersonalDataDetails(ScreenPersonalDataDetailsDependencyProvider provider, ScreenPersonalDataDetails.Navigation navigation) {
		return new ScreenPersonalDataDetails()
			.setDependencyProvider(provider)
			.setScreenNavigation(navigation);
	}

	// This follows the same pattern as the details screen: the dependency provider is set first,
	// then the navigation, and the value returned by the last setter is the provided screen.
	@Provides
	ScreenPersonalDataInputAgreement provideScreenPersonalDataInputAgreement(ScreenPersonalDataInputAgreementDependencyProvider provider, ScreenPersonalDataInputAgreement.Navigation navigation) {
		return new ScreenPersonalDataInputAgreement()
			.setDependencyProvider(provider)
			.setScreenNavigation(navigation);
	}

	@Provides
	ScreenPersonalDataInputDocument provideScreenPersonalDataInputDocument(ScreenPersonalDataInputDocumentDependencyProvider provider, ScreenPersonalDataInputDocument.Navigation navigation) {
		return new ScreenPersonalDataInputDocument()
			.setDependencyProvider(provider)
			.setScreenNavigation(navigation);
	}

	@Provides
	ScreenPersonalDataInputGeneral provideScreenPersonalDataInputGeneral(ScreenPersonalDataInputGeneralDependencyProvider provider, ScreenPersonalDataInputGeneral.Navigation navigation) {
		return new ScreenPersonalDataInputGeneral()
			.setDependencyProvider(provider)
			.setScreenNavigation(navigation);
	}

	// Unlike the other screens, the registration screen asks for
	// ScreenPersonalDataInputStep.Navigation. The binding that satisfies it is
	// bindPersonalDataInputRegistrationNavigation in BaseBinds, so a second binding for that type
	// in the same component would be rejected as a duplicate.
	@Provides
	ScreenPersonalDataInputRegistration provideScreenPersonalDataInputRegistration(ScreenPersonalDataInputRegistrationDependencyProvider provider, ScreenPersonalDataInputStep.Navigation navigation) {
		return new ScreenPersonalDataInputRegistration()
			.setDependencyProvider(provider)
			.setScreenNavigation(navigation);
	}

	@Provides
	ScreenPersonalDataUpdate provideScreenPersonalDataUpdate(ScreenPersonalDataUpdateDependencyProvider provider, ScreenPersonalDataUpdate.Navigation navigation) {
		return new ScreenPersonalDataUpdate()
			.setDependencyProvider(provider)
			.setScreenNavigation(navigation);
	}

	// Each call returns a new ScreenPersonalDataUpdateGosuslugi. Its navigation comes from
	// bindPersonalDataUpdateGosuslugiNavigation and its provider from
	// bindScreenPersonalDataUpdateGosuslugiDependencyProvider.
	@Provides
	ScreenPersonalDataUpdateGosuslugi provideScreenPersonalDataUpdateGosuslugi(ScreenPersonalDataUpdateGosuslugiDependencyProvider provider, ScreenPersonalDataUpdateGosuslugi.Navigation navigation) {
		return new ScreenPersonalDataUpdateGosuslugi ()
			.setDependencyProvider(provider)
			.setScreenNavigation(navigation);
	}

	// These abstract @Binds methods create no objects of their own. Each tells Dagger that a
	// request for the returned interface is met by the parameter's concrete class, so that class
	// must itself be obtainable from the graph, for example through an injectable constructor.
	// Because BaseBinds is an interface, it has no state and needs no module instance.
	@dagger.Module
	public interface BaseBinds {
		/**
		 * Navigation bindings: each maps one screen's Navigation type to a concrete navigation
		 * class. Binding the same key twice in one component is rejected by Dagger.
		 */
		@Binds
		ScreenPersonalDataDetails.Navigation bindPersonalDataDetailsNavigation(ScreenPersonalDataDetailsNavigation screenPersonalDataDetailsNavigation);

		@Binds
		ScreenPersonalDataInputAgreement.Navigation bindPersonalDataInputAgreementNavigation(ScreenPersonalDataInputAgreementNavigation screenPersonalDataInputAgreementNavigation);

		@Binds
		ScreenPersonalDataInputDocument.Navigation bindPersonalDataInputDocumentNavigation(ScreenPersonalDataInputDocumentNavigation screenPersonalDataInputDocumentNavigation);

		@Binds
		ScreenPersonalDataInputGeneral.Navigation bindPersonalDataInputGeneralNavigation(ScreenPersonalDataInputGeneralNavigation screenPersonalDataInputNavigation);

		/**
		 * This binds the shared ScreenPersonalDataInputStep.Navigation key, not a
		 * registration-specific one, to ScreenPersonalDataInputRegistrationNavigation. Any screen
		 * in this graph that requests that key gets this class.
		 */
		@Binds
		ScreenPersonalDataInputStep.Navigation bindPersonalDataInputRegistrationNavigation(ScreenPersonalDataInputRegistrationNavigation screenPersonalDataIndexNavigation);

		@Binds
		ScreenPersonalDataUpdate.Navigation bindPersonalDataUpdateNavigation(ScreenPersonalDataUpdateNavigation screenPersonalDataUpdateNavigation);

		@Binds
		ScreenPersonalDataUpdateGosuslugi.Navigation bindPersonalDataUpdateGosuslugiNavigation(ScreenPersonalDataUpdateGosuslugiNavigation screenPersonalDataUpdateGosuslugiNavigation);

		@Binds
		ScreenPersonalDataDetailsDependencyProvider bindScreenPersonalDataDetailsDependencyProvider(ScreenPersonalDataDetailsDependencyProviderImpl screenPersonalDataDetailsDependencyProviderImpl);

		@Binds
		ScreenPersonalDataInputAgreementDependencyProvider bindScreenPersonalDataInputAgreementDependencyProvider(ScreenPersonalDataInputAgreementDependencyProviderImpl screenPersonalDataInputAgreementDependencyProviderImpl);

		@Binds
		ScreenPersonalDataInputDocumentDependencyProvider bindScreenPersonalDataInputDocumentDependencyProvider(ScreenPersonalDataInputDocumentDependencyProviderImpl screenPersonalDataInputDocumentDependencyProviderImpl);

		@Binds
		ScreenPersonalDataInputGeneralDependencyProvider bindScreenPersonalDataInputGeneralDependencyProvider(ScreenPersonalDataInputGeneralDependencyProviderImpl screenPersonalDataInputGeneralDependencyProviderImpl);

		@Binds
		ScreenPersonalDataInputRegistrationDependencyProvider bindScreenPersonalDataInputRegistrationDependencyProvider(ScreenPersonalDataInputRegistrationDependencyProviderImpl screenPersonalDataInputRegistrationDependencyProviderImpl);

		@Binds
		ScreenPersonalDataUpdateDependencyProvider bindScreenPersonalDataUpdateDependencyProvider(ScreenPersonalDataUpdateDependencyProviderImpl screenPersonalDataUpdateDependencyProviderImpl);

		@Binds
		ScreenPersonalDataUpdateGosuslugiDependencyProvider bindScreenPersonalDataUpdateGosuslugiDependencyProvider(ScreenPersonalDataUpdateGosuslugiDependencyProviderImpl screenPersonalDataUpdateGosuslugiDependencyProviderImpl);
	}
}
