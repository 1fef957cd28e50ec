/*
 * Base for dropdown popups that appear under an anchor view, with a corner image centred
 * horizontally on that anchor. toggle either dismisses a showing popup or shows it. While it is
 * showing, the view that triggered it stays disabled and is re-enabled shortly after dismissal.
 * Any pause, screen hide, back press or destroy first dismisses the popup.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;

public abstract class PopupCorner extends Popup {

	/**
	 * Milliseconds between dismissal and re-enabling the clicked view.
	 */
	private static final int DELAY = 100;

	protected PopupWindow popup;
	protected ImageView corner;
	private Runnable runnable = () -> this.clickedView.setEnabled(true);
	private View clickedView;
	private int offsetVrt;

	public PopupCorner(Activity activity, Group screen, TrackerApi tracker) {
		super(activity, screen, tracker);
		// Runs during this constructor, so initPopupView executes before subclass field
		// initializers. It must set corner, which show uses.
		init(activity);
	}

	public PopupCorner setOffsetVrt(int offset) {
		offsetVrt = getResDimenPixels(offset);
		return this;
	}

	@Override
	public void onActivityPause() {
		hide();
		super.onActivityPause();
	}

	@Override
	protected void onScreenHide() {
		hide();
		super.onScreenHide();
	}

	@Override
	public boolean onActivityBackPressed() {
		// The back press is consumed only when a showing popup was dismissed; otherwise it is
		// passed on to the superclass.
		return hide() || super.onActivityBackPressed();
	}

	@Override
	public void destroy() {
		hide();
		super.destroy();
	}

	private void init(Activity activity) {

		popup = new PopupWindow(activity);
		popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popup.setOutsideTouchable(true);

		popup.setContentView(initPopupView());
		// Re-enabling is delayed, so the same tap that dismissed the popup through an outside
		// touch is not also taken as a click on the disabled view.
		popup.setOnDismissListener(() -> clickedView.postDelayed(runnable, DELAY));
	}

	protected abstract View initPopupView();

	public void toggle(View anchor, View clicked) {
		if (!hide()) {
			show(anchor, clicked);
		}
	}

	public boolean hide() {
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
			return true;
		} else {
			return false;
		}
	}

	private void show(View anchor, View clicked) {

		clickedView = clicked;
		clickedView.setEnabled(false);

		int screenPos[] = new int[2];
		anchor.getLocationOnScreen(screenPos);
		// Centres the corner under the anchor. With the anchor at x=100, anchor width 40 and
		// corner width 20, this gives 100+20-10 = 110.
		corner.setX(screenPos[0] + anchor.getWidth() / 2f - corner.getMeasuredWidth() / 2f);
		popup.showAsDropDown(anchor, 0, offsetVrt);
	}
}
