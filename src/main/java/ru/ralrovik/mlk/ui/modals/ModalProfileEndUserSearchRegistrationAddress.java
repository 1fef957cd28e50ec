/*
 * Configures the shared address search for the registration address, with the loader out of air
 * mode and the selection matched by its displayed text.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityProfileEndUserSearchAddressVariant;

public class ModalProfileEndUserSearchRegistrationAddress extends ModalProfileEndUserSearchAddressBase {

    public ModalProfileEndUserSearchRegistrationAddress(Activity activity, Group group) {
        super(activity, group);

        setTitle(R.string.field_address_register);
    }

    @Override
    protected void init() {
        // Assigned before super.init runs, as in the nationality search.
        resultEmptyTitle = getResString(R.string.profile_end_user_search_registration_result_not_found);
        resultEmptyText = getResString(R.string.profile_end_user_search_result_not_found_text);
        initTitle = getResString(R.string.profile_end_user_search_registration_init);

        super.init();
    }

    @Override
    protected boolean isSelectedItem(EntityProfileEndUserSearchAddressVariant item) {
        // The selection is matched on the variant's text value, not its address id, and only when
        // the current selection has a value at all.
        return selectedItem != null && selectedItem.hasValue() && selectedItem.getValue().equals(item.getValue());
    }

    @Override
    protected boolean isAir() {
        return false;
    }
}
