/*
 * Provides a base for start-style screens that share one layout and a transparent status bar. On
 * init it shows a PopupWelcome and keeps it, so subclasses can later hide it either immediately or
 * with a listener that runs once hiding finishes.
 */
package ru.quararo.auth.ui.screens

import javax.inject.Inject

import ru.quararo.auth.R
import ru.quararo.auth.di.ui.popups.welcome.PopupWelcomeDependencyProvider
import ru.quararo.auth.ui.popups.PopupWelcome
import ru.quararo.components.ui.screens.ScreenFeature
import ru.zenbeno.architecture.navigation.BaseNavigationScreen
import ru.zenbeno.architecture.ui.StatusBarColorController
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener

abstract class ScreenAuthStart<T : BaseNavigationScreen.BaseScreenNavigation> : ScreenFeature<T>() {

    @Inject lateinit var welcomeDependencyProvider: PopupWelcomeDependencyProvider

    private var welcome: PopupWelcome? = null

    // Настройка представления экрана

    override fun getLayoutId(): Int {
        return R.layout.auth_screen_start
    }

    // Получение свойств событий и данных для экрана

    override fun getStatusBarColor(listener: KitValueListener<StatusBarColorController>) {
        listener.value(statusBarColorProvider.transparent(false))
    }

    override fun init() {
        // The popup is created only while attached to an activity; otherwise welcome stays null
        // and both hide methods do nothing to it.
        if (activity != null) PopupWelcome(activity!!, welcomeDependencyProvider).also {
            it.show()
            welcome = it
        }
    }

    fun welcomeHide() {
        welcome?.hide()
    }

    protected fun welcomeHide(listener: KitFinishListener) {
        // The listener is registered through PopupWelcome's companion before hide starts. If no
        // popup was shown, it is still registered, but no hide is started here.
        PopupWelcome.addOnFinishListener(listener)
        welcome?.hide()
    }
}
