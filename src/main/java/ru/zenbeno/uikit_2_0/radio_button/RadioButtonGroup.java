/*
 * Vertical list of RadioButton views, each bound to an item of type T. Checking one unchecks the
 * previously selected button, records its item and notifies the selection listener. The addItem
 * overloads differ in text source, initial checked state and text size, and all funnel into one
 * private builder. Right mode only affects buttons created after it is set.
 */
package ru.zenbeno.uikit_2_0.radio_button;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public final class RadioButtonGroup<T> extends LinearLayout {

	/**
	 * Read only when buttons are created, so setRightMode must precede addItem calls.
	 */
	private boolean rightMode = false;

	/**
	 * Current checked button and its item, updated together; both stay null until something is
	 * checked.
	 */
	private RadioButton selectedRadioButton;
	private T selectedItem;
	/**
	 * May be null; called with the item each time a button becomes checked.
	 */
	private KitValueListener<T> selectionChangedListener;

	public RadioButtonGroup(Context context) {
		super(context);
		init();
	}

	public RadioButtonGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOrientation(VERTICAL);
	}

	public void setRightMode() {
		rightMode = true;
	}

	/**
	 * Boxed so the private builder can test for no resource with null; text size 0 selects the
	 * wide style.
	 */
	public void addItem(@StringRes Integer textRes, @NonNull T item) {
		addItem(textRes, null, null, 0, false, item);
	}

	public void addItem(@Nullable Spannable text, @NonNull T item) {
		addItem(null, text, null, 0, false, item);
	}

	public void addItem(@Nullable String text, @NonNull T item) {
		addItem(null, null, text, 0, false, item);
	}

	public void addItem(@StringRes Integer textRes, boolean checked, @NonNull T item) {
		addItem(textRes, null, null, 0, checked, item);
	}

	public void addItem(@Nullable Spannable text, boolean checked, @NonNull T item) {
		addItem(null, text, null, 0, checked, item);
	}

	public void addItem(@Nullable String text, boolean checked, @NonNull T item) {
		addItem(null, null, text, 0, checked, item);
	}

	public void addItem(@StringRes Integer textRes, boolean checked, int textSize, @NonNull T item) {
		addItem(textRes, null, null, textSize, checked, item);
	}

	public void addItem(@Nullable Spannable text, boolean checked, int textSize, @NonNull T item) {
		addItem(null, text, null, textSize, checked, item);
	}

	public void addItem(@Nullable String text, boolean checked, int textSize, @NonNull T item) {
		addItem(null, null, text, textSize, checked, item);
	}

	private void addItem(@StringRes Integer textRes, Spannable text, @Nullable String stringText, int textSize, boolean checked, @NonNull T item) {
		RadioButton rb = new RadioButton(getContext(), rightMode);
		rb.setTextSize(textSize);
		// Clicking anywhere on the row checks it; clicking an already checked row changes nothing.
		rb.setOnClickListener(v -> rb.setChecked(true));

		// Text priority is a non-empty Spannable, then a non-empty String, then the resource; with
		// none, the label is left as inflated.
		if (!TextUtils.isEmpty(text)) {
			rb.setText(text);
		} else if (!TextUtils.isEmpty(stringText)) {
			rb.setText(stringText);
		} else if (textRes != null){
			rb.setText(textRes);
		}

		// Only the first item added as checked is selected, and later ones are added unchecked.
		// This runs before the group listener is attached, so the initial selection does not
		// notify selectionChangedListener.
		if (checked && selectedRadioButton == null) {
			rb.setChecked(true);
			selectedRadioButton = rb;
			selectedItem = item;
		}

		// Fires on both check and uncheck, and only checks act; the RadioButton wrapper still runs
		// the animation first.
		rb.setOnCheckedChangeListener(checkedButton -> {
			if (checkedButton.isChecked()) {
				// Unchecking the previous button re-enters its listener with isChecked false,
				// which returns without changes.
				if (selectedRadioButton != null) selectedRadioButton.setChecked(false);
				selectedRadioButton = checkedButton;
				selectedItem = item;

				if (selectionChangedListener != null) {
					selectionChangedListener.value(item);
				}
			}
		});
		addView(rb);
	}

	/**
	 * Null until some item has been checked.
	 */
	public T getSelectedItem() {
		return selectedItem;
	}

	public void setSelectionChangedListener(KitValueListener<T> selectionChangedListener) {
		this.selectionChangedListener = selectionChangedListener;
	}

	/**
	 * Disables each RadioButton child, which greys its label; other child views are skipped.
	 */
	public void lock() {
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof RadioButton) {
				getChildAt(i).setEnabled(false);
			}
		}
	}

	/**
	 * Reverses lock for every RadioButton child.
	 */
	public void unlock() {
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof RadioButton) {
				getChildAt(i).setEnabled(true);
			}
		}
	}

	public void removeItems() {
		removeAllViews();
	}

}
