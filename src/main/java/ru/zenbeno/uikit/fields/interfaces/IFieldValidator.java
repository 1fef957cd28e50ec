/*
 * Checks a value of type T, reporting through a listener, and supplies error texts.
 */
package ru.zenbeno.uikit.fields.interfaces;

import ru.zenbeno.uikit.interfaces.IResultListener;

public interface IFieldValidator<T> {
	String getEmptyFieldError();
	String getErrorText();
	void validate(T data, IResultListener result);
}
