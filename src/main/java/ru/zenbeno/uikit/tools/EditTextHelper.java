/*
 * Static EditText helpers: dropping focus and hiding the keyboard when a touch lands outside the
 * focused field, replacing background and text colour without losing padding, and stopping the
 * soft keyboard from showing on focus. The methods are independent and share no state.
 */
package ru.zenbeno.uikit.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Method;

import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public class EditTextHelper
{
	private static final String TAG = "EditTextHelper";

	/**
	 * Убираем фокус, при нажатии на область вне EditText
	 */
	public static void releaseEditFocusByTouchOutside(Activity activity, MotionEvent event)
	{
		// Only a gesture's initial ACTION_DOWN is tested, and only when the focused view is a
		// CustomEditText; other focused views are left alone.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			View v = activity.getCurrentFocus();
			if (v instanceof CustomEditText)
			{
				Rect outRect = new Rect();
				v.getGlobalVisibleRect(outRect);

				if (!outRect.contains((int) event.getRawX(), (int) event.getRawY()))
				{
					v.clearFocus();
					KitUtilKeyboard.hide(activity);
				}
			}
		}
	}

	/**
	 * Устанавливаем цвета и возвращаем значения padding.
	 *
	 * @param editText - EditText.
	 * @param backgroundDrawable - drawable на задний план.
	 * @param textColor - цвет текста.
	 */
	public static void setColorsWithPadding(EditText editText, Drawable backgroundDrawable, Integer textColor)
	{
		// setBackground can replace padding with the drawable's own, so the current padding is
		// read first and reapplied afterwards. The work is posted to the view's queue, and a null
		// argument leaves that property unchanged.
		editText.post(() -> {
			int paddingLeft   = editText.getPaddingLeft();
			int paddingTop    = editText.getPaddingTop();
			int paddingRight  = editText.getPaddingRight();
			int paddingBottom = editText.getPaddingBottom();
			if (backgroundDrawable != null)
				editText.setBackground(backgroundDrawable);
			if (textColor != null)
				editText.setTextColor(textColor);
			editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		});
	}

	/**
	 * Отключаем показ системной клавиатуры при фокусе
	 */
	public static void setShowSoftInputOnFocus(EditText editText)
	{
		// API 21 and later call the method directly; older levels look it up by reflection, and
		// any failure is only logged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			editText.setShowSoftInputOnFocus(false);
		}
		else
		{
			try
			{
				Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
				setShowSoftInputOnFocus.setAccessible(true);
				setShowSoftInputOnFocus.invoke(editText, false);
			}
			catch (Exception e)
			{
				KitUtilLog.e(TAG,e);
			}
		}
	}
}
