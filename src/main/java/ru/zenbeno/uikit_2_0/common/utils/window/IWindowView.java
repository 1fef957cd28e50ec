/*
 * Exposes the view that KitUtilWindow.removeOverlay detaches from the WindowManager.
 */
package ru.zenbeno.uikit_2_0.common.utils.window;

import android.view.View;

public interface IWindowView {

	public View getView();

}
