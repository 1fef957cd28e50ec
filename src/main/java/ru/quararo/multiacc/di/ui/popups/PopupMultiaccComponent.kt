/*
 * Dagger component that fills PopupMultiaccImpl's injected fields. It combines PopupMultiaccModule
 * bindings with those exposed by a PopupMultiaccDependencyProvider passed in at creation.
 */
package ru.quararo.multiacc.di.ui.popups

import dagger.Component

import ru.quararo.multiacc.ui.popups.PopupMultiaccImpl

@Component(
    dependencies = [PopupMultiaccDependencyProvider::class],
    modules = [PopupMultiaccModule::class]
)
interface PopupMultiaccComponent {
    fun inject(target: PopupMultiaccImpl)

    companion object {
        // Each call yields a fresh component; pass the popup to its inject afterwards to populate
        // it.
        fun create(
            popupMultiaccDependencyProvider: PopupMultiaccDependencyProvider,
        ): PopupMultiaccComponent =
            DaggerPopupMultiaccComponent
                .builder()
                .popupMultiaccDependencyProvider(popupMultiaccDependencyProvider)
                .build()
    }
}
