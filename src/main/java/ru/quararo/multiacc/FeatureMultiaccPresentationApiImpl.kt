/*
 * Gives access to the multi-account popup and screens: the constructor builds a DI component from
 * the given provider and injects it into this object's provider fields. Each getter then asks one
 * of those providers for an object and returns it, setting navigation or data first where needed.
 */
package ru.quararo.multiacc

import android.app.Activity

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi
import ru.quararo.multiacc.api.ui.popups.PopupMultiacc
import ru.quararo.multiacc.di.FeatureMultiaccPresentationComponent
import ru.quararo.multiacc.di.MultiaccDependencyProvider
import ru.quararo.multiacc.di.ui.popups.PopupMultiaccDependencyProvider
import ru.quararo.multiacc.ui.popups.PopupMultiaccImpl
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers
import ru.zenbeno.architecture.ui.BaseScreen
import ru.zenbeno.async.tasks.TasksDisposer

class FeatureMultiaccPresentationApiImpl(
    provider: MultiaccDependencyProvider
): FeatureMultiaccPresentationApi {

    @Inject
    lateinit var popupDependencyProvider: Provider<PopupMultiaccDependencyProvider>

    @Inject
    lateinit var popupNavigationProvider: Provider<PopupMultiaccImpl.Navigation>

    @Inject
    lateinit var screenMultiaccAdd: Provider<ScreenMiltiaccAdd>
    @Inject
    lateinit var screenMultiaccNumbers: Provider<ScreenMultiaccNumbers>

    /**
     * Injection runs during construction, so every lateinit field is filled before any getter
     * runs; the provider itself is not stored.
     */
    init {
        FeatureMultiaccPresentationComponent.create(provider).inject(this)
    }

    override fun getPopup(activity: Activity, disposer: TasksDisposer): PopupMultiacc {
        val impl = PopupMultiaccImpl(activity, popupDependencyProvider.get(), disposer)
        // Navigation is attached before returning, so callers receive a popup that is already
        // wired and need no extra setup step.
        impl.setNavigation(popupNavigationProvider.get())
        return impl
    }

    /**
     * Passes phone and name through unchanged, so either may be null, and returns whatever setData
     * returns as the screen.
     */
    override fun getScreenAddNumber(phone: String?, name: String?): BaseScreen<*> = screenMultiaccAdd.get().setData(phone, name)
    override fun getScreenNumbers(): BaseScreen<*> = screenMultiaccNumbers.get()
}
