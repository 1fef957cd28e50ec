/*
 * Row data for a selectable row: an integer state plus checked, locked and hide-background flags.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public interface IRowEntitySelector extends IRowEntityBase {

    int getState();

    boolean isChecked();

    boolean isHideSelectorBg();

    boolean isLocked();
}
