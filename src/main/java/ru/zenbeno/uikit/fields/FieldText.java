/*
 * Plain text field: a CustomEditText with the single-line text input class and no filters or
 * listeners.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.text.InputType;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.customviews.CustomEditText;

public class FieldText extends Field
{
	public FieldText(Activity activity, LinearLayout root)
	{
		super(activity, root);
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper ctx)
	{
		edit = new CustomEditText(ctx);
		edit.setInputType(InputType.TYPE_CLASS_TEXT);
	}
	
}
