/*
 * Configures the shared address search for picking a nationality country, with the loader in air
 * mode and the selection matched by address id.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityProfileEndUserSearchAddressVariant;

public class ModalProfileEndUserSearchNationality extends ModalProfileEndUserSearchAddressBase {

    public ModalProfileEndUserSearchNationality(Activity activity, Group group) {
        super(activity, group);

        setTitle(R.string.field_nationality_country);
    }

    @Override
    protected void init() {
        // These strings are assigned before super.init, so they are already in place when the base
        // init runs.
        resultEmptyTitle = getResString(R.string.profile_end_user_search_nationality_result_not_found);
        resultEmptyText = getResString(R.string.profile_end_user_search_result_not_found_text);
        initTitle = getResString(R.string.profile_end_user_search_nationality_init);
        initText = getResString(R.string.profile_end_user_search_nationality_init_text);

        super.init();
    }

    @Override
    protected boolean isSelectedItem(EntityProfileEndUserSearchAddressVariant item) {
        // An item counts as selected only when the current selection has an address id equal to
        // the item's; the item's text is not compared.
        return selectedItem != null && selectedItem.hasAddressId() && selectedItem.getAddressId().equals(item.getAddressId());
    }

    @Override
    protected boolean isAir() {
        return true;
    }
}
