/*
 * Lets the user pick one weekday name from a popup list; the binder marks the current choice, and
 * tapping a row stores it, notifies the listener and closes the popup.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;

public class ModalSelectorWeekdays extends ModalSelector<String> {

    public ModalSelectorWeekdays(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getPopupTitle() {
        return R.string.autopayment_popup_weekday_title;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_popup_weekday_selector;
    }

    @Override
    protected AdapterLinear.ItemBinder<String> getItemBinder() {
        return (item, holder) -> {
            holder.<TextView>findViewById(R.id.name).setText(item);
            // Rows are matched to the selection by string equality, so a null selection marks no
            // row.
            visible(holder.findViewById(R.id.check), selected != null && selected.equals(item));

            holder.setOnClickListener(v -> {
                selected = item;
                listener.value(item);
                hide();
            });
        };
    }
}
