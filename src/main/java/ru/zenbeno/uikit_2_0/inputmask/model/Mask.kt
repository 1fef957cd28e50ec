/*
 * Applies a compiled chain of mask states to text. The result holds the formatted text with a
 * recomputed caret, the extracted value and whether any mandatory position is still unfilled. The
 * chain is built once per Mask, and apply walks it one input character at a time.
 */
package ru.zenbeno.uikit_2_0.inputmask.model

import ru.zenbeno.uikit_2_0.inputmask.model.state.EOLState
import ru.zenbeno.uikit_2_0.inputmask.model.state.ValueState

/**
 * A compiled mask format: applies it to a text, keeping track of the caret.
 */
class Mask(format: String) {
	class Result(
		val formattedText: CaretString,
		val extractedValue: String,
		val complete: Boolean,
	)

	private val initialState: State = Compiler.compile(format)

	fun apply(text: CaretString, autocomplete: Boolean): Result {
		val input = text.string
		val formatted = StringBuilder()
		val value = StringBuilder()
		var state = initialState
		var index = 0
		/**
		 * -1 marks the caret as not placed yet. A caret at or before the start stays at 0.
		 */
		var caret = if (text.caretPosition <= 0) 0 else -1
		while (index < input.length) {
			val next = state.accept(input[index])
			// A character that no state accepts is dropped from both outputs.
			if (next == null) {
				index++
			} else {
				next.insert?.let { formatted.append(it) }
				next.value?.let { value.append(it) }
				state = next.state
				if (next.pass) {
					index++
				}
			}
			// The caret lands after the output produced so far once the input up to the old caret
			// is consumed. A step that inserts without consuming input does not count.
			if (caret < 0 && index >= text.caretPosition && (next == null || next.pass)) {
				caret = formatted.length
			}
		}
		/**
		 * Autocompletion appends fixed characters only while the old caret sits at the end of the
		 * input. Either way the caret moves to the end of the output.
		 */
		if (caret < 0 || autocomplete && caret == formatted.length) {
			var next = if (autocomplete && text.caretPosition >= input.length) state.autocomplete() else null
			while (next != null) {
				next.insert?.let { formatted.append(it) }
				next.value?.let { value.append(it) }
				state = next.state
				next = state.autocomplete()
			}
			caret = formatted.length
		}
		return Result(CaretString(formatted.toString(), caret), value.toString(), noMandatoryLeft(state))
	}

	/**
	 * Complete when no non-optional value position remains before EOL.
	 */
	private fun noMandatoryLeft(from: State): Boolean {
		var state: State = from
		while (state !is EOLState) {
			if (state is ValueState && !state.type.optional) {
				return false
			}
			state = state.nextState()
		}
		return true
	}
}
