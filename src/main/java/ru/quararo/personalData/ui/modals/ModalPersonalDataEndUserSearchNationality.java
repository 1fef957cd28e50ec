/*
 * Configures the shared address-search modal for choosing a nationality country. It fills the
 * empty-result and initial-prompt texts before the base setup runs, then sets the title
 * afterwards. It returns true from isAir and marks a result as selected by comparing address ids.
 */
package ru.quararo.personalData.ui.modals;

import android.app.Activity;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.R;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserSearchAddressVariant;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;

public class ModalPersonalDataEndUserSearchNationality extends ModalPersonalDataEndUserSearchAddressBase {

    public ModalPersonalDataEndUserSearchNationality(Activity activity, Group group, FeatureProfileDataApi profileApi, DataApi dataApi) {
        super(activity, group, profileApi, dataApi);
    }

    @Override
    protected void init() {
        resultEmptyTitle = getResString(R.string.personal_data_profile_end_user_search_nationality_result_not_found);
        resultEmptyText = getResString(R.string.personal_data_profile_end_user_search_result_not_found_text);

        initTitle = getResString(R.string.personal_data_profile_end_user_search_nationality_init);
        initText = getResString(R.string.personal_data_profile_end_user_search_nationality_init_text);

        super.init();

        setTitle(R.string.personal_data_field_nationality_country);
    }

    @Override
    protected boolean isAir() {
        return true;
    }

    @Override
    protected boolean isSelectedItem(EntityPersonalDataEndUserSearchAddressVariant item) {
        // Selection is matched on address id, not on the shown value. With no selected item, or
        // one without an id, nothing is marked. An item whose id is null never matches, since
        // equals(null) is false.
        return selectedItem != null && selectedItem.hasAddressId() && selectedItem.getAddressId().equals(item.getAddressId());
    }
}
