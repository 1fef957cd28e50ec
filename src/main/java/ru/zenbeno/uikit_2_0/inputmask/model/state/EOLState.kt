/*
 * Terminal state of the mask chain: it has no child and rejects every character by returning null.
 */
package ru.zenbeno.uikit_2_0.inputmask.model.state

import ru.zenbeno.uikit_2_0.inputmask.model.Next
import ru.zenbeno.uikit_2_0.inputmask.model.State

internal class EOLState : State(null) {
	override fun accept(character: Char): Next? {
		return null
	}

	override fun toString(): String {
		return "EOL"
	}
}
