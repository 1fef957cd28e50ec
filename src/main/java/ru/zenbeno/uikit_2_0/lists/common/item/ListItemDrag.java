/*
 * List row with a drag handle, where touching anywhere on the row tells a listener whether a drag
 * may start, based on the row's enabled flag.
 */
package ru.zenbeno.uikit_2_0.lists.common.item;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class ListItemDrag extends ListItemBase {

    /**
     * Mirrors the last setItemEnabled value; rows start enabled.
     */
    private boolean enabled = true;
    private ImageView trailDrag;
    private View view;

    public ListItemDrag(View convertView) {
        super(convertView);
        view = convertView;
    }

    @Override
    protected void initViews(View convertView) {
        super.initViews(convertView);
        trailDrag = convertView.findViewById(R.id.list_item_drag);
    }

    @Override
    public ListItemDrag setItemEnabled(boolean enabled) {
        super.setItemEnabled(enabled);
        this.enabled = enabled;
        updateAlpha(enabled, trailDrag);
        return this;
    }

    public ListItemDrag setReadyForDragListener(KitValueListener<Boolean> listener) {
        // The listener sits on the whole row, not the handle. ACTION_DOWN reports the flag and is
        // consumed, so later events of the gesture still reach this view; other actions return
        // false.
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    listener.value(enabled);
                    return true;
                }
            }
            return false;
        });

        return this;
    }
}
