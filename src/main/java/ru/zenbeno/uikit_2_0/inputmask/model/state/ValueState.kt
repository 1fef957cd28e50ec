package ru.zenbeno.uikit_2_0.inputmask.model.state

import ru.zenbeno.uikit_2_0.inputmask.model.Next
import ru.zenbeno.uikit_2_0.inputmask.model.State

/**
 * A position inside square brackets: takes one character of its kind into the text and the value.
 * An optional position lets a character of another kind pass on to the next state.
 */
internal class ValueState(
	child: State,
	val type: Type,
) : State(child) {
	enum class Type(val optional: Boolean) {
		NUMERIC(false), NUMERIC_OPTIONAL(true),
		LITERAL(false), LITERAL_OPTIONAL(true),
		ALPHANUMERIC(false), ALPHANUMERIC_OPTIONAL(true);

		fun accepts(character: Char): Boolean {
			return when (this) {
				NUMERIC, NUMERIC_OPTIONAL -> character.isDigit()
				LITERAL, LITERAL_OPTIONAL -> character.isLetter()
				ALPHANUMERIC, ALPHANUMERIC_OPTIONAL -> character.isLetterOrDigit()
			}
		}
	}

	override fun accept(character: Char): Next? {
		return when {
			type.accepts(character) -> Next(nextState(), character, true, character)
			type.optional -> Next(nextState(), null, false, null)
			else -> null
		}
	}

	override fun toString(): String {
		return "[$type] -> ${child.toString()}"
	}
}
