/*
 * Row data contract adding whether a trailing arrow is shown.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public interface IRowEntityArrow extends IRowEntityBase {

    boolean showArrow();
}
