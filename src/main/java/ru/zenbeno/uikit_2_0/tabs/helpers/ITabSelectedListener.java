/*
 * Callback receiving the selected tab's position, title and whether the user chose it.
 */
package ru.zenbeno.uikit_2_0.tabs.helpers;

public interface ITabSelectedListener {
    void onTabSelected(int pos, String title, boolean isManual);
}
