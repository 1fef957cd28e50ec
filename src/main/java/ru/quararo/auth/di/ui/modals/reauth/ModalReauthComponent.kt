/*
 * Dagger component that injects ModalReauth by combining bindings from AuthModuleCommon with those
 * exposed by the ModalReauthDependencyProvider passed to create; that provider is the only
 * dependency handed to the generated builder.
 */
package ru.quararo.auth.di.ui.modals.reauth

import dagger.Component
import ru.quararo.auth.di.ui.screens.AuthModuleCommon
import ru.quararo.auth.ui.modals.ModalReauth

@Component(modules = [AuthModuleCommon::class], dependencies = [ModalReauthDependencyProvider::class])
interface ModalReauthComponent {
    fun inject(popup: ModalReauth)

    companion object {
        fun create(provider: ModalReauthDependencyProvider): ModalReauthComponent {
            return DaggerModalReauthComponent.builder().modalReauthDependencyProvider(provider).build()
        }
    }
}
