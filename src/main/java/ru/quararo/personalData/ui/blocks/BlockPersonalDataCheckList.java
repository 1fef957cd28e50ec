/*
 * Wraps the CheckList found in the block's view as a chainable builder: callers add items with the
 * addItem overloads, call build to render them, then read or set checked state and lock or unlock
 * the list. Every item's change callback is wrapped by getListener, so once enableTracker has been
 * called a change is first sent to the tracker with the item's tracker code and then handed to the
 * caller's listener. Because track is read when the callback fires, enableTracker also affects
 * items added before it.
 */
package ru.quararo.personalData.ui.blocks;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.personalData.R;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.CheckList;
import ru.zenbeno.uikit.interfaces.ICheckChanged;
import ru.zenbeno.uikit.interfaces.IClickListener;

public class BlockPersonalDataCheckList extends BlockFeature {

    /**
     * Used only inside item callbacks, and only while track is true.
     */
    protected final TrackerApi tracker;

    private CheckList checkList;

    /**
     * Off by default; it is checked on every callback rather than captured when an item is added.
     */
    private boolean track = false;

    public BlockPersonalDataCheckList(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group);
        this.tracker = tracker;
        checkList = findView(R.id.personal_data_check_list);
    }

    /**
     * The int-based overloads all funnel into the four-argument one, defaulting checked and
     * needColoring to false and the listener to null.
     */
    public BlockPersonalDataCheckList addItem(int textId) {
        return addItem(textId, false, false, null);
    }

    public BlockPersonalDataCheckList addItem(int textId, ICheckChanged listener) {
        return addItem(textId, false, false, listener);
    }

    public BlockPersonalDataCheckList addItem(int textId, boolean checked) {
        return addItem(textId, checked, false, null);
    }

    public BlockPersonalDataCheckList addItem(int textId, boolean checked, ICheckChanged listener) {
        return addItem(textId, checked, false, listener);
    }

    public BlockPersonalDataCheckList addItem(int textId, boolean checked, boolean needColoring) {
        return addItem(textId, checked, needColoring, null);
    }

    public BlockPersonalDataCheckList addItem(int textId, boolean checked, boolean needColoring, ICheckChanged listener) {
        checkList.addItem(textId, checked, needColoring, getListener(listener));
        return this;
    }

    /**
     * Only the change callback is wrapped; clickListener goes to CheckList as is, so the tracker
     * code here comes only from check changes.
     */
    public BlockPersonalDataCheckList addItem(Spannable textSpanned, String textPlain, boolean checked, boolean needColoring, ICheckChanged changed, IClickListener clickListener) {
        checkList.addItem(textSpanned, textPlain, checked, needColoring, getListener(changed), clickListener);
        return this;
    }

    /**
     * Called after the addItem chain; CheckList builds its items with the activity.
     */
    public BlockPersonalDataCheckList build() {
        checkList.build(activity);
        return this;
    }

    public boolean checked() {
        return checkList.checked();
    }

    public boolean checked(int id) {
        return checkList.checked(id);
    }

    public boolean checked(int[] ids) {
        return checkList.checked(ids);
    }

    public BlockPersonalDataCheckList colorizeOnError() {
        checkList.colorizeOnError();
        return this;
    }

    public BlockPersonalDataCheckList enableTracker() {
        track = true;
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.personal_data_block_check_list;
    }

    public void lock() {
        checkList.lock();
    }

    public void setChecked(boolean checked, int id) {
        checkList.setChecked(checked, id);
    }

    public void setChecked(boolean checked, Object tag) {
        checkList.setChecked(checked, tag);
    }

    public void unlock() {
        checkList.unlock();
    }

    /**
     * Builds a separate wrapper for each item; a null listener is allowed, and then the callback
     * only does tracking.
     */
    private CheckList.OnItemSelectedListener getListener(ICheckChanged listener) {
        return (trackerCode, state) -> {
            if (track) {
                tracker.trackClick(trackerCode);
            }
            if (listener != null) {
                listener.changed(state);
            }
        };
    }
}
