/*
 * Tells Dagger how to build each auth screen and which implementation backs each screen's
 * dependency-provider and navigation interface. Each @Provides method creates a screen with its
 * no-argument constructor and chains setDependencyProvider and then setScreenNavigation. Dagger
 * resolves the arguments of those methods through the @Binds entries in BaseBinds. None of the
 * methods carries a scope annotation, so each request, such as a Provider.get() call, yields a new
 * screen.
 */
package ru.quararo.auth.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllDependencyProvider
import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllDependencyProviderImpl
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProviderImpl
import ru.quararo.auth.di.ui.screens.auto.ScreenAuthAutoDependencyProvider
import ru.quararo.auth.di.ui.screens.auto.ScreenAuthAutoDependencyProviderImpl
import ru.quararo.auth.di.ui.screens.captcha.ScreenAuthOtpCaptchaDependencyProvider
import ru.quararo.auth.di.ui.screens.captcha.ScreenAuthOtpCaptchaDependencyProviderImpl
import ru.quararo.auth.di.ui.screens.login.ScreenAuthLoginDependencyProvider
import ru.quararo.auth.di.ui.screens.login.ScreenAuthLoginDependencyProviderImpl
import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainDependencyProvider
import ru.quararo.auth.di.ui.screens.main.ScreenAuthMainDependencyProviderImpl
import ru.quararo.auth.di.ui.screens.pincode.ScreenAuthPincodeDependencyProvider
import ru.quararo.auth.di.ui.screens.pincode.ScreenAuthPincodeDependencyProviderImpl
import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdDependencyProvider
import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdDependencyProviderImpl
import ru.quararo.auth.di.ui.screens.refresh.ScreenAuthRefreshDependencyProvider
import ru.quararo.auth.di.ui.screens.refresh.ScreenAuthRefreshDependencyProviderImpl
import ru.quararo.auth.ui.navigation.ScreenAuthAutoNavigation
import ru.quararo.auth.ui.navigation.ScreenAuthLoginNavigation
import ru.quararo.auth.ui.navigation.ScreenAuthMainNavigation
import ru.quararo.auth.ui.navigation.ScreenAuthPincodeNavigation
import ru.quararo.auth.ui.navigation.ScreenAuthPwdNavigation
import ru.quararo.auth.ui.navigation.ScreenAuthRefreshNavigation
import ru.quararo.auth.ui.screens.ScreenAuthAuto
import ru.quararo.auth.ui.screens.ScreenAuthLogin
import ru.quararo.auth.ui.screens.ScreenAuthMain
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha
import ru.quararo.auth.ui.screens.ScreenAuthPincode
import ru.quararo.auth.ui.screens.ScreenAuthPwd
import ru.quararo.auth.ui.screens.ScreenAuthRefresh

@Module(
    includes = [AuthFeatureModule.BaseBinds::class]
)
class AuthFeatureModule {

    /**
     * No return type is declared, so the bound key is whatever setScreenNavigation returns;
     * changing that return type changes what Dagger binds.
     */
    @Provides
    fun provideScreenAuthAuto(
        provider: ScreenAuthAutoDependencyProvider,
        navigation: ScreenAuthAuto.Navigation
    ) = ScreenAuthAuto().setDependencyProvider(provider).setScreenNavigation(navigation)

    /**
     * The login screen's provider and navigation resolve through bindScreenLoginProvider and
     * bundScreenLoginNavigation.
     */
    @Provides
    fun provideScreenAuthLogin(
        provider: ScreenAuthLoginDependencyProvider,
        navigation: ScreenAuthLogin.Navigation
    ) =
        ScreenAuthLogin().setDependencyProvider(provider).setScreenNavigation(navigation)

    /**
     * The main auth screen's provider and navigation resolve through bindScreenMainProvider and
     * bindScreenMainNavigation.
     */
    @Provides
    fun provideScreenAuthMain(
        provider: ScreenAuthMainDependencyProvider,
        navigation: ScreenAuthMain.Navigation
    ) = ScreenAuthMain().setDependencyProvider(provider).setScreenNavigation(navigation)

    /**
     * The PIN-code screen is wired the same way, through bindScreenPincodeProvider and
     * bindScreenPincodeNavigation.
     */
    @Provides
    fun provideScreenAuthPincode(
        provider: ScreenAuthPincodeDependencyProvider,
        navigation: ScreenAuthPincode.Navigation
    ) = ScreenAuthPincode().setDependencyProvider(provider).setScreenNavigation(navigation)

    /**
     * The password screen's provider and navigation come from bindScreenPwdProvider and
     * bindScreenPwdNavigation.
     */
    @Provides
    fun provideScreenAuthPwd(
        provider: ScreenAuthPwdDependencyProvider,
        navigation: ScreenAuthPwd.Navigation
    ) = ScreenAuthPwd().setDependencyProvider(provider).setScreenNavigation(navigation)

    /**
     * The refresh screen's navigation comes from bindReauthNavigation, which maps it to
     * ScreenAuthRefreshNavigation.
     */
    @Provides
    fun provideScreenAuthRefresh(
        provider: ScreenAuthRefreshDependencyProvider,
        navigation: ScreenAuthRefresh.Navigation
    ) =
        ScreenAuthRefresh().setDependencyProvider(provider).setScreenNavigation(navigation)

    /**
     * Unlike the other screens, the captcha screen gets only a dependency provider and no
     * navigation, so the bound type is what setDependencyProvider returns.
     */
    @Provides
    fun provideScreenOtpCaptcha(provider: ScreenAuthOtpCaptchaDependencyProvider) =
        ScreenAuthOtpCaptcha().setDependencyProvider(provider)

    @Module
    interface BaseBinds {

        // Nothing in this module consumes this binding; it serves whatever requests
        // PopupWelcomeDependencyProvider from the graph.
        @Binds
        fun bindPopupWelcomeProvider(provider: PopupWelcomeDependencyProviderImpl): PopupWelcomeDependencyProvider

        @Binds
        fun bindScreenAutoProvider(provider: ScreenAuthAutoDependencyProviderImpl): ScreenAuthAutoDependencyProvider

        // Each navigation binding maps a concrete navigation class to the nested Navigation
        // interface of its screen.
        @Binds
        fun bindScreenAutoNavigation(navigation: ScreenAuthAutoNavigation): ScreenAuthAuto.Navigation

        @Binds
        fun bindScreenPincodeProvider(provider: ScreenAuthPincodeDependencyProviderImpl): ScreenAuthPincodeDependencyProvider

        @Binds
        fun bindScreenPincodeNavigation(navigation: ScreenAuthPincodeNavigation): ScreenAuthPincode.Navigation

        @Binds
        fun bindScreenRefreshProvider(provider: ScreenAuthRefreshDependencyProviderImpl): ScreenAuthRefreshDependencyProvider

        @Binds
        fun bindReauthNavigation(navigation: ScreenAuthRefreshNavigation): ScreenAuthRefresh.Navigation

        @Binds
        fun bindScreenLoginProvider(provider: ScreenAuthLoginDependencyProviderImpl): ScreenAuthLoginDependencyProvider

        @Binds
        fun bundScreenLoginNavigation(navigation: ScreenAuthLoginNavigation): ScreenAuthLogin.Navigation

        @Binds
        fun bindScreenMainProvider(provider: ScreenAuthMainDependencyProviderImpl): ScreenAuthMainDependencyProvider

        @Binds
        fun bindScreenMainNavigation(navigation: ScreenAuthMainNavigation): ScreenAuthMain.Navigation

        @Binds
        fun bindScreenPwdProvider(provider: ScreenAuthPwdDependencyProviderImpl): ScreenAuthPwdDependencyProvider

        @Binds
        fun bindScreenPwdNavigation(navigation: ScreenAuthPwdNavigation): ScreenAuthPwd.Navigation

        // Matches the Provider<ModalLogoutAllDependencyProvider> that
        // FeatureAuthPresentationApiImpl reads in logoutAll.
        @Binds
        fun bindModalLogoutAllDependency(
            provider: ModalLogoutAllDependencyProviderImpl
        ): ModalLogoutAllDependencyProvider

        // Supplies the only argument of provideScreenOtpCaptcha.
        @Binds
        fun bindScreenOtpCaptchaProvider(
            provider: ScreenAuthOtpCaptchaDependencyProviderImpl
        ): ScreenAuthOtpCaptchaDependencyProvider
    }
}
