/*
 * Satisfies the numbers-screen dependency contract by forwarding every call to the module-wide
 * MultiaccDependencyProvider. The screen component therefore reuses objects already owned by the
 * wider multi-account graph rather than creating its own. Nothing is cached here: each call asks
 * the wrapped provider again, so whatever lifetime it gives an object is kept.
 */
package ru.quararo.multiacc.di.ui.screens.numbers

import android.content.Context

import javax.inject.Inject

import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.DataSegmentApi
import ru.quararo.components.features.api.WidgetTariffApi
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.data.gateways.DataApi
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings
import ru.quararo.components.ui.customview.Avatar
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.multiacc.di.MultiaccDependencyProvider
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

/**
 * Built by injection, so a MultiaccDependencyProvider binding must exist in whichever graph
 * creates this class.
 */
class ScreenMultiaccNumbersDependencyProviderImpl @Inject constructor(
    private val provider: MultiaccDependencyProvider
) : ScreenMultiaccNumbersDependencyProvider {

    /**
     * The names differ across the two contracts: this method maps onto dataStrategySettings.
     */
    override fun provideStrategySettings(): LoadDataStrategySettings =
        provider.dataStrategySettings()
    override fun appContext(): Context = provider.appContext()
    override fun dataApi(): DataApi = provider.dataApi()
    override fun dataSegmentApi(): DataSegmentApi = provider.dataSegmentApi()
    override fun appConfigProvider(): AppConfigProvider = provider.appConfigProvider()
    override fun avatarImageLoader(): Avatar.AvatarImageLoader = provider.avatarImageLoader()
    override fun cookieHeadersConfigProvider(): HttpHeadersConfigProvider =
        provider.cookieHeadersConfigProvider()
    override fun profileApi(): FeatureProfileDataApi = provider.profileApi()
    override fun statusBarColor(): StatusBarColorProviderApi = provider.statusBarColor()
    override fun trackerApi(): FeatureTrackerDataApi = provider.trackerApi()
    override fun widgetTariffApi(): WidgetTariffApi = provider.widgetTariffApi()
}
