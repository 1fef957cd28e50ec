/*
 * Maps a personal-data action status string to a button style resource.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorPersonalDataDetails {

	public static final int BUTTON_STYLE_COMMON = R.style.ButtonRoundGreenLarge;
	public static final int BUTTON_STYLE_DISABLED = R.style.ButtonTextGreenLarge;
	public static final int BUTTON_STYLE_TEXT = R.style.ButtonTextGreenLarge;

	/**
	 * Only "button" gets the rounded style; every other status, including null, gets the text
	 * style.
	 */
	public static int getButtonStyle(String status) {
		if ("button".equals(status)) {
			return BUTTON_STYLE_COMMON;
		} else if ("link".equals(status)) {
			return BUTTON_STYLE_TEXT;
		} else if ("disabled".equals(status)) {
		}
		return BUTTON_STYLE_TEXT;
	}
}
