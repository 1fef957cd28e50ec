/*
 * A registration-address search popup: it sets its title and texts, keeps the loader in its
 * default mode, and treats rows with equal value text as selected.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityProfileEndUserSearchAddressVariant;

public class PopupProfileEndUserSearchRegistrationAddress extends PopupProfileEndUserSearchAddressBase {

    public PopupProfileEndUserSearchRegistrationAddress(Activity activity, Group parentGroup, TrackerApi trackerApi) {
        super(activity, parentGroup, trackerApi);
        setTitle(R.string.field_address_register);
    }

    @Override
    protected void init() {
        resultEmptyTitle = getResString(R.string.profile_end_user_search_registration_result_not_found);
        resultEmptyText = getResString(R.string.profile_end_user_search_result_not_found_text);
        initTitle = getResString(R.string.profile_end_user_search_registration_init);

        super.init();
    }

    @Override
    protected boolean isSelectedItem(EntityProfileEndUserSearchAddressVariant item) {
        // The match is by value text, so a selection without a value marks no row.
        return selectedItem != null && selectedItem.hasValue() && selectedItem.getValue().equals(item.getValue());
    }

    @Override
    protected boolean isAir() {
        return false;
    }
}
