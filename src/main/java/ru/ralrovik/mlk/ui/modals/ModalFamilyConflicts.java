/*
 * Bottom sheet that lists family conflicts as text rows and offers a primary and a secondary
 * button. Views are looked up in the constructor, so the chained setters can be called straight
 * after construction. Optional Locators then override the buttons' view ids. init sizes the
 * conflicts container and hides the close control.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;

public class ModalFamilyConflicts extends ModalBottomSheet {

	/**
	 * Fraction of the display height given to the conflicts container; for example, a 2000 px
	 * display gives 1640 px.
	 */
	private static final double HEIGHT_PERCENT = 0.82;

	private TextView btnSecondary;
	private Button btn;

	public ModalFamilyConflicts(Activity activity, Group parent, Locators locators) {
		super(activity, parent);

		// Must run before initLocators, which sets ids on btn and btnSecondary.
		initViews();

		if (locators != null) {
			initLocators(locators);
		}
	}

	private void initLocators(Locators locators) {
		// The base class applies its own locators first; only the two button ids are set here.
		super.initLocators(locators);

		btn.setId(locators.idButton);
		btnSecondary.setId(locators.idButtonSecondary);
	}

	private void initViews() {
		btn = findView(R.id.button);
		btnSecondary = findView(R.id.button_secondary);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.popup_family_conflicts;
	}

	@Override
	protected void init() {
		// The scaled height is truncated to int, so 0.82 of a 1999 px display (1639.18) becomes
		// 1639.
		KitViewHelper.setLpMatchWidth(findView(R.id.conflicts_container), (int) (KitUtilDisplay.getDisplayHeight(activity) * HEIGHT_PERCENT));

		showClose(false);
	}

	public ModalFamilyConflicts setButton(int text, IClickListener listener) {
		btn.setText(text);
		// Both buttons hide the sheet before running the listener; a null listener only hides it.
		btn.setOnClickListener(v -> {
			hide();
			if (listener != null) {
				listener.click();
			}
		});

		return this;
	}

	public ModalFamilyConflicts setButtonSecondary(int text, IClickListener listener) {
		btnSecondary.setText(text);
		btnSecondary.setOnClickListener(v -> {
			hide();
			if (listener != null) {
				listener.click();
			}
		});

		return this;
	}

	public ModalFamilyConflicts setConflicts(List<String> conflicts) {
		// A new adapter is built on each call and fills the linear container with one
		// item_family_conflict row per string.
		new AdapterLinear<String>(activity, findView(R.id.linear)).init(conflicts, R.layout.item_family_conflict, (data, view) -> {
			TextView text = view.findViewById(R.id.text);
			text.setText(data);
		});

		return this;
	}

	@Override
	public ModalFamilyConflicts setTitle(int text) {
		((TextView) findView(R.id.title)).setText(text);

		return this;
	}

	public static final class Locators extends ModalBottomSheet.Locators {

		final int idButton;
		final int idButtonSecondary;

		/**
		 * @param idButton          id of positive button
		 * @param idButtonSecondary id of secondary button
		 * @param idOffsetView      offset view id
		 */
		public Locators(int idButton, int idButtonSecondary, int idOffsetView) {
			// Null is passed as the base locator's first argument; only the offset view id goes to
			// the base.
			super(null, idOffsetView);

			this.idButton = idButton;
			this.idButtonSecondary = idButtonSecondary;
		}
	}
}
