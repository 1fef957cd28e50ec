/*
 * Card-number input field. createEdit installs a CardNumberEditText whose value callback first
 * stores each reported value in the field and then passes it to the optional string listener. When
 * CardHelper reports that scanning is possible, init adds a scan button that starts the scan from
 * the activity. The activity result then reaches handleActivityResult, which pulls the number out
 * of the intent and sets it.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.cards.CardHelper;
import ru.zenbeno.uikit.cards.CardNumberEditText;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class FieldCardNumber extends Field
{
	/**
	 * Optional; it is told each value only after setValue has stored it, so it reads the field's
	 * updated state.
	 */
	private IValueListener<String> listener;
	private IClickListener clickListener;
	
	public FieldCardNumber(Activity activity, LinearLayout root)
	{
		super(activity, root);
	}
	
	private CardNumberEditText getEdit()
	{
		return (CardNumberEditText) edit;
	}
	
	@Override
	protected void createEdit(ContextThemeWrapper ctx)
	{
		edit = new CardNumberEditText(ctx);
		getEdit().setInputDigits(false);
		getEdit().setValueListener((value, inputCompleted) ->
		{
			// The false flag is passed on every edit, and inputCompleted is ignored here, so a
			// half-typed number is stored the same way as a full one.
			setValue(value, false);
			if(listener != null) listener.value(value);
		});
		setHint(R.string.uikit_old_hint_card_number);
	}
	
	/**
	 * Returns false when CardHelper finds no card number for this request code and intent, so the
	 * caller can pass the result to other handlers.
	 */
	public boolean handleActivityResult(int requestCode, Intent data)
	{
		String cardNumber = CardHelper.getCardNumberFromScanResultIntent(data, requestCode);
		if(cardNumber != null)
		{
			setValue(cardNumber, cardNumber);
			return true;
		}
		else return false;
	}
	
	@Override
	protected void init()
	{
		super.init();
		if(CardHelper.canScanCard())
		{
			setButton(R.string.uikit_old_button_card_scan, getResDrawable(R.drawable.uikit_old_ic_card_scan), () ->
			{
				CardHelper.scanCardNumber(activity);
				// The click listener fires after the scan has been started, and only on devices
				// where the scan button was added.
				if(clickListener != null) clickListener.click();
			});
		}
	}
	
	public void setCardIcon(int resImage)
	{
		getEdit().showCardIconLeft().setCardPlaceholder(resImage);
	}
	
	@Override
	public FieldCardNumber setClickListener(IClickListener clickListener)
	{
		this.clickListener = clickListener;
		return this;
	}
	
	public void setValueListener(IValueListener<String> listener)
	{
		this.listener = listener;
	}
	
}
