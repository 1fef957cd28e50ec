/*
 * Row data for a row with a switch, adding only its checked state.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public interface IRowEntitySwitcher extends IRowEntityBase {

    boolean isChecked();
}
