/*
 * Adapts the broader MultiaccDependencyProvider to the narrower popup contract by forwarding each
 * call unchanged, with no caching, so every lookup reaches the shared provider. Because the
 * constructor is @Inject, any graph that binds MultiaccDependencyProvider can build this adapter
 * and hand it to PopupMultiaccComponent.create.
 */
package ru.quararo.multiacc.di.ui.popups

import android.content.Context

import javax.inject.Inject

import ru.quararo.components.features.api.DataSegmentApi
import ru.quararo.components.features.api.WidgetTariffApi
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.data.gateways.DataApi
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings
import ru.quararo.components.ui.customview.Avatar
import ru.quararo.multiacc.di.MultiaccDependencyProvider
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

class PopupMultiaccDependencyProviderImpl @Inject constructor(
    private val provider: MultiaccDependencyProvider
) : PopupMultiaccDependencyProvider {
    /**
     * Method names differ between the two interfaces, for example avatarImageLoader, appContext,
     * profileApi and dataStrategySettings. Keep this mapping in step when either side is renamed.
     */
    override fun avatarLoader(): Avatar.AvatarImageLoader = provider.avatarImageLoader()

    override fun cookieHeadersConfigProvider(): HttpHeadersConfigProvider = provider.cookieHeadersConfigProvider()

    override fun dataApi(): DataApi = provider.dataApi()

    override fun dataSegmentApi(): DataSegmentApi = provider.dataSegmentApi()

    override fun getContext(): Context = provider.appContext()

    override fun profileDataApi(): FeatureProfileDataApi = provider.profileApi()

    override fun provideStrategySettings(): LoadDataStrategySettings = provider.dataStrategySettings()

    override fun trackerApi(): FeatureTrackerDataApi = provider.trackerApi()

    override fun widgetTariffApi(): WidgetTariffApi = provider.widgetTariffApi()
}
