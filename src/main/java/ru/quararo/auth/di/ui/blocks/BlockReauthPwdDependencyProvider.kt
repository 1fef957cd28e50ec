/*
 * Declares the single binding offered to the password reauth block's component.
 */
package ru.quararo.auth.di.ui.blocks

import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider

interface BlockReauthPwdDependencyProvider {
    fun biometryDependencyProvider(): FeatureAuthBiometryDependencyProvider
}
