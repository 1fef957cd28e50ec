/*
 * Supplies the password reauth block by wrapping an AuthDependencyProvider in a biometry
 * dependency provider, the same way the OTP variant does.
 */
package ru.quararo.auth.di.ui.blocks

import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProviderImpl

class BlockReauthPwdDependencyProviderImpl(private val provider: AuthDependencyProvider): BlockReauthPwdDependencyProvider {
    override fun biometryDependencyProvider(): FeatureAuthBiometryDependencyProvider = FeatureAuthBiometryDependencyProviderImpl(provider)
}
