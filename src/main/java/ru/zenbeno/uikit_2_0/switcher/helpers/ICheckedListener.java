/*
 * Callback that Switcher invokes with the new state whenever its inner switch changes.
 */
package ru.zenbeno.uikit_2_0.switcher.helpers;

public interface ICheckedListener {

    void onChecked(boolean isChecked);
}
