/*
 * Card-number input that reclassifies the digits on each value callback from its masked-text base
 * class and, when the detected type changes, swaps the network icon and, if allowed, the
 * digit-group mask. init installs the internal listener on the base class once; the
 * setValueListener override only stores the caller's listener, which the internal one calls after
 * its own handling. The fluent setters set icon side and placeholder, and updateMask sets a mask
 * directly from a given value.
 */
package ru.zenbeno.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import java.util.Arrays;
import java.util.List;

import ru.zenbeno.ui.views.CustomMaskedEditText;
import ru.zenbeno.utils.resources.UtilResources;

public class CardNumberEditText extends CustomMaskedEditText
{

	//region ============================================================
	//region Needs
	private List<String> allowedMasks = Arrays.asList(CardHelper.MASK_16, CardHelper.MASK_19);
	/**
	 * Read on each setIcon call, so showCardIconLeft moves the icon only from the next icon change
	 * on.
	 */
	private boolean leftSideIcon = false;
	/**
	 * Shown while the type is NONE; 0 means none, so the card_none logo is shown instead.
	 */
	private int cardPlaceholder = 0;
	private IMaskedValueListener listener;
	//endregion =========================================================

	//endregion =========================================================

	//region ============================================================
	public CardNumberEditText(Context context)
	//——————————————————————————————————————————————————————————————————
	{
		super(context);
		init();
	}

	public CardNumberEditText(Context context, AttributeSet attrs)
	//——————————————————————————————————————————————————————————————————
	{
		super(context, attrs);
		init();
	}

	public CardNumberEditText(Context context, AttributeSet attrs, int defStyleAttr)
	//——————————————————————————————————————————————————————————————————
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init()
	//——————————————————————————————————————————————————————————————————
	{
		setTypeNumber();
		// Starts with the 19-position mask that getMask gives NONE.
		setMask(CardHelper.getMask(CardType.NONE));
		setGravity(Gravity.CENTER_VERTICAL);
		super.setValueListener(new IMaskedValueListener()
		{
			// Last classified card; null until the first callback, so the first value always sets
			// icon and mask.
			private CardInfo card;

			@Override
			public void value(String unmaskedValue, boolean maskFilled)
			//——————————————————————————————————————————————————————————————————
			{
				CardInfo newCard = CardHelper.getCardInfo(unmaskedValue);
				// Only a type change updates icon and mask; more digits within the same network
				// leave both as they are.
				if(card == null || !card.getType().equals(newCard.getType()))
				{
					// Assigned before setMask and setMaskedText, so a callback raised again during
					// those calls sees the same type and skips this block.
					card = newCard;
					setIcon(CardType.NONE.equals(card.getType()) && cardPlaceholder != 0 ? cardPlaceholder : card.getLogo());
					String newMask = CardHelper.getMask(card.getType());
					// Only the 16- and 19-position masks are allowed, so AE's 15-position mask is
					// never applied here: "3" sets NONE's 19-position mask and "34" (AE) leaves it
					// in place.
					if(allowedMasks.contains(newMask))
					{
						setMask(newMask);
						setMaskedText(unmaskedValue);
					}
				}

				// The caller's listener runs on every value, whether or not the type changed.
				if(listener != null) listener.value(unmaskedValue, maskFilled);
			}
		});
	}
	//endregion =========================================================

	//region ============================================================
	private void setIcon(int drawableResId)
	//——————————————————————————————————————————————————————————————————
	{
		Drawable drawable = UtilResources.getDrawable(drawableResId, getContext());
		if(leftSideIcon)
		{
			setDrawableLeft(drawable);
		}
		else
		{
			setDrawableRight(drawable);
		}
	}
	//endregion =========================================================

	//region ============================================================
	public CardNumberEditText setCardPlaceholder(int cardPlaceholderRes)
	//——————————————————————————————————————————————————————————————————
	{
		// Shown at once and used again whenever the type returns to NONE.
		this.cardPlaceholder = cardPlaceholderRes;
		setIcon(cardPlaceholderRes);
		return this;
	}

	@Override
	public CustomMaskedEditText setValueListener(IMaskedValueListener listener)
	//——————————————————————————————————————————————————————————————————
	{
		// Does not call super, so the internal listener from init stays attached and forwards to
		// this one.
		this.listener = listener;
		return this;
	}

	public CardNumberEditText showCardIconLeft()
	//——————————————————————————————————————————————————————————————————
	{
		leftSideIcon = true;
		setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.card_icon_padding));
		return this;
	}

	public void updateMask(String unmaskedValue)
	//——————————————————————————————————————————————————————————————————
	{
		// Unlike the internal listener, applies any mask, AE's 15-position one included, and
		// leaves the icon and cached card unchanged.
		CardInfo cardType = CardHelper.getCardInfo(unmaskedValue);
		String newMask = CardHelper.getMask(cardType.getType());
		setMask(newMask);
	}
	//endregion =========================================================


}
