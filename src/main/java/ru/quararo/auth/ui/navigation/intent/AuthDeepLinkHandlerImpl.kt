/*
 * Handles the "login" and "auth/main" deep links by link name and by whether a profile exists. A
 * login link that carries parameters is refused with an alert. A plain login link asks for logout
 * only when a profile exists. auth/main with a profile returns a wait-for-logout status. Every
 * other case returns null.
 */
package ru.quararo.auth.ui.navigation.intent

import javax.inject.Inject

import ru.quararo.auth.R
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.components.ui.dialogs.DialogMessage
import ru.quararo.components.ui.navigation.intent.DeepLink
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusNeedLogout
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWaitLogout
import ru.zenbeno.utils.collections.UtilMap

class AuthDeepLinkHandlerImpl @Inject constructor(
    private val dependencyProvider: AuthDependencyProvider
): FeatureIntentDeepLinkHandler {

    private val links: List<String> by lazy { listOf(
        LINK_LOGIN,
        AUTH_MAIN
    ) }

    override fun getSupportedLinks(): List<String> = links

    /**
     * Returns false for every name, including both links this handler lists as supported.
     */
    override fun isAuthDeeplink(deeplinkName: String): Boolean {
        return false
    }

    override fun handle(deeplink: DeepLink): IntentHandleStatus? {
        return if(deeplink.name == LINK_LOGIN){
            // A login link with any parameters triggers no logout: the alert is shown and the link
            // is reported complete.
            if(UtilMap.isNotEmpty(deeplink.params)) {
                val text = dependencyProvider.router().activity.getString(R.string.auth_deep_alert_disabled)
                showAlert(text)
                IntentHandleStatusComplete(null)
            } else{
                // Without a profile, the link completes at once. With one, the caller gets a
                // status asking for logout first.
                if(dependencyProvider.profileApi().hasProfile()) IntentHandleStatusNeedLogout()
                else IntentHandleStatusComplete(null)
            }
        } else if(deeplink.name == AUTH_MAIN && dependencyProvider.profileApi().hasProfile()) {
            // The lambda yields the Complete status that create wraps. A name matching neither
            // constant, or auth/main without a profile, falls through to null.
            IntentHandleStatusWaitLogout.create(true){ IntentHandleStatusComplete(null) }
        } else null
    }

    private fun showAlert(text: String) {
        DialogMessage(dependencyProvider.router().activity, dependencyProvider.router().group)
            .setText(text).setButtonOk().closeByBack().show()
    }

    companion object {
        private const val AUTH_MAIN = "auth/main"
        private const val LINK_LOGIN = "login"
    }
}
