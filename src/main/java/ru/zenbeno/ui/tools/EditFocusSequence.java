/*
 * Chains CustomEditText fields into an ordered form: the keyboard's Next action moves to the
 * following visible, enabled field, and Done on the last field hides the keyboard. Fields are
 * added first, then init() wires IME options and listeners from their current positions, so init
 * must run again after the list changes. With two or more fields, unfocused fields stay
 * non-focusable until they are tapped or reached.
 */
package ru.zenbeno.ui.tools;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.ui.views.CustomEditText;

public class EditFocusSequence {

	/**
	 * List position sets the move order and decides which field gets Done instead of Next.
	 */
	protected List<CustomEditText> focusSequence = new ArrayList<>();

	public EditFocusSequence add(CustomEditText editText) {
		focusSequence.add(editText);
		return this;
	}

	public EditFocusSequence addToFirst(CustomEditText editText) {
		focusSequence.add(0, editText);
		return this;
	}

	public EditFocusSequence clear() {
		focusSequence.clear();
		return this;
	}

	public EditFocusSequence init() {
		CustomEditText editText;

		for (int index = 0; index < focusSequence.size(); index++) {
			editText = focusSequence.get(index);
			final CustomEditText editText_ = editText;
			final int index_ = index;

			if (index == focusSequence.size() - 1) {
				editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
			} else {
				editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
			}

			// A lone field gets only its IME option; no listeners are attached to it.
			if (focusSequence.size() >= 2) {
				if (!editText.isFocused()) {
					editText.setFocusable(false);
				}

				editText.setOnClickListener(v -> {
					editText_.setCursorVisible(true);
					if (!editText_.isFocusable()) {
						editText_.setFocusable(true);
						editText_.setFocusableInTouchMode(true);
						editText_.requestFocus();
						editText_.keyboardShow();
					}
				});

				editText.setOnFocusChangeListenerLast((v, hasFocus) -> {
					if (!hasFocus) {
						editText_.setFocusable(false);
					}
				});

				editText.setOnEditorActionListenerLast((v, actionId, event) -> {
					// Actions other than Next and Done are swallowed without moving, except a key
					// event that is a down press or carries the Next or Enter key code.
					if (actionId != EditorInfo.IME_ACTION_NEXT
							&& actionId != EditorInfo.IME_ACTION_DONE
							&& (event == null
							|| (event.getAction() != KeyEvent.ACTION_DOWN
							&& event.getKeyCode() != KeyEvent.KEYCODE_NAVIGATE_NEXT
							&& event.getKeyCode() != KeyEvent.KEYCODE_ENTER))) {
						return true;
					}

					EditText nextEditText = null;

					// Walks forward from this field; the isShown and isEnabled checks below cover the
					// case where the loop ran out.
					for (int indexNext = index_ + 1;
							indexNext < focusSequence.size(); indexNext++) {
						nextEditText = focusSequence.get(indexNext);
						if (nextEditText.isShown() && nextEditText.isEnabled()) {
							break;
						}
					}

					// Example: with fields A, B and C where C is hidden, Next on B leaves
					// nextEditText as C, which fails this check, so the keyboard is hidden.
					if (nextEditText != null && nextEditText.isShown() && nextEditText.isEnabled()) {
						if (!nextEditText.isFocusable()) {
							nextEditText.setFocusable(true);
							nextEditText.setFocusableInTouchMode(true);
						}
						nextEditText.setCursorVisible(true);
						nextEditText.requestFocus();
						nextEditText.performClick();

					} else {
						editText_.setCursorVisible(false);

						editText_.postDelayed(() -> {
							editText_.keyboardHide();
						}, 200);
					}

					return true;
				});
			}
		}

		return this;
	}

	public EditFocusSequence removeFirst() {
		return removeFirst(1);
	}

	/**
	 * Removes from the front count times; a count larger than the list size makes ArrayList throw
	 * IndexOutOfBoundsException.
	 */
	public EditFocusSequence removeFirst(int count) {
		for (int index = 0; index < count; index++) {
			focusSequence.remove(0);
		}

		return this;
	}

}
