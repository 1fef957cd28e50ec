/*
 * Binds one FeatureIntentDeepLinkHandler per feature, each under its own qualifier annotation, so
 * an injection site chooses a feature's handler by annotating with that qualifier. Most handlers
 * come from @Provides methods that pass the feature's DependencyProvider into the matching handler
 * implementation; the Auth handler goes through a @Binds in BaseBinds instead. The module also
 * supplies a Helper and a DeeplinksScreenListener, both built around the NavigationController that
 * the component receives as a dependency. The included feature modules enter any component that
 * installs this module.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.ui.navigation.AdditionalNumbersDeepLinkHandlerImpl;
import ru.quararo.auth.ui.navigation.intent.AuthDeepLinkHandlerImpl;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.ui.navigation.FaqDeepLinkHandlerImpl;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.ui.navigation.GameCenterDeepLinkHandlerImpl;
import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.interests.ui.navigation.InterestsDeepLinkHandlerImpl;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.ui.navigation.MegaFamilyDeepLinkHandlerImpl;
import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.multiacc.di.qualifiers.Multiacc;
import ru.quararo.multiacc.ui.navigation.MultiaccDeepLinkHandlerImpl;
import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;
import ru.quararo.notificationCenter.ui.navigation.NotificationCenterDeepLinkHandlerImpl;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.navigation.PaymentsDeepLinkHandlerImpl;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.ui.navigation.PaymentsHistoryDeepLinkHandlerImpl;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.ui.navigation.PaymentsTemplatesDeepLinkHandlerImpl;
import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.ui.navigation.PersonalDataDeepLinkHandlerImpl;
import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.ui.navigation.PrivilegesDeepLinkHandlerImpl;
import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.ui.navigation.ProfileDeepLinkHandlerImpl;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.navigation.RemaindersDeepLinkHandlerImpl;
import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.ui.navigation.RepriceDeepLinkHandlerImpl;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.navigation.RoamingDeepLinkHandlerImpl;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.navigation.ServicesDeepLinkHandlerImpl;
import ru.quararo.shops.di.ShopsDependencyProvider;
import ru.quararo.shops.ui.navigation.ShopsDeepLinkHandlerImpl;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.ui.navigation.SpendingDeepLinkHandlerImpl;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.ui.navigation.StoriesDeepLinkHandlerImpl;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.navigation.TariffDeepLinkHandlerImpl;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersModule;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.features.gamecenter.GameCenterModule;
import ru.ralrovik.mlk.di.features.interests.InterestsModule;
import ru.ralrovik.mlk.di.features.megafamily.MegaFamilyModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.remainder.RemaindersModule;
import ru.ralrovik.mlk.di.features.reprice.RepriceModule;
import ru.ralrovik.mlk.di.features.roaming.RoamingModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.features.tariffs.TariffsModule;
import ru.ralrovik.mlk.di.qualifiers.AdditionalNumbers;
import ru.ralrovik.mlk.di.qualifiers.Auth;
import ru.ralrovik.mlk.di.qualifiers.Faq;
import ru.ralrovik.mlk.di.qualifiers.GameCenter;
import ru.ralrovik.mlk.di.qualifiers.Interests;
import ru.ralrovik.mlk.di.qualifiers.MegaFamily;
import ru.ralrovik.mlk.di.qualifiers.NotificationCenter;
import ru.ralrovik.mlk.di.qualifiers.Payments;
import ru.ralrovik.mlk.di.qualifiers.PaymentsHistory;
import ru.ralrovik.mlk.di.qualifiers.PaymentsTemplates;
import ru.ralrovik.mlk.di.qualifiers.PersonalData;
import ru.ralrovik.mlk.di.qualifiers.Privileges;
import ru.ralrovik.mlk.di.qualifiers.Profile;
import ru.ralrovik.mlk.di.qualifiers.Remainders;
import ru.ralrovik.mlk.di.qualifiers.Reprice;
import ru.ralrovik.mlk.di.qualifiers.Roaming;
import ru.ralrovik.mlk.di.qualifiers.Services;
import ru.ralrovik.mlk.di.qualifiers.Shops;
import ru.ralrovik.mlk.di.qualifiers.Spending;
import ru.ralrovik.mlk.di.qualifiers.Stories;
import ru.ralrovik.mlk.di.qualifiers.Tariffs;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.Helper;
import ru.ralrovik.mlk.ui.navigation.subscribers.DeeplinksScreenListener;
import ru.ralrovik.mlk.ui.navigation.subscribers.IntentWaitComplete;

/**
 * Including a module merges its bindings into every component that installs this one.
 * ProfileModule is also listed directly on the component; Dagger installs a module only once per
 * component, so the overlap is accepted.
 */
@Module(includes = {
        IntentDeeplinkModule.BaseBinds.class,
        FaqModule.class,
        AuthModule.class,
        ProfileModule.class,
        MultiaccModule.class,
        MegaFamilyModule.class,
        TariffsModule.class,
        NotificationCenterModule.class,
        SpendingModule.class,
        RemaindersModule.class,
        StoriesModule.class,
        PaymentsModule.class,
        PersonalDataModule.class,
        PrivilegesModule.class,
        RepriceModule.class,
        AdditionalNumbersModule.class,
        GameCenterModule.class,
        InterestsModule.class,
        PaymentsHistoryModule.class,
        PaymentsTemplatesModule.class,
        RoamingModule.class,
})
public class IntentDeeplinkModule {

    // @Binds methods must be abstract, so they live in this nested interface. The outer class
    // keeps instance @Provides methods, which need a concrete module that Dagger can instantiate.
    @Module
    public interface BaseBinds {

        @Binds
        @Auth
        FeatureIntentDeepLinkHandler bindAuthDeeplinkHandler(AuthDeepLinkHandlerImpl handler);
    }

    // Both arguments are the component's own dependency instances, and with no scope a new
    // listener is made on every request.
    @Provides
    DeeplinksScreenListener provideDeeplinksListener(NavigationController controller, IntentWaitComplete listener) {
        return new DeeplinksScreenListener(controller, listener);
    }

    // As with the listener, each request gets a new Helper wrapping the NavigationController that
    // was passed to create.
    @Provides
    Helper provideHelper(NavigationController controller) {
        return new Helper(controller);
    }

    // Each feature handler below follows one shape: Dagger resolves the feature's
    // DependencyProvider, which must be bound somewhere in the component graph or the build fails,
    // and the method wraps it in a new handler instance.
    @Provides
    @Remainders
    FeatureIntentDeepLinkHandler provideRemaindersHandler(RemaindersDependencyProvider provider) {
        return new RemaindersDeepLinkHandlerImpl(provider);
    }

    // The qualifier alone separates this binding from the other FeatureIntentDeepLinkHandler
    // providers; two unqualified providers of the same type would be a duplicate-binding error.
    @Provides
    @Spending
    FeatureIntentDeepLinkHandler provideSpendingHandler(SpendingDependencyProvider provider) {
        return new SpendingDeepLinkHandlerImpl(provider);
    }

    // @Shops here comes from ru.ralrovik.mlk.di.qualifiers, so a consumer must use that exact
    // annotation to receive this handler.
    @Provides
    @Shops
    FeatureIntentDeepLinkHandler provideShopsHandler(ShopsDependencyProvider provider) {
        return new ShopsDeepLinkHandlerImpl(provider);
    }

    // Injection sites match on the @Tariffs qualifier, not on the method name. Renaming this
    // method changes nothing for consumers, while changing the qualifier breaks them.
    @Provides
    @Tariffs
    FeatureIntentDeepLinkHandler provideTariffsHandler(TariffsDependencyProvider provider) {
        return new TariffDeepLinkHandlerImpl(provider);
    }

    // @Multiacc is imported from the feature's own qualifier package rather than
    // ru.ralrovik.mlk.di.qualifiers. The injection site must use that same annotation class, or the
    // binding will not match.
    @Provides
    @Multiacc
    FeatureIntentDeepLinkHandler provideMultiaccHandler(MultiaccDependencyProvider provider) {
        return new MultiaccDeepLinkHandlerImpl(provider);
    }

    @Provides
    @MegaFamily
    FeatureIntentDeepLinkHandler provideMegaFamilyHandler(MegaFamilyDependencyProvider provider) {
        return new MegaFamilyDeepLinkHandlerImpl(provider);
    }

    @Provides
    @Stories
    FeatureIntentDeepLinkHandler provideStoriesHandler(StoriesDependencyProvider provider) {
        return new StoriesDeepLinkHandlerImpl(provider);
    }

    @Provides
    @Profile
    FeatureIntentDeepLinkHandler provideProfileHandler(ProfileDependencyProvider provider) {
        return new ProfileDeepLinkHandlerImpl(provider);
    }

    // Payments, PaymentsHistory and PaymentsTemplates share the same return type, so only their
    // three qualifiers keep these bindings apart.
    @Provides
    @PaymentsHistory
    FeatureIntentDeepLinkHandler providePaymentsHistoryHandler(PaymentsHistoryDependencyProvider provider) {
        return new PaymentsHistoryDeepLinkHandlerImpl(provider);
    }

    @Provides
    @Payments
    FeatureIntentDeepLinkHandler providePaymentsHandler(PaymentsDependencyProvider provider) {
        return new PaymentsDeepLinkHandlerImpl(provider);
    }

    @Provides
    @PaymentsTemplates
    FeatureIntentDeepLinkHandler providePaymentsTemplatesHandler(PaymentsTemplatesDependencyProvider provider) {
        return new PaymentsTemplatesDeepLinkHandlerImpl(provider);
    }

    @Provides
    @NotificationCenter
    FeatureIntentDeepLinkHandler provideNotificationCenterHandler(NotificationCenterDependencyProvider provider) {
        return new NotificationCenterDeepLinkHandlerImpl(provider);
    }

    // ServicesModule is listed in the component's modules rather than among this module's
    // includes. Any other component that installs this module has to bind
    // ServicesDependencyProvider some other way.
    @Provides
    @Services
    FeatureIntentDeepLinkHandler provideServicesHandler(ServicesDependencyProvider provider) {
        return new ServicesDeepLinkHandlerImpl(provider);
    }

    @Provides
    @PersonalData
    FeatureIntentDeepLinkHandler providePersonalDataHandler(PersonalDataDependencyProvider provider) {
        return new PersonalDataDeepLinkHandlerImpl(provider);
    }

    // FaqModule is among the includes, which puts its bindings into the same graph that resolves
    // this provider's argument.
    @Provides
    @Faq
    FeatureIntentDeepLinkHandler provideFaqHandler(FaqDependencyProvider provider) {
        return new FaqDeepLinkHandlerImpl(provider);
    }

    @Provides
    @Privileges
    FeatureIntentDeepLinkHandler providePrivilegesHandler(PrivilegesDependencyProvider provider) {
        return new PrivilegesDeepLinkHandlerImpl(provider);
    }

    @Provides
    @Reprice
    FeatureIntentDeepLinkHandler provideRepriceHandler(RepriceDependencyProvider provider) {
        return new RepriceDeepLinkHandlerImpl(provider);
    }

    @Provides
    @AdditionalNumbers
    FeatureIntentDeepLinkHandler provideAdditionalNumbersHandler(AdditionalNumbersDependencyProvider provider) {
        return new AdditionalNumbersDeepLinkHandlerImpl(provider);
    }

    // The result is not null-checked here. The matching factory class wraps this call in
    // Preconditions.checkNotNullFromProvides, so a null return fails at injection time with
    // NullPointerException.
    @Provides
    @GameCenter
    FeatureIntentDeepLinkHandler provideGameCenterHandler(GameCenterDependencyProvider provider) {
        return new GameCenterDeepLinkHandlerImpl(provider);
    }

    @Provides
    @Interests
    FeatureIntentDeepLinkHandler provideInterestsHandler(InterestsDependencyProvider provider) {
        return new InterestsDeepLinkHandlerImpl(provider);
    }

    // Adding a feature follows this pattern: a new qualifier annotation, a method like this one,
    // and a binding for its DependencyProvider somewhere in the graph.
    @Provides
    @Roaming
    FeatureIntentDeepLinkHandler provideRoamingHandler(RoamingDependencyProvider provider) {
        return new RoamingDeepLinkHandlerImpl(provider);
    }
}
