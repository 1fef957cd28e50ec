/*
 * List row with a trailing icon that opens a ModalSelect when tapped; the icon is disabled and
 * faded along with the row.
 */
package ru.zenbeno.uikit_2_0.lists.common.item;

import android.view.View;
import android.widget.ImageView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;

public class ListItemControl extends ListItemBase {

    private ModalSelect modalSelect;
    private ImageView trailIcon;

    public ListItemControl(View convertView) {
        super(convertView);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        trailIcon = view.findViewById(R.id.list_item_control);
    }

    @Override
    public ListItemControl setItemEnabled(boolean enabled) {
        super.setItemEnabled(enabled);
        trailIcon.setEnabled(enabled);
        updateAlpha(enabled, trailIcon);
        return this;
    }

    public ListItemControl setModalSelect(ModalSelect modalSelect) {
        this.modalSelect = modalSelect;

        // The click reads the select passed to this call, so passing null leaves a click that does
        // nothing.
        trailIcon.setOnClickListener(v -> {
            if (modalSelect != null) {
                modalSelect.open();
            }
        });

        return this;
    }
}
