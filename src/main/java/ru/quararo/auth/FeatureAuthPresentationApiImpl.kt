/*
 * Implements the auth feature's presentation API on top of an AuthDependencyProvider. The
 * constructor builds FeatureAuthPresentationComponent and injects the Provider fields, so each
 * screen accessor asks the graph for an instance on every call. Start-screen choice and logout
 * also read the provider's router, profile API and logout action directly. After a logout that
 * returns a non-null result, the main auth screen becomes the start screen, and a message dialog
 * is optionally shown.
 */
package ru.quararo.auth

import android.app.Activity

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.auth.api.FeatureAuthPresentationApi
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.di.FeatureAuthPresentationComponent
import ru.quararo.auth.di.ui.modals.logout.ModalLogoutAllDependencyProvider
import ru.quararo.auth.logic.selectors.SelectorLogoutMessage
import ru.quararo.auth.ui.modals.ModalLogoutAll
import ru.quararo.auth.ui.popups.PopupWelcome
import ru.quararo.auth.ui.screens.ScreenAuthAuto
import ru.quararo.auth.ui.screens.ScreenAuthMain
import ru.quararo.auth.ui.screens.ScreenAuthPincode
import ru.quararo.auth.ui.screens.ScreenAuthRefresh
import ru.quararo.components.ui.dialogs.DialogMessage
import ru.zenbeno.architecture.ui.BaseScreen
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener

class FeatureAuthPresentationApiImpl(
    private val provider: AuthDependencyProvider,
) : FeatureAuthPresentationApi {

    /**
     * Injection runs here, before any method can read the lateinit Provider fields; reading one
     * earlier would throw UninitializedPropertyAccessException.
     */
    init {
        FeatureAuthPresentationComponent.create(provider).inject(this)
    }

    @Inject
    lateinit var screenAuthAuto: Provider<ScreenAuthAuto>

    @Inject
    lateinit var screenAuthPincode: Provider<ScreenAuthPincode>

    @Inject
    lateinit var screenAuthRefresh: Provider<ScreenAuthRefresh>

    @Inject
    lateinit var screenAuthMain: Provider<ScreenAuthMain>

    @Inject
    lateinit var modalLogoutAllDependencyProvider: Provider<ModalLogoutAllDependencyProvider>

    /**
     * Both welcome listeners are registered on the PopupWelcome type itself, not on an instance,
     * so they do not depend on this object's lifetime.
     */
    override fun addWelcomeStartListener(listener: KitEventListener) {
        PopupWelcome.addOnStartListener(listener)
    }

    override fun addWelcomeFinishListener(listener: KitFinishListener) {
        PopupWelcome.addOnFinishListener(listener)
    }

    override fun getScreenMainClass(): Class<*> = ScreenAuthMain::class.java

    /**
     * A stored profile selects the refresh screen; without one, the automatic auth screen is
     * returned.
     */
    override fun getStartScreen(): BaseScreen<*> {
        return if (provider.profileApi().hasProfile())
            screenAuthRefresh.get()
        else
            screenAuthAuto.get()
    }

    /**
     * Every call gets a screen from the graph and passes false to showCaptchaByInit before
     * returning it.
     */
    override fun getScreenMain(): BaseScreen<*> {
        return screenAuthMain.get().apply {
            showCaptchaByInit(false)
        }
    }

    override fun getScreenPincode(): BaseScreen<*> {
        return screenAuthPincode.get()
    }

    override fun logout(disposer: TasksDisposer, showDialog: Boolean) {
        val router = provider.router()
        // The message is picked from isActiveSlave() before the logout call runs, so it reflects
        // the state at that moment.
        val message = SelectorLogoutMessage.getLogoutMessage(provider.profileApi().isActiveSlave())

        provider.logoutListener().logout(disposer) {
            // Only a non-null result leads to navigation; on null the start screen is not replaced
            // and no dialog is shown.
            if (it != null) {
                router.replaceStartScreen(getScreenMain())

                if (showDialog) {
                    DialogMessage(router.getActivity(), router.getGroup()).apply {
                        setButtonOk()
                        closeByBack()

                        // A string resource is used when the message has one; otherwise its raw
                        // text is shown.
                        if (message.hasStringRes()) setText(message.stringRes)
                        else setText(message.text)
                    }.show()
                }
            }
        }
    }

    /**
     * Each call creates a new modal with a fresh dependency provider from the graph, and the modal
     * reports back through the given listener.
     */
    override fun logoutAll(activity: Activity, group: Group, listener: KitValueListener<Boolean>) {
        ModalLogoutAll(activity, group, modalLogoutAllDependencyProvider.get(), listener).show()
    }
}
