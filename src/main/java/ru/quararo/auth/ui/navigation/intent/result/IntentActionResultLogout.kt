/*
 * Navigation result with no payload that signals a plain logout.
 */
package ru.quararo.auth.ui.navigation.intent.result

import ru.quararo.components.ui.navigation.intent.result.IntentActionResult

class IntentActionResultLogout : IntentActionResult
