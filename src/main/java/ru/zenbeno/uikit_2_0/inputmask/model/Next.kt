package ru.zenbeno.uikit_2_0.inputmask.model

/**
 * The step a state takes for a character: the state to go on with, the character to put into the
 * formatted text, whether the typed character is used up, and the character for the extracted value.
 */
class Next(
	val state: State,
	val insert: Char?,
	val pass: Boolean,
	val value: Char?,
)
