/*
 * Adapts the StatusBarColorProviderApi interface to the static methods of StatusBarColor, so code
 * that holds only the interface can still get StatusBarColorController instances. Each override
 * passes its arguments on unchanged and returns, or delivers to the listener, whatever
 * StatusBarColor produces. The provider holds no state of its own.
 */
package ru.ralrovik.mlk.ui.screens;

import ru.quararo.components.api.ui.providers.StatusBarColorProviderApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IValueListener;

import ru.zenbeno.architecture.ui.StatusBarColorController;

public class StatusBarColorProvider implements StatusBarColorProviderApi {

    @Override
    public StatusBarColorController colorDark(int color) {
        return StatusBarColor.colorDark(color);
    }

    @Override
    public void colorDefault(String gradientUrl, TasksDisposer disposer, IValueListener<StatusBarColorController> listener) {
        // The asynchronous variants pass listener::value as a method reference, so the controller
        // reaches the caller's IValueListener through the callback type StatusBarColor expects.
        // The disposer is passed through untouched.
        StatusBarColor.colorDefault(gradientUrl, disposer, listener::value);
    }

    @Override
    public void colorDefaultForCutoutOnly(String gradientUrl, TasksDisposer disposer, IValueListener<StatusBarColorController> listener) {
        StatusBarColor.colorDefaultForCutoutOnly(gradientUrl, disposer, listener::value);
    }

    @Override
    public StatusBarColorController colorLight(int color) {
        return StatusBarColor.colorLight(color);
    }

    @Override
    public void colorProfileOrTransparent(boolean persProfile, boolean isColorLight, String gradientUrl, TasksDisposer disposer, IValueListener<StatusBarColorController> listener) {
        StatusBarColor.colorProfileOrTransparent(persProfile, isColorLight, gradientUrl, disposer, listener::value);
    }

    @Override
    public StatusBarColorController drawableDark(int drawable) {
        return StatusBarColor.drawableDark(drawable);
    }

    @Override
    public StatusBarColorController drawableLight(int drawable) {
        return StatusBarColor.drawableLight(drawable);
    }

    @Override
    public StatusBarColorController transparent(boolean fitCutoutMode) {
        return StatusBarColor.transparent(fitCutoutMode);
    }

    @Override
    public StatusBarColorController transparentWithTopPadding(boolean fitCutoutMode) {
        return StatusBarColor.transparentWithTopPadding(fitCutoutMode);
    }
}
