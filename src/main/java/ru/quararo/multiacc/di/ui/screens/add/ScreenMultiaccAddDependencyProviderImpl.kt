/*
 * Bridges MultiaccDependencyProvider to the add-screen contract by delegating each method straight
 * to it, with no caching or transformation. Every lookup therefore reaches the shared provider.
 * Because the constructor is @Inject, a parent graph that already binds MultiaccDependencyProvider
 * can create this adapter and pass it to ScreenMultiaccAddComponent.create.
 */
package ru.quararo.multiacc.di.ui.screens.add

import android.content.Context

import javax.inject.Inject

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.data.gateways.DataApi
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings
import ru.quararo.components.storage.sp.HistoryPhonesApi
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.faq.api.FeatureFaqPresentationApi
import ru.quararo.multiacc.di.MultiaccDependencyProvider
import ru.quararo.otp.api.FeatureOtpPresentationApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

class ScreenMultiaccAddDependencyProviderImpl @Inject constructor(
    private val provider: MultiaccDependencyProvider
) : ScreenMultiaccAddDependencyProvider {
    override fun appContext(): Context = provider.appContext()

    override fun cookieHeadersConfigProvider(): HttpHeadersConfigProvider = provider.cookieHeadersConfigProvider()

    override fun dataApi(): DataApi = provider.dataApi()

    /**
     * The names differ across the interfaces here (featureFaq) and at provideStrategySettings
     * (dataStrategySettings). A rename on either side must be mirrored in this adapter.
     */
    override fun faqPresentationApi(): FeatureFaqPresentationApi = provider.featureFaq()

    override fun featureOtpPresentationApi(): FeatureOtpPresentationApi = provider.featureOtpPresentationApi()

    override fun historyPhonesApi(): HistoryPhonesApi = provider.historyPhonesApi()

    override fun popupPhoneContactsDependency(): ModalPhoneContactsDependencyProvider = provider.popupPhoneContactsDependency()

    override fun profileApi(): FeatureProfileDataApi = provider.profileApi()

    override fun provideStrategySettings(): LoadDataStrategySettings = provider.dataStrategySettings()

    override fun statusBarColor(): StatusBarColorProviderApi = provider.statusBarColor()

    override fun trackerApi(): FeatureTrackerDataApi = provider.trackerApi()

}
