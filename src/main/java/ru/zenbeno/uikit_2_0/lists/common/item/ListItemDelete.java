/*
 * List row with a delete icon whose clicks call a KitEventListener; the icon is disabled and faded
 * along with the row.
 */
package ru.zenbeno.uikit_2_0.lists.common.item;

import android.view.View;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class ListItemDelete extends ListItemBase {

    private View delete;

    public ListItemDelete(View convertView) {
        super(convertView);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        delete = view.findViewById(R.id.list_item_icon_delete);
    }

    /**
     * Also gives the delete view the passed id; a null id throws when unboxed.
     */
    public void setDeleteListener(Integer idToSet, KitEventListener listener) {
        delete.setOnClickListener(v -> listener.event());
        delete.setId(idToSet);
    }

    public void setDeleteListener(KitEventListener listener) {
        delete.setOnClickListener(v -> listener.event());
    }

    /**
     * Returns the base type, so further chained calls see only ListItemBase methods.
     */
    @Override
    public ListItemBase setItemEnabled(boolean enabled) {
        super.setItemEnabled(enabled);
        delete.setEnabled(enabled);
        updateAlpha(enabled, delete);
        return this;
    }
}
