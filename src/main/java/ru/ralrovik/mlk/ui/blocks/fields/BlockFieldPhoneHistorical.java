/*
 * Phone block with a dropdown of previously used numbers. During init an action loads the saved
 * history and initPopup creates or refreshes the popup, or removes it when there are no numbers.
 * Each row fills in its number and closes the popup when tapped, and its delete icon removes that
 * number from the history. updateHistory saves the current text.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionPhoneNumbersHistory;
import ru.ralrovik.mlk.storage.sp.adapters.SpHistoryPhones;

public class BlockFieldPhoneHistorical extends BlockFieldPhone {

    private ActionPhoneNumbersHistory action;
    private PopupList<String> popup;

    public BlockFieldPhoneHistorical(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockFieldPhoneHistorical(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected void init() {
        super.init();

        // The action is kept so that updateHistory and the row delete buttons can use it;
        // initPopup receives the loaded list.
        action = (ActionPhoneNumbersHistory) new ActionPhoneNumbersHistory(new SpHistoryPhones()).execute(getDisposer(), this::initPopup);
    }

    private void initPopup(List<String> numbers) {
        // A non-empty list creates the popup once and refreshes its items; a null or empty list
        // closes and detaches an existing popup and drops the reference.
        if (numbers != null && !numbers.isEmpty()) {
            if (popup == null) {
                popup = this.<String>setPopupList()
                        .setWidthAnchorPart(0.8f)
                        .init(R.layout.item_popup_phones_history, PopupHolder::new);
            }

            popup.setItems(numbers);

        } else if (popup != null) {
            popup.close();
            removePopup();
            popup = null;
        }
    }

    public BlockFieldPhoneHistorical updateHistory() {
        // Relies on action having been assigned in init.
        action.save(getText());
        return this;
    }

    public class PopupHolder extends AdapterList.BaseHolder<String> {

        private TextView number;
        private ImageView delete;

        PopupHolder(View view) {
            super(view);

            number = view.findViewById(R.id.number);
            delete = view.findViewById(R.id.delete);
            // separatorBottom is inherited from the base holder.
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(String value) {
            number.setText(value);
            delete.setOnClickListener(v -> action.delete(value));
            view.setOnClickListener(v -> {
                // Goes through BlockFieldPhone.setPhone(String), which sets the number on the
                // field, before the popup closes.
                setPhone(value);
                popup.close();
            });
        }
    }
}
