/*
 * Produces StatusBarColorController instances for dark or light colors and drawables, transparent
 * modes, and per-screen defaults. The first six methods return the controller directly. The last
 * three return nothing and deliver the controller through a value listener, together with a
 * TasksDisposer and a screen id.
 */
package ru.quararo.components.api.ui.providers;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IValueListener;

import ru.zenbeno.architecture.ui.StatusBarColorController;

public interface StatusBarColorProviderApi {

    StatusBarColorController colorDark(int colorResId);
    StatusBarColorController colorLight(int colorResId);
    StatusBarColorController transparent(boolean isContentExpanded);
    StatusBarColorController transparentWithTopPadding(boolean isContentExpanded);

    StatusBarColorController drawableDark(int drawableResId);
    StatusBarColorController drawableLight(int drawableResId);

    void colorDefault(String screenId, TasksDisposer tasksDisposer, IValueListener<StatusBarColorController> changeListener);

    void colorDefaultForCutoutOnly(String screenId, TasksDisposer tasksDisposer, IValueListener<StatusBarColorController> changeListener);

    void colorProfileOrTransparent(boolean isProfile, boolean isContentExpanded, String screenId, TasksDisposer tasksDisposer, IValueListener<StatusBarColorController> valueListener);
}
