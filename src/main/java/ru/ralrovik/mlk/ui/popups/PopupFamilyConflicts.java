/*
 * Bottom-sheet dialog listing conflict strings, with a primary and a secondary button that each
 * hide the dialog before calling their optional listener. The buttons are found in the
 * constructor, so setters can be chained right after construction. Locators, when given, re-assign
 * the close and button ids.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupFamilyConflicts extends DialogBottomSheet {

	/**
	 * Fraction of the display height passed to the conflicts container in init.
	 */
	private static final double HEIGHT_PERCENT = 0.82;

	private Button btn;
	private TextView btnSecondary;

	public PopupFamilyConflicts(Activity activity, Group screen, TrackerApi tracker, Locators locators) {
		super(activity, screen, tracker);

		initViews();
		// initViews must come first, because initLocators sets ids on btn and btnSecondary.
		if (locators != null) initLocators(locators);
	}

	@Override
	public PopupFamilyConflicts setTitle(@StringRes int titleRes) {
		((TextView) findView(R.id.title)).setText(titleRes);
		return this;
	}

	public PopupFamilyConflicts setButton(@StringRes int textRes, IClickListener listener) {
		btn.setText(textRes);
		btn.setOnClickListener(v -> {
			hide();
			if (listener != null) listener.click();
		});
		return this;
	}

	public PopupFamilyConflicts setButtonSecondary(@StringRes int textRes, IClickListener listener) {
		btnSecondary.setText(textRes);
		btnSecondary.setOnClickListener(v -> {
			hide();
			if (listener != null) listener.click();
		});
		return this;
	}

	public PopupFamilyConflicts setConflicts(List<String> conflicts) {
		// Inflates item_family_conflict once per string into the linear container and puts that
		// string in the row's text view.
		new AdapterLinear<String>(activity, findView(R.id.linear)).init(
				conflicts,
				R.layout.item_family_conflict,
				(conflict, view) -> ((TextView) view.findViewById(R.id.text)).setText(conflict)
		);
		return this;
	}

	@Override
	protected void init() {
		View conflictLayout = findView(R.id.conflicts_container);
		// For a 2000 px display, 0.82 gives 1640 px, which is passed to setLpMatchWidth.
		int width = (int) (HEIGHT_PERCENT * UtilDisplay.getDisplayHeight(activity));
		ViewHelper.setLpMatchWidth(conflictLayout, width);

		// No close icon; the dialog is left only through its buttons or whatever the base class
		// allows.
		showClose(false);
	}

	private void initViews() {
		btn = findView(R.id.button);
		btnSecondary = findView(R.id.button_secondary);
	}

	private void initLocators(Locators locators) {
		super.initLocators(locators);
		btn.setId(locators.idButton);
		btnSecondary.setId(locators.idButtonSecondary);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.popup_family_conflicts;
	}

	/**
	 * Carries the two button ids alongside the close id; the first base argument is null.
	 */
	public static final class Locators extends DialogBottomSheet.Locators {
		final int idButton;
		final int idButtonSecondary;

		public Locators(int buttonId, int buttonSecondaryId, int closeId) {
			super(null, closeId);
			idButton = buttonId;
			idButtonSecondary = buttonSecondaryId;
		}
	}
}
