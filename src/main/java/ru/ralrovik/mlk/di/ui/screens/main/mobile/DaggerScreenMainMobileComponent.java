/*
 * Assembles, with Dagger, the object graph for the mobile main screen and injects it into a
 * ScreenMainMobile. Builder collects the modules and two required dependency sources, AppProvider
 * and ScreenMainMobileDependencyProvider. The constructor keeps seven of them in fields and calls
 * initialize, which wires a network of Provider objects in dependency order; inject then fills the
 * screen through the member injectors. The multi-account, family-status, profile and
 * spending-presentation objects are instead built fresh by private methods on every call. Three
 * DelegateFactory placeholders break cycles among the spending, tariffs, remainders, services and
 * roaming features, and each receives its delegate before initialize returns.
 */
package ru.ralrovik.mlk.di.ui.screens.main.mobile;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault_Factory;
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
import ru.quararo.multiacc.FeatureMultiaccDataApiImpl_MembersInjector;
import ru.quararo.multiacc.di.MultiaccDataModule;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDaoFactory;
import ru.quararo.multiacc.di.MultiaccDataModule_MultiaccDataBaseFactory;
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange;
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent;
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount;
import ru.quararo.multiacc.storage.repository.MultiAccountDeleteRequest;
import ru.quararo.multiacc.storage.repository.MultiAccountRepositoryImpl;
import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;
import ru.quararo.multiacc.storage.repository.db.dao.MultiaccDao;
import ru.quararo.multiacc.storage.repository.mappers.MultiAccountMapper;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountAddRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountChangeRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteService;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountDeleteRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.remote.MultiAccountRemoteServiceImpl;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountAddStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountChangeStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountSilentStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiAccountStrategy;
import ru.quararo.multiacc.storage.repository.strategies.MultiaccLocalUpdateStrategy;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.payments.FeaturePaymentsDataApiImpl;
import ru.quararo.payments.FeaturePaymentsDataApiImpl_Factory;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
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
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.FeatureTrackerDataApiImpl_Factory;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.AppConfigProviderImpl_Factory;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.TopUpModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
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
import ru.ralrovik.mlk.di.features.components.DataSegmentApiImpl;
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
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule_ProvideContextFactory;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule_BindApiFactory;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataOuterNavigationImpl_Factory;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule_ProvideDataApiFactory;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule_ProvidePresentationApiFactory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.remainder.RemaindersDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule_BindDataApiFactory;
import ru.ralrovik.mlk.di.features.remainder.RemaindersOuterNavigationImpl;
import ru.ralrovik.mlk.di.features.remainder.RemaindersOuterNavigationImpl_Factory;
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
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule_FamilyGeneralDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule_FamilyGroupDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule_FamilyOfferingsDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyStatusModule;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyStatusModule_FamilyStatusDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.mfo.MfoAssentFormModule;
import ru.ralrovik.mlk.di.storage.repository.mfo.MfoAssentFormModule_GetDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffApiModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_AppDataBaseFactory;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffDataModule_GetTariffDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileWidgetTariffNewDesignDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileWidgetTariffNewDesignDependencyProviderImpl_Factory;
import ru.ralrovik.mlk.di.ui.screens.main.ScreenMainModule;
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
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyStatus;
import ru.ralrovik.mlk.logic.loaders.LoaderMenuBadges_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoAssentForm;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoAssentForm_Factory;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b;
import ru.ralrovik.mlk.logic.loaders.LoaderSegmentProfileB2b_Factory;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl_Factory;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl_Factory;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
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
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao;
import ru.ralrovik.mlk.storage.repository.db.dao.mfo.MfoAssentFormDao;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_tariff.WidgetTariffDao;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.family.status.FamilyStatusRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mappers.alerts.AlertsMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceCommercialMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.balance.BalanceMainMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.banner.BannerMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGeneralMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGroupMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyOfferingsMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyStatusMapper;
import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoAssentFormMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.alerts.AlertsRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceCommercialRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.balance.BalanceMainRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.banner.BannerRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.family.general.FamilyGeneralRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo.FamilyGroupRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.family.productoffering.FamilyProductOfferingRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.family.status.FamilyStatusRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.mfo.form.MfoAssentFormRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.alerts.AlertsDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceCommercialStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.balance.BalanceMainStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.banner.BannerDataStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGeneralStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGeneralStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGroupStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGroupStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyOfferingsStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyOfferingsStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyStatusStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.mfo.MfoAssentFormStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.mfo.MfoAssentFormStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.widget_tariff.WidgetTariffDeleteStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffApiRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl_Factory;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl;
import ru.ralrovik.mlk.ui.navigation.features.FeatureRouterImpl_Factory;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl_Factory;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile_MembersInjector;
import ru.ralrovik.mlk.ui.screens.main.ScreenMain_MembersInjector;

/**
 * Instances come only from Builder.build, and initialize runs inside the constructor, so the whole
 * provider graph is wired before inject can be called. One component can serve any number of
 * inject calls. The suppressed unchecked and raw-type warnings cover the many (Provider) casts
 * below, which pass providers of implementation classes where providers of interface types are
 * expected.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScreenMainMobileComponent implements ScreenMainMobileComponent {

    private Provider<ActionMegaFamilyAcceptInvitation> actionMegaFamilyAcceptInvitationProvider;

    private Provider<ActionPersonalAccountActivationRefresher> actionPersonalAccountActivationRefresherProvider;

    // Feeds only the services dependency provider; it is built from a tracker data API factory and
    // the navigation controller provider.
    private Provider<AgentEveApiImpl> agentEveApiImplProvider;

    // Alerts API over the alerts loader; the roaming, services and tariffs dependency providers
    // all receive this same provider object.
    private Provider<AlertsApiImpl> alertsApiImplProvider;

    private Provider<AlertsDataStrategy> alertsDataStrategyProvider;

    private Provider<AlertsRepositoryImpl> alertsRepositoryImplProvider;

    private Provider<AppConfigApiImpl> appConfigApiImplProvider;

    // Database built by WidgetTariffDataModule from the application Context, separate from
    // provideAppDataBaseProvider. Only the widget tariff DAO chain reads it, and this component
    // does not cache its result, so each get goes back to the module method.
    private Provider<AppDataBase> appDataBaseProvider;

    // Balance API over LoaderBalanceWithLimit, which combines the main and commercial balance
    // loaders; only the services dependency provider receives it.
    private Provider<BalanceApiImpl> balanceApiImplProvider;

    private Provider<BalanceCommercialRepositoryImpl> balanceCommercialRepositoryImplProvider;

    private Provider<BalanceCommercialStrategy> balanceCommercialStrategyProvider;

    private Provider<BalanceMainRepositoryImpl> balanceMainRepositoryImplProvider;

    private Provider<BalanceMainStrategy> balanceMainStrategyProvider;

    private Provider<BannerApiImpl> bannerApiImplProvider;

    private Provider<BannerDataStrategy> bannerDataStrategyProvider;

    private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

    // Numbered suffixes tell apart providers of different features whose module methods share a
    // name: bindApiProvider is spending, bindApiProvider2 shops, bindApiProvider3 personal data,
    // bindApiProvider4 roaming and bindApiProvider5 notification center.
    private Provider<FeatureSpendingPresentationApi> bindApiProvider;

    private Provider<FeatureShopsPresentationApi> bindApiProvider2;

    private Provider<FeaturePersonalDataPresentationApi> bindApiProvider3;

    private Provider<FeatureRoamingPresentationApi> bindApiProvider4;

    private Provider<FeatureNotificationCenterPresentationApi> bindApiProvider5;

    // Remainders data API; the tariffs dependency provider takes it, which is part of the cycle
    // that the tariffs presentation placeholder breaks.
    private Provider<FeatureRemaindersDataApi> bindDataApiProvider;

    // Profile data API made by ProfileModule from a ProfileTracker provider and a
    // ProfileDataApiImpl factory. Many loaders, actions and feature dependency providers in
    // initialize take this one provider, so a change to how it is built reaches nearly every
    // feature wired here.
    private Provider<FeatureProfileDataApi> bindProfileDataApiProvider;

    // Dependency provider for the new-design mobile widget tariff block; it needs only the
    // navigation controller and reaches the screen wrapped in a Lazy.
    private Provider<BlockMobileWidgetTariffNewDesignDependencyProviderImpl> blockMobileWidgetTariffNewDesignDependencyProviderImplProvider;

    // Shared by FeaturePaymentsDataApiImpl and LoaderFinanceCategories; both take the provider
    // itself, and the component does not cache what it returns.
    private Provider<DataPayments> dataPaymentsProvider;

    private Provider<DataSpending> dataSpendingProvider;

    // Wrapped in DoubleCheck.provider in initialize, like the other family DAOs and the MFO assent
    // form DAO, so the first get calls the module method once and every later get returns that
    // same DAO for the life of this component.
    private Provider<FamilyGeneralDao> familyGeneralDaoProvider;

    private Provider<FamilyGeneralRepositoryImpl> familyGeneralRepositoryImplProvider;

    private Provider<FamilyGeneralStrategy> familyGeneralStrategyProvider;

    private Provider<FamilyGroupDao> familyGroupDaoProvider;

    private Provider<FamilyGroupStrategy> familyGroupStrategyProvider;

    private Provider<FamilyOfferingsDao> familyOfferingsDaoProvider;

    private Provider<FamilyOfferingsStrategy> familyOfferingsStrategyProvider;

    // Cached family status DAO; no provider in initialize uses it, only familyStatusStrategy, so
    // every LoaderFamilyStatus built for the screen shares this one DAO.
    private Provider<FamilyStatusDao> familyStatusDaoProvider;

    private Provider<FeatureMegaFamilyDataApiImpl> featureMegaFamilyDataApiImplProvider;

    private Provider<FeaturePaymentsDataApiImpl> featurePaymentsDataApiImplProvider;

    // Router over the navigation controller; almost every outer navigation and feature dependency
    // provider in initialize receives this provider.
    private Provider<FeatureRouterImpl> featureRouterImplProvider;

    private Provider<FeatureSpendingDataApiImpl> featureSpendingDataApiImplProvider;

    // The alerts, banner, balance and widget tariff DAO providers are not wrapped in DoubleCheck,
    // unlike the family and MFO assent form DAOs, so each of their gets calls the module method
    // again.
    private Provider<AlertsDao> getAlertsDaoProvider;

    private Provider<BalanceCommercialDao> getBalanceCommercialDaoProvider;

    private Provider<BalanceMainDao> getBalanceMainDaoProvider;

    private Provider<BannerDao> getBannerDaoProvider;

    // Adapter over screenMainMobileDependencyProvider.getController(); the feature router, the
    // agent API, the services dependency provider and the widget tariff block take the controller
    // through it, and each get asks the dependency provider anew.
    private Provider<NavigationController> getControllerProvider;

    // MFO assent form DAO, cached by DoubleCheck.provider; its module factory takes only the
    // database provider, not a module instance.
    private Provider<MfoAssentFormDao> getDaoProvider;

    private Provider<WidgetTariffDao> getTariffDaoProvider;

    private Provider<LoaderAlerts> loaderAlertsProvider;

    private Provider<LoaderBalanceCommercial> loaderBalanceCommercialProvider;

    private Provider<LoaderBalanceMain> loaderBalanceMainProvider;

    private Provider<LoaderBalanceWithLimit> loaderBalanceWithLimitProvider;

    private Provider<LoaderConfig> loaderConfigProvider;

    private Provider<LoaderFamilyGeneral> loaderFamilyGeneralProvider;

    private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

    private Provider<LoaderMfoAssentForm> loaderMfoAssentFormProvider;

    private Provider<LoaderSegmentProfileB2b> loaderSegmentProfileB2bProvider;

    private Provider<MegaFamilyAcceptInvitationCheckRemoteServiceImpl> megaFamilyAcceptInvitationCheckRemoteServiceImplProvider;

    private Provider<MegaFamilyAcceptInvitationCheckStrategy> megaFamilyAcceptInvitationCheckStrategyProvider;

    private Provider<MegaFamilyAcceptInvitationRemoteServiceImpl> megaFamilyAcceptInvitationRemoteServiceImplProvider;

    private Provider<MegaFamilyDeclineInvitationRemoteServiceImpl> megaFamilyDeclineInvitationRemoteServiceImplProvider;

    private Provider<MegaFamilyInvitationRepositoryImpl> megaFamilyInvitationRepositoryImplProvider;

    private Provider<MenuBadgesApiImpl> menuBadgesApiImplProvider;

    private Provider<MfoAssentFormRepositoryImpl> mfoAssentFormRepositoryImplProvider;

    private Provider<MfoAssentFormStrategy> mfoAssentFormStrategyProvider;

    private Provider<NotificationCenterDependencyProviderImpl> notificationCenterDependencyProviderImplProvider;

    // Accept-invitation operation strategy over LoadDataRequest; the decline strategy in the next
    // field uses MegaFamilyDeclineInvitationRequest, and MegaFamilyInvitationRepositoryImpl takes
    // both plus the accept-check strategy.
    private Provider<OperationStrategyDefault<LoadDataRequest, MegaFamilyAcceptInvitationRemoteService>> operationStrategyDefaultProvider;

    private Provider<OperationStrategyDefault<MegaFamilyDeclineInvitationRequest, MegaFamilyDeclineInvitationRemoteService>> operationStrategyDefaultProvider2;

    private Provider<PersonalAccountApiImpl> personalAccountApiImplProvider;

    private Provider<PersonalDataDependencyProviderImpl> personalDataDependencyProviderImplProvider;

    private Provider<PersonalDataOuterNavigationImpl> personalDataOuterNavigationImplProvider;

    private Provider<ProfileTracker> profileTrackerProvider;

    private Provider<PromoBannerDependencyProviderImpl> promoBannerDependencyProviderImplProvider;

    // Database supplied by AppProvider; the family, MFO assent form, banner, alerts and balance
    // DAOs are all read from this one, never from appDataBaseProvider.
    private Provider<AppDataBase> provideAppDataBaseProvider;

    // Load-data strategy settings from LoadDataStrategyModule. The cached-data strategies and
    // several feature providers in initialize receive this provider, while the direct-construction
    // methods call the module's static provideConfig on the stored loadDataStrategyModule, so both
    // paths read the same module instance.
    private Provider<LoadDataStrategySettings> provideConfigProvider;

    private Provider<Context> provideContextProvider;

    private Provider<FeaturePromoBannerDataApi> provideDataApiProvider;

    // Services data API read through the services placeholder; the roaming and remainders
    // dependency providers take it before the placeholder's delegate exists.
    private Provider<FeatureServicesDataApi> provideDataApiProvider2;

    // Presentation API suffixes: providePresentationApiProvider is stories, 2 promo banner, 3
    // tariffs and 4 services. The stories one also reaches the promo banner, services and tariffs
    // providers and the screen itself.
    private Provider<FeatureStoriesPresentationApi> providePresentationApiProvider;

    private Provider<FeaturePromoBannerPresentationApi> providePresentationApiProvider2;

    // DelegateFactory placeholder for the tariffs presentation API; the remainders and spending
    // outer navigations receive it before the tariffs dependency provider can be built, and its
    // delegate is set once that provider exists.
    private Provider<FeatureTariffsPresentationApi> providePresentationApiProvider3;

    private Provider<FeatureServicesPresentationApi> providePresentationApiProvider4;

    // Room Rx schedulers from AppProvider; the family general, MFO, banner, alerts and balance
    // repositories receive it, while the multi-account path builds its own RoomRxSchedulersImpl
    // from the multi-account database.
    private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

    private Provider<RemaindersDependencyProviderImpl> remaindersDependencyProviderImplProvider;

    private Provider<RemaindersOuterNavigationImpl> remaindersOuterNavigationImplProvider;

    private Provider<RoamingDependencyProviderImpl> roamingDependencyProviderImplProvider;

    private Provider<RoamingOuterNavigationImpl> roamingOuterNavigationImplProvider;

    // DelegateFactory placeholder for the services dependency provider, needed because roaming
    // depends on the services data API while services depends on the roaming API.
    private Provider<ServicesDependencyProviderImpl> servicesDependencyProviderImplProvider;

    private Provider<ServicesOuterNavigationImpl> servicesOuterNavigationImplProvider;

    private Provider<ShopsDependencyProviderImpl> shopsDependencyProviderImplProvider;

    private Provider<ShopsOuterNavigationImpl> shopsOuterNavigationImplProvider;

    private Provider<SpendingDependencyProviderImpl> spendingDependencyProviderImplProvider;

    // DelegateFactory placeholder for spending outer navigation, needed because it depends on the
    // tariffs presentation API, whose chain leads back to the spending API.
    private Provider<SpendingOuterNavigationImpl> spendingOuterNavigationImplProvider;

    private Provider<StoriesDependencyProviderImpl> storiesDependencyProviderImplProvider;

    private Provider<StoriesOuterNavigationImpl> storiesOuterNavigationImplProvider;

    private Provider<TariffsDependencyProviderImpl> tariffsDependencyProviderImplProvider;

    private Provider<TariffsOuterNavigationImpl> tariffsOuterNavigationImplProvider;

    private Provider<WidgetTariffApiImpl> widgetTariffApiImplProvider;

    private Provider<WidgetTariffApiRepositoryImpl> widgetTariffApiRepositoryImplProvider;

    private Provider<WidgetTariffDeleteStrategy> widgetTariffDeleteStrategyProvider;

    private final DaggerScreenMainMobileComponent screenMainMobileComponent = this;
    //dependency providers
    private final ScreenMainMobileDependencyProvider screenMainMobileDependencyProvider;
    //modules
    private final ProfileModule profileModule;

    private final MultiaccDataModule multiaccDataModule;

    private final MultiaccModule multiaccModule;

    private final LoadDataStrategyModule loadDataStrategyModule;

    private final WidgetTariffDataModule widgetTariffDataModule;

    // Read directly by widgetTariffAppDataBase and familyStatusRepositoryImpl; initialize wraps
    // the same object in three Provider adapters.
    private final AppProvider appProvider;

    private final SpendingModule spendingModule;

    // Private, so only Builder.build creates a component, and by then every module parameter is
    // non-null and both required dependencies have been checked. The fields are assigned before
    // initialize, though initialize reads only its parameters; the fields serve the methods that
    // inject calls later.
    private DaggerScreenMainMobileComponent(
            FamilyModule familyModuleParam,
            FamilyStatusModule familyStatusModuleParam,
            MultiaccModule multiaccModuleParam,
            ProfileModule profileModuleParam,
            AlertsModule alertsModuleParam,
            PersonalDataModule personalDataModuleParam,
            ShopsModule shopsModuleParam,
            LoadDataStrategyModule loadDataStrategyModuleParam,
            MultiaccDataModule multiaccDataModuleParam,
            WidgetTariffDataModule widgetTariffDataModuleParam,
            SpendingModule spendingModuleParam,
            TariffsModule tariffsModuleParam,
            BannerModule bannerModuleParam,
            RemaindersModule remaindersModuleParam,
            StoriesModule storiesModuleParam,
            NotificationCenterModule notificationCenterModuleParam,
            ServicesModule servicesModuleParam,
            RoamingModule roamingModuleParam,
            PromoBannerModule promoBannerModuleParam,
            AppProvider appProviderParam,
            ScreenMainMobileDependencyProvider screenMainMobileDependencyProviderParam) {
        this.screenMainMobileDependencyProvider = screenMainMobileDependencyProviderParam;
        this.profileModule = profileModuleParam;
        this.multiaccDataModule = multiaccDataModuleParam;
        this.multiaccModule = multiaccModuleParam;
        this.loadDataStrategyModule = loadDataStrategyModuleParam;
        this.widgetTariffDataModule = widgetTariffDataModuleParam;
        this.appProvider = appProviderParam;
        this.spendingModule = spendingModuleParam;
        // Receives every module, including those not kept in fields, because their factories must
        // capture them while the provider graph is wired.
        initialize(familyModuleParam, familyStatusModuleParam, multiaccModuleParam, profileModuleParam, alertsModuleParam, personalDataModuleParam, shopsModuleParam, loadDataStrategyModuleParam, multiaccDataModuleParam, widgetTariffDataModuleParam, spendingModuleParam, tariffsModuleParam, bannerModuleParam, remaindersModuleParam, storiesModuleParam, notificationCenterModuleParam, servicesModuleParam, roamingModuleParam, promoBannerModuleParam, appProviderParam, screenMainMobileDependencyProviderParam);

    }

    // Entry point for building the component; see Builder.build for which inputs are required and
    // which get defaults.
    public static Builder builder() {
        return new Builder();
    }

    // Builds every provider field in dependency order. Each Factory.create captures the Provider
    // it is given at that moment, so a provider must be assigned before a later line passes it on;
    // passing a field that is still null would store null. Where a cycle makes that order
    // impossible, a DelegateFactory is created first, handed out, and given its delegate later
    // with DelegateFactory.setDelegate. Moving lines changes what gets captured, so keep this
    // order when adding bindings.
    @SuppressWarnings("unchecked")
    private void initialize(final FamilyModule familyModuleParam,
            final FamilyStatusModule familyStatusModuleParam,
            final MultiaccModule multiaccModuleParam,
            final ProfileModule profileModuleParam,
            final AlertsModule alertsModuleParam,
            final PersonalDataModule personalDataModuleParam,
            final ShopsModule shopsModuleParam,
            final LoadDataStrategyModule loadDataStrategyModuleParam,
            final MultiaccDataModule multiaccDataModuleParam,
            final WidgetTariffDataModule widgetTariffDataModuleParam,
            final SpendingModule spendingModuleParam,
            final TariffsModule tariffsModuleParam,
            final BannerModule bannerModuleParam,
            final RemaindersModule remaindersModuleParam,
            final StoriesModule storiesModuleParam,
            final NotificationCenterModule notificationCenterModuleParam,
            final ServicesModule servicesModuleParam,
            final RoamingModule roamingModuleParam,
            final PromoBannerModule promoBannerModuleParam,
            final AppProvider appProviderParam,
            final ScreenMainMobileDependencyProvider screenMainMobileDependencyProviderParam) {

        // Wraps the dependency provider so the navigation controller is fetched on each get rather
        // than once at wiring time.
        this.getControllerProvider =
                new ru_ralrovik_mlk_di_ui_screens_main_mobile_ScreenMainMobileDependencyProvider_getController(
                        screenMainMobileDependencyProviderParam);
        this.featureRouterImplProvider = FeatureRouterImpl_Factory.create(getControllerProvider);
        // Stories outer navigation needs only the router; it is created before the stories
        // dependency provider that captures it.
        this.storiesOuterNavigationImplProvider = StoriesOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
        // ProfileTracker here wraps a tracker factory; profileTracker() below builds the same type
        // by hand for the direct path.
        this.profileTrackerProvider =
                ProfileTracker_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create());
        this.bindProfileDataApiProvider =
                ProfileModule_BindProfileDataApiFactory.create(
                        profileModuleParam,
                        profileTrackerProvider,
                        (Provider) ProfileDataApiImpl_Factory.create());
        // Config loader over the profile API and DataApiImpl; appConfigApiImplProvider wraps it
        // and is shared by the stories, spending, personal data and services dependency providers.
        this.loaderConfigProvider =
                LoaderConfig_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());
        this.appConfigApiImplProvider = AppConfigApiImpl_Factory.create(loaderConfigProvider);
        // Stories dependency provider; its presentation API is built right after, because the
        // promo banner, services and tariffs providers and the screen all take it.
        this.storiesDependencyProviderImplProvider =
                StoriesDependencyProviderImpl_Factory.create(
                        (Provider) featureRouterImplProvider,
                        (Provider) storiesOuterNavigationImplProvider,
                        provideConfigProvider,
                        bindProfileDataApiProvider,
                        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                        (Provider) AppConfigProviderImpl_Factory.create(),
                        (Provider) SpStorageApiImpl_Factory.create(),
                        (Provider) DataApiImpl_Factory.create(),
                        (Provider) ImagesApiImpl_Factory.create(),
                        (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                        (Provider) appConfigApiImplProvider,
                        (Provider) IntentsApiImpl_Factory.create());
        this.providePresentationApiProvider =
                StoriesModule_ProvidePresentationApiFactory.create(storiesModuleParam, (Provider) storiesDependencyProviderImplProvider);
        // Adapter that asks AppProvider for the database on every get; checkNotNullFromComponent
        // throws a NullPointerException if AppProvider returns null.
        this.provideAppDataBaseProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(appProviderParam);

        // DoubleCheck.provider memoises with double-checked locking, so concurrent first calls
        // still produce a single DAO.
        this.familyGroupDaoProvider = DoubleCheck.provider(FamilyModule_FamilyGroupDaoFactory.create(familyModuleParam, provideAppDataBaseProvider));
        // The cached-data strategies for family groups, general, offerings, MFO, banner, alerts
        // and both balances share one shape: a DAO, a remote service factory, a mapper factory and
        // the load-data settings.
        this.familyGroupStrategyProvider =
                FamilyGroupStrategy_Factory.create(
                        familyGroupDaoProvider,
                        (Provider) FamilyGroupRemoteServiceImpl_Factory.create(),
                        FamilyGroupMapper_Factory.create(),
                        provideConfigProvider);
        this.familyGeneralDaoProvider = DoubleCheck.provider(FamilyModule_FamilyGeneralDaoFactory.create(familyModuleParam, provideAppDataBaseProvider));
        this.familyGeneralStrategyProvider =
                FamilyGeneralStrategy_Factory.create(
                        familyGeneralDaoProvider,
                        (Provider) FamilyGeneralRemoteServiceImpl_Factory.create(),
                        FamilyGeneralMapper_Factory.create(),
                        provideConfigProvider);
        this.familyOfferingsDaoProvider = DoubleCheck.provider(FamilyModule_FamilyOfferingsDaoFactory.create(familyModuleParam, provideAppDataBaseProvider));

        this.familyOfferingsStrategyProvider =
                FamilyOfferingsStrategy_Factory.create(
                        familyOfferingsDaoProvider,
                        (Provider) FamilyProductOfferingRemoteServiceImpl_Factory.create(),
                        FamilyOfferingsMapper_Factory.create(),
                        provideConfigProvider);
        // Both adapters call AppProvider again on each get and throw a NullPointerException if it
        // returns null.
        this.provideRxSchedulersProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideRxSchedulers(appProviderParam);
        this.provideContextProvider = new ru_ralrovik_mlk_di_app_AppProvider_provideContext(appProviderParam);
        // The family general repository combines three strategies (groups, general, offerings)
        // with schedulers and Context; because it is uncached, each loader it feeds gets its own
        // repository while the DAOs underneath stay shared.
        this.familyGeneralRepositoryImplProvider =
                FamilyGeneralRepositoryImpl_Factory.create(
                        (Provider) familyGroupStrategyProvider,
                        (Provider) familyGeneralStrategyProvider,
                        (Provider) familyOfferingsStrategyProvider,
                        provideRxSchedulersProvider,
                        provideContextProvider);
        // Injected into the screen as a Provider, so every get there yields a new
        // LoaderFamilyGeneral.
        this.loaderFamilyGeneralProvider = LoaderFamilyGeneral_Factory.create((Provider) familyGeneralRepositoryImplProvider);
        this.familyStatusDaoProvider =
                DoubleCheck.provider(FamilyStatusModule_FamilyStatusDaoFactory.create(familyStatusModuleParam, provideAppDataBaseProvider));

        // The promo banner dependency provider takes the stories presentation API, which is why
        // stories is wired first. The data and presentation APIs below both wrap this one uncached
        // factory, so the component does not share one dependency provider between them.
        this.promoBannerDependencyProviderImplProvider =
                PromoBannerDependencyProviderImpl_Factory.create(
                        (Provider) featureRouterImplProvider,
                        (Provider) ApiConfigProviderImpl_Factory.create(),
                        provideConfigProvider,
                        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                        bindProfileDataApiProvider,
                        (Provider) DataApiImpl_Factory.create(),
                        (Provider) ImagesApiImpl_Factory.create(),
                        providePresentationApiProvider);
        this.provideDataApiProvider =
                PromoBannerModule_ProvideDataApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);
        this.providePresentationApiProvider2 =
                PromoBannerModule_ProvidePresentationApiFactory.create(promoBannerModuleParam, (Provider) promoBannerDependencyProviderImplProvider);

        // The factory takes no module instance, which is why Builder.mfoAssentFormModule discards
        // its argument.
        this.getDaoProvider = DoubleCheck.provider(MfoAssentFormModule_GetDaoFactory.create(provideAppDataBaseProvider));
        this.mfoAssentFormStrategyProvider =
                MfoAssentFormStrategy_Factory.create(
                        getDaoProvider,
                        (Provider) MfoAssentFormRemoteServiceImpl_Factory.create(),
                        MfoAssentFormMapper_Factory.create(),
                        provideConfigProvider);
        this.mfoAssentFormRepositoryImplProvider =
                MfoAssentFormRepositoryImpl_Factory.create((Provider) mfoAssentFormStrategyProvider, provideRxSchedulersProvider);
        // Injected into the screen as a Provider, giving a new loader, repository and strategy per
        // get, all over the one cached DAO.
        this.loaderMfoAssentFormProvider =
                LoaderMfoAssentForm_Factory.create((Provider) mfoAssentFormRepositoryImplProvider, bindProfileDataApiProvider);

        // Placeholder handed to the spending dependency provider below; calling get on it before
        // its delegate is set at the end of initialize throws IllegalStateException. The cycle is
        // spending dependency provider, spending outer navigation, tariffs presentation API,
        // tariffs outer navigation, spending API, back to the spending dependency provider.
        this.spendingOuterNavigationImplProvider = new DelegateFactory<>();
        this.spendingDependencyProviderImplProvider =
                SpendingDependencyProviderImpl_Factory.create(
                        (Provider) featureRouterImplProvider,
                        (Provider) DataApiImpl_Factory.create(),
                        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                        bindProfileDataApiProvider,
                        (Provider) DataSegmentApiImpl_Factory.create(),
                        (Provider) spendingOuterNavigationImplProvider,
                        provideConfigProvider,
                        (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                        (Provider) appConfigApiImplProvider);
        // Spending presentation API, captured next by the tariffs outer navigation and later by
        // the remainders outer navigation.
        this.bindApiProvider =
                SpendingModule_BindApiFactory.create(spendingModuleParam, (Provider) spendingDependencyProviderImplProvider);
        this.tariffsOuterNavigationImplProvider =
                TariffsOuterNavigationImpl_Factory.create(
                        (Provider) featureRouterImplProvider, bindApiProvider, bindProfileDataApiProvider);

        // Banner chain from DAO to API; only the tariffs dependency provider consumes
        // bannerApiImplProvider.
        this.getBannerDaoProvider = BannerModule_GetBannerDaoFactory.create(bannerModuleParam, provideAppDataBaseProvider);
        this.bannerDataStrategyProvider =
                BannerDataStrategy_Factory.create(
                        getBannerDaoProvider,
                        (Provider) BannerRemoteServiceImpl_Factory.create(),
                        BannerMapper_Factory.create(),
                        provideConfigProvider);
        this.bannerRepositoryImplProvider =
                BannerRepositoryImpl_Factory.create((Provider) bannerDataStrategyProvider, provideRxSchedulersProvider);
        this.bannerApiImplProvider = BannerApiImpl_Factory.create((Provider) bannerRepositoryImplProvider);

        // Alerts chain; LoaderAlerts also takes the profile API and an alert entity adapter, and
        // the resulting API feeds roaming, services and tariffs.
        this.getAlertsDaoProvider = AlertsModule_GetAlertsDaoFactory.create(alertsModuleParam, provideAppDataBaseProvider);
        this.alertsDataStrategyProvider =
                AlertsDataStrategy_Factory.create(
                        getAlertsDaoProvider,
                        (Provider) AlertsRemoteServiceImpl_Factory.create(),
                        AlertsMapper_Factory.create(),
                        provideConfigProvider);
        this.alertsRepositoryImplProvider =
                AlertsRepositoryImpl_Factory.create((Provider) alertsDataStrategyProvider, provideRxSchedulersProvider);
        this.loaderAlertsProvider =
                LoaderAlerts_Factory.create(
                        bindProfileDataApiProvider,
                        (Provider) alertsRepositoryImplProvider,
                        EntityAlertAdapter_Factory.create());
        this.alertsApiImplProvider = AlertsApiImpl_Factory.create(loaderAlertsProvider);

        // The widget tariff chain takes its database from WidgetTariffDataModule with the
        // AppProvider Context, not from AppProvider's database, so its DAO may come from a
        // different database object than the other DAOs.
        this.appDataBaseProvider =
                WidgetTariffDataModule_AppDataBaseFactory.create(widgetTariffDataModuleParam, provideContextProvider);
        this.getTariffDaoProvider = WidgetTariffDataModule_GetTariffDaoFactory.create(appDataBaseProvider);
        this.widgetTariffDeleteStrategyProvider = WidgetTariffDeleteStrategy_Factory.create(getTariffDaoProvider);
        this.widgetTariffApiRepositoryImplProvider =
                WidgetTariffApiRepositoryImpl_Factory.create((Provider) widgetTariffDeleteStrategyProvider);
        this.widgetTariffApiImplProvider = WidgetTariffApiImpl_Factory.create((Provider) widgetTariffApiRepositoryImplProvider);

        // Each of the three mega family remote services wraps its own DataApiImpl provider; accept
        // and decline go through OperationStrategyDefault, while the accept-check has its own
        // strategy class.
        this.megaFamilyAcceptInvitationRemoteServiceImplProvider =
                MegaFamilyAcceptInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.operationStrategyDefaultProvider =
                OperationStrategyDefault_Factory.create((Provider) megaFamilyAcceptInvitationRemoteServiceImplProvider);
        this.megaFamilyAcceptInvitationCheckRemoteServiceImplProvider =
                MegaFamilyAcceptInvitationCheckRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.megaFamilyAcceptInvitationCheckStrategyProvider =
                MegaFamilyAcceptInvitationCheckStrategy_Factory.create((Provider) megaFamilyAcceptInvitationCheckRemoteServiceImplProvider);
        this.megaFamilyDeclineInvitationRemoteServiceImplProvider =
                MegaFamilyDeclineInvitationRemoteServiceImpl_Factory.create((Provider) DataApiImpl_Factory.create());
        this.operationStrategyDefaultProvider2 =
                OperationStrategyDefault_Factory.create((Provider) megaFamilyDeclineInvitationRemoteServiceImplProvider);
        this.megaFamilyInvitationRepositoryImplProvider =
                MegaFamilyInvitationRepositoryImpl_Factory.create(
                        (Provider) operationStrategyDefaultProvider,
                        (Provider) megaFamilyAcceptInvitationCheckStrategyProvider,
                        (Provider) operationStrategyDefaultProvider2);
        this.actionMegaFamilyAcceptInvitationProvider =
                ActionMegaFamilyAcceptInvitation_Factory.create(
                        bindProfileDataApiProvider, (Provider) megaFamilyInvitationRepositoryImplProvider);
        // Mega family data API built on the accept action and the app config provider; only the
        // tariffs dependency provider uses it.
        this.featureMegaFamilyDataApiImplProvider =
                FeatureMegaFamilyDataApiImpl_Factory.create(
                        actionMegaFamilyAcceptInvitationProvider, (Provider) AppConfigProviderImpl_Factory.create());
        // Menu badges API over a badge loader with no inputs; the remainders dependency provider
        // consumes it.
        this.menuBadgesApiImplProvider = MenuBadgesApiImpl_Factory.create(LoaderMenuBadges_Factory.create());
        // Tariffs placeholder created now because the remainders and spending outer navigations
        // need the tariffs presentation API before its dependency provider can be built; it stays
        // unusable until its delegate is set.
        this.providePresentationApiProvider3 = new DelegateFactory<>();

        // Shops feeds personal data, and personal data feeds services outer navigation, so this
        // chain must run before the services wiring.
        this.shopsOuterNavigationImplProvider = ShopsOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        this.shopsDependencyProviderImplProvider =
                ShopsDependencyProviderImpl_Factory.create(
                        (Provider) featureRouterImplProvider,
                        (Provider) DataApiImpl_Factory.create(),
                        (Provider) LocationApiImpl_Factory.create(),
                        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                        bindProfileDataApiProvider,
                        (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                        (Provider) AppConfigProviderImpl_Factory.create(),
                        (Provider) shopsOuterNavigationImplProvider);
        this.bindApiProvider2 = ShopsModule_BindApiFactory.create(shopsModuleParam, (Provider) shopsDependencyProviderImplProvider);
        this.personalDataOuterNavigationImplProvider =
                PersonalDataOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider, bindApiProvider2);
        this.personalDataDependencyProviderImplProvider =
                PersonalDataDependencyProviderImpl_Factory.create(
                        (Provider) featureRouterImplProvider,
                        bindProfileDataApiProvider,
                        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                        (Provider) personalDataOuterNavigationImplProvider,
                        (Provider) DataApiImpl_Factory.create(),
                        (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                        (Provider) AppConfigProviderImpl_Factory.create(),
                        (Provider) IdentificationApiImpl_Factory.create(),
                        (Provider) IntentsApiImpl_Factory.create(),
                        (Provider) appConfigApiImplProvider,
                        (Provider) EsiaApiImpl_Factory.create());
        this.bindApiProvider3 =
                PersonalDataModule_BindApiFactory.create(personalDataModuleParam, (Provider) personalDataDependencyProviderImplProvider);

        // Roaming outer navigation needs only the router; the roaming dependency provider below
        // captures it.
        this.roamingOuterNavigationImplProvider = RoamingOuterNavigationImpl_Factory.create((Provider) featureRouterImplProvider);
        // Services placeholder: the roaming dependency provider needs the services data API, and
        // the services dependency provider needs the roaming API both directly and through
        // services outer navigation, so services cannot be built first.
        this.servicesDependencyProviderImplProvider = new DelegateFactory<>();
        // This factory stores the placeholder without calling get, which is why wrapping it before
        // its delegate exists is allowed.
        this.provideDataApiProvider2 =
                ServicesModule_ProvideDataApiFactory.create(servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
        this.roamingDependencyProviderImplProvider =
                RoamingDependencyProviderImpl_Factory.create(
                        (Provider) featureRouterImplProvider,
                        bindProfileDataApiProvider,
                        provideConfigProvider,
                        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                        (Provider) ApiConfigProviderImpl_Factory.create(),
                        (Provider) alertsApiImplProvider,
                        (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                        (Provider) DataApiImpl_Factory.create(),
                        (Provider) ImagesApiImpl_Factory.create(),
                        providePresentationApiProvider2,
                        (Provider) TopUpApiImpl_Factory.create(),
                        (Provider) roamingOuterNavigationImplProvider,
                        provideDataApiProvider2);
        // Roaming API, passed to services outer navigation and to the services dependency
        // provider; this is the edge that closes the services and roaming cycle.
        this.bindApiProvider4 = RoamingModule_BindApiFactory.create(roamingModuleParam, (Provider) roamingDependencyProviderImplProvider);
        this.servicesOuterNavigationImplProvider =
                ServicesOuterNavigationImpl_Factory.create(
                        (Provider) featureRouterImplProvider, bindApiProvider3, bindApiProvider4);
        // Agent API from a tracker factory and the controller provider; the services dependency
        // provider is its only consumer.
        this.agentEveApiImplProvider =
                AgentEveApiImpl_Factory.create((Provider) FeatureTrackerDataApiImpl_Factory.create(), getControllerProvider);
        // Personal account API combines the B2B segment profile loader with an activation
        // refresher that uses the spending and payments data APIs; remainders and services both
        // take it.
        this.loaderSegmentProfileB2bProvider =
                LoaderSegmentProfileB2b_Factory.create(bindProfileDataApiProvider, (Provider) DataApiImpl_Factory.create());

        this.dataSpendingProvider = DataSpending_Factory.create((Provider) DataApiImpl_Factory.create());
        this.featureSpendingDataApiImplProvider = FeatureSpendingDataApiImpl_Factory.create(dataSpendingProvider);
        this.dataPaymentsProvider = DataPayments_Factory.create((Provider) DataApiImpl_Factory.create());
        this.loaderFinanceCategoriesProvider =
                LoaderFinanceCategories_Factory.create(
                        (Provider) DataApiImpl_Factory.create(), bindProfileDataApiProvider, dataPaymentsProvider);
        this.featurePaymentsDataApiImplProvider =
                FeaturePaymentsDataApiImpl_Factory.create(dataPaymentsProvider, loaderFinanceCategoriesProvider);
        this.actionPersonalAccountActivationRefresherProvider =
                ActionPersonalAccountActivationRefresher_Factory.create(
                        (Provider) featureSpendingDataApiImplProvider, (Provider) featurePaymentsDataApiImplProvider);
        this.personalAccountApiImplProvider =
                PersonalAccountApiImpl_Factory.create(
                        loaderSegmentProfileB2bProvider, actionPersonalAccountActivationRefresherProvider);

        // Balance main and commercial each run DAO, strategy, repository and loader;
        // LoaderBalanceWithLimit then joins the two loaders, and its API feeds services.
        this.getBalanceMainDaoProvider = BalanceMainModule_GetBalanceMainDaoFactory.create(provideAppDataBaseProvider);
        this.balanceMainStrategyProvider =
                BalanceMainStrategy_Factory.create(
                        getBalanceMainDaoProvider,
                        (Provider) BalanceMainRemoteServiceImpl_Factory.create(),
                        BalanceMainMapper_Factory.create(),
                        provideConfigProvider);
        this.balanceMainRepositoryImplProvider =
                BalanceMainRepositoryImpl_Factory.create((Provider) balanceMainStrategyProvider, provideRxSchedulersProvider);
        this.loaderBalanceMainProvider = LoaderBalanceMain_Factory.create((Provider) balanceMainRepositoryImplProvider);
        this.getBalanceCommercialDaoProvider =
                BalanceCommercialModule_GetBalanceCommercialDaoFactory.create(provideAppDataBaseProvider);
        this.balanceCommercialStrategyProvider =
                BalanceCommercialStrategy_Factory.create(
                        getBalanceCommercialDaoProvider,
                        (Provider) BalanceCommercialRemoteServiceImpl_Factory.create(),
                        BalanceCommercialMapper_Factory.create(),
                        provideConfigProvider);
        this.balanceCommercialRepositoryImplProvider =
                BalanceCommercialRepositoryImpl_Factory.create(
                        (Provider) balanceCommercialStrategyProvider, provideRxSchedulersProvider);
        this.loaderBalanceCommercialProvider =
                LoaderBalanceCommercial_Factory.create((Provider) balanceCommercialRepositoryImplProvider);
        this.loaderBalanceWithLimitProvider =
                LoaderBalanceWithLimit_Factory.create(loaderBalanceMainProvider, loaderBalanceCommercialProvider);
        this.balanceApiImplProvider = BalanceApiImpl_Factory.create(loaderBalanceWithLimitProvider);

        // Completes the services placeholder; from here the services data API given to roaming and
        // remainders can resolve. setDelegate throws IllegalStateException if a delegate is
        // already set, so this must run exactly once.
        DelegateFactory.setDelegate(servicesDependencyProviderImplProvider,
                ServicesDependencyProviderImpl_Factory.create(
                        getControllerProvider,
                        (Provider) featureRouterImplProvider,
                        (Provider) AppConfigProviderImpl_Factory.create(),
                        (Provider) ApiConfigProviderImpl_Factory.create(),
                        (Provider) servicesOuterNavigationImplProvider,
                        (Provider) appConfigApiImplProvider,
                        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                        bindProfileDataApiProvider,
                        (Provider) SpStorageApiImpl_Factory.create(),
                        (Provider) DataApiImpl_Factory.create(),
                        (Provider) ImagesApiImpl_Factory.create(),
                        (Provider) IntentsApiImpl_Factory.create(),
                        provideConfigProvider,
                        (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                        (Provider) ZkzApiImpl_Factory.create(),
                        (Provider) agentEveApiImplProvider,
                        (Provider) alertsApiImplProvider,
                        (Provider) personalAccountApiImplProvider,
                        (Provider) balanceApiImplProvider,
                        providePresentationApiProvider,
                        (Provider) RatingApiImpl_Factory.create(),
                        bindApiProvider4));
        // Services presentation API, built on the placeholder that now has its delegate; the
        // remainders outer navigation is its only consumer.
        this.providePresentationApiProvider4 =
                ServicesModule_ProvidePresentationApiFactory.create(
                        servicesModuleParam, (Provider) servicesDependencyProviderImplProvider);
        // Remainders outer navigation takes the tariffs placeholder, the spending API and the
        // services presentation API.
        this.remaindersOuterNavigationImplProvider =
                RemaindersOuterNavigationImpl_Factory.create(
                        (Provider) featureRouterImplProvider,
                        providePresentationApiProvider3,
                        bindApiProvider,
                        providePresentationApiProvider4);
        this.remaindersDependencyProviderImplProvider =
                RemaindersDependencyProviderImpl_Factory.create(
                        (Provider) featureRouterImplProvider,
                        bindProfileDataApiProvider,
                        (Provider) menuBadgesApiImplProvider,
                        provideConfigProvider,
                        (Provider) remaindersOuterNavigationImplProvider,
                        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                        (Provider) personalAccountApiImplProvider,
                        (Provider) ImagesApiImpl_Factory.create(),
                        (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                        (Provider) DataApiImpl_Factory.create(),
                        provideDataApiProvider2);
        this.bindDataApiProvider =
                RemaindersModule_BindDataApiFactory.create(remaindersModuleParam, (Provider) remaindersDependencyProviderImplProvider);
        // The tariffs dependency provider gathers banner, alerts, widget tariff, mega family,
        // rating, remainders data and stories APIs; remainders reaches it through the tariffs
        // placeholder.
        this.tariffsDependencyProviderImplProvider =
                TariffsDependencyProviderImpl_Factory.create(
                        (Provider) featureRouterImplProvider,
                        provideConfigProvider,
                        bindProfileDataApiProvider,
                        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                        (Provider) tariffsOuterNavigationImplProvider,
                        (Provider) bannerApiImplProvider,
                        (Provider) alertsApiImplProvider,
                        (Provider) widgetTariffApiImplProvider,
                        (Provider) featureMegaFamilyDataApiImplProvider,
                        (Provider) RatingApiImpl_Factory.create(),
                        bindDataApiProvider,
                        providePresentationApiProvider,
                        (Provider) ImagesApiImpl_Factory.create(),
                        (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                        (Provider) DataApiImpl_Factory.create(),
                        (Provider) ApiConfigProviderImpl_Factory.create());
        // Gives the tariffs placeholder its delegate, closing the cycles through remainders and
        // spending outer navigation.
        DelegateFactory.setDelegate(providePresentationApiProvider3,
                TariffsModule_ProvidePresentationApiFactory.create(
                        tariffsModuleParam, (Provider) tariffsDependencyProviderImplProvider));
        // Notification center wiring comes this late because spending outer navigation needs its
        // API right after.
        this.notificationCenterDependencyProviderImplProvider =
                NotificationCenterDependencyProviderImpl_Factory.create(
                        (Provider) featureRouterImplProvider,
                        bindProfileDataApiProvider,
                        (Provider) FeatureTrackerDataApiImpl_Factory.create(),
                        (Provider) StatusBarColorProviderApiImpl_Factory.create(),
                        (Provider) DataApiImpl_Factory.create());
        this.bindApiProvider5 =
                NotificationCenterModule_BindApiFactory.create(
                        notificationCenterModuleParam, (Provider) notificationCenterDependencyProviderImplProvider);
        // Last of the three placeholders to get its delegate; after this every DelegateFactory in
        // the graph can resolve, before inject can use any of them.
        DelegateFactory.setDelegate(spendingOuterNavigationImplProvider,
                SpendingOuterNavigationImpl_Factory.create(
                        (Provider) featureRouterImplProvider, providePresentationApiProvider3, bindApiProvider5));
        this.blockMobileWidgetTariffNewDesignDependencyProviderImplProvider =
                BlockMobileWidgetTariffNewDesignDependencyProviderImpl_Factory.create(getControllerProvider);
    }

    // Builds a new status bar block dependency provider on each call around the current
    // controller; checkNotNullFromComponent throws a NullPointerException if the dependency
    // provider returns null.
    private BlockMainStatusBarDependencyProviderImpl blockMainStatusBarDependencyProviderImpl() {
        return new BlockMainStatusBarDependencyProviderImpl(Preconditions.checkNotNullFromComponent(screenMainMobileDependencyProvider.getController()));
    }

    // Builds the multi-account interactor by hand on each call. Its loaders and actions each build
    // their own MultiAccountRepositoryImpl, five repositories in all, and five profile APIs
    // counting the one passed directly. Nothing in this chain is cached by the component.
    private InteractorMultiacc interactorMultiacc() {
        return new InteractorMultiacc(
                loaderMultiaccount(),
                loaderMultiaccSilent(),
                actionMultiaccountDelete(),
                actionMultiaccountChange(),
                actionMultiaccUpdate(),
                featureProfileDataApi(),
                new DataSegmentApiImpl(),
                widgetTariffApiImpl());
    }

    private ActionMultiaccountDelete actionMultiaccountDelete() {
        return new ActionMultiaccountDelete(
                multiAccountRepositoryImpl(),
                featureProfileDataApi());
    }

    private ActionMultiaccountChange actionMultiaccountChange() {
        return new ActionMultiaccountChange(
                multiAccountRepositoryImpl(),
                featureProfileDataApi());
    }

    private ActionMultiaccUpdate actionMultiaccUpdate() {
        return new ActionMultiaccUpdate(multiAccountRepositoryImpl());
    }

    // Each repository gets new strategies; multiAccountStrategy, multiaccLocalUpdateStrategy and
    // roomRxSchedulersImpl each call multiaccDataBase, so one repository makes three calls to the
    // module's database method. Whether those return one shared database depends on
    // MultiaccDataModule.
    private MultiAccountRepositoryImpl multiAccountRepositoryImpl() {
        return new MultiAccountRepositoryImpl(
                multiAccountStrategy(),
                operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService(),
                multiaccLocalUpdateStrategy(),
                multiAccountChangeStrategy(),
                multiAccountSilentStrategy(),
                multiAccountAddStrategy(),
                roomRxSchedulersImpl());
    }

    // Reads settings through the static provideConfig on the stored module instead of
    // provideConfigProvider; it gets the same data from the same module.
    private MultiAccountStrategy multiAccountStrategy() {
        return new MultiAccountStrategy(multiaccDao(), multiAccountRemoteServiceImpl(), new MultiAccountMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
    }

    // The DAO comes from the module given the database this component just asked for.
    private MultiaccDao multiaccDao() {
        return MultiaccDataModule_MultiaccDaoFactory.multiaccDao(multiaccDataModule, multiaccDataBase());
    }

    private MultiaccDataBase multiaccDataBase() {
        return MultiaccDataModule_MultiaccDataBaseFactory.multiaccDataBase(multiaccDataModule, multiaccContext());
    }

    // The module derives the Context from the navigation controller, which is fetched and
    // null-checked on each call.
    private Context multiaccContext() {
        return MultiaccModule_ProvideContextFactory.provideContext(multiaccModule, Preconditions.checkNotNullFromComponent(screenMainMobileDependencyProvider.getController()));
    }

    private MultiAccountRemoteServiceImpl multiAccountRemoteServiceImpl() {
        return new MultiAccountRemoteServiceImpl(new DataApiImpl());
    }

    // The silent strategy uses the remote service and mapper but no DAO.
    private MultiAccountSilentStrategy multiAccountSilentStrategy() {
        return new MultiAccountSilentStrategy(multiAccountRemoteServiceImpl(), new MultiAccountMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
    }

    // Schedulers built from the multi-account database, not the Room schedulers that AppProvider
    // supplies.
    private RoomRxSchedulersImpl roomRxSchedulersImpl() {
        return new RoomRxSchedulersImpl(multiaccDataBase());
    }

    private MultiAccountAddStrategy multiAccountAddStrategy() {
        return new MultiAccountAddStrategy(multiAccountAddRemoteServiceImpl());
    }

    private MultiAccountAddRemoteServiceImpl multiAccountAddRemoteServiceImpl() {
        return new MultiAccountAddRemoteServiceImpl(new DataApiImpl());
    }

    private MultiAccountChangeStrategy multiAccountChangeStrategy() {
        return new MultiAccountChangeStrategy(multiAccountChangeRemoteServiceImpl());
    }

    private MultiAccountChangeRemoteServiceImpl multiAccountChangeRemoteServiceImpl() {
        // The change service also takes an HTTP headers config provider, which the add and delete
        // services do not.
        return new MultiAccountChangeRemoteServiceImpl(new DataApiImpl(), new HttpHeadersConfigProviderImpl());
    }

    private MultiaccLocalUpdateStrategy multiaccLocalUpdateStrategy() {
        return new MultiaccLocalUpdateStrategy(multiaccDao());
    }

    // Delete goes through the generic OperationStrategyDefault, as the mega family accept and
    // decline operations do in initialize.
    private OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService> operationStrategyDefaultOfMultiAccountDeleteRequestAndMultiAccountDeleteRemoteService() {
        return new OperationStrategyDefault<MultiAccountDeleteRequest, MultiAccountDeleteRemoteService>(multiAccountDeleteRemoteServiceImpl());
    }

    private MultiAccountDeleteRemoteServiceImpl multiAccountDeleteRemoteServiceImpl() {
        return new MultiAccountDeleteRemoteServiceImpl(new DataApiImpl());
    }

    // Builds a new tracker over a new tracker data API on each call, for the direct path that does
    // not use profileTrackerProvider.
    private ProfileTracker profileTracker() {
        return new ProfileTracker(new FeatureTrackerDataApiImpl());
    }

    private LoaderMultiaccount loaderMultiaccount() {
        return new LoaderMultiaccount(multiAccountRepositoryImpl(), featureProfileDataApi());
    }

    private LoaderMultiaccSilent loaderMultiaccSilent() {
        return new LoaderMultiaccSilent(multiAccountRepositoryImpl(), featureProfileDataApi());
    }

    // Creates the instance through newInstance, then sets the interactor by member injection, so
    // the interactor is absent until injectFeatureMultiaccDataApiImpl returns.
    private FeatureMultiaccDataApiImpl featureMultiaccDataApiImpl() {
        return injectFeatureMultiaccDataApiImpl(FeatureMultiaccDataApiImpl_Factory.newInstance());
    }

    // The direct path to the widget tariff API mirrors widgetTariffApiImplProvider, but asks
    // AppProvider for the Context directly; the multi-account interactor uses this path.
    private WidgetTariffApiImpl widgetTariffApiImpl() {
        return new WidgetTariffApiImpl(widgetTariffApiRepositoryImpl());
    }

    private WidgetTariffApiRepositoryImpl widgetTariffApiRepositoryImpl() {
        return new WidgetTariffApiRepositoryImpl(widgetTariffDeleteStrategy());
    }

    private WidgetTariffDao widgetTariffDao() {
        return WidgetTariffDataModule_GetTariffDaoFactory.getTariffDao(widgetTariffAppDataBase());
    }

    private AppDataBase widgetTariffAppDataBase() {
        // Passes the stored module and a null-checked Context from AppProvider to the module's
        // static database method on each call.
        return WidgetTariffDataModule_AppDataBaseFactory.appDataBase(widgetTariffDataModule, Preconditions.checkNotNullFromComponent(appProvider.provideContext()));
    }

    private WidgetTariffDeleteStrategy widgetTariffDeleteStrategy() {
        return new WidgetTariffDeleteStrategy(widgetTariffDao());
    }

    // Each call gives the module a new ProfileTracker and a new ProfileDataApiImpl, so injection
    // and the multi-account graph each receive their own profile API instance.
    private FeatureProfileDataApi featureProfileDataApi() {
        return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
    }

    private LoaderFamilyStatus loaderFamilyStatus() {
        return new LoaderFamilyStatus(familyStatusRepositoryImpl());
    }

    private FamilyStatusRepositoryImpl familyStatusRepositoryImpl() {
        // The repository takes schedulers straight from AppProvider, null-checked, rather than
        // through provideRxSchedulersProvider.
        return new FamilyStatusRepositoryImpl(familyStatusStrategy(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
    }

    private FamilyStatusStrategy familyStatusStrategy() {
        // The cached family status DAO is combined with a new remote service, a new mapper and the
        // module settings.
        return new FamilyStatusStrategy(familyStatusDaoProvider.get(), new FamilyStatusRemoteServiceImpl(), new FamilyStatusMapper(), LoadDataStrategyModule_ProvideConfigFactory.provideConfig(loadDataStrategyModule));
    }

    // Spending presentation API for the screen, built by the module around a new spending
    // dependency provider on each call.
    private FeatureSpendingPresentationApi featureSpendingPresentationApi() {
        return SpendingModule_BindApiFactory.bindApi(spendingModule, spendingDependencyProviderImpl());
    }

    // Unlike spendingDependencyProviderImplProvider, this instance receives each dependency
    // wrapped in DoubleCheck.lazy, so every dependency resolves at most once per Lazy on first
    // use. The spending outer navigation Lazy reads the placeholder, which has its delegate by the
    // time inject calls this.
    private SpendingDependencyProviderImpl spendingDependencyProviderImpl() {
        return new SpendingDependencyProviderImpl(
                DoubleCheck.lazy((Provider) featureRouterImplProvider),
                DoubleCheck.lazy((Provider) DataApiImpl_Factory.create()),
                DoubleCheck.lazy((Provider) FeatureTrackerDataApiImpl_Factory.create()),
                DoubleCheck.lazy(bindProfileDataApiProvider),
                DoubleCheck.lazy((Provider) DataSegmentApiImpl_Factory.create()),
                DoubleCheck.lazy((Provider) spendingOuterNavigationImplProvider),
                DoubleCheck.lazy(provideConfigProvider),
                DoubleCheck.lazy((Provider) StatusBarColorProviderApiImpl_Factory.create()),
                DoubleCheck.lazy((Provider) appConfigApiImplProvider));
    }

    // Public entry point of the component; it may be called on any number of screens, each getting
    // its own set of uncached objects.
    @Override
    public void inject(ScreenMainMobile screen) {
        injectScreenMainMobile(screen);
    }

    // Fills the fields from ScreenMain first, then those from ScreenMainMobile. Provider-typed
    // injections give the screen a new loader per get, Lazy ones resolve once on first get, and
    // the rest are built right here.
    private ScreenMainMobile injectScreenMainMobile(ScreenMainMobile instance) {
        ScreenMain_MembersInjector.injectBlockMainStatusBarDependencyProvider(instance, blockMainStatusBarDependencyProviderImpl());
        ScreenMain_MembersInjector.injectProfileApi(instance, featureProfileDataApi());
        // The stories API is wrapped in a Lazy, so the stories dependency graph is built only when
        // the screen first asks for it.
        ScreenMain_MembersInjector.injectStoriesApi(instance, DoubleCheck.lazy(providePresentationApiProvider));
        ScreenMain_MembersInjector.injectFeatureMultiacc(instance, featureMultiaccDataApiImpl());

        // The family general loader arrives as the Provider itself, while the family status loader
        // just below is built once here.
        ScreenMainMobile_MembersInjector.injectLoaderFamilyGeneral(instance, loaderFamilyGeneralProvider);
        ScreenMainMobile_MembersInjector.injectLoaderFamilyStatus(instance, loaderFamilyStatus());
        ScreenMainMobile_MembersInjector.injectPromoBannerDataApi(instance, DoubleCheck.lazy(provideDataApiProvider));
        ScreenMainMobile_MembersInjector.injectPromoBannerPresentationApi(instance, DoubleCheck.lazy(providePresentationApiProvider2));
        ScreenMainMobile_MembersInjector.injectLoaderMfoAssentFormProvider(instance, loaderMfoAssentFormProvider);
        ScreenMainMobile_MembersInjector.injectFeatureSpending(instance, featureSpendingPresentationApi());
        // The cast passes the implementation provider where the screen expects its interface type;
        // the Lazy postpones building the block dependency provider.
        ScreenMainMobile_MembersInjector.injectBlockMobileWidgetTariffProvider(instance, DoubleCheck.lazy((Provider) blockMobileWidgetTariffNewDesignDependencyProviderImplProvider));
        return instance;
    }

    // Adapter classes over the two dependency sources: each get re-calls the wrapped method and
    // throws a NullPointerException through checkNotNullFromComponent when that method returns
    // null.
    private static final class ru_ralrovik_mlk_di_ui_screens_main_mobile_ScreenMainMobileDependencyProvider_getController implements Provider<NavigationController> {
        private final ScreenMainMobileDependencyProvider screenMainMobileDependencyProvider;

        ru_ralrovik_mlk_di_ui_screens_main_mobile_ScreenMainMobileDependencyProvider_getController(ScreenMainMobileDependencyProvider screenMainMobileDependencyProvider) {
            this.screenMainMobileDependencyProvider = screenMainMobileDependencyProvider;
        }

        @Override
        public NavigationController get() {
            return Preconditions.checkNotNullFromComponent(screenMainMobileDependencyProvider.getController());
        }
    }

    // Adapter for AppProvider.provideRxSchedulers, used by the repositories built in initialize.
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

    // Adapter for AppProvider.provideAppDataBase, read by every DAO factory except the widget
    // tariff one.
    private static final class ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase implements Provider<AppDataBase> {
        private final AppProvider appProvider;

        ru_ralrovik_mlk_di_app_AppProvider_provideAppDataBase(AppProvider appProvider) {
            this.appProvider = appProvider;
        }

        @Override
        public AppDataBase get() {
            return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
        }
    }

    // Adapter for AppProvider.provideContext, used by the family general repository and the widget
    // tariff database module.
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

    // Sets the interactor through the member injector on an existing instance; it is called only
    // from featureMultiaccDataApiImpl.
    private FeatureMultiaccDataApiImpl injectFeatureMultiaccDataApiImpl(FeatureMultiaccDataApiImpl instance) {
        FeatureMultiaccDataApiImpl_MembersInjector.injectInteractor(instance, interactorMultiacc());
        return instance;
    }

    // Collects the inputs for one component. Setters throw a NullPointerException on null
    // arguments; build fills any module that was not set with a default instance and requires
    // appProvider and screenMainMobileDependencyProvider.
    public static final class Builder {
        private FamilyModule familyModule;

        private FamilyStatusModule familyStatusModule;

        private MultiaccModule multiaccModule;

        private ProfileModule profileModule;

        private AlertsModule alertsModule;

        private PersonalDataModule personalDataModule;

        private ShopsModule shopsModule;

        private LoadDataStrategyModule loadDataStrategyModule;

        private MultiaccDataModule multiaccDataModule;

        private WidgetTariffDataModule widgetTariffDataModule;

        private SpendingModule spendingModule;

        private TariffsModule tariffsModule;

        private BannerModule bannerModule;

        private RemaindersModule remaindersModule;

        private StoriesModule storiesModule;

        private NotificationCenterModule notificationCenterModule;

        private ServicesModule servicesModule;

        private RoamingModule roamingModule;

        private PromoBannerModule promoBannerModule;

        private AppProvider appProvider;

        private ScreenMainMobileDependencyProvider screenMainMobileDependencyProvider;

        private Builder() {
        }

        /**
         * Required: build throws IllegalStateException if this was never called.
         */
        public Builder appProvider(AppProvider appProvider) {
            this.appProvider = Preconditions.checkNotNull(appProvider);
            return this;
        }

        /**
         * Deprecated setters such as this one only reject null and discard the module, because the
         * component has no use for the module instance; the same holds for every other setter
         * marked Deprecated below.
         */
        @Deprecated
        public Builder screenMainMobileModule(ScreenMainMobileModule screenMainMobileModule) {
            Preconditions.checkNotNull(screenMainMobileModule);
            return this;
        }

        /**
         * Required, like appProvider; it supplies the navigation controller to the router, the
         * status bar block and the multi-account Context.
         */
        public Builder screenMainMobileDependencyProvider(ScreenMainMobileDependencyProvider screenMainMobileDependencyProvider) {
            this.screenMainMobileDependencyProvider = Preconditions.checkNotNull(screenMainMobileDependencyProvider);
            return this;
        }

        @Deprecated
        public Builder screenMainModule(ScreenMainModule screenMainModule) {
            Preconditions.checkNotNull(screenMainModule);
            return this;
        }

        @Deprecated
        public Builder faqModule(FaqModule faqModule) {
            Preconditions.checkNotNull(faqModule);
            return this;
        }

        @Deprecated
        public Builder trackerModule(TrackerModule trackerModule) {
            Preconditions.checkNotNull(trackerModule);
            return this;
        }

        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModule) {
            Preconditions.checkNotNull(featuresModule);
            return this;
        }

        @Deprecated
        public Builder megaFamilyInvitationRepositoryModule(
                MegaFamilyInvitationRepositoryModule megaFamilyInvitationRepositoryModule) {
            Preconditions.checkNotNull(megaFamilyInvitationRepositoryModule);
            return this;
        }

        @Deprecated
        public Builder megaFamilyModule(MegaFamilyModule megaFamilyModule) {
            Preconditions.checkNotNull(megaFamilyModule);
            return this;
        }

        /**
         * Optional; a default FamilyModule is created in build if none is given.
         */
        public Builder familyModule(FamilyModule familyModule) {
            this.familyModule = Preconditions.checkNotNull(familyModule);
            return this;
        }

        public Builder familyStatusModule(FamilyStatusModule familyStatusModule) {
            this.familyStatusModule = Preconditions.checkNotNull(familyStatusModule);
            return this;
        }

        @Deprecated
        public Builder topUpModule(TopUpModule topUpModule) {
            Preconditions.checkNotNull(topUpModule);
            return this;
        }

        /**
         * Optional; this module is also kept by the component, because multiaccContext calls it
         * each time the multi-account graph is built.
         */
        public Builder multiaccModule(MultiaccModule multiaccModule) {
            this.multiaccModule = Preconditions.checkNotNull(multiaccModule);
            return this;
        }

        @Deprecated
        public Builder otpModule(OtpModule otpModule) {
            Preconditions.checkNotNull(otpModule);
            return this;
        }

        /**
         * Optional; kept by the component for featureProfileDataApi as well as used in initialize.
         */
        public Builder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        @Deprecated
        public Builder authModule(AuthModule authModule) {
            Preconditions.checkNotNull(authModule);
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
         * Optional; kept by the component, since the multi-account and family status strategies
         * read settings from it after construction.
         */
        public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
            this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
            return this;
        }

        /**
         * Optional; kept by the component, which asks it for the multi-account database and DAO on
         * each call.
         */
        public Builder multiaccDataModule(MultiaccDataModule multiaccDataModule) {
            this.multiaccDataModule = Preconditions.checkNotNull(multiaccDataModule);
            return this;
        }

        /**
         * Optional; kept for the direct widget tariff database path as well as used for
         * appDataBaseProvider.
         */
        public Builder widgetTariffDataModule(WidgetTariffDataModule widgetTariffDataModule) {
            this.widgetTariffDataModule = Preconditions.checkNotNull(widgetTariffDataModule);
            return this;
        }

        /**
         * Optional; kept for featureSpendingPresentationApi as well as used for bindApiProvider.
         */
        public Builder spendingModule(SpendingModule spendingModule) {
            this.spendingModule = Preconditions.checkNotNull(spendingModule);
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

        public Builder remaindersModule(RemaindersModule remaindersModule) {
            this.remaindersModule = Preconditions.checkNotNull(remaindersModule);
            return this;
        }

        /**
         * Discarded: the balance DAO factories in initialize take only the database provider, no
         * module instance.
         */
        @Deprecated
        public Builder balanceMainModule(BalanceMainModule balanceMainModule) {
            Preconditions.checkNotNull(balanceMainModule);
            return this;
        }

        @Deprecated
        public Builder balanceCommercialModule(BalanceCommercialModule balanceCommercialModule) {
            Preconditions.checkNotNull(balanceCommercialModule);
            return this;
        }

        @Deprecated
        public Builder tariffsDataModule(TariffsDataModule tariffsDataModule) {
            Preconditions.checkNotNull(tariffsDataModule);
            return this;
        }

        public Builder storiesModule(StoriesModule storiesModule) {
            this.storiesModule = Preconditions.checkNotNull(storiesModule);
            return this;
        }

        @Deprecated
        public Builder teleportModule(TeleportModule teleportModule) {
            Preconditions.checkNotNull(teleportModule);
            return this;
        }

        public Builder notificationCenterModule(NotificationCenterModule notificationCenterModule) {
            this.notificationCenterModule = Preconditions.checkNotNull(notificationCenterModule);
            return this;
        }

        @Deprecated
        public Builder paymentsModule(PaymentsModule paymentsModule) {
            Preconditions.checkNotNull(paymentsModule);
            return this;
        }

        public Builder servicesModule(ServicesModule servicesModule) {
            this.servicesModule = Preconditions.checkNotNull(servicesModule);
            return this;
        }

        public Builder roamingModule(RoamingModule roamingModule) {
            this.roamingModule = Preconditions.checkNotNull(roamingModule);
            return this;
        }

        @Deprecated
        public Builder widgetTariffApiModule(WidgetTariffApiModule widgetTariffApiModule) {
            Preconditions.checkNotNull(widgetTariffApiModule);
            return this;
        }

        public Builder promoBannerModule(PromoBannerModule promoBannerModule) {
            this.promoBannerModule = Preconditions.checkNotNull(promoBannerModule);
            return this;
        }

        @Deprecated
        public Builder mfoAssentFormModule(MfoAssentFormModule mfoAssentFormModule) {
            Preconditions.checkNotNull(mfoAssentFormModule);
            return this;
        }

        /**
         * Fills every unset module with a default instance, then checks the two required
         * dependencies, so a component is never built with a null module.
         */
        public ScreenMainMobileComponent build() {
            if (  familyModule == null) {
                this.familyModule = new FamilyModule();
            }
            if (familyStatusModule == null) {
                this.familyStatusModule = new FamilyStatusModule();
            }
            if (  multiaccModule == null) {
                this.multiaccModule = new MultiaccModule();
            }
            if ( profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            if ( alertsModule == null) {
                this.alertsModule = new AlertsModule();
            }
            if ( personalDataModule == null) {
                this.personalDataModule = new PersonalDataModule();
            }
            if (   shopsModule == null) {
                this.shopsModule = new ShopsModule();
            }
            if ( loadDataStrategyModule == null) {
                this.loadDataStrategyModule = new LoadDataStrategyModule();
            }
            if ( multiaccDataModule == null) {
                this.multiaccDataModule = new MultiaccDataModule();
            }
            if (  widgetTariffDataModule == null) {
                this.widgetTariffDataModule = new WidgetTariffDataModule();
            }
            if ( spendingModule == null) {
                this.spendingModule = new SpendingModule();
            }
            if (  tariffsModule == null) {
                this.tariffsModule = new TariffsModule();
            }
            if ( bannerModule == null) {
                this.bannerModule = new BannerModule();
            }
            if (  remaindersModule == null) {
                this.remaindersModule = new RemaindersModule();
            }
            if (   storiesModule == null) {
                this.storiesModule = new StoriesModule();
            }
            if (  notificationCenterModule == null) {
                this.notificationCenterModule = new NotificationCenterModule();
            }
            if (   servicesModule == null) {
                this.servicesModule = new ServicesModule();
            }
            if (  roamingModule == null) {
                this.roamingModule = new RoamingModule();
            }
            if (  promoBannerModule == null) {
                this.promoBannerModule = new PromoBannerModule();
            }
            // checkBuilderRequirement throws IllegalStateException naming the missing class when
            // the value is null.
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            Preconditions.checkBuilderRequirement(screenMainMobileDependencyProvider, ScreenMainMobileDependencyProvider.class);
            // The argument order must match the constructor's parameter list exactly, since
            // several parameters differ only in module type.
            return new DaggerScreenMainMobileComponent(
                    familyModule,
                    familyStatusModule,
                    multiaccModule,
                    profileModule,
                    alertsModule,
                    personalDataModule,
                    shopsModule,
                    loadDataStrategyModule,
                    multiaccDataModule,
                    widgetTariffDataModule,
                    spendingModule,
                    tariffsModule,
                    bannerModule,
                    remaindersModule,
                    storiesModule,
                    notificationCenterModule,
                    servicesModule,
                    roamingModule,
                    promoBannerModule,
                    appProvider,
                    screenMainMobileDependencyProvider);
        }
    }

}
