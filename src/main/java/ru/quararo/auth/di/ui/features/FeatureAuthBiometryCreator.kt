/*
 * Implements the shared biometry creator contract by building auth-specific FeatureAuthBiometry
 * instances, each handed the same dependency provider that was given to this creator.
 */
package ru.quararo.auth.di.ui.features

import android.app.Activity
import ru.quararo.auth.ui.features.FeatureAuthBiometry
import ru.quararo.components.ui.feature.biometry.FeatureBiometry
import ru.zenbeno.architecture.ui.Group

class FeatureAuthBiometryCreator(private val provider: FeatureAuthBiometryDependencyProvider) : FeatureBiometry.IBiometryCreator {
    /**
     * A new FeatureAuthBiometry is built per call, with activity, group, listener and
     * initImmediately passed through unchanged.
     */
    override fun create(
        activity: Activity,
        group: Group,
        initImmediately: Boolean,
        listener: FeatureBiometry.IBiometryListener
    ): FeatureAuthBiometry {
        return FeatureAuthBiometry(
            activity = activity,
            group = group,
            provider = provider,
            initImmediately = initImmediately,
            listener = listener
        )
    }
}
