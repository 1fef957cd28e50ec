/*
 * Declares the single binding offered to the OTP reauth block's component.
 */
package ru.quararo.auth.di.ui.blocks

import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider

interface BlockReauthOtpDependencyProvider {
    fun biometryDependencyProvider(): FeatureAuthBiometryDependencyProvider
}
