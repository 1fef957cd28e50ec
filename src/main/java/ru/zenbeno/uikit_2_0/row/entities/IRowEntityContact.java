/*
 * Selectable contact row data with avatar colour and letters; it repeats the selector members
 * without extending IRowEntitySelector.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public interface IRowEntityContact extends IRowEntityBase {

    int getAvatarColor();

    CharSequence getAvatarLetters();

    int getState();

    boolean isChecked();

    boolean isHideSelectorBg();

    boolean isLocked();
}
