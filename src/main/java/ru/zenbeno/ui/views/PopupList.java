/*
 * Wraps a ListPopupWindow in a fluent builder that shows a list of items built by an AdapterList,
 * anchored to a view. init must run before addItem or setItems, because those calls use the
 * adapter that init creates. The opened flag makes show idempotent and tells close whether there
 * is anything to close. Width can be fixed in pixels, a share of the screen, or a share of the
 * anchor's width, which is measured only when show runs.
 */
package ru.zenbeno.ui.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

import ru.zenbeno.ui.adapters.AdapterList;
import ru.zenbeno.utils.display.UtilDisplay;

public class PopupList<T> {
	private Activity         activity;
	private ListPopupWindow  popup;
	private AdapterList<T>   adapter;
	/**
	 * Share of the anchor width, applied once at the next show and then cleared; null means no
	 * anchor-based width is pending.
	 */
	private Float            anchorPart = null;
	private boolean          opened = false;
	
	private PopupList(Activity activity) {
		this.activity = activity;
		popup = new ListPopupWindow(activity);
		popup.setDropDownGravity(Gravity.END);
		// opened is cleared 200 ms after dismissal, so a show call within that window does
		// nothing; with no anchor view, opened is never cleared.
		popup.setOnDismissListener(()->{
			if (popup.getAnchorView() != null) {
				popup.getAnchorView().postDelayed(()->opened=false, 200);
			}
		});
	}

	public PopupList(Activity activity, View anchorView) {
		this(activity);
		setAnchorView(anchorView);
	}

	public PopupList<T> addItem(T item) {
		adapter.addItem(item);
		return this;
	}

	/**
	 * Returns true whenever opened is set, even if the window is already gone but the delayed
	 * reset has not run yet.
	 */
	public boolean close() {
		if (opened) {
			if (popup.isShowing()) {
				popup.dismiss();
			}
			return true;
		} else {
			return false;
		}
	}

	public PopupList<T> init(@LayoutRes int layout, AdapterList.Creator<T> creator) {
		this.adapter = new AdapterList<>(activity, layout, creator);
		popup.setAdapter(adapter);
		return this;
	}

	public PopupList<T> setAnchorView(View anchorView) {
		popup.setAnchorView(anchorView);
		return this;
	}

	public PopupList<T> setBackground(Drawable drawable) {
		popup.setBackgroundDrawable(drawable);
		return this;
	}

	public PopupList<T> setGravityAnchorStart() {
		popup.setDropDownGravity(Gravity.START);
		return this;
	}

	public PopupList<T> setHeight(int height) {
		// The argument is in dp and is converted to pixels here, unlike setWidth, which passes
		// pixels straight through.
		height = UtilDisplay.dpToPx(activity, height);
		popup.setHeight(height);
		return this;
	}

	public PopupList<T> setHeightScreenPart(float heightPart) {
		// A 2000 px tall display with 0.4 gives an 800 px popup.
		int height = (int) (UtilDisplay.getDisplayHeight(activity) * heightPart);
		popup.setHeight(height);
		return this;
	}

	public PopupList<T> setItems(List<T> items) {
		adapter.setItems(items);
		return this;
	}

	public PopupList<T> setNoShadow() {
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		return this;
	}

	public PopupList<T> setWidth(int width) {
		popup.setWidth(width);
		return this;
	}

	public PopupList<T> setWidthAnchor() {
		return setWidthAnchorPart(1f);
	}

	public PopupList<T> setWidthAnchorPart(float part) {
		anchorPart = part;
		return this;
	}

	public PopupList<T> setWidthScreenPart(float widthPart) {
		int width = (int) (UtilDisplay.getDisplayWidth(activity) * widthPart);
		popup.setWidth(width);
		return this;
	}

	public PopupList<T> show() {
		if (!opened) {
			opened = true;
			if (anchorPart != null && popup.getAnchorView() != null) {
				// The anchor's current width is used, e.g. 300 px × 0.5 gives 150 px; an anchor
				// not yet laid out reports 0 and yields width 0.
				popup.setWidth((int) (popup.getAnchorView().getWidth() * anchorPart));
				anchorPart = null;
			}
			popup.show();
		}
		return this;
	}
}
