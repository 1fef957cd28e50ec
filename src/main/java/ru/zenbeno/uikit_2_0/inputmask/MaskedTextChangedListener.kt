package ru.zenbeno.uikit_2_0.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ru.zenbeno.uikit_2_0.inputmask.model.CaretString
import ru.zenbeno.uikit_2_0.inputmask.model.Mask

/**
 * Formats the text of the field with the mask on each change and reports the extracted value.
 * Of the primary format and the affine ones, the one that takes most of the typed characters is used.
 * A deletion is not autocompleted, so that the fixed characters can be erased.
 */
class MaskedTextChangedListener(
	format: String,
	affineFormats: List<String>,
	private val autocomplete: Boolean,
	private val field: EditText,
	private val listener: TextWatcher?,
	private val valueListener: ValueListener?,
) : TextWatcher {
	fun interface ValueListener {
		fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
	}

	private val masks: List<Mask> = listOf(Mask(format)) + affineFormats.map { Mask(it) }
	private var afterText: String = ""
	private var caretPosition: Int = 0
	private var formatting = false

	/**
	 * Sets the formatted text as typed text: where the field's filters change it (the phone field's turns a whole
	 * number into its ten digits), this watcher formats what they leave and reports that value.
	 */
	fun setText(text: String) {
		val result = pickResult(CaretString(text, text.length), autocomplete)
		field.setText(result.formattedText.string)
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
		listener?.beforeTextChanged(s, start, count, after)
	}

	override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
		if (formatting) {
			return
		}
		val deletion = before > 0 && count == 0
		val caret = if (deletion) cursorPosition else cursorPosition + count
		val result = pickResult(CaretString(text.toString(), caret), autocomplete && !deletion)
		afterText = result.formattedText.string
		caretPosition = if (deletion) cursorPosition.coerceAtMost(afterText.length) else result.formattedText.caretPosition
		valueListener?.onTextChanged(result.complete, result.extractedValue, afterText)
		listener?.onTextChanged(text, cursorPosition, before, count)
	}

	override fun afterTextChanged(edit: Editable) {
		if (formatting) {
			return
		}
		formatting = true
		if (edit.toString() != afterText) {
			edit.replace(0, edit.length, afterText)
		}
		field.setSelection(caretPosition.coerceAtMost(edit.length))
		formatting = false
		listener?.afterTextChanged(edit)
	}

	private fun pickResult(text: CaretString, autocomplete: Boolean): Mask.Result {
		return masks.map { it.apply(text, autocomplete) }.maxByOrNull { it.extractedValue.length }!!
	}
}
