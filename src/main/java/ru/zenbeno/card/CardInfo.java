/*
 * Holds one classification result from CardHelper.getCardInfo: a CardType string plus ids for the
 * type's title, logo and white logo. The no-argument constructor keeps the field defaults, which
 * describe the NONE type.
 */
package ru.zenbeno.card;

public class CardInfo
{
	/**
	 * Defaults describe the unclassified state; both logos fall back to the same card_none id.
	 */
	private String type = CardType.NONE;
	private int typeTitleId = R.string.card_type_none;
	private int logo = R.drawable.card_none;
	private int logoWhite = R.drawable.card_none;

	//region ============================================================
	public CardInfo()
	//——————————————————————————————————————————————————————————————————
	{
	}

	/**
	 * The logo arguments are Integer and unboxed on assignment, so passing null throws
	 * NullPointerException.
	 */
	public CardInfo(String type, int typeTitleId, Integer logo, Integer logoWhite)
	//——————————————————————————————————————————————————————————————————
	{
		this.type = type;
		this.typeTitleId = typeTitleId;
		this.logo = logo;
		this.logoWhite = logoWhite;
	}
	//endregion =========================================================

	//region ============================================================
	public int getLogo()
	//——————————————————————————————————————————————————————————————————
	{
		return logo;
	}

	public Integer getLogoWhite()
	//——————————————————————————————————————————————————————————————————
	{
		return logoWhite;
	}

	public String getType()
	//——————————————————————————————————————————————————————————————————
	{
		return type;
	}

	public int getTypeTitleId()
	//——————————————————————————————————————————————————————————————————
	{
		return typeTitleId;
	}

	public boolean hasType()
	//——————————————————————————————————————————————————————————————————
	{
		// False for NONE and for a null type, which can only come from the four-argument
		// constructor.
		return type != null && !type.equals(CardType.NONE);
	}
	//endregion =========================================================
}
