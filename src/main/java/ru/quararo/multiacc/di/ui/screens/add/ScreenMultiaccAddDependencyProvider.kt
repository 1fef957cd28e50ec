/*
 * Lists the external objects the ScreenMiltiaccAdd graph may inject: storage, network headers,
 * profile, OTP and FAQ presentation, phone history, contacts popup dependencies, status bar colour
 * and tracking. Dagger turns each method's return type into a binding inside
 * ScreenMultiaccAddComponent. ScreenMultiaccAddDependencyProviderImpl fulfils every one of them
 * from MultiaccDependencyProvider.
 */
package ru.quararo.multiacc.di.ui.screens.add

import android.content.Context

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.data.gateways.DataApi
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings
import ru.quararo.components.storage.sp.HistoryPhonesApi
import ru.quararo.components.ui.providers.StatusBarColorProviderApi
import ru.quararo.faq.api.FeatureFaqPresentationApi
import ru.quararo.otp.api.FeatureOtpPresentationApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi

interface ScreenMultiaccAddDependencyProvider {
    /**
     * This Context is bound both unqualified and, through ScreenMultiaccAddModule, under the
     * Multiacc qualifier.
     */
    fun appContext(): Context
    fun cookieHeadersConfigProvider(): HttpHeadersConfigProvider
    fun dataApi(): DataApi
    fun faqPresentationApi(): FeatureFaqPresentationApi
    fun featureOtpPresentationApi(): FeatureOtpPresentationApi
    fun historyPhonesApi(): HistoryPhonesApi
    fun popupPhoneContactsDependency(): ModalPhoneContactsDependencyProvider
    fun profileApi(): FeatureProfileDataApi
    fun provideStrategySettings(): LoadDataStrategySettings
    fun statusBarColor(): StatusBarColorProviderApi
    fun trackerApi(): FeatureTrackerDataApi
}
