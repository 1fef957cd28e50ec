/*
 * Navigates from the add screen, either into the OTP feature's screen built from the three
 * parameter objects or back to the numbers screen. The OTP provider is nullable, so that step can
 * be absent.
 */
package ru.quararo.multiacc.ui.navigation

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.components.ui.navigation.UiNavigation
import ru.quararo.multiacc.di.MultiaccDependencyProvider
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers
import ru.quararo.otp.api.FeatureOtpPresentationApi
import ru.quararo.otp.api.entities.OtpBlockParams
import ru.quararo.otp.api.entities.OtpDataParams
import ru.quararo.otp.api.entities.OtpScreenParams

class ScreenMultiaccAddNavigationImpl @Inject constructor(
    provider: MultiaccDependencyProvider,
    private val featureOtp: Provider<FeatureOtpPresentationApi>?,
    private val screenMultiaccNumbers: Provider<ScreenMultiaccNumbers>
) : UiNavigation(provider.router()), ScreenMiltiaccAdd.Navigation {

    override fun add(
        screenOptions: OtpScreenParams,
        blockOptions: OtpBlockParams,
        dataOptions: OtpDataParams,
    ) {
        // With no OTP provider, add does nothing. The three parameter objects are passed to
        // getScreenOtp unchanged.
        featureOtp?.let {
            router.openScreen(
                it.get().getScreenOtp(
                    screenOptions,
                    blockOptions,
                    dataOptions
                )
            )
        }
    }

    /**
     * This uses the same rule as the confirm step. If the numbers screen cannot be reached by
     * going back, two screens are popped and a new one is opened.
     */
    override fun next() {
        if (!router.backToScreen(ScreenMultiaccNumbers::class.java)) {
            router.backScreen(2)
            router.openScreen(screenMultiaccNumbers.get())
        }
    }
}
