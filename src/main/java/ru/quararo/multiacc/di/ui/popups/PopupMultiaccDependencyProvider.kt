/*
 * Declares every outside object the popup graph may use. Dagger turns each method's return type
 * into a binding that PopupMultiaccImpl or the included MultiaccDataModule can request. Adding a
 * dependency means adding a method here and forwarding it in PopupMultiaccDependencyProviderImpl.
 */
package ru.quararo.multiacc.di.ui.popups

import android.content.Context

import ru.quararo.components.features.api.DataSegmentApi
import ru.quararo.components.features.api.WidgetTariffApi
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.data.gateways.DataApi
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings
import ru.quararo.components.ui.customview.Avatar
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

interface PopupMultiaccDependencyProvider {
    fun avatarLoader(): Avatar.AvatarImageLoader
    fun cookieHeadersConfigProvider(): HttpHeadersConfigProvider
    fun dataApi(): DataApi
    fun dataSegmentApi(): DataSegmentApi
    fun getContext(): Context
    fun profileDataApi(): FeatureProfileDataApi
    fun provideStrategySettings(): LoadDataStrategySettings
    fun trackerApi(): FeatureTrackerDataApi
    fun widgetTariffApi(): WidgetTariffApi
}
