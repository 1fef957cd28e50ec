/*
 * E-mail field: a text edit with the e-mail address keyboard variation and an InputFilterEmail.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.utils.validation.InputFilterEmail;

public class FieldMail extends Field
{
	public FieldMail(Activity activity, LinearLayout root)
	{
		super(activity, root);
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper ctx)
	{
		edit = new CustomEditText(ctx);
		edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		edit.setFilters(new InputFilter[]{new InputFilterEmail()});
		edit.addTextChangedListener((ITextChangedValue) s ->
		{// drop leading and trailing spaces
			if(s.startsWith(" ") || s.endsWith(" ")) edit.setText(s.trim());
		});
		// Posted to the view's queue, so debounceValidation runs once, about 100 ms after the edit
		// is created.
		edit.postDelayed(this::debounceValidation, 100);
	}
	
}
