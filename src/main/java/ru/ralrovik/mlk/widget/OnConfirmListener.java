/*
 * Callback for a confirming action, given the Context it runs in.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;

public interface OnConfirmListener
{
	public void onConfirm(Context context);
}
