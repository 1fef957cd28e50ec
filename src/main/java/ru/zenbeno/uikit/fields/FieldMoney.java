/*
 * Money amount field backed by a CustomMoneyEditText. The edit's value callback is forwarded to an
 * optional string listener, and createEdit also calls setModeValidationValue to choose the field's
 * validation mode.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.customviews.CustomMoneyEditText;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class FieldMoney extends Field
{
	private IValueListener<String> valueListener;
	
	public FieldMoney(Activity activity, LinearLayout root)
	{
		super(activity, root);
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper context)
	{
		edit = new CustomMoneyEditText(context);
		setModeValidationValue();
		((CustomMoneyEditText) edit).setValueListener(value ->
		{
			if(valueListener != null) valueListener.value(value);
		});
	}
	
	public FieldMoney setValueListener(IValueListener<String> valueListener)
	{
		this.valueListener = valueListener;
		return this;
	}
	
	/**
	 * Casts edit to CustomMoneyEditText, so it needs createEdit to have run; returns this for
	 * chaining.
	 */
	public FieldMoney disableCents()
	{
		((CustomMoneyEditText) edit).disableCents();
		return this;
	}
	
}
