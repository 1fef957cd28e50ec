/*
 * Navigation result for a successful auth refresh, carrying the isResetFromMultiacc flag.
 */
package ru.quararo.auth.ui.navigation.intent.result

import ru.quararo.components.ui.navigation.intent.result.IntentActionResult

class IntentActionResultAuthRefreshSuccess(
    val isResetFromMultiacc: Boolean
) : IntentActionResult
