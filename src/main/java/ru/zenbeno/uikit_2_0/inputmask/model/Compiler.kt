package ru.zenbeno.uikit_2_0.inputmask.model

import ru.zenbeno.uikit_2_0.inputmask.model.state.EOLState
import ru.zenbeno.uikit_2_0.inputmask.model.state.FixedState
import ru.zenbeno.uikit_2_0.inputmask.model.state.FreeState
import ru.zenbeno.uikit_2_0.inputmask.model.state.ValueState

/**
 * Turns a mask format into its chain of states: "[0]" a digit, "[9]" an optional digit, "[A]" a
 * letter, "[a]" an optional letter, "[_]" a letter or digit, "[-]" an optional one (each inside
 * square brackets, several in a row allowed), characters in curly brackets are put into the text
 * and the value, other characters into the text only.
 */
internal object Compiler {
	fun compile(format: String): State {
		return compile(format, 0, null)
	}

	private fun compile(format: String, index: Int, block: Char?): State {
		if (index >= format.length) {
			return EOLState()
		}
		val character = format[index]
		return when {
			block == null && (character == '[' || character == '{') -> compile(format, index + 1, character)
			block != null && (character == ']' || character == '}') -> compile(format, index + 1, null)
			block == '[' -> ValueState(compile(format, index + 1, block), valueType(character, format))
			block == '{' -> FixedState(compile(format, index + 1, block), character)
			else -> FreeState(compile(format, index + 1, block), character)
		}
	}

	private fun valueType(character: Char, format: String): ValueState.Type {
		return when (character) {
			'0' -> ValueState.Type.NUMERIC
			'9' -> ValueState.Type.NUMERIC_OPTIONAL
			'A' -> ValueState.Type.LITERAL
			'a' -> ValueState.Type.LITERAL_OPTIONAL
			'_' -> ValueState.Type.ALPHANUMERIC
			'-' -> ValueState.Type.ALPHANUMERIC_OPTIONAL
			else -> throw IllegalArgumentException("Wrong format: $format")
		}
	}
}
