/*
 * Shows the list of weekday names and reports the tapped one, using the generic selector's show
 * flow.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;

public class PopupSelectorWeekdays extends PopupSelector<String> {

    public PopupSelectorWeekdays(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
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
        return (String item, View view) -> {
            TextView text = view.findViewById(R.id.name);
            text.setText(item);

            View check = view.findViewById(R.id.check);
            // Names are compared with equals, so the check mark appears on the row whose text
            // matches the current selection.
            visible(check, selected != null && selected.equals(item));

            // A tap records the choice, passes it to the listener and closes the sheet.
            view.setOnClickListener(v -> {
                selected = item;
                listener.value(item);
                hide();
            });
        };
    }
}
