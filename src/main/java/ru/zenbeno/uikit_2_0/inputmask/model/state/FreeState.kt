/*
 * Mask state that matches one character like FixedState, except that every Next it returns carries
 * null as its last value; a matching input comes back flagged true, while a mismatch or
 * autocomplete substitutes ownCharacter flagged false.
 */
package ru.zenbeno.uikit_2_0.inputmask.model.state

import ru.zenbeno.uikit_2_0.inputmask.model.Next
import ru.zenbeno.uikit_2_0.inputmask.model.State

internal class FreeState(
	child: State,
	val ownCharacter: Char,
) : State(child) {
	override fun accept(character: Char): Next? {
		return if (ownCharacter == character) Next(nextState(), character, true, null) else Next(nextState(), ownCharacter, false, null)
	}

	override fun autocomplete(): Next? {
		return Next(nextState(), ownCharacter, false, null)
	}

	override fun toString(): String {
		return ownCharacter
			.toString() + " -> " + (if (child == null) "null" else child.toString())
	}
}
