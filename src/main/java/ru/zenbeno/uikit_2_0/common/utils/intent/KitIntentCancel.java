/*
 * No-argument callback fired when a photo pick is denied, cancelled or fails.
 */
package ru.zenbeno.uikit_2_0.common.utils.intent;

public interface KitIntentCancel
{
	public void cancel();
}
