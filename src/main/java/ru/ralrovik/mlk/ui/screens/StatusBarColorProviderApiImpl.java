/*
 * Injectable adapter that exposes StatusBarColor's static factories through
 * StatusBarColorProviderApi, for code that only knows that interface. Each method forwards
 * directly. The asynchronous ones adapt the caller's controller-typed listener with a method
 * reference, so every value StatusBarColor reports, including a second one after the config loads,
 * reaches the caller.
 */
package ru.ralrovik.mlk.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class StatusBarColorProviderApiImpl implements StatusBarColorProviderApi {

    /**
     * No dependencies; the annotation only lets the injection framework build it.
     */
    @Inject
    public StatusBarColorProviderApiImpl() {

    }

    @Override
    public StatusBarColorController colorDark(int color) {
        return StatusBarColor.colorDark(color);
    }

    @Override
    public void colorDefault(String subscriber, TasksDisposer disposer, KitValueListener<StatusBarColorController> listener) {
        // The method reference converts a controller listener into the StatusBarColor listener the
        // static method expects.
        StatusBarColor.colorDefault(subscriber, disposer, listener::value);
    }

    @Override
    public void colorDefaultForCutoutOnly(String subscriber, TasksDisposer disposer, KitValueListener<StatusBarColorController> listener) {
        StatusBarColor.colorDefaultForCutoutOnly(subscriber, disposer, listener::value);
    }

    @Override
    public StatusBarColorController colorLight(int color) {
        return StatusBarColor.colorLight(color);
    }

    @Override
    public void colorProfileOrTransparent(boolean withTopPadding, boolean light, String subscriber, TasksDisposer disposer, KitValueListener<StatusBarColorController> listener) {
        StatusBarColor.colorProfileOrTransparent(withTopPadding, light, subscriber, disposer, listener::value);
    }

    @Override
    public StatusBarColorController drawableDark(int color) {
        return StatusBarColor.drawableDark(color);
    }

    @Override
    public StatusBarColorController drawableLight(int color) {
        return StatusBarColor.drawableLight(color);
    }

    @Override
    public String screenTag(String screenName) {
        // Appends a fixed suffix, e.g. "Main" becomes "MainStatusBarColor", to form the subscriber
        // tag for colour loads.
        return screenName + "StatusBarColor";
    }

    @Override
    public StatusBarColorController transparent(boolean light) {
        return StatusBarColor.transparent(light);
    }

    @Override
    public StatusBarColorController transparentWithTopPadding(boolean light) {
        return StatusBarColor.transparentWithTopPadding(light);
    }
}
