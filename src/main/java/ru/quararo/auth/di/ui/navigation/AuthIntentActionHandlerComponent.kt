/*
 * Dagger component that injects AuthIntentActionHandlerImpl using AuthFeatureModule plus the whole
 * AuthDependencyProvider, unlike the modal components, which see only narrowed provider
 * interfaces; create wires that provider into the generated builder.
 */
package ru.quararo.auth.di.ui.navigation

import dagger.Component
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.di.AuthFeatureModule
import ru.quararo.auth.ui.navigation.intent.AuthIntentActionHandlerImpl

@Component(dependencies = [AuthDependencyProvider::class], modules = [AuthFeatureModule::class])
interface AuthIntentActionHandlerComponent {
    fun inject(handler: AuthIntentActionHandlerImpl)

    companion object {
        fun create(provider: AuthDependencyProvider): AuthIntentActionHandlerComponent {
            return DaggerAuthIntentActionHandlerComponent.builder()
                .authDependencyProvider(provider).build()
        }
    }
}
