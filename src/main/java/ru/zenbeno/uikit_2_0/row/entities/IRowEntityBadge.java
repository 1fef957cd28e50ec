/*
 * Arrow-capable row data that also carries badge text, on top of the arrow flag it inherits.
 */
package ru.zenbeno.uikit_2_0.row.entities;

public interface IRowEntityBadge extends IRowEntityArrow {

    CharSequence getBadgeText();
}
