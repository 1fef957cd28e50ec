package ru.zenbeno.ui.listeners;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Key listener for a date typed as digits with dots, such as 01.02.2020; one shared instance.
 */
public class CustomDateKeyListener extends NumberKeyListener {

	private static final char[] CHARACTERS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.'};

	private static CustomDateKeyListener instance;

	public static CustomDateKeyListener getInstance() {
		if (instance == null) {
			instance = new CustomDateKeyListener();
		}
		return instance;
	}

	@Override
	protected char[] getAcceptedChars() {
		return CHARACTERS;
	}

	@Override
	public int getInputType() {
		return InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE;
	}
}
