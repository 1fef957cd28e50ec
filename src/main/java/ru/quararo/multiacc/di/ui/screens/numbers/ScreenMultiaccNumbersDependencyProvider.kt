/*
 * Lists the objects the numbers-screen component takes from the surrounding app instead of
 * building them itself. Dagger exposes each method's return type as a binding inside
 * ScreenMultiaccNumbersComponent, so the module and injected classes can request them by type.
 */
package ru.quararo.multiacc.di.ui.screens.numbers

import android.content.Context

import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.DataSegmentApi
import ru.quararo.components.features.api.WidgetTariffApi
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.data.gateways.DataApi
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings
import ru.quararo.components.ui.customview.Avatar
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

interface ScreenMultiaccNumbersDependencyProvider {

    fun provideStrategySettings(): LoadDataStrategySettings
    fun appContext(): Context
    fun dataApi(): DataApi
    fun dataSegmentApi(): DataSegmentApi
    fun appConfigProvider(): AppConfigProvider
    fun avatarImageLoader(): Avatar.AvatarImageLoader
    fun cookieHeadersConfigProvider(): HttpHeadersConfigProvider
    fun profileApi(): FeatureProfileDataApi
    fun statusBarColor(): StatusBarColorProviderApi
    fun trackerApi(): FeatureTrackerDataApi
    fun widgetTariffApi(): WidgetTariffApi
}
