/*
 * One-method callback that receives a picked result, such as a file.
 */
package ru.zenbeno.uikit_2_0.common.utils.intent;

public interface KitIntentResult<T>
{
	public void result( T value );
}
