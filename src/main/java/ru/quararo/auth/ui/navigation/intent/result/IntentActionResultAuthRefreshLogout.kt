/*
 * Navigation result reporting a logout after an auth refresh, with an optional message.
 */
package ru.quararo.auth.ui.navigation.intent.result

import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.ui.navigation.intent.result.IntentActionResult

class IntentActionResultAuthRefreshLogout(
    val message: EntityString?
) : IntentActionResult
