/*
 * Popup abstraction exposing only a single show action.
 */
package ru.zenbeno.uikit.fields.interfaces;

public interface IFieldPopup {
	void show();
}
