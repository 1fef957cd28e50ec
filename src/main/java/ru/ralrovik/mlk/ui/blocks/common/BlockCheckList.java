/*
 * Wraps a CheckList view as a block. Check-state queries and lock calls pass straight through, and
 * items are built through a set of addItem overloads. Every overload ends in the four-argument
 * form or the spannable form, and both wrap the caller's listener. build() must follow the
 * additions so the CheckList lays the items out with the activity. enableTracker() switches on
 * click tracking for item changes.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.CheckList;
import ru.zenbeno.uikit.interfaces.ICheckChanged;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockCheckList extends Block {

	private CheckList checkList;
	/**
	 * Read inside each wrapped listener when an item changes, so enableTracker() also covers items
	 * added before it was called.
	 */
	private boolean track = false;

	public BlockCheckList(Activity activity, View parentView, Group group, TrackerApi tracker) {
		super(activity, parentView, group, tracker);

		checkList = findView(R.id.check_list);
	}

	public BlockCheckList enableTracker() {
		track = true;
		return this;
	}

	public void setChecked(boolean checked, int position) {
		checkList.setChecked(checked, position);
	}

	public void setChecked(boolean checked, Object data) {
		checkList.setChecked(checked, data);
	}

	public boolean checked(int[] ids) {
		return checkList.checked(ids);
	}

	public boolean checked(int id) {
		return checkList.checked(id);
	}

	public boolean checked() {
		return checkList.checked();
	}

	public void lock() {
		checkList.lock();
	}

	public void unlock() {
		checkList.unlock();
	}

	public BlockCheckList colorizeOnError() {
		checkList.colorizeOnError();
		return this;
	}

	/**
	 * The shorter overloads default to unchecked, not always active and no listener.
	 */
	public BlockCheckList addItem(int title) {
		return addItem(title, false, false, null);
	}

	public BlockCheckList addItem(int title, ICheckChanged listener) {
		return addItem(title, false, false, listener);
	}

	public BlockCheckList addItem(int title, boolean isChecked) {
		return addItem(title, isChecked, false, null);
	}

	public BlockCheckList addItem(int title, boolean isChecked, ICheckChanged listener) {
		return addItem(title, isChecked, false, listener);
	}

	public BlockCheckList addItem(int title, boolean isChecked, boolean isAlwaysActive) {
		return addItem(title, isChecked, isAlwaysActive, null);
	}

	public BlockCheckList addItem(int title, boolean isChecked, boolean isAlwaysActive, ICheckChanged listener) {
		checkList.addItem(title, isChecked, isAlwaysActive, getListener(listener));
		return this;
	}

	public BlockCheckList addItem(Spannable spannable, String tag, boolean isChecked, boolean isAlwaysActive,
								  ICheckChanged listener, IClickListener callListener) {
		checkList.addItem(spannable, tag, isChecked, isAlwaysActive, getListener(listener), callListener);
		return this;
	}

	public BlockCheckList build() {
		checkList.build(activity);
		return this;
	}

	/**
	 * The wrapper tracks the clicked view first when tracking is on, then forwards the new state.
	 * A null listener is allowed and leaves tracking as the only effect.
	 */
	private CheckList.OnItemSelectedListener getListener(ICheckChanged listener) {
		return (view, isClicked) -> {
			if (track) {
				trackClick(view);
			}

			if (listener != null) {
				listener.changed(isClicked);
			}
		};
	}

	@Override
	protected int getRootViewId() {
		return R.id.block_check_list;
	}
}
