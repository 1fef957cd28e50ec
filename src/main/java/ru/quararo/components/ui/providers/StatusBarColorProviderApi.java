/*
 * Declares how screens get status bar controllers. The methods that return a controller build one
 * at once from a color, a drawable or a transparency choice. The void methods instead hand their
 * controller to the given listener, together with a screen tag and a disposer.
 */
package ru.quararo.components.ui.providers;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface StatusBarColorProviderApi {
	StatusBarColorController colorDark(@ColorInt int color);
	StatusBarColorController colorLight(@ColorInt int color);

	StatusBarColorController drawableDark(@DrawableRes int background);
	StatusBarColorController drawableLight(@DrawableRes int background);

	StatusBarColorController transparent(boolean dark);
	StatusBarColorController transparentWithTopPadding(boolean dark);

	/**
	 * ScreenFeature calls this for its default status bar, passing its own screen tag and
	 * disposer.
	 */
	void colorDefault(@NonNull String screenTag, @NonNull TasksDisposer disposer, @NonNull KitValueListener<StatusBarColorController> listener);
	void colorProfileOrTransparent(boolean dark, boolean cutoutSupport, @NonNull String screenTag, @NonNull TasksDisposer disposer, @NonNull KitValueListener<StatusBarColorController> listener);
	void colorDefaultForCutoutOnly(@NonNull String screenTag, @NonNull TasksDisposer disposer, @NonNull KitValueListener<StatusBarColorController> listener);

	String screenTag(@NonNull String screenTag);
}
