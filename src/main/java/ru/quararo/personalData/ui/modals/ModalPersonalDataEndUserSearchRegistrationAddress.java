/*
 * Configures the shared address-search modal for a registration address. It sets the empty-result
 * texts and the initial title before the base setup, sets the title after it, returns false from
 * isAir, and marks a result as selected by its value rather than its address id.
 */
package ru.quararo.personalData.ui.modals;

import android.app.Activity;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.R;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserSearchAddressVariant;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;

public class ModalPersonalDataEndUserSearchRegistrationAddress extends ModalPersonalDataEndUserSearchAddressBase {

    public ModalPersonalDataEndUserSearchRegistrationAddress(Activity activity, Group group, FeatureProfileDataApi profileApi, DataApi dataApi) {
        super(activity, group, profileApi, dataApi);
    }

    @Override
    protected void init() {
        // Only initTitle is set among the initial texts; initText keeps whatever the base class
        // holds.
        resultEmptyTitle = getResString(R.string.personal_data_profile_end_user_search_registration_result_not_found);
        resultEmptyText = getResString(R.string.personal_data_profile_end_user_search_result_not_found_text);

        initTitle = getResString(R.string.personal_data_profile_end_user_search_registration_init);

        super.init();

        setTitle(R.string.personal_data_field_address_register);
    }

    @Override
    protected boolean isAir() {
        return false;
    }

    @Override
    protected boolean isSelectedItem(EntityPersonalDataEndUserSearchAddressVariant item) {
        // Items are matched on their value text. With no selected item, or one without a value,
        // nothing is marked as selected.
        return selectedItem != null && selectedItem.hasValue() && selectedItem.getValue().equals(item.getValue());
    }
}
