/*
 * Callback pair for cancelling or confirming, each given a Context.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;

public interface OnYesNoListener
{
	public void onCancel(Context context);

	public void onConfirm(Context context);
}
