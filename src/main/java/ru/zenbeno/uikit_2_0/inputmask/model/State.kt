package ru.zenbeno.uikit_2_0.inputmask.model

/**
 * One position of a compiled mask; the states are chained through child up to the EOL state.
 */
abstract class State(val child: State?) {
	abstract fun accept(character: Char): Next?

	open fun autocomplete(): Next? {
		return null
	}

	open fun nextState(): State {
		return child!!
	}
}
