package ru.quararo.components.api.ui.providers;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IValueListener;

import ui.StatusBarColorApi;

public interface StatusBarColorProviderApi {

    /**
     * These six return a value at once, taking resource ids rather than colors.
     */
    StatusBarColorApi colorDark(int colorResId);
    StatusBarColorApi colorLight(int colorResId);
    StatusBarColorApi transparent(boolean isContentExpanded);
    StatusBarColorApi transparentWithTopPadding(boolean isContentExpanded);

    StatusBarColorApi drawableDark(int drawableResId);
    StatusBarColorApi drawableLight(int drawableResId);

    /**
     * Here the color comes through the listener instead of a return value, and the call is tied to
     * tasksDisposer.
     */
    void colorDefault(String screenId, TasksDisposer tasksDisposer, IValueListener<StatusBarColorApi> changeListener);

    void colorDefaultForCutoutOnly(String screenId, TasksDisposer tasksDisposer, IValueListener<StatusBarColorApi> changeListener);

    /**
     * isProfile and isContentExpanded together choose between the profile color and the
     * transparent one.
     */
    void colorProfileOrTransparent(boolean isProfile, boolean isContentExpanded, String screenId, TasksDisposer tasksDisposer, IValueListener<StatusBarColorApi> valueListener);
}
