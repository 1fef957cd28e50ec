/*
 * Typed date field: a masked edit for digits whose mask and hint come from string resources, with
 * an InputFilterDate attached.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.customviews.CustomMaskedEditText;
import ru.zenbeno.uikit.utils.validation.InputFilterDate;

public class FieldDateString extends Field
{
	/**
	 * Kept so that past() changes the same filter instance that is installed on the edit; it stays
	 * null until createEdit runs.
	 */
	private InputFilterDate filterDate;
	
	public FieldDateString(Activity activity, LinearLayout root)
	{
		super(activity, root);
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper ctx)
	{
		edit = new CustomMaskedEditText(ctx).setInputDigits(true).setMask(getResString(R.string.uikit_old_mask_date));
		edit.setHint(R.string.uikit_old_hint_date);
		filterDate = new InputFilterDate();
		edit.setFilters(new InputFilter[]{filterDate});
	}
	
	/**
	 * Switches the installed filter to past mode. It needs createEdit to have run first, and it
	 * returns this for chaining.
	 */
	public FieldDateString past()
	{
		filterDate.past();
		return this;
	}
	
}
