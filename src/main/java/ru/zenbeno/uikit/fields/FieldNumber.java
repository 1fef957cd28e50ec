/*
 * Numeric field: a plain CustomEditText with the number input class.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.text.InputType;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.customviews.CustomEditText;

public class FieldNumber extends Field
{
	public FieldNumber(Activity activity, LinearLayout root)
	{
		super(activity, root);
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper ctx)
	{
		edit = new CustomEditText(ctx);
		edit.setInputType(InputType.TYPE_CLASS_NUMBER);
		// setRawInputType changes only the type reported to the keyboard, so the phone keypad
		// appears while the digit key listener set on the line above stays in place.
		edit.setRawInputType(InputType.TYPE_CLASS_PHONE);
	}
	
}
