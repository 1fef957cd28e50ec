/*
 * Base class for bottom-sheet lists of choices. Subclasses supply the row layout, an item binder
 * and the title. Callers set the items, the current selection and the listener. show then builds,
 * or refreshes, a linear list with separator lines. selected and listener are protected so a
 * subclass binder can mark the current item and report the user's choice.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.List;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;

public abstract class ModalSelector<T> extends ModalBottomSheet {

    protected List<T> items;
    protected T selected;
    protected IValueListener<T> listener;

    private AdapterLinear<T> adapter;

    public ModalSelector(Activity activity, Group group) {
        super(activity, group);
    }

    private void initAdapter() {
        // The first show builds the adapter. Later shows reuse it with the current items, so
        // calling setItems between shows takes effect.
        if (adapter == null) {
            adapter = new AdapterLinear<T>(activity, (LinearLayout) findView(R.id.list))
                    .setSeparator(getResColor(R.color.uikit_old_separator_line))
                    .init(items, getItemLayoutId(), getItemBinder());
        } else {
            adapter.refresh(items);
        }
    }

    protected abstract int getItemLayoutId();

    protected abstract AdapterLinear.ItemBinder<T> getItemBinder();

    protected abstract int getPopupTitle();

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_selector;
    }

    @Override
    protected void init() {
        // Closing simply hides the modal.
        setCloseListener(this::hide);
        setTitle(getPopupTitle());
    }

    /**
     * Only stores the values; the list itself is built at show time.
     */
    public ModalSelector<T> setItems(List<T> items, T selected) {
        this.items = items;
        this.selected = selected;
        return this;
    }

    public ModalSelector<T> setListener(IValueListener<T> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        initAdapter();
        super.show();
    }
}
