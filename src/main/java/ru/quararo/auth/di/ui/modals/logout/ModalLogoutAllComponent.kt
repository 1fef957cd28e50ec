/*
 * Dagger component that injects ModalLogoutAll, drawing the tracker, auth data and logout action
 * from the ModalLogoutAllDependencyProvider given to create, which builds it through the generated
 * DaggerModalLogoutAllComponent builder.
 */
package ru.quararo.auth.di.ui.modals.logout

import dagger.Component
import ru.quararo.auth.ui.modals.ModalLogoutAll

@Component(dependencies = [ModalLogoutAllDependencyProvider::class])
interface ModalLogoutAllComponent {
    fun inject(popup: ModalLogoutAll)

    companion object {
        fun create(provider: ModalLogoutAllDependencyProvider): ModalLogoutAllComponent {
            return DaggerModalLogoutAllComponent.builder().modalLogoutAllDependencyProvider(provider).build()
        }
    }
}
