/*
 * Adds auth hooks to the generic intent action handler: closing the welcome view, closing the
 * reauth modal, and preparing a logout.
 */
package ru.quararo.auth.ui.navigation.intent

import ru.quararo.components.ui.navigation.intent.FeatureIntentActionHandler

interface AuthIntentActionHandler : FeatureIntentActionHandler {
    fun closeWelcome()
    fun closeReauth()
    fun prepareLogout(useDefaultNotification: Boolean)
}
