/*
 * Implements ScreenAuthAutoDependencyProvider by delegation: each method except
 * welcomeDependencyProvider() calls the matching method on the injected AuthDependencyProvider on
 * every call, so nothing is cached here.
 */
package ru.quararo.auth.di.ui.screens.auto

import javax.inject.Inject

import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider

class ScreenAuthAutoDependencyProviderImpl @Inject constructor(
    private val provider: AuthDependencyProvider,
    private val welcomeDependencyProvider: PopupWelcomeDependencyProvider,
): ScreenAuthAutoDependencyProvider {

    override fun logoutListener() = provider.logoutListener()
    override fun router() = provider.router()
    override fun trackerApi() = provider.trackerApi()
    override fun profileApi() = provider.profileApi()
    override fun spStorageApi() = provider.spStorageApi()
    override fun statusBarColor() = provider.statusBarColor()
    override fun apiConfigProvider() = provider.apiConfigProvider()
    override fun dataApi() = provider.dataApi()
    override fun authProcessListener() = provider.authProcessListener()
    override fun activationApi() = provider.activationApi()
    /**
     * The name is kept as appConfigApi() here, while the captcha provider exposes the same type as
     * appConfig().
     */
    override fun appConfigApi() = provider.appConfigApi()
    /**
     * Returns the instance passed to the constructor rather than asking AuthDependencyProvider.
     */
    override fun welcomeDependencyProvider() = welcomeDependencyProvider
    /**
     * Names differ: headersConfig() maps to the delegate's headersConfigProvider().
     */
    override fun headersConfig() = provider.headersConfigProvider()
}
