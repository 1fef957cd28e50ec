/*
 * Reacts to auth intent actions by name. An auth-refresh action opens a reauthentication modal. A
 * logout action resets to the main auth screen and shows why. A reauth action is claimed without
 * doing anything. Results return through the action's listener as typed objects. The open modal is
 * kept in a field so closeReauth(), and through it prepareLogout(), can hide it later.
 */
package ru.quararo.auth.ui.navigation.intent

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.auth.R
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.auth.di.ui.modals.reauth.ModalReauthDependencyProviderImpl
import ru.quararo.auth.di.ui.navigation.AuthIntentActionHandlerComponent
import ru.quararo.auth.ui.modals.ModalReauth
import ru.quararo.auth.ui.navigation.intent.result.IntentActionResultAuthRefreshLogout
import ru.quararo.auth.ui.navigation.intent.result.IntentActionResultAuthRefreshSuccess
import ru.quararo.auth.ui.navigation.intent.result.IntentActionResultLogout
import ru.quararo.auth.ui.screens.ScreenAuthMain
import ru.quararo.auth.ui.screens.ScreenAuthStart
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.ui.dialogs.DialogMessage
import ru.quararo.components.ui.navigation.intent.IntentAction
import ru.zenbeno.utils.logs.Log

class AuthIntentActionHandlerImpl(
    private val dependencyProvider: AuthDependencyProvider
): AuthIntentActionHandler {

    @Inject lateinit var screenAuthMainProvider: Provider<ScreenAuthMain>
    /**
     * Set by actionAuthRefresh and cleared by closeReauth. Null means no reauth modal is tracked.
     */
    private var modalReauth: ModalReauth? = null

    init {
        // Fills screenAuthMainProvider. The lateinit field would throw if it were read before this
        // injection.
        AuthIntentActionHandlerComponent.create(dependencyProvider).inject(this)
    }

    /**
     * Returning true claims the action. REAUTH is claimed without any work, and unknown names
     * return false.
     */
    override fun handle(action: IntentAction): Boolean {
        return when (action.name) {
            REAUTH -> {
                true
            }
            AUTH_REFRESH -> {
                actionAuthRefresh(action)
                true
            }
            LOGOUT -> {
                actionLogout(action)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Hides any tracked modal, then replaces the start screen. actionLogout passes false because
     * it shows its own alert.
     */
    override fun prepareLogout(useDefaultNotification: Boolean) {
        closeReauth()
        openMainScreen()
        if(useDefaultNotification) {
            val text = dependencyProvider.router().activity.getString(R.string.auth_logout_dialog_force)
            showAlert(text)
        }
    }

    private fun actionAuthRefresh(action: IntentAction) {
        // The modal shows PIN entry only when the profile reports a PIN.
        modalReauth = ModalReauth(
            dependencyProvider.router().activity, dependencyProvider.router().group,
            ModalReauthDependencyProviderImpl(dependencyProvider))
            .setListener(object : ModalReauth.Listener {
                override fun cancel() {
                    dependencyProvider.dataApi().holdOff(false)
                }

                override fun logout(message: EntityString?) {
                    openMainScreen()
                    // The alert text comes from the message's string resource if it has one,
                    // otherwise from its raw text. Without a message, the forced-logout text is
                    // used.
                    if (message != null) {
                        if (message.hasStringRes()) {
                            showAlert(message.getStringRes())
                        } else {
                            showAlert(message.getText())
                        }
                    } else {
                        showAlert(R.string.auth_logout_dialog_force)
                    }
                    action.listener.value(IntentActionResultAuthRefreshLogout(message))
                }

                override fun success(reset: Boolean) {
                    // A reset adds a multi-account notice before the success result is reported.
                    if(reset) showAlert(R.string.auth_logout_dialog_multiacc)
                    action.listener.value(IntentActionResultAuthRefreshSuccess(reset))
                }
            }).setShowPin(dependencyProvider.profileApi().hasPin())
        modalReauth!!.show()

    }

    private fun actionLogout(action: IntentAction) {
        prepareLogout(false)
        // A null intent counts as having no error extra, so the generic forced-logout alert is
        // shown.
        val extName = action.intent?.hasExtra(dependencyProvider.intentConfigProvider().extraErrorCode()) ?: false
        if (extName) {
            val extCode = action.intent?.getStringExtra(dependencyProvider.intentConfigProvider().extraErrorCode())
            val extText = action.intent?.getStringExtra(dependencyProvider.intentConfigProvider().extraErrorText()) ?:
                    dependencyProvider.router().activity.getString(R.string.auth_logout_dialog_force)
            // Passes the error text and then the error code as the format arguments of the
            // auto-logout string.
            val text = dependencyProvider.router().activity.getString(R.string.auth_logout_dialog_auto, extText, extCode)
            showAlert(text)
        } else {
            val text = dependencyProvider.router().activity.getString(R.string.auth_logout_dialog_force)
            showAlert(text)
        }
        action.listener.value(IntentActionResultLogout())
    }

    private fun openMainScreen() {
        dependencyProvider.router().replaceStartScreen(screenAuthMainProvider.get())
    }

    override fun closeReauth() {
        // Does nothing when no modal is tracked. Nulling the field stops a second call from hiding
        // the same modal again.
        modalReauth?.let {
            Log.i(TAG, "Popup reauth close")
            it.hide()
            modalReauth = null
        }
    }

    override fun closeWelcome() {
        val screen = dependencyProvider.router().activeScreen

        // Acts only when the active screen is a ScreenAuthStart, and leaves any other screen
        // alone.
        if(screen is ScreenAuthStart) screen.welcomeHide()
    }

    private fun showAlert(text: Int) {
        val alertText = dependencyProvider.router().activity.getString(text)
        showAlert(alertText)
    }

    private fun showAlert(text: String) {
        DialogMessage(dependencyProvider.router().activity, dependencyProvider.router().group)
            .setText(text).setButtonOk().closeByBack().show()
    }

    companion object {
        const val LOGOUT = "mlk_logout"
        const val REAUTH = "mlk_reauth"
        const val AUTH_REFRESH = "mlk_auth_refresh"
        private const val TAG = "AuthIntentActionHandlerImpl"
    }

}
