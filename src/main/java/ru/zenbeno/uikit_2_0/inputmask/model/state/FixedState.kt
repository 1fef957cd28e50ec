/*
 * Mask state for one literal character: a matching input is echoed and flagged true, while any
 * other input, or an autocomplete request, yields ownCharacter itself flagged false, and both
 * cases advance to nextState().
 */
package ru.zenbeno.uikit_2_0.inputmask.model.state

import ru.zenbeno.uikit_2_0.inputmask.model.Next
import ru.zenbeno.uikit_2_0.inputmask.model.State

internal class FixedState(
	child: State?,
	val ownCharacter: Char,
) : State(child) {
	override fun accept(character: Char): Next? {
		return if (ownCharacter == character) {
			Next(nextState(), character, true, character)
		} else {
			Next(nextState(), ownCharacter, false, ownCharacter)
		}
	}

	override fun autocomplete(): Next? {
		return Next(nextState(), ownCharacter, false, ownCharacter)
	}

	override fun toString(): String {
		return "{$ownCharacter} -> ${if (child == null) "null" else child.toString()}"
	}
}
