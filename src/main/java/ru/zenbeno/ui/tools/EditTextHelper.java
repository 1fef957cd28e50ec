/*
 * Two static EditText helpers: one swaps the background and text color without losing padding, the
 * other stops focus from opening the soft keyboard.
 */
package ru.zenbeno.ui.tools;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

import ru.zenbeno.utils.logs.Log;

public class EditTextHelper {

	private static final String TAG = EditTextHelper.class.getSimpleName();

	public static void setColorsWithPadding(
			final EditText editText,
			@Nullable final Drawable drawable,
			@Nullable final Integer color
	) {
		// Padding is read before setBackground and written back afterwards, because a new
		// background drawable can replace the view's padding; the whole change runs later from the
		// view's message queue.
		editText.post(() -> {
			int left = editText.getPaddingLeft();
			int top = editText.getPaddingTop();
			int right = editText.getPaddingRight();
			int bottom = editText.getPaddingBottom();

			if (drawable != null) {
				editText.setBackground(drawable);
			}

			if (color != null) {
				editText.setTextColor(color);
			}

			editText.setPadding(left, top, right, bottom);
		});
	}

	public static void setShowSoftInputOnFocus(EditText editText) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			editText.setShowSoftInputOnFocus(false);

		} else {
			try {
				// Below Lollipop the method is looked up by reflection; if it is missing or fails,
				// the error is only logged.
				Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
				method.setAccessible(true);
				method.invoke(editText, false);
			} catch (Exception e) {
				Log.e(TAG, e);
			}
		}
	}

}
