/*
 * Adds to the phone block a dropdown of earlier numbers kept in HistoryPhonesApi. The constructor
 * starts ActionPhoneNumbersHistory, and its callback builds, refills or removes the popup.
 * updateHistory saves the current text through the same action. Each popup row either deletes its
 * number through the action or puts it into the field and closes the popup.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.R;
import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionPhoneNumbersHistory;
import ru.quararo.components.storage.sp.HistoryPhonesApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;

public class BlockFieldPhoneHistorical extends BlockFieldPhone {

    private final ActionPhoneNumbersHistory action;
    private PopupList<String> popup;

    public BlockFieldPhoneHistorical(Activity activity, Group parent, TrackerApi tracker, HistoryPhonesApi phonesHistoryData, ModalPhoneContactsDependencyProvider popupContactsDependency) {
        super(activity, parent, tracker, popupContactsDependency);
        // The action is kept so that updateHistory and the row delete buttons can use it later.
        // Its callback runs initPopup whenever it delivers a list.
        action = (ActionPhoneNumbersHistory) new ActionPhoneNumbersHistory(phonesHistoryData)
            .execute(getDisposer(), this::initPopup);
    }

    /**
     * An empty or null list closes and detaches any existing popup and drops the reference, so a
     * later non-empty list builds a new one. A non-empty list creates the popup once, at 0.8 of
     * the anchor width, then replaces its items.
     */
    private void initPopup(List<String> items) {
        if (items == null || items.isEmpty()) {
            if (popup != null) {
                popup.close();
                removePopup();
                popup = null;
            }
        } else {
            if (this.popup == null) {
                this.popup = this.<String>setPopupList()
                    .setWidthAnchorPart(0.8f)
                    .init(R.layout.components_item_popup_phones_history, PopupHolder::new);
            }
            popup.setItems(items);
        }
    }

    public BlockFieldPhoneHistorical updateHistory() {
        // Saves whatever getText returns at the moment of the call.
        action.save(getText());
        return this;
    }

    /**
     * Non-static, so each row can reach the enclosing block's action, popup and setPhone.
     */
    public class PopupHolder extends AdapterList.BaseHolder<String> {

        private TextView number;
        private ImageView delete;

        PopupHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.number);
            delete = itemView.findViewById(R.id.delete);
            // Assigns the inherited bottom separator from the row layout.
            separatorBottom = itemView.findViewById(R.id.separator);
        }

        @Override
        public void init(String item) {
            number.setText(item);
            // Deleting only calls the action. The rows change when initPopup receives a new list.
            delete.setOnClickListener(view -> BlockFieldPhoneHistorical.this.action.delete(item));
            view.setOnClickListener(v -> {
                // Goes through setPhone(String), so the chosen number is set as if typed, then the
                // popup closes.
                BlockFieldPhoneHistorical.this.setPhone(item);
                BlockFieldPhoneHistorical.this.popup.close();
            });
        }
    }
}
