/*
 * A nationality search popup: it sets its title and texts, switches the loader to air mode, and
 * treats rows with the same address id as selected.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityProfileEndUserSearchAddressVariant;

public class PopupProfileEndUserSearchNationality extends PopupProfileEndUserSearchAddressBase {

    public PopupProfileEndUserSearchNationality(Activity activity, Group parentGroup, TrackerApi trackerApi) {
        super(activity, parentGroup, trackerApi);
        setTitle(R.string.field_nationality_country);
    }

    @Override
    protected void init() {
        resultEmptyTitle = getResString(R.string.profile_end_user_search_nationality_result_not_found);
        resultEmptyText = getResString(R.string.profile_end_user_search_result_not_found_text);
        initTitle = getResString(R.string.profile_end_user_search_nationality_init);
        initText = getResString(R.string.profile_end_user_search_nationality_init_text);

        super.init();
    }

    @Override
    protected boolean isSelectedItem(EntityProfileEndUserSearchAddressVariant item) {
        // The match is by address id, so a selection without an id never marks any row.
        return selectedItem != null && selectedItem.hasAddressId() && selectedItem.getAddressId().equals(item.getAddressId());
    }

    @Override
    protected boolean isAir() {
        return true;
    }
}
