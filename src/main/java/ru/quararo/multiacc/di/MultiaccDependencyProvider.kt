/*
 * Lists everything the multi-account component must get from the host app: an Android context,
 * data and network configuration, image and avatar loading, routing, dialogs, phone history and
 * the APIs of other features such as auth, OTP, profile, tracker, FAQ, tariff widget, data
 * segments and confirm code. FeatureMultiaccPresentationComponent declares this interface as a
 * dependency, so each no-argument method's return type becomes a binding in its graph.
 */
package ru.quararo.multiacc.di

import android.content.Context

import ru.quararo.auth.api.FeatureAuthPresentationApi
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.di.ui.dialogs.DialogMessageLocatorsProvider
import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider
import ru.quararo.components.features.api.ConfirmCodeApi
import ru.quararo.components.features.api.DataSegmentApi
import ru.quararo.components.features.api.WidgetTariffApi
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.data.gateways.DataApi
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings
import ru.quararo.components.storage.sp.HistoryPhonesApi
import ru.quararo.components.ui.customview.Avatar
import ru.quararo.components.ui.navigation.FeatureRouter
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.faq.api.FeatureFaqPresentationApi
import ru.quararo.otp.api.FeatureOtpPresentationApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

/**
 * Component dependency methods are keyed only by return type, not by method name, so adding a
 * second method that returns an already listed type without a qualifier makes Dagger report a
 * duplicate binding.
 */
interface MultiaccDependencyProvider {
    fun appContext(): Context
    fun dataApi(): DataApi
    fun apiConfigProvider(): ApiConfigProvider
    fun appConfigProvider(): AppConfigProvider
    fun profileApi(): FeatureProfileDataApi
    fun trackerApi(): FeatureTrackerDataApi
    fun dataStrategySettings(): LoadDataStrategySettings
    fun cookieHeadersConfigProvider(): HttpHeadersConfigProvider
    fun imagesApi(): ImagesApi
    fun router(): FeatureRouter
    fun dataSegmentApi(): DataSegmentApi
    fun widgetTariffApi(): WidgetTariffApi
    fun statusBarColor(): StatusBarColorProviderApi
    fun featureAuth(): FeatureAuthPresentationApi
    fun featureOtpPresentationApi(): FeatureOtpPresentationApi
    fun avatarImageLoader(): Avatar.AvatarImageLoader
    fun popupPhoneContactsDependency(): ModalPhoneContactsDependencyProvider
    fun featureFaq(): FeatureFaqPresentationApi
    fun historyPhonesApi(): HistoryPhonesApi
    fun locatorsDialog(): DialogMessageLocatorsProvider
    fun dataConfirmCodeApi(): ConfirmCodeApi
}
