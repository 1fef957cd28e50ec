/*
 * Tab callback carrying the position, the title and whether selection came from a click.
 */
package ru.zenbeno.ui.interfaces;

public interface ITabSelectedListener {
    void onTabSelected(int position, String title, boolean viaClick);
}
