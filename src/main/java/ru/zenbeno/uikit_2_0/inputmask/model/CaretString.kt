package ru.zenbeno.uikit_2_0.inputmask.model

/**
 * Text together with the caret position in it.
 */
class CaretString(
	val string: String,
	val caretPosition: Int,
)
