/*
 * Card expiry-date field: a masked edit for digits with an InputFilterCardExpire set to accept
 * only future dates. Its text listener hands complete input to the value listener and clears the
 * stored value for any shorter text.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.customviews.CustomMaskedEditText;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.utils.validation.InputFilterCardExpire;

public class FieldDateExpiration extends Field
{
	private IValueListener<String> listener;
	
	/**
	 * "MM / yy" is seven characters long, which is the length the text listener treats as
	 * complete.
	 */
	public static final String FORMAT = "MM / yy";
	
	public FieldDateExpiration(Activity activity, LinearLayout root)
	{
		super(activity, root);
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper ctx)
	{
		edit = new CustomMaskedEditText(ctx).setInputDigits(false).setMask(getResString(R.string.uikit_old_mask_date_card_expiration));
		edit.setHint(R.string.uikit_old_hint_card_date);
		InputFilterCardExpire expirationFilter = new InputFilterCardExpire();
		expirationFilter.future();
		edit.setFilters(new InputFilter[]{expirationFilter});
		edit.addTextChangedListener((ITextChangedValue) s ->
		{
			// Only full text, such as "12 / 30", reaches the listener. Anything shorter, including
			// empty text, sets the value to null using the field's validateByInput flag.
			if(s.length() == 7)
			{
				if(listener != null) listener.value(s);
			}
			else setValue(null, validateByInput);
		});
	}
	
	public FieldDateExpiration setValueListener(IValueListener<String> listener)
	{
		this.listener = listener;
		return this;
	}
	
}
