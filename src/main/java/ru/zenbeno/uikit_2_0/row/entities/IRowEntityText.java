/*
 * Arrow-capable row data that also carries a separate text value.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public interface IRowEntityText extends IRowEntityArrow {

    CharSequence getText();

}
