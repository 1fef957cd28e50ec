/*
 * Passport issuer-code field: a number-typed CustomMaskedEditText whose mask comes from a string
 * resource.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.customviews.CustomMaskedEditText;

public class FieldPassportIssuerCode extends Field
{
	public FieldPassportIssuerCode(Activity activity, LinearLayout root)
	{
		super(activity, root);
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper ctx)
	{
		edit = new CustomMaskedEditText(ctx).setTypeNumber().setMask(getResString(R.string.uikit_old_mask_passport_issuer));
	}
	
}
