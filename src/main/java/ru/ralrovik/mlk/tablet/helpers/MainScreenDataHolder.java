/*
 * Keeps one MainTabletFragment.ResultWrapper reachable across the process: the single instance is
 * built eagerly when the class loads, and getData returns whatever setData stored last, or null
 * before any call.
 */
package ru.ralrovik.mlk.tablet.helpers;

import ru.ralrovik.mlk.tablet.screen.main.MainTabletFragment;

public class MainScreenDataHolder {

    private static MainScreenDataHolder ourInstance = new MainScreenDataHolder();

    public static MainScreenDataHolder getInstance() {
        return ourInstance;
    }

    private MainScreenDataHolder() {

    }

    private MainTabletFragment.ResultWrapper data;

    public MainTabletFragment.ResultWrapper getData() {
        return data;
    }

    public void setData(MainTabletFragment.ResultWrapper data) {
        this.data = data;
    }
}
