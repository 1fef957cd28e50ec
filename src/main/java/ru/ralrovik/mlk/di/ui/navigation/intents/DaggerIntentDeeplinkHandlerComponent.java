/*
 * Builds the object graph that fills the injected members of an IntentDeepLinkHandler. A Builder
 * collects feature modules, the NavigationController, the IntentWaitComplete callback and the
 * app-level AppProvider; the constructor then wires every Provider field in two passes, initialize
 * followed by initialize2. Each field is created from Providers assigned before it, so assignment
 * order is dependency order, and feature loops (tariffs with spending, services with roaming,
 * payments with its history and templates) are closed through DelegateFactory placeholders that
 * are filled in later. inject builds a Helper and a screen listener at once and hands over
 * everything else wrapped in DoubleCheck.lazy, so a feature's chain is built only when the handler
 * first reaches for it. Data reaches features through repositories built from strategies over DAOs
 * and remote services, drawn from two database providers and two Context sources.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.auth.ui.navigation.intent.AuthDeepLinkHandlerImpl;
import ru.quararo.auth.ui.navigation.intent.AuthDeepLinkHandlerImpl_Factory;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl_Factory;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.megafamily.FeatureMegaFamilyDataApiImpl;
import ru.quararo.megafamily.FeatureMegaFamilyDataApiImpl_Factory;
import ru.quararo.megafamily.di.storage.MegaFamilyInvitationRepositoryModule;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitation;
import ru.quararo.megafamily.logic.actions.ActionMegaFamilyAcceptInvitation_Factory;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationCheckRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationRemoteService;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyAcceptInvitationRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyDeclineInvitationRemoteService;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyDeclineInvitationRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.invitation.MegaFamilyDeclineInvitationRemoteServiceImpl_Factory;
import ru.quararo.megafamily.storage.repository.repositories.MegaFamilyDeclineInvitationRequest;
import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.invitation.MegaFamilyInvitationRepositoryImpl_Factory;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyAcceptInvitationCheckStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyAcceptInvitationCheckStrategy_Factory;
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl;
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl_Factory;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDaoFactory;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDataBaseFactory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate_Factory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange_Factory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete_Factory;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc_Factory;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent_Factory;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount_Factory;
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl_Factory;
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteService;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy_Factory;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy_Factory;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.otp.FeatureOtpDataApiImpl_Factory;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.quararo.payments.FeaturePaymentsDataApiImpl;
import ru.quararo.payments.FeaturePaymentsDataApiImpl_Factory;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.services.api.FeatureServicesPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.quararo.spending.FeatureSpendingDataApiImpl;
import ru.quararo.spending.FeatureSpendingDataApiImpl_Factory;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending_Factory;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.TopUpModule;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersModule;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.auth.AuthOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.AgentEveApiImpl;
import ru.ralrovik.mlk.di.features.components.AgentEveApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.AlertsApiImpl;
import ru.ralrovik.mlk.di.features.components.AlertsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.BalanceApiImpl;
import ru.ralrovik.mlk.di.features.components.BalanceApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.BannerApiImpl;
import ru.ralrovik.mlk.di.features.components.BannerApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.DataSegmentApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.EsiaApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IdentificationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.LocationApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.MenuBadgesApiImpl;
import ru.ralrovik.mlk.di.features.components.MenuBadgesApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.PersonalAccountApiImpl;
import ru.ralrovik.mlk.di.features.components.PersonalAccountApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.RatingApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.TopUpApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl;
import ru.ralrovik.mlk.di.features.components.WidgetTariffApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.ZkzApiImpl_Factory;
import ru.ralrovik.mlk.di.features.components.loyalty.LoyaltyApiImpl;
import ru.ralrovik.mlk.di.features.components.loyalty.LoyaltyApiImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.faq.FaqDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterModule;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.interests.InterestsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.interests.InterestsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.interests.InterestsModule;
import ru.ralrovik.mlk.di.features.interests.InterestsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.interests.InterestsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvideContextFactory;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.otp.OtpDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.payments.PaymentsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.PaymentsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.payments.PaymentsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.PaymentsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.profile.ProfileDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.profile.ProfileDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.profile.ProfileOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.profile.ProfileOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.remainder.RemaindersDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.remainder.RemaindersOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.reprice.RepriceDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.reprice.RepriceDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.reprice.RepriceModule;
import ru.ralrovik.mlk.di.features.reprice.RepriceOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.reprice.RepriceOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.roaming.RoamingDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.roaming.RoamingDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.roaming.RoamingModule;
import ru.ralrovik.mlk.di.features.roaming.RoamingModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.roaming.RoamingOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.roaming.RoamingOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.services.ServicesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.services.ServicesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule_ProvideDataApiFactory;
import ru.ralrovik.mlk.di.features.services.ServicesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.services.ServicesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.services.ServicesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.shops.ShopsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.spending.SpendingDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.spending.SpendingDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.spending.SpendingOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.spending.SpendingOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.stories.StoriesOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDataModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.tariffs.TariffsDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.tariffs.TariffsOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.tariffs.TariffsOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule_GetAlertsDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule_GetBalanceCommercialDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule_GetBalanceMainDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule_GetBannerDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyStatusModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule_ContentAvailableDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher;
import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher_Factory;
import ru.ralrovik.mlk.logic.entities.alert.adapters.EntityAlertAdapter_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts;
import ru.ralrovik.mlk.logic.loaders.LoaderAlerts_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceCommercial;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceCommercial_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderMenuBadges_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderSettingsSupportFeedback;
import ru.ralrovik.mlk.logic.loaders.LoaderSettingsSupportFeedback_Factory;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportActivationStatus;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportActivationStatus_Factory;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl_Factory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl_Factory;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.balance.BalanceCommercialRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.balance.BalanceCommercialRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.balance.BalanceMainRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.banner.BannerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.banner.BannerRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.alerts.AlertsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceCommercialDao;
import ru.ralrovik.mlk.storage.repository.db.dao.balance.BalanceMainDao;
import ru.ralrovik.mlk.storage.repository.db.dao.banner.BannerDao;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.banner.BannerMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.loyalty.ContentAvailableMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.settings.support.SettingsSupportFeedbackMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.ActivationStatusMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiAuthUrlMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.GosuslugiDataMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.teleport.TeleportProcessStateMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.contentAvailable.ContentAvailableRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.settings.support.SettingsSupportFeedbackRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.ActivationStatusRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiAuthUrlRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.GosuslugiDataRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.teleport.TeleportProcessStateRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.settings.support.SettingsSupportFeedbackRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.settings.support.SettingsSupportFeedbackRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableLocalStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.ContentAvailableStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.settings.support.SettingsSupportFeedbackStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.settings.support.SettingsSupportFeedbackStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.ActivationStatusStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.ActivationStatusStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiAuthUrlStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiAuthUrlStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.GosuslugiDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportProcessStateStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.teleport.TeleportProcessStateStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.Helper;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentDeepLinkHandler;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentDeepLinkHandler_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.subscribers.DeeplinksScreenListener;
import ru.ralrovik.mlk.ui.navigation.subscribers.IntentWaitComplete;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;

/**
 * The suppressed unchecked and rawtypes warnings come from the many (Provider) casts below. Java
 * generics do not accept a Provider of an implementation class where a Provider of its interface
 * is expected, so the casts pass one through as a raw Provider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIntentDeeplinkHandlerComponent implements IntentDeeplinkHandlerComponent {
  // Required at build time and kept as a plain reference because helper() and
  // deeplinksScreenListener() pass it to module methods on every injection.
  // navigationControllerProvider wraps this same instance for the factories.
  private final NavigationController navigationController;

  // Required at build time and read only by deeplinksScreenListener(), so every injected handler's
  // listener is built with this one instance.
  private final IntentWaitComplete intentWaitComplete;

  // Tracks profile data through a tracker data API; its only consumer is
  // bindProfileDataApiProvider.
  private Provider<ProfileTracker> profileTrackerProvider;

  // Source of the Helper, the screen listener and every per-feature deep-link handler except auth.
  // build() supplies a default instance when none was set, so this field is never null once the
  // constructor runs.
  private final IntentDeeplinkModule intentDeeplinkModule;

  // The most widely shared dependency in the graph: loaders, actions, outer navigations and most
  // feature dependency providers take this same Provider, and the handler receives it lazily too.
  // It is assigned near the top of initialize so later lines never capture a null.
  private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

  // Every get() returns the builder's NavigationController. It feeds the feature router, the
  // multiacc Context, the agent API and the services dependency provider.
  private Provider<NavigationController> navigationControllerProvider;

  // Router passed to every outer navigation and to most feature dependency providers; it is built
  // from navigationControllerProvider alone, so each router instance works against the same
  // controller.
  private Provider<FeatureRouterImpl> featureRouterImplProvider;

  // Load settings passed to every strategy that combines a DAO with a remote service (alerts,
  // banner, both balances, loyalty content, multiacc) and to most feature dependency providers.
  // Teleport and support-feedback strategies do not take it.
  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<FaqDependencyProviderImpl> faqDependencyProviderImplProvider;

  // Like the other FeatureIntentDeepLinkHandler fields, this is an IntentDeeplinkModule factory
  // over one feature's dependency provider, here the FAQ one; the handler receives it wrapped in
  // DoubleCheck.lazy.
  private Provider<FeatureIntentDeepLinkHandler> provideFaqHandlerProvider;

  // FAQ presentation API. The numbered siblings belong to other features by their declared types:
  // 2 OTP, 3 auth, 4 multiacc, 5 tariffs, 6 stories, 7 promo banner, 8 services, 9 payments. Read
  // the type, not the suffix, before reusing one.
  private Provider<FeatureFaqPresentationApi> providePresentationApiProvider;

  private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

  private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

  // Shops presentation API. By declared type the numbered siblings are 2 personal data, 3
  // notification center, 4 spending, 5 roaming, 6 payments history and 7 payments templates.
  private Provider<FeatureShopsPresentationApi> bindApiProvider;

  private Provider<AuthOuterNavigationImpl> authOuterNavigationImplProvider;

  private Provider<AuthDependencyProviderBaseImpl> authDependencyProviderBaseImplProvider;

  private Provider<AuthDependencyProviderImpl> authDependencyProviderImplProvider;

  private Provider<FeatureOtpPresentationApi> providePresentationApiProvider2;

  // Auth's handler comes straight from AuthDeepLinkHandlerImpl_Factory over the auth dependency
  // provider. It is the one feature handler not produced through IntentDeeplinkModule.
  private Provider<AuthDeepLinkHandlerImpl> authDeepLinkHandlerImplProvider;

  private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

  private Provider<AppConfigApiImpl> appConfigApiImplProvider;

  private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

  private Provider<FeaturePersonalDataPresentationApi> bindApiProvider2;

  private Provider<ProfileOuterNavigationImpl> profileOuterNavigationImplProvider;

  private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

  // AppDataBase taken from AppProvider. It backs the alerts, banner, main balance, commercial
  // balance and loyalty content DAOs; the widget tariff DAO uses appDataBaseProvider instead.
  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

  // Schedulers from AppProvider, used by the alerts, banner, both balance and content-available
  // repositories. The multiacc repository is given roomRxSchedulersImplProvider instead.
  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<AlertsApiImpl> alertsApiImplProvider;

  private Provider<ProfileDependencyProviderImpl> profileDependencyProviderImplProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideProfileHandlerProvider;

  private Provider<FeatureAuthPresentationApi> providePresentationApiProvider3;

  private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

  private Provider<MultiaccDependencyProviderImpl> multiaccDependencyProviderImplProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideMultiaccHandlerProvider;

  // Second AppDataBase source, built by WidgetTariffDataModule from the AppProvider Context. Only
  // the widget tariff DAO reads it.
  private Provider<AppDataBase> appDataBaseProvider;

  // Context from AppProvider. Its only reader is the widget tariff database factory.
  private Provider<Context> provideContextProvider;

  private Provider<MultiaccDao> multiaccDaoProvider;

  // Context derived by MultiaccModule from the navigation controller rather than from AppProvider.
  // The multiacc database is built from it.
  private Provider<Context> provideContextProvider2;

  private Provider<MultiAccountRemoteServiceImpl> multiAccountRemoteServiceImplProvider;

  private Provider<MultiAccountStrategy> multiAccountStrategyProvider;

  // OperationStrategyDefault is bound three times, each with its own request and remote-service
  // pair: multiaccount delete here, megafamily accept invitation in
  // operationStrategyDefaultProvider2, and megafamily decline invitation in
  // operationStrategyDefaultProvider3.
  private Provider<OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>> operationStrategyDefaultProvider;

  private Provider<MultiaccLocalUpdateStrategy> multiaccLocalUpdateStrategyProvider;

  private Provider<MultiAccountChangeStrategy> multiAccountChangeStrategyProvider;

  private Provider<MultiAccountSilentStrategy> multiAccountSilentStrategyProvider;

  private Provider<MultiAccountAddStrategy> multiAccountAddStrategyProvider;

  // Schedulers built over the multiacc database rather than the app one; they are passed only to
  // the multiacc repository.
  private Provider<RoomRxSchedulersImpl> roomRxSchedulersImplProvider;

  private Provider<MultiAccountRepositoryImpl> multiAccountRepositoryImplProvider;

  private Provider<LoaderMultiaccount> loaderMultiaccountProvider;

  private Provider<LoaderMultiaccSilent> loaderMultiaccSilentProvider;

  private Provider<ActionMultiaccountDelete> actionMultiaccountDeleteProvider;

  private Provider<ActionMultiaccountChange> actionMultiaccountChangeProvider;

  private Provider<ActionMultiaccUpdate> actionMultiaccUpdateProvider;

  private Provider<InteractorMultiacc> interactorMultiaccProvider;

  private Provider<FeatureMultiaccDataApiImpl> featureMultiaccDataApiImplProvider;

  private Provider<FeatureMultiaccPresentationApi> providePresentationApiProvider4;

  // Tariffs presentation API. From initialize until initialize2 it holds an empty DelegateFactory,
  // so a get() in that window throws IllegalStateException.
  private Provider<FeatureTariffsPresentationApi> providePresentationApiProvider5;

  private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

  private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

  private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider6;

  private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

  private Provider<FeaturePromoBannerPresentationApi> providePresentationApiProvider7;

  private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

  private Provider<FeatureRoamingPresentationApi> bindApiProvider5;

  private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

  private Provider<LoaderConfig> loaderConfigProvider;

  private Provider<AgentEveApiImpl> agentEveApiImplProvider;

  private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

  private Provider<LoaderAlerts> loaderAlertsProvider;

  private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

  private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

  private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

  private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

  private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

  private Provider<BalanceApiImpl> balanceApiImplProvider;

  // Holds a DelegateFactory during initialize. The real services factory is attached in
  // initialize2, after the personal account and balance APIs it takes have been built.
  private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

  private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

  private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

  private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

  private Provider<FeatureServicesDataApi> provideDataApiProvider;

  private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

  private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

  private Provider<DataSpending> dataSpendingProvider;

  private Provider<MegaFamilyDependencyProviderImpl> megaFamilyDependencyProviderImplProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideMegaFamilyHandlerProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideShopsHandlerProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideTariffsHandlerProvider;

  private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideNotificationCenterHandlerProvider;

  private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideSpendingHandlerProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideRemaindersHandlerProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideStoriesHandlerProvider;

  private Provider<InterestsOuterNavigationImpl> interestsOuterNavigationImplProvider;

  private Provider<ContentAvailableStrategy> contentAvailableStrategyProvider;

  private Provider<ContentAvailableDao> contentAvailableDaoProvider;

  private Provider<ContentAvailableLocalStrategy> contentAvailableLocalStrategyProvider;

  private Provider<ContentAvailableRepositoryImpl> contentAvailableRepositoryImplProvider;

  private Provider<LoaderLoyaltyContentAvailable> loaderLoyaltyContentAvailableProvider;

  private Provider<LoyaltyApiImpl> loyaltyApiImplProvider;

  private Provider<InterestsDependencyProviderImpl> interestsDependencyProviderImplProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideInterestsHandlerProvider;

  private Provider<GameCenterOuterNavigationImpl> gameCenterOuterNavigationImplProvider;

  private Provider<GameCenterDependencyProviderImpl> gameCenterDependencyProviderImplProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideGameCenterHandlerProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideServicesHandlerProvider;

  private final DaggerIntentDeeplinkHandlerComponent intentDeeplinkHandlerComponent = this;

  private Provider<PaymentsHistoryOuterNavigationImpl> paymentsHistoryOuterNavigationImplProvider;

  // DelegateFactory placeholder. Payments reaches the payments-history API through its outer
  // navigation, and the payments-history navigation needs the payments presentation API made from
  // this field.
  private Provider<PaymentsDependencyProviderImpl> paymentsDependencyProviderImplProvider;

  private Provider<PaymentsOuterNavigationImpl> paymentsOuterNavigationImplProvider;

  private Provider<FeaturePaymentsPresentationApi> providePresentationApiProvider9;

  // DelegateFactory placeholder. Payments history and payments templates each take the other's
  // data API and presentation API.
  private Provider<PaymentsHistoryDependencyProviderImpl> paymentsHistoryDependencyProviderImplProvider;

  private Provider<FeaturePaymentsHistoryDataApi> bindDataApiProvider2;

  private Provider<FeaturePaymentsTemplatesDataApi> bindDataApiProvider3;

  private Provider<PaymentsTemplatesDependencyProviderImpl> paymentsTemplatesDependencyProviderImplProvider;

  // DelegateFactory for the payments-history presentation API. The templates dependency provider
  // takes it before the history dependency provider exists.
  private Provider<FeaturePaymentsHistoryPresentationApi> bindApiProvider6;

  private Provider<FeaturePaymentsTemplatesPresentationApi> bindApiProvider7;

  private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

  private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

  private Provider<ActivationStatusStrategy> activationStatusStrategyProvider;

  private Provider<AdditionalNumbersDependencyProviderImpl> additionalNumbersDependencyProviderImplProvider;

  private Provider<AdditionalNumbersOuterNavigationImpl> additionalNumbersOuterNavigationImplProvider;

  private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

  private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

  private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

  private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

  private Provider<BannerApiImpl> bannerApiImplProvider;

  private Provider<BannerDataStrategy> bannerDataStrategyProvider;

  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  private Provider<FeatureNotificationCenterPresentationApi> bindApiProvider3;

  private Provider<FeatureSpendingPresentationApi> bindApiProvider4;

  private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

  private Provider<AlertsDao> getAlertsDaoProvider;

  private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

  private Provider<BalanceMainDao> getBalanceMainDaoProvider;

  private Provider<BannerDao> getBannerDaoProvider;

  private Provider<WidgetTariffDao> getTariffDaoProvider;

  private Provider<GosuslugiAuthUrlStrategy> gosuslugiAuthUrlStrategyProvider;

  private Provider<GosuslugiDataStrategy> gosuslugiDataStrategyProvider;

  private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

  private Provider<LoaderSettingsSupportFeedback> loaderSettingsSupportFeedbackProvider;

  private Provider<LoaderTeleportActivationStatus> loaderTeleportActivationStatusProvider;

  private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

  private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

  private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

  private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

  private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

  private Provider<MegaFamilyOuterNavigationImpl> megaFamilyOuterNavigationImplProvider;

  private Provider<MultiAccountAddRemoteServiceImpl> multiAccountAddRemoteServiceImplProvider;

  private Provider<MultiAccountChangeRemoteServiceImpl> multiAccountChangeRemoteServiceImplProvider;

  private Provider<MultiAccountDeleteRemoteServiceImpl> multiAccountDeleteRemoteServiceImplProvider;

  private Provider<MultiaccDataBase> multiaccDataBaseProvider;

  private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider2;

  private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider3;

  private Provider<OtpDependencyProviderImpl> otpDependencyProviderImplProvider;

  private Provider<PaymentsTemplatesOuterNavigationImpl> paymentsTemplatesOuterNavigationImplProvider;

  private Provider<PrivilegesDependencyProviderImpl> privilegesDependencyProviderImplProvider;

  private Provider<PrivilegesOuterNavigationImpl> privilegesOuterNavigationImplProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideAdditionalNumbersHandlerProvider;

  private Provider<FeatureIntentDeepLinkHandler> providePaymentsHandlerProvider;

  private Provider<FeatureIntentDeepLinkHandler> providePaymentsHistoryHandlerProvider;

  private Provider<FeatureIntentDeepLinkHandler> providePaymentsTemplatesHandlerProvider;

  private Provider<FeatureIntentDeepLinkHandler> providePersonalDataHandlerProvider;

  private Provider<FeatureServicesPresentationApi> providePresentationApiProvider8;

  private Provider<FeatureIntentDeepLinkHandler> providePrivilegesHandlerProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideRepriceHandlerProvider;

  private Provider<FeatureIntentDeepLinkHandler> provideRoamingHandlerProvider;

  private Provider<RepriceDependencyProviderImpl> repriceDependencyProviderImplProvider;

  private Provider<RepriceOuterNavigationImpl> repriceOuterNavigationImplProvider;

  private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

  private Provider<SettingsSupportFeedbackRepositoryImpl> settingsSupportFeedbackRepositoryImplProvider;

  private Provider<SettingsSupportFeedbackStrategy> settingsSupportFeedbackStrategyProvider;

  private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

  private Provider<TeleportProcessStateStrategy> teleportProcessStateStrategyProvider;

  private Provider<TeleportRepositoryImpl> teleportRepositoryImplProvider;

  private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

  private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

  private DaggerIntentDeeplinkHandlerComponent(Builder builder) {
    // These three are copied before any wiring because helper() and deeplinksScreenListener() read
    // them directly rather than through Providers.
    this.intentDeeplinkModule = builder.intentDeeplinkModule;
    this.navigationController = builder.navigationController;
    this.intentWaitComplete = builder.intentWaitComplete;
    // initialize has to run first. initialize2 reads fields it assigned, such as the spending data
    // API, the B2B segment loader, the agent API and the tariffs and services placeholders it
    // later fills.
    initialize(builder);
    initialize2(builder);
  }

  // Callers chain setters on the returned Builder and finish with build(). That call fails unless
  // intentWaitComplete, navigationController and appProvider were supplied.
  public static Builder builder() {
    return new Builder();
  }

  // Calls the module's provider method on every use and keeps no Provider field for it, so each
  // injection asks the module again with the same NavigationController.
  private Helper helper() {
    return IntentDeeplinkModule_ProvideHelperFactory.provideHelper(intentDeeplinkModule, navigationController);
  }

  // Built the same way as helper(), but also passes the shared IntentWaitComplete. Each injected
  // handler's listener is therefore tied to the component's single callback object.
  private DeeplinksScreenListener deeplinksScreenListener() {
    return IntentDeeplinkModule_ProvideDeeplinksListenerFactory.provideDeeplinksListener(intentDeeplinkModule, navigationController, intentWaitComplete);
  }

  // First wiring pass. Each factory's create captures the Provider objects it is given, so a field
  // must be assigned before any later line passes it; passing a field that is still null stores
  // null inside that factory and only fails when get() runs. Cycles are broken by creating a
  // DelegateFactory first and filling it later.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // No field holds the tracker data API. FeatureTrackerDataApiImpl_Factory.create() is called
    // wherever it is needed, including here under the profile tracker.
    this.profileTrackerProvider = ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
    // Profile data API from ProfileModule over the profile tracker and the data-layer
    // ProfileDataApiImpl. Most of the graph takes this Provider, so it has to come before nearly
    // every other assignment.
    this.bindProfileDataApiProvider = ProfileModule_BindProfileDataApiFactory.create(builder.profileModule, profileTrackerProvider, (Provider) ProfileDataApiImpl_Factory.create());
    // InstanceFactory hands back the builder's controller on every get(); build() has already
    // rejected a missing one.
    this.navigationControllerProvider = InstanceFactory.create(builder.navigationController);
    this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(navigationControllerProvider);
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(builder.loadDataStrategyModule);
    // One FAQ dependency provider backs both the FAQ deep-link handler and the FAQ presentation
    // API. That API is reused by auth navigation, multiacc and additional numbers.
    this.faqDependencyProviderImplProvider = FaqDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.provideFaqHandlerProvider = IntentDeeplinkModule_ProvideFaqHandlerFactory.create(builder.intentDeeplinkModule, (Provider) faqDependencyProviderImplProvider);
    this.providePresentationApiProvider = FaqModule_ProvidePresentationApiFactory.create(builder.faqModule, (Provider) faqDependencyProviderImplProvider);
    this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.shopsDependencyProviderImplProvider = ShopsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) LocationApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) shopsOuterNavigationImplProvider);
    this.bindApiProvider = ShopsModule_BindApiFactory.create(builder.shopsModule, (Provider) shopsDependencyProviderImplProvider);
    // Auth's outer navigation takes the FAQ and shops presentation APIs, so both are wired just
    // above it.
    this.authOuterNavigationImplProvider = AuthOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider, bindApiProvider);
    // Base auth dependencies are profile data, app and API config, SpStorageApiImpl and the
    // tracker. AuthDependencyProviderImpl layers the router, auth navigation, the OTP presentation
    // and data APIs, status bar colours and images on top of this base.
    this.authDependencyProviderBaseImplProvider = AuthDependencyProviderBaseImpl_Factory.create(bindProfileDataApiProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    // OTP is wired ahead of AuthDependencyProviderImpl because the auth provider takes the OTP
    // presentation API built from this dependency provider.
    this.otpDependencyProviderImplProvider = OtpDependencyProviderImpl_Factory.create((Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create());
    this.providePresentationApiProvider2 = OtpModule_ProvidePresentationApiFactory.create(builder.otpModule, (Provider) otpDependencyProviderImplProvider);
    this.authDependencyProviderImplProvider = AuthDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) authOuterNavigationImplProvider, (Provider) authDependencyProviderBaseImplProvider, providePresentationApiProvider2, (Provider) FeatureOtpDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create());
    // Auth handler over the full auth dependency provider. It reaches the handler through
    // authDeepLinkHandlerImplProvider, not through IntentDeeplinkModule.
    this.authDeepLinkHandlerImplProvider = AuthDeepLinkHandlerImpl_Factory.create((Provider) authDependencyProviderImplProvider);
    this.personalDataOuterNavigationImplProvider = PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider);
    // LoaderConfig reads the profile data API and the data gateway. AppConfigApiImpl wraps it and
    // is shared by the personal data, profile, spending, stories, services and privileges
    // dependency providers.
    this.loaderConfigProvider = LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
    // Personal data draws on identification, intents, ESIA and app-config APIs as well as its own
    // outer navigation, which already holds the shops API.
    this.personalDataDependencyProviderImplProvider = PersonalDataDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalDataOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) IdentificationApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) EsiaApiImpl_Factory.create());
    this.bindApiProvider2 = PersonalDataModule_BindApiFactory.create(builder.personalDataModule, (Provider) personalDataDependencyProviderImplProvider);
    // Profile navigation takes the shops and personal data APIs, so personal data has to be bound
    // before this point.
    this.profileOuterNavigationImplProvider = ProfileOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider, bindApiProvider2);
    // Each AppProvider-backed Provider at the end of this class asks AppProvider on every get()
    // and throws on null. A missing database therefore shows up when a DAO is first requested, not
    // at build().
    this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(builder.appProvider);
    // Alerts chain, from the bottom up: a DAO from the app database, a strategy joining that DAO
    // with the remote service, mapper and load settings, a repository that adds schedulers, and a
    // loader that converts through EntityAlertAdapter.
    this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(builder.alertsModule, provideAppDataBaseProvider);
    this.alertsDataStrategyProvider = AlertsDataStrategy_Factory.create(getAlertsDaoProvider, (Provider) AlertsRemoteServiceImpl_Factory.create(), AlertsMapper_Factory.create(), provideConfigProvider);
    this.provideRxSchedulersProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(builder.appProvider);
    this.alertsRepositoryImplProvider = AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
    this.loaderAlertsProvider = LoaderAlerts_Factory.create(bindProfileDataApiProvider, (Provider) alertsRepositoryImplProvider, EntityAlertAdapter_Factory.create());
    // AlertsApiImpl over the loader is shared by the profile, roaming, services, tariffs and
    // reprice dependency providers.
    this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);
    // Profile dependencies mix its outer navigation, alerts, SpStorageApiImpl and both config
    // APIs. The same provider backs the profile deep-link handler created next.
    this.profileDependencyProviderImplProvider = ProfileDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) profileOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    this.provideProfileHandlerProvider = IntentDeeplinkModule_ProvideProfileHandlerFactory.create(builder.intentDeeplinkModule, (Provider) profileDependencyProviderImplProvider);
    // Auth presentation API over the full auth dependency provider. Multiacc and megafamily take
    // it, and the handler receives it lazily as its featureAuth member.
    this.providePresentationApiProvider3 = AuthModule_ProvidePresentationApiFactory.create(builder.authModule, (Provider) authDependencyProviderImplProvider);
    this.provideContextProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideContext(builder.appProvider);
    // Widget tariff chain: a second AppDataBase from WidgetTariffDataModule, its tariff DAO, a
    // repository whose only strategy is WidgetTariffDeleteStrategy, and WidgetTariffApiImpl on
    // top. The tariff DAO factory takes no module instance.
    this.appDataBaseProvider = WidgetTariffDataModule_AppDataBaseFactory.create(builder.widgetTariffDataModule, provideContextProvider);
    this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
    this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
    this.widgetTariffApiRepositoryImplProvider = WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
    // WidgetTariffApiImpl is read by the multiacc dependency provider, InteractorMultiacc and the
    // tariffs dependency provider.
    this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);
    // Multiacc dependencies include the FAQ, auth and OTP presentation APIs and the widget tariff
    // API, so all four are assigned above this line.
    this.multiaccDependencyProviderImplProvider = MultiaccDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, providePresentationApiProvider, providePresentationApiProvider3, (Provider) FeatureTrackerDataApiImpl_Factory.create(), providePresentationApiProvider2, (Provider) widgetTariffApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create());
    this.provideMultiaccHandlerProvider = IntentDeeplinkModule_ProvideMultiaccHandlerFactory.create(builder.intentDeeplinkModule, (Provider) multiaccDependencyProviderImplProvider);
    // Multiacc storage is wired independently of AppProvider: MultiaccModule derives a Context
    // from the navigation controller, the multiacc database is built from that Context, and the
    // DAO from that database.
    this.provideContextProvider2 = MultiaccModule_ProvideContextFactory.create(builder.multiaccModule, navigationControllerProvider);
    this.multiaccDataBaseProvider = MultiaccDataModule_MultiaccDataBaseFactory.create(builder.multiaccDataModule, provideContextProvider2);
    this.multiaccDaoProvider = MultiaccDataModule_MultiaccDaoFactory.create(builder.multiaccDataModule, multiaccDataBaseProvider);
    // Each multiacc remote service wraps the data gateway. Only the change service also takes HTTP
    // header config.
    this.multiAccountRemoteServiceImplProvider = MultiAccountRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // The full load strategy combines DAO, remote service, mapper and settings. The silent
    // strategy built below reuses the remote service and mapper but gets no DAO.
    this.multiAccountStrategyProvider = MultiAccountStrategy_Factory.create(multiaccDaoProvider, (Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountDeleteRemoteServiceImplProvider = MultiAccountDeleteRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    // Delete runs through the generic operation strategy over the delete remote service, with no
    // multiacc-specific strategy class.
    this.operationStrategyDefaultProvider = OperationStrategyDefault_Factory.create((Provider) multiAccountDeleteRemoteServiceImplProvider);
    this.multiaccLocalUpdateStrategyProvider = MultiaccLocalUpdateStrategy_Factory.create(multiaccDaoProvider);
    this.multiAccountChangeRemoteServiceImplProvider = MultiAccountChangeRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create(), (Provider) HttpHeadersConfigProviderImpl_Factory.create());
    this.multiAccountChangeStrategyProvider = MultiAccountChangeStrategy_Factory.create((Provider) multiAccountChangeRemoteServiceImplProvider);
    this.multiAccountSilentStrategyProvider = MultiAccountSilentStrategy_Factory.create((Provider) multiAccountRemoteServiceImplProvider, MultiAccountMapper_Factory.create(), provideConfigProvider);
    this.multiAccountAddRemoteServiceImplProvider = MultiAccountAddRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.multiAccountAddStrategyProvider = MultiAccountAddStrategy_Factory.create((Provider) multiAccountAddRemoteServiceImplProvider);
    this.roomRxSchedulersImplProvider = RoomRxSchedulersImpl_Factory.create((Provider) multiaccDataBaseProvider);
    // The repository receives six strategies (full load, delete, local update, change, silent
    // load, add) and schedulers bound to the multiacc database, so every multiacc operation goes
    // through this one repository.
    this.multiAccountRepositoryImplProvider = MultiAccountRepositoryImpl_Factory.create((Provider) multiAccountStrategyProvider, (Provider) operationStrategyDefaultProvider, (Provider) multiaccLocalUpdateStrategyProvider, (Provider) multiAccountChangeStrategyProvider, (Provider) multiAccountSilentStrategyProvider, (Provider) multiAccountAddStrategyProvider, (Provider) roomRxSchedulersImplProvider);
    // Two loaders and three actions share the repository; four of the five also read the profile
    // data API.
    this.loaderMultiaccountProvider = LoaderMultiaccount_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.loaderMultiaccSilentProvider = LoaderMultiaccSilent_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccountDeleteProvider = ActionMultiaccountDelete_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccountChangeProvider = ActionMultiaccountChange_Factory.create((Provider) multiAccountRepositoryImplProvider, bindProfileDataApiProvider);
    this.actionMultiaccUpdateProvider = ActionMultiaccUpdate_Factory.create((Provider) multiAccountRepositoryImplProvider);
    // InteractorMultiacc combines the loaders and actions with the profile, segment and widget
    // tariff APIs. FeatureMultiaccDataApiImpl wraps it and is read only by the megafamily
    // dependency provider.
    this.interactorMultiaccProvider = InteractorMultiacc_Factory.create(loaderMultiaccountProvider, loaderMultiaccSilentProvider, actionMultiaccountDeleteProvider, actionMultiaccountChangeProvider, actionMultiaccUpdateProvider, bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) widgetTariffApiImplProvider);
    this.featureMultiaccDataApiImplProvider = FeatureMultiaccDataApiImpl_Factory.create(interactorMultiaccProvider);
    // Multiacc presentation API from the same dependency provider as the multiacc handler. Its
    // only consumer is the megafamily dependency provider.
    this.providePresentationApiProvider4 = MultiaccModule_ProvidePresentationApiFactory.create(builder.multiaccModule, (Provider) multiaccDependencyProviderImplProvider);
    // Tariffs and spending depend on each other; the delegate is set in initialize2
    this.providePresentationApiProvider5 = new DelegateFactory<>();
    // Notification center is wired ahead of spending because spending's outer navigation takes the
    // notification center API.
    this.notificationCenterDependencyProviderImplProvider = NotificationCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.bindApiProvider3 = NotificationCenterModule_BindApiFactory.create(builder.notificationCenterModule, (Provider) notificationCenterDependencyProviderImplProvider);
    // Spending navigation captures the tariffs placeholder while it is still empty. Creating the
    // factory is fine, but resolving tariffs through it before initialize2 has run would throw.
    this.spendingOuterNavigationImplProvider = SpendingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider5, bindApiProvider3);
    this.spendingDependencyProviderImplProvider = SpendingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataSegmentApiImpl_Factory.create(), (Provider) spendingOuterNavigationImplProvider, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider);
    this.bindApiProvider4 = SpendingModule_BindApiFactory.create(builder.spendingModule, (Provider) spendingDependencyProviderImplProvider);
    // Tariffs navigation takes the spending API built just above. Tariffs itself is assembled in
    // initialize2 over this navigation, and then the placeholder is filled.
    this.tariffsOuterNavigationImplProvider = TariffsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider4, bindProfileDataApiProvider);
    // Banner chain mirrors the alerts one: DAO from the app database, strategy with remote
    // service, mapper and settings, repository with schedulers, and BannerApiImpl for tariffs.
    this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(builder.bannerModule, provideAppDataBaseProvider);
    this.bannerDataStrategyProvider = BannerDataStrategy_Factory.create(getBannerDaoProvider, (Provider) BannerRemoteServiceImpl_Factory.create(), BannerMapper_Factory.create(), provideConfigProvider);
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
    this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);
    // Accept and decline invitation each run through a generic operation strategy over their
    // remote service. The acceptance check gets its own strategy class, and the repository takes
    // the three in the order accept, check, decline.
    this.megaFamilyAcceptInvitationRemoteServiceImplProvider = MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.operationStrategyDefaultProvider2 = OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
    this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider = MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.megaFamilyAcceptInvitationCheckStrategyProvider = MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
    this.megaFamilyDeclineInvitationRemoteServiceImplProvider = MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
    this.operationStrategyDefaultProvider3 = OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
    this.megaFamilyInvitationRepositoryImplProvider = MegaFamilyInvitationRepositoryImpl_Factory.create((Provider) operationStrategyDefaultProvider2, (Provider) megaFamilyAcceptInvitationCheckStrategyProvider, (Provider) operationStrategyDefaultProvider3);
    // The accept action reads the invitation repository together with the profile data API.
    // FeatureMegaFamilyDataApiImpl wraps it alongside app config and is passed only to the tariffs
    // dependency provider.
    this.actionMegaFamilyAcceptInvitationProvider = ActionMegaFamilyAcceptInvitation_Factory.create(bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
    this.featureMegaFamilyDataApiImplProvider = FeatureMegaFamilyDataApiImpl_Factory.create(actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
    // LoaderMenuBadges takes no dependencies. The badges API over it is read only by the
    // remainders dependency provider.
    this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
    this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    this.storiesDependencyProviderImplProvider = StoriesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) storiesOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) IntentsApiImpl_Factory.create());
    // Stories presentation API. Promo banner, services, tariffs, megafamily navigation, interests
    // and game center all take it.
    this.providePresentationApiProvider6 = StoriesModule_ProvidePresentationApiFactory.create(builder.storiesModule, (Provider) storiesDependencyProviderImplProvider);
    // Promo banner takes the stories API, and its own presentation API then goes to roaming, so
    // the order stories, promo banner, roaming must hold.
    this.promoBannerDependencyProviderImplProvider = PromoBannerDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) ApiConfigProviderImpl_Factory.create(), provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider6);
    this.providePresentationApiProvider7 = PromoBannerModule_ProvidePresentationApiFactory.create(builder.promoBannerModule, (Provider) promoBannerDependencyProviderImplProvider);
    this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Services and roaming depend on each other; the delegate is set in initialize2
    this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
    // The services data API is made from the empty placeholder and looks it up only when get()
    // runs. That is what lets roaming take it here, before services exists.
    this.provideDataApiProvider = ServicesModule_ProvideDataApiFactory.create(builder.servicesModule, (Provider) servicesDependencyProviderImplProvider);
    // Roaming dependencies include alerts, the promo banner API, top-up, its outer navigation and
    // the placeholder-backed services data API.
    this.roamingDependencyProviderImplProvider = RoamingDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), providePresentationApiProvider7, (Provider) TopUpApiImpl_Factory.create(), (Provider) roamingOuterNavigationImplProvider, provideDataApiProvider);
    // Roaming presentation API. Services navigation takes it next, and the real services factory
    // takes it again in initialize2.
    this.bindApiProvider5 = RoamingModule_BindApiFactory.create(builder.roamingModule, (Provider) roamingDependencyProviderImplProvider);
    // Services navigation links to personal data and roaming APIs, both already bound.
    this.servicesOuterNavigationImplProvider = ServicesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider2, bindApiProvider5);
    // The agent API combines the tracker with the navigation controller. Its only reader is the
    // services dependency provider.
    this.agentEveApiImplProvider = AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), navigationControllerProvider);
    // The B2B segment loader and the spending data API are prepared here and consumed in
    // initialize2 by the personal account API and the activation refresher.
    this.loaderSegmentProfileB2bProvider = LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
    this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
    this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
  }

  // Second wiring pass. It reads several fields from initialize and closes all three placeholder
  // groups with DelegateFactory.setDelegate. Each placeholder accepts one delegate; a second
  // setDelegate on the same field throws.
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // DataPayments is shared by the finance categories loader and FeaturePaymentsDataApiImpl,
    // which wraps both.
    this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create((Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
    this.featurePaymentsDataApiImplProvider = FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
    // The activation refresher works over the spending and payments data APIs.
    // PersonalAccountApiImpl pairs it with the B2B segment loader and is read by the services and
    // remainders dependency providers.
    this.actionPersonalAccountActivationRefresherProvider = ActionPersonalAccountActivationRefresher_Factory.create((Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
    this.personalAccountApiImplProvider = PersonalAccountApiImpl_Factory.create(loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);
    // The main and commercial balance chains have the same shape: a DAO from the app database, a
    // strategy with remote service, mapper and settings, a repository with schedulers, and a
    // loader. Their DAO factories take no module instance.
    this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
    this.balanceMainStrategyProvider = BalanceMainStrategy_Factory.create(getBalanceMainDaoProvider, (Provider) BalanceMainRemoteServiceImpl_Factory.create(), BalanceMainMapper_Factory.create(), provideConfigProvider);
    this.balanceMainRepositoryImplProvider = BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
    this.getBalanceCommercialDaoProvider = BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
    this.balanceCommercialStrategyProvider = BalanceCommercialStrategy_Factory.create(getBalanceCommercialDaoProvider, (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(), BalanceCommercialMapper_Factory.create(), provideConfigProvider);
    this.balanceCommercialRepositoryImplProvider = BalanceCommercialRepositoryImpl_Factory.create((Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
    this.loaderBalanceCommercialProvider = LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
    // LoaderBalanceWithLimit combines the main and commercial loaders. BalanceApiImpl over it is
    // passed to the services dependency provider.
    this.loaderBalanceWithLimitProvider = LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
    this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);
    // Fills the services placeholder. The real factory takes the personal account and balance APIs
    // built just above, the stories and roaming APIs, and the services outer navigation that
    // already holds roaming. From here on, a get() on the placeholder resolves through this
    // factory.
    DelegateFactory.setDelegate(servicesDependencyProviderImplProvider, ServicesDependencyProviderImpl_Factory.create(navigationControllerProvider, (Provider) featureRouterImplProvider, (Provider) AppConfigProviderImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) servicesOuterNavigationImplProvider, (Provider) appConfigApiImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ZkzApiImpl_Factory.create(), (Provider) agentEveApiImplProvider, (Provider) alertsApiImplProvider, (Provider) personalAccountApiImplProvider, (Provider) balanceApiImplProvider, providePresentationApiProvider6, (Provider) RatingApiImpl_Factory.create(), bindApiProvider5));
    // Services presentation API bound over the now-filled placeholder. Remainders navigation takes
    // it next.
    this.providePresentationApiProvider8 = ServicesModule_ProvidePresentationApiFactory.create(builder.servicesModule, (Provider) servicesDependencyProviderImplProvider);
    // Remainders navigation reaches tariffs through the placeholder, plus the spending and
    // services APIs.
    this.remaindersOuterNavigationImplProvider = RemaindersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider5, bindApiProvider4, providePresentationApiProvider8);
    this.remaindersDependencyProviderImplProvider = RemaindersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, (Provider) menuBadgesApiImplProvider, provideConfigProvider, (Provider) remaindersOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) personalAccountApiImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), provideDataApiProvider);
    // The remainders data API is taken by the tariffs dependency provider, so remainders has to be
    // complete before tariffs is built.
    this.bindDataApiProvider = RemaindersModule_BindDataApiFactory.create(builder.remaindersModule, (Provider) remaindersDependencyProviderImplProvider);
    // Tariffs draws on banner, alerts, widget tariff, megafamily data, remainders data and stories
    // APIs as well as its outer navigation, which holds the spending API.
    this.tariffsDependencyProviderImplProvider = TariffsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) tariffsOuterNavigationImplProvider, (Provider) bannerApiImplProvider, (Provider) alertsApiImplProvider, (Provider) widgetTariffApiImplProvider, (Provider) featureMegaFamilyDataApiImplProvider, (Provider) RatingApiImpl_Factory.create(), bindDataApiProvider, providePresentationApiProvider6, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create());
    // After this call, spending navigation, remainders navigation and megafamily navigation
    // resolve the tariffs presentation API through the placeholder they captured earlier.
    DelegateFactory.setDelegate(providePresentationApiProvider5, TariffsModule_ProvidePresentationApiFactory.create(builder.tariffsModule, (Provider) tariffsDependencyProviderImplProvider));
    this.megaFamilyOuterNavigationImplProvider = MegaFamilyOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider5, providePresentationApiProvider6);
    // Megafamily takes the multiacc data and presentation APIs and the auth presentation API; its
    // navigation holds the tariffs and stories APIs.
    this.megaFamilyDependencyProviderImplProvider = MegaFamilyDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) featureMultiaccDataApiImplProvider, providePresentationApiProvider4, providePresentationApiProvider3, (Provider) megaFamilyOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create());
    this.provideMegaFamilyHandlerProvider = IntentDeeplinkModule_ProvideMegaFamilyHandlerFactory.create(builder.intentDeeplinkModule, (Provider) megaFamilyDependencyProviderImplProvider);
    // These handlers reuse dependency providers wired earlier. Each stays an unresolved factory
    // until the handler first reads the matching lazy member.
    this.provideShopsHandlerProvider = IntentDeeplinkModule_ProvideShopsHandlerFactory.create(builder.intentDeeplinkModule, (Provider) shopsDependencyProviderImplProvider);
    this.provideTariffsHandlerProvider = IntentDeeplinkModule_ProvideTariffsHandlerFactory.create(builder.intentDeeplinkModule, (Provider) tariffsDependencyProviderImplProvider);
    this.provideNotificationCenterHandlerProvider = IntentDeeplinkModule_ProvideNotificationCenterHandlerFactory.create(builder.intentDeeplinkModule, (Provider) notificationCenterDependencyProviderImplProvider);
    this.provideSpendingHandlerProvider = IntentDeeplinkModule_ProvideSpendingHandlerFactory.create(builder.intentDeeplinkModule, (Provider) spendingDependencyProviderImplProvider);
    this.provideRemaindersHandlerProvider = IntentDeeplinkModule_ProvideRemaindersHandlerFactory.create(builder.intentDeeplinkModule, (Provider) remaindersDependencyProviderImplProvider);
    this.provideStoriesHandlerProvider = IntentDeeplinkModule_ProvideStoriesHandlerFactory.create(builder.intentDeeplinkModule, (Provider) storiesDependencyProviderImplProvider);
    this.interestsOuterNavigationImplProvider = InterestsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Two loyalty strategies share the content DAO: a remote-backed one with mapper and settings,
    // and a local one that takes only the DAO. The repository receives both plus schedulers.
    this.contentAvailableDaoProvider = ContentAvailableModule_ContentAvailableDaoFactory.create(builder.contentAvailableModule, provideAppDataBaseProvider);
    this.contentAvailableStrategyProvider = ContentAvailableStrategy_Factory.create(contentAvailableDaoProvider, (Provider) ContentAvailableRemoteServiceImpl_Factory.create(), ContentAvailableMapper_Factory.create(), provideConfigProvider);
    this.contentAvailableLocalStrategyProvider = ContentAvailableLocalStrategy_Factory.create(contentAvailableDaoProvider);
    this.contentAvailableRepositoryImplProvider = ContentAvailableRepositoryImpl_Factory.create((Provider) contentAvailableStrategyProvider, (Provider) contentAvailableLocalStrategyProvider, provideRxSchedulersProvider);
    this.loaderLoyaltyContentAvailableProvider = LoaderLoyaltyContentAvailable_Factory.create((Provider) contentAvailableRepositoryImplProvider);
    // LoyaltyApiImpl over the content loader is read only by the interests dependency provider.
    this.loyaltyApiImplProvider = LoyaltyApiImpl_Factory.create(loaderLoyaltyContentAvailableProvider);
    this.interestsDependencyProviderImplProvider = InterestsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) interestsOuterNavigationImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), providePresentationApiProvider6, (Provider) SpStorageApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) loyaltyApiImplProvider);
    this.provideInterestsHandlerProvider = IntentDeeplinkModule_ProvideInterestsHandlerFactory.create(builder.intentDeeplinkModule, (Provider) interestsDependencyProviderImplProvider);
    this.gameCenterOuterNavigationImplProvider = GameCenterOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Game center takes the stories API and load settings along with its own outer navigation.
    this.gameCenterDependencyProviderImplProvider = GameCenterDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, (Provider) gameCenterOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindProfileDataApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), providePresentationApiProvider6, provideConfigProvider, (Provider) StatusBarColorProviderApiImpl_Factory.create());
    this.provideGameCenterHandlerProvider = IntentDeeplinkModule_ProvideGameCenterHandlerFactory.create(builder.intentDeeplinkModule, (Provider) gameCenterDependencyProviderImplProvider);
    // The services handler is built over the services placeholder, which was filled above, so
    // resolving it later reaches the real services provider.
    this.provideServicesHandlerProvider = IntentDeeplinkModule_ProvideServicesHandlerFactory.create(builder.intentDeeplinkModule, (Provider) servicesDependencyProviderImplProvider);
    // Payments placeholder. The payments presentation API has to exist before payments history
    // navigation, which in turn feeds the payments provider.
    this.paymentsDependencyProviderImplProvider = new DelegateFactory<>();
    this.providePresentationApiProvider9 = PaymentsModule_ProvidePresentationApiFactory.create(builder.paymentsModule, (Provider) paymentsDependencyProviderImplProvider);
    this.paymentsHistoryOuterNavigationImplProvider = PaymentsHistoryOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, providePresentationApiProvider9, bindProfileDataApiProvider);
    this.paymentsTemplatesOuterNavigationImplProvider = PaymentsTemplatesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider);
    // Placeholders for the history presentation API and the history dependency provider, both
    // needed by templates before history can be built.
    this.bindApiProvider6 = new DelegateFactory<>();
    this.paymentsHistoryDependencyProviderImplProvider = new DelegateFactory<>();
    // The history data API is drawn from the history placeholder and is passed to templates in the
    // next step.
    this.bindDataApiProvider2 = PaymentsHistoryModule_BindDataApiFactory.create(builder.paymentsHistoryModule, (Provider) paymentsHistoryDependencyProviderImplProvider);
    // Templates takes the payments, history presentation and history data APIs, all still backed
    // by empty placeholders, plus the payments data API. Any get() on them before the setDelegate
    // calls below would throw.
    this.paymentsTemplatesDependencyProviderImplProvider = PaymentsTemplatesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsTemplatesOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), providePresentationApiProvider9, bindApiProvider6, (Provider) featurePaymentsDataApiImplProvider, bindDataApiProvider2);
    // Templates' data and presentation APIs come straight from its dependency provider. History
    // takes both, which is why templates is built first.
    this.bindDataApiProvider3 = PaymentsTemplatesModule_BindDataApiFactory.create(builder.paymentsTemplatesModule, paymentsTemplatesDependencyProviderImplProvider);
    this.bindApiProvider7 = PaymentsTemplatesModule_BindApiFactory.create(builder.paymentsTemplatesModule, paymentsTemplatesDependencyProviderImplProvider);
    // Fills the history placeholder with the real factory. It uses the history navigation, which
    // holds the payments placeholder, and the templates APIs.
    DelegateFactory.setDelegate(paymentsHistoryDependencyProviderImplProvider, PaymentsHistoryDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsHistoryOuterNavigationImplProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) ImagesApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), bindDataApiProvider3, bindApiProvider7));
    // Fills the history presentation API over the history placeholder just set. Templates and
    // payments navigation already hold this field.
    DelegateFactory.setDelegate(bindApiProvider6, PaymentsHistoryModule_BindApiFactory.create(builder.paymentsHistoryModule, (Provider) paymentsHistoryDependencyProviderImplProvider));
    // Payments navigation takes the history presentation API, so it can only be built once
    // history's placeholders are in place.
    this.paymentsOuterNavigationImplProvider = PaymentsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider6, bindProfileDataApiProvider);
    // Last placeholder filled. After this, the payments presentation API and every provider built
    // on it resolve through the real payments factory.
    DelegateFactory.setDelegate(paymentsDependencyProviderImplProvider, PaymentsDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, provideConfigProvider, bindProfileDataApiProvider, (Provider) paymentsOuterNavigationImplProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) DataApiImpl_Factory.create(), (Provider) FeatureTrackerDataApiImpl_Factory.create(), bindDataApiProvider3, bindApiProvider7));
    this.providePaymentsHandlerProvider = IntentDeeplinkModule_ProvidePaymentsHandlerFactory.create(builder.intentDeeplinkModule, (Provider) paymentsDependencyProviderImplProvider);
    this.providePersonalDataHandlerProvider = IntentDeeplinkModule_ProvidePersonalDataHandlerFactory.create(builder.intentDeeplinkModule, (Provider) personalDataDependencyProviderImplProvider);
    this.privilegesOuterNavigationImplProvider = PrivilegesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Privileges takes top-up, SpStorageApiImpl, API config and app config APIs along with its
    // outer navigation.
    this.privilegesDependencyProviderImplProvider = PrivilegesDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) appConfigApiImplProvider, (Provider) privilegesOuterNavigationImplProvider);
    this.providePrivilegesHandlerProvider = IntentDeeplinkModule_ProvidePrivilegesHandlerFactory.create(builder.intentDeeplinkModule, (Provider) privilegesDependencyProviderImplProvider);
    this.repriceOuterNavigationImplProvider = RepriceOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Reprice takes alerts and intents APIs along with its own outer navigation.
    this.repriceDependencyProviderImplProvider = RepriceDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) ApiConfigProviderImpl_Factory.create(), (Provider) alertsApiImplProvider, (Provider) repriceOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create(), (Provider) IntentsApiImpl_Factory.create());
    this.provideRepriceHandlerProvider = IntentDeeplinkModule_ProvideRepriceHandlerFactory.create(builder.intentDeeplinkModule, (Provider) repriceDependencyProviderImplProvider);
    this.additionalNumbersOuterNavigationImplProvider = AdditionalNumbersOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
    // Additional numbers takes the FAQ presentation API and top-up; its handler comes from the
    // same dependency provider.
    this.additionalNumbersDependencyProviderImplProvider = AdditionalNumbersDependencyProviderImpl_Factory.create((Provider) featureRouterImplProvider, bindProfileDataApiProvider, provideConfigProvider, (Provider) FeatureTrackerDataApiImpl_Factory.create(), (Provider) SpStorageApiImpl_Factory.create(), (Provider) TopUpApiImpl_Factory.create(), (Provider) AppConfigProviderImpl_Factory.create(), providePresentationApiProvider, (Provider) ImagesApiImpl_Factory.create(), (Provider) additionalNumbersOuterNavigationImplProvider, (Provider) DataApiImpl_Factory.create(), (Provider) StatusBarColorProviderApiImpl_Factory.create());
    this.provideAdditionalNumbersHandlerProvider = IntentDeeplinkModule_ProvideAdditionalNumbersHandlerFactory.create(builder.intentDeeplinkModule, (Provider) additionalNumbersDependencyProviderImplProvider);
    // The history and templates handlers are built over the history placeholder and the templates
    // dependency provider respectively.
    this.providePaymentsHistoryHandlerProvider = IntentDeeplinkModule_ProvidePaymentsHistoryHandlerFactory.create(builder.intentDeeplinkModule, (Provider) paymentsHistoryDependencyProviderImplProvider);
    this.providePaymentsTemplatesHandlerProvider = IntentDeeplinkModule_ProvidePaymentsTemplatesHandlerFactory.create(builder.intentDeeplinkModule, (Provider) paymentsTemplatesDependencyProviderImplProvider);
    this.provideRoamingHandlerProvider = IntentDeeplinkModule_ProvideRoamingHandlerFactory.create(builder.intentDeeplinkModule, (Provider) roamingDependencyProviderImplProvider);
    // Each teleport strategy pairs a remote service with a mapper and is given no DAO or load
    // settings. The repository collects all four, and the activation status loader reads it.
    this.activationStatusStrategyProvider = ActivationStatusStrategy_Factory.create((Provider) ActivationStatusRemoteServiceImpl_Factory.create(), ActivationStatusMapper_Factory.create());
    this.gosuslugiDataStrategyProvider = GosuslugiDataStrategy_Factory.create((Provider) GosuslugiDataRemoteServiceImpl_Factory.create(), GosuslugiDataMapper_Factory.create());
    this.gosuslugiAuthUrlStrategyProvider = GosuslugiAuthUrlStrategy_Factory.create((Provider) GosuslugiAuthUrlRemoteServiceImpl_Factory.create(), GosuslugiAuthUrlMapper_Factory.create());
    this.teleportProcessStateStrategyProvider = TeleportProcessStateStrategy_Factory.create((Provider) TeleportProcessStateRemoteServiceImpl_Factory.create(), TeleportProcessStateMapper_Factory.create());
    this.teleportRepositoryImplProvider = TeleportRepositoryImpl_Factory.create((Provider) activationStatusStrategyProvider, (Provider) gosuslugiDataStrategyProvider, (Provider) gosuslugiAuthUrlStrategyProvider, (Provider) teleportProcessStateStrategyProvider);
    this.loaderTeleportActivationStatusProvider = LoaderTeleportActivationStatus_Factory.create((Provider) teleportRepositoryImplProvider);
    // The support feedback strategy also has no DAO. Its loader adds the profile data API, and the
    // handler receives that loader lazily.
    this.settingsSupportFeedbackStrategyProvider = SettingsSupportFeedbackStrategy_Factory.create((Provider) SettingsSupportFeedbackRemoteServiceImpl_Factory.create(), SettingsSupportFeedbackMapper_Factory.create());
    this.settingsSupportFeedbackRepositoryImplProvider = SettingsSupportFeedbackRepositoryImpl_Factory.create((Provider) settingsSupportFeedbackStrategyProvider);
    this.loaderSettingsSupportFeedbackProvider = LoaderSettingsSupportFeedback_Factory.create((Provider) settingsSupportFeedbackRepositoryImplProvider, bindProfileDataApiProvider);
  }

  // Sets every member of the given handler and returns it. Helper and listener are built at once;
  // every other member is a DoubleCheck.lazy, which resolves its Provider on first get() and
  // returns the cached result afterwards. Each call creates new Lazy wrappers, so two injected
  // handlers do not share resolved instances through them.
  private IntentDeepLinkHandler injectIntentDeepLinkHandler(IntentDeepLinkHandler instance) {
    IntentDeepLinkHandler_MembersInjector.injectHelper(instance, helper());
    IntentDeepLinkHandler_MembersInjector.injectNavigationListener(instance, deeplinksScreenListener());
    // The tracker lazy sits over a fresh factory call, because the tracker data API has no stored
    // field in this component.
    IntentDeepLinkHandler_MembersInjector.injectTrackerDataApi(instance, DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()));
    IntentDeepLinkHandler_MembersInjector.injectProfileDataApi(instance, DoubleCheck.lazy(bindProfileDataApiProvider));
    // The per-feature handler members that follow run from FAQ through roaming. Resolving one
    // builds that feature's whole dependency chain, placeholder lookups included.
    IntentDeepLinkHandler_MembersInjector.injectProviderFaq(instance, DoubleCheck.lazy(provideFaqHandlerProvider));
    // Auth's lazy is over the Provider of the concrete handler class, passed raw.
    IntentDeepLinkHandler_MembersInjector.injectProviderAuth(instance, DoubleCheck.lazy((Provider) authDeepLinkHandlerImplProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderProfile(instance, DoubleCheck.lazy(provideProfileHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderMultiacc(instance, DoubleCheck.lazy(provideMultiaccHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderMegaFamily(instance, DoubleCheck.lazy(provideMegaFamilyHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderShops(instance, DoubleCheck.lazy(provideShopsHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderTariffs(instance, DoubleCheck.lazy(provideTariffsHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderNotificationCenter(instance, DoubleCheck.lazy(provideNotificationCenterHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderSpending(instance, DoubleCheck.lazy(provideSpendingHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderRemainders(instance, DoubleCheck.lazy(provideRemaindersHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderStories(instance, DoubleCheck.lazy(provideStoriesHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderInterests(instance, DoubleCheck.lazy(provideInterestsHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderGameCenter(instance, DoubleCheck.lazy(provideGameCenterHandlerProvider));
    // The services handler resolves through the placeholder filled in initialize2, so it is only
    // usable once construction has finished, which is always true by injection time.
    IntentDeepLinkHandler_MembersInjector.injectProviderServices(instance, DoubleCheck.lazy(provideServicesHandlerProvider));
    // Resolving payments walks through the payments, history and templates placeholders, all
    // filled before the constructor returned.
    IntentDeepLinkHandler_MembersInjector.injectProviderPayments(instance, DoubleCheck.lazy(providePaymentsHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderPersonalData(instance, DoubleCheck.lazy(providePersonalDataHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderPrivileges(instance, DoubleCheck.lazy(providePrivilegesHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderReprice(instance, DoubleCheck.lazy(provideRepriceHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderAdditionalNumbers(instance, DoubleCheck.lazy(provideAdditionalNumbersHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderPaymentsHistory(instance, DoubleCheck.lazy(providePaymentsHistoryHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderPaymentsTemplates(instance, DoubleCheck.lazy(providePaymentsTemplatesHandlerProvider));
    IntentDeepLinkHandler_MembersInjector.injectProviderRoaming(instance, DoubleCheck.lazy(provideRoamingHandlerProvider));
    // Auth presentation API, given to the handler separately from the auth deep-link handler
    // itself.
    IntentDeepLinkHandler_MembersInjector.injectFeatureAuth(instance, DoubleCheck.lazy(providePresentationApiProvider3));
    // The teleport activation status and support feedback loaders are the handler's only direct
    // data members apart from tracker and profile.
    IntentDeepLinkHandler_MembersInjector.injectLoaderTeleportActivationStatus(instance, DoubleCheck.lazy(loaderTeleportActivationStatusProvider));
    IntentDeepLinkHandler_MembersInjector.injectLoaderSettingsSupportFeedback(instance, DoubleCheck.lazy(loaderSettingsSupportFeedbackProvider));
    return instance;
  }

  @Override
  public void inject(IntentDeepLinkHandler intentDeepLinkHandler) {
    injectIntentDeepLinkHandler(intentDeepLinkHandler);
  }

  // Setters null-check and store their argument. build() creates a default for each stored module
  // left unset, then requires intentWaitComplete, navigationController and appProvider.
  public static final class Builder {
    private IntentDeeplinkModule intentDeeplinkModule;

    private FaqModule faqModule;

    private ServicesModule servicesModule;

    private AuthModule authModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private OtpModule otpModule;

    private TariffsModule tariffsModule;

    private BannerModule bannerModule;

    private SpendingModule spendingModule;

    private NotificationCenterModule notificationCenterModule;

    private RemaindersModule remaindersModule;

    private StoriesModule storiesModule;

    private ProfileModule profileModule;

    private PaymentsHistoryModule paymentsHistoryModule;

    private PaymentsModule paymentsModule;

    private RoamingModule roamingModule;

    private PaymentsTemplatesModule paymentsTemplatesModule;

    private PromoBannerModule promoBannerModule;

    private MultiaccDataModule multiaccDataModule;

    private ContentAvailableModule contentAvailableModule;

    private WidgetTariffDataModule widgetTariffDataModule;

    private AlertsModule alertsModule;

    private PersonalDataModule personalDataModule;

    private ShopsModule shopsModule;

    /**
     * Required; build() has no default for it.
     */
    private IntentWaitComplete intentWaitComplete;

    private MultiaccModule multiaccModule;

    /**
     * Required; feeds the helper, the listener, the router, the multiacc Context, the agent API
     * and services.
     */
    private NavigationController navigationController;

    /**
     * Required; source of the app database, its schedulers and the Context used by widget tariff
     * storage.
     */
    private AppProvider appProvider;

    private Builder() {
    }

    @Deprecated
    public Builder featuresModule(FeaturesModule featuresModule) {
      Preconditions.checkNotNull(featuresModule);
      return this;
    }

    /**
     * Replaces the default that build() would create. A null argument throws NullPointerException
     * here rather than at build().
     */
    public Builder intentDeeplinkModule(IntentDeeplinkModule intentDeeplinkModule) {
      this.intentDeeplinkModule = Preconditions.checkNotNull(intentDeeplinkModule);
      return this;
    }

    public Builder faqModule(FaqModule faqModule) {
      this.faqModule = Preconditions.checkNotNull(faqModule);
      return this;
    }

    /**
     * ServicesModule binds both the services data API and the services presentation API over the
     * services placeholder.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    @Deprecated
    public Builder trackerModule(TrackerModule trackerModule) {
      Preconditions.checkNotNull(trackerModule);
      return this;
    }

    @Deprecated
    public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
      Preconditions.checkNotNull(tariffsDataModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    @Deprecated
    public Builder familyStatusModule(FamilyStatusModule familyStatusModule) {
      Preconditions.checkNotNull(familyStatusModule);
      return this;
    }

    @Deprecated
    public Builder additionalNumbersModule(AdditionalNumbersModule additionalNumbersModule) {
      Preconditions.checkNotNull(additionalNumbersModule);
      return this;
    }

    @Deprecated
    public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
      Preconditions.checkNotNull(balanceCommercialModule);
      return this;
    }

    @Deprecated
    public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
      Preconditions.checkNotNull(widgetTariffApiModule);
      return this;
    }

    @Deprecated
    public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
      Preconditions.checkNotNull(balanceMainModule);
      return this;
    }

    /**
     * The OTP module binds the OTP presentation API, which auth and multiacc take.
     */
    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyInvitationRepositoryModule(
        MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
      Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
      return this;
    }

    @Deprecated
    public Builder interestsModule(InterestsModule interestsModule) {
      Preconditions.checkNotNull(interestsModule);
      return this;
    }

    public Builder tariffsModule(TariffsModule tariffsModule) {
      this.tariffsModule = Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    public Builder bannerModule(BannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public Builder spendingModule(SpendingModule spendingModule) {
      this.spendingModule = Preconditions.checkNotNull(spendingModule);
      return this;
    }

    @Deprecated
    public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
      Preconditions.checkNotNull(megaFamilyModule);
      return this;
    }

    public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
      this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
      return this;
    }

    public Builder remaindersModule(RemaindersModule remaindersModule) {
      this.remaindersModule = Preconditions.checkNotNull(remaindersModule);
      return this;
    }

    @Deprecated
    public Builder privilegesModule(PrivilegesModule privilegesModule) {
      Preconditions.checkNotNull(privilegesModule);
      return this;
    }

    @Deprecated
    public Builder teleportModule(TeleportModule teleportModule) {
      Preconditions.checkNotNull(teleportModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder paymentsHistoryModule(PaymentsHistoryModule paymentsHistoryModule) {
      this.paymentsHistoryModule = Preconditions.checkNotNull(paymentsHistoryModule);
      return this;
    }

    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder roamingModule(RoamingModule roamingModule) {
      this.roamingModule = Preconditions.checkNotNull(roamingModule);
      return this;
    }

    public Builder paymentsTemplatesModule(PaymentsTemplatesModule paymentsTemplatesModule) {
      this.paymentsTemplatesModule = Preconditions.checkNotNull(paymentsTemplatesModule);
      return this;
    }

    @Deprecated
    public Builder topUpModule(TopUpModule topUpModule) {
      Preconditions.checkNotNull(topUpModule);
      return this;
    }

    @Deprecated
    public Builder repriceModule(RepriceModule repriceModule) {
      Preconditions.checkNotNull(repriceModule);
      return this;
    }

    public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
      this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
      return this;
    }

    public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
      this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
      return this;
    }

    public Builder contentAvailableModule(ContentAvailableModule contentAvailableModule) {
      this.contentAvailableModule = Preconditions.checkNotNull(contentAvailableModule);
      return this;
    }

    @Deprecated
    public Builder gameCenterModule(GameCenterModule gameCenterModule) {
      Preconditions.checkNotNull(gameCenterModule);
      return this;
    }

    /**
     * Builds the second AppDataBase from the AppProvider Context; the widget tariff DAO is its
     * only reader.
     */
    public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
      this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
      return this;
    }

    public Builder alertsModule(AlertsModule alertsModule) {
      this.alertsModule = Preconditions.checkNotNull(alertsModule);
      return this;
    }

    public Builder personalDataModule(PersonalDataModule personalDataModule) {
      this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
      return this;
    }

    public Builder shopsModule(ShopsModule shopsModule) {
      this.shopsModule = Preconditions.checkNotNull(shopsModule);
      return this;
    }

    /**
     * The instance is kept and passed to each handler's screen listener.
     */
    public Builder intentWaitComplete(IntentWaitComplete intentWaitComplete) {
      this.intentWaitComplete = Preconditions.checkNotNull(intentWaitComplete);
      return this;
    }

    /**
     * MultiaccModule derives the multiacc Context from the navigation controller and binds the
     * multiacc presentation API.
     */
    public Builder multiaccModule(MultiaccModule multiaccModule) {
      this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
      return this;
    }

    public Builder navigationController(NavigationController navigationController) {
      this.navigationController = Preconditions.checkNotNull(navigationController);
      return this;
    }

    /**
     * Stored as is; AppProvider's methods are called only when a Provider over it is first
     * resolved.
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Defaults are made with no-arg constructors for each stored module left unset, so only the
     * three non-module values have to be supplied. A missing one makes checkBuilderRequirement
     * throw IllegalStateException naming its class.
     */
    public IntentDeeplinkHandlerComponent build() {
      if (intentDeeplinkModule == null) {
        this.intentDeeplinkModule = new IntentDeeplinkModule();
      }
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (alertsModule == null) {
        this.alertsModule = new AlertsModule();
      }
      if (personalDataModule == null) {
        this.personalDataModule = new PersonalDataModule();
      }
      if (shopsModule == null) {
        this.shopsModule = new ShopsModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (otpModule == null) {
        this.otpModule = new OtpModule();
      }
      if (multiaccModule == null) {
        this.multiaccModule = new MultiaccModule();
      }
      if (multiaccDataModule == null) {
        this.multiaccDataModule = new MultiaccDataModule();
      }
      if (widgetTariffDataModule == null) {
        this.widgetTariffDataModule = new WidgetTariffDataModule();
      }
      if (tariffsModule == null) {
        this.tariffsModule = new TariffsModule();
      }
      if (bannerModule == null) {
        this.bannerModule = new BannerModule();
      }
      if (spendingModule == null) {
        this.spendingModule = new SpendingModule();
      }
      if (notificationCenterModule == null) {
        this.notificationCenterModule = new NotificationCenterModule();
      }
      if (remaindersModule == null) {
        this.remaindersModule = new RemaindersModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (paymentsHistoryModule == null) {
        this.paymentsHistoryModule = new PaymentsHistoryModule();
      }
      if (paymentsTemplatesModule == null) {
        this.paymentsTemplatesModule = new PaymentsTemplatesModule();
      }
      if (roamingModule == null) {
        this.roamingModule = new RoamingModule();
      }
      if (promoBannerModule == null) {
        this.promoBannerModule = new PromoBannerModule();
      }
      if (contentAvailableModule == null) {
        this.contentAvailableModule = new ContentAvailableModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      // The checks run after the defaults, so a missing required value is reported even when every
      // module was left unset.
      Preconditions.checkBuilderRequirement(intentWaitComplete, IntentWaitComplete.class);
      Preconditions.checkBuilderRequirement(navigationController, NavigationController.class);
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      // Construction runs both wiring passes but calls no get(), so no feature object, database or
      // Context is requested during build().
      return new DaggerIntentDeeplinkHandlerComponent(this);
    }
  }

  // Adapts AppProvider.provideRxSchedulers to a Provider. Each get() asks AppProvider again and
  // throws NullPointerException if it returns null.
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }

  // Adapts AppProvider.provideContext; read only to build the widget tariff database.
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideContext implements Provider<Context> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideContext(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  // Adapts AppProvider.provideAppDataBase for the alerts, banner, balance and loyalty content DAO
  // factories.
  private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    /**
     * A null database from AppProvider is reported here, when the first DAO is requested, not at
     * build().
     */
    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }
}
