/*
 * Provides an abstract bottom-sheet list selector for values of type T. Callers pass the items and
 * the current selection through setItems and a result callback through setListener, then call
 * show. Subclasses supply the title, the row layout and a binder that draws each row and handles
 * taps. The selected value and the listener are protected so that binders can read and update
 * them.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public abstract class PopupSelector<T> extends DialogBottomSheet {

    /**
     * The value the binder marks as chosen; it may be null when nothing is selected.
     */
    protected T selected;
    protected IValueListener<T> listener;
    protected List<T> items;
    private AdapterLinear<T> adapter;

    public PopupSelector(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * Must be called before show, since show hands the stored list to the adapter.
     */
    public PopupSelector<T> setItems(List<T> items, T selected) {
        this.items = items;
        this.selected = selected;
        return this;
    }

    public PopupSelector<T> setListener(IValueListener<T> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void init() {
        // Closing by the header control simply hides the popup and reports no value.
        setCloseListener(this::hide);
        setTitle(getPopupTitle());
    }

    @Override
    public void show() {
        // The adapter is built or refreshed before the sheet appears, so rows reflect the latest
        // items and selection.
        initAdapter();
        super.show();
    }

    private void initAdapter() {
        // The first show builds the adapter with a separator colour; later shows reuse it.
        if (adapter == null) {
            adapter = new AdapterLinear<T>(activity, (LinearLayout) findView(R.id.list))
                    .setSeparator(getResColor(R.color.separator_line))
                    .init(items, getItemLayoutId(), getItemBinder());
        } else {
            // Rebinding through refresh re-runs the binder, so check marks follow any selection
            // changed since the last show.
            adapter.refresh(items);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_selector;
    }

    /**
     * String resource id used as the sheet title.
     */
    protected abstract int getPopupTitle();

    protected abstract int getItemLayoutId();

    protected abstract AdapterLinear.ItemBinder<T> getItemBinder();
}
