/*
 * Chains CustomEditText fields so the keyboard's Next or Done action moves focus to the next
 * shown, enabled field in list order. Fields are registered with add or addToFirst, and init must
 * be called once the list is complete. The listeners capture each field's index and read the
 * shared list when they fire, so later list edits change which field they reach. With two or more
 * fields, each unfocused field is made non-focusable and becomes focusable again only when clicked
 * or reached from the previous field; it loses focusability when it loses focus.
 */
package ru.zenbeno.uikit.tools;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit.customviews.CustomEditText;

public class EditFocusSequence
{
	protected List<CustomEditText> focusSequence = new ArrayList<>();

	public EditFocusSequence add(CustomEditText customEditText)
	{
		focusSequence.add(customEditText);
		return this;
	}

	public EditFocusSequence addToFirst(CustomEditText customEditText)
	{
		focusSequence.add(0, customEditText);
		return this;
	}

	public EditFocusSequence clear()
	{
		focusSequence.clear();
		return this;
	}

	public EditFocusSequence init()
	{
		for (int i = 0; i < focusSequence.size(); i++)
		{
			final int           ii             = i;
			final CustomEditText customEditText = focusSequence.get(i);

			// The last field gets Done and every other field gets Next; a single field just gets
			// Done.
			if (i == focusSequence.size() - 1)
				customEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
			else
				customEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

			// With fewer than two fields no listeners are attached and the field keeps its default
			// focus behaviour.
			if (focusSequence.size() < 2)
				continue;

			if (!customEditText.isFocused())
				customEditText.setFocusable(false);

			customEditText.setOnClickListener(v -> {
				customEditText.setCursorVisible(true);
				if (!customEditText.isFocusable())
				{
					customEditText.setFocusable(true);
					customEditText.setFocusableInTouchMode(true);
					customEditText.requestFocus();
					customEditText.keyboardShow();
				}
			});
			customEditText.setOnFocusChangeListenerLast((v, hasFocus) -> {
				if (!hasFocus)
					customEditText.setFocusable(false);
			});
			customEditText.setOnEditorActionListenerLast((v, actionId, event) -> {
				// Делаем что надо только когда нажата кнопка NEXT или DONE либо пришло подходящее событие клавиши
				if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE)
				{
					// Other actions are consumed but do nothing, unless they come as a key-down of
					// NAVIGATE_NEXT or ENTER.
					if (event == null)
						return true;
					if (event.getAction() != KeyEvent.ACTION_DOWN || (event.getKeyCode() != KeyEvent.KEYCODE_NAVIGATE_NEXT && event.getKeyCode() != KeyEvent.KEYCODE_ENTER))
						return true;
				}

				// Ищем следующее поле
				CustomEditText nextEditText = null;
				// If nothing qualifies, the loop still leaves nextEditText at the last field
				// examined, so the test below is repeated. Example: fields A, B, C with B hidden;
				// Next on A skips B and lands on C.
				for (int ii1 = ii + 1; ii1 < focusSequence.size(); ii1++)
				{
					nextEditText = focusSequence.get(ii1);
					if (nextEditText.isShown() && nextEditText.isEnabled())
					{
						break;
					}
				}

				// Если поле найдено, делаем на него клик
				if (nextEditText != null && nextEditText.isShown() && nextEditText.isEnabled())
				{
					if (!nextEditText.isFocusable())
					{
						nextEditText.setFocusable(true);
						nextEditText.setFocusableInTouchMode(true);
					}
					nextEditText.setCursorVisible(true);
					nextEditText.requestFocus();
					nextEditText.performClick();
					return true;
				}

				// Иначе убираем фокус с поля
				customEditText.setCursorVisible(false);
				// With no next field, the cursor is hidden and the keyboard is hidden after a 200
				// ms delay.
				customEditText.postDelayed(customEditText::keyboardHide, 200);

				return true;
			});
		}
		return this;
	}

	public EditFocusSequence removeFirst()
	{
		removeFirst(1);
		return this;
	}

	/**
	 * Removes num leading entries; a num larger than the list size makes ArrayList.remove throw
	 * IndexOutOfBoundsException. Listeners that init has already attached stay in place.
	 */
	public EditFocusSequence removeFirst(int num)
	{
		for (int i = 0; i < num; i++)
			focusSequence.remove(0);
		return this;
	}
}
