/*
 * Turns the cached or loaded "support_phones" data into a list of phone items for the support
 * screen. prepare() walks the phone info and drops entries without a number or, when a type filter
 * is set, entries whose type differs. It copies the texts and the first number, and adds a
 * tracking string for the "russia" and "roaming" types. setTypeFilter() must be called before the
 * data is prepared to take effect.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySettingsSupportPhone;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsSupportPhone;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsSupportPhones;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSettingsSupportPhones extends BaseLoaderDataApiSingle<DataEntitySettingsSupportPhones, List<EntitySettingsSupportPhone>> {

    /**
     * A null value means no filtering; otherwise it is compared to each phone's type with equals,
     * so the match is exact and case-sensitive.
     */
    private String typeFilter;

    public LoaderSettingsSupportPhones() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "support_phones";
    }

    @Override
    protected List<EntitySettingsSupportPhone> prepare(DataEntitySettingsSupportPhones data) {
        List<EntitySettingsSupportPhone> response = new ArrayList<>();

        // Without phone info the result is an empty list, never null.
        if (data.hasPhoneInfo()) {
            for (DataEntitySettingsSupportPhone phone : data.getPhoneInfo()) {
                // Phones without a number are dropped before the type filter is even checked.
                if (phone.hasPhoneNumber()) {
                    String type = phone.getType();

                    if (typeFilter != null && !typeFilter.equals(type)) {
                        continue;
                    }

                    EntitySettingsSupportPhone item = new EntitySettingsSupportPhone();
                    item.setType(type);
                    item.setButtonName(phone.getButtonName());
                    item.setButtonDescription(phone.getButtonDescription());
                    // Only the first number of the entry is kept; any further numbers are ignored.
                    item.setPhoneNumber(phone.getPhoneNumber().get(0));

                    // Only these two types get a tracking text; any other type keeps the item's
                    // default.
                    if ("russia".equals(type)) {
                        item.setTrackingText(new EntityString(R.string.tracker_click_settings_support_russia));
                    } else if ("roaming".equals(type)) {
                        item.setTrackingText(new EntityString(R.string.tracker_click_settings_support_roaming));
                    }

                    response.add(item);
                }
            }
        }

        return response;
    }

    /**
     * Chained setter; passing null clears the filter so every phone with a number is kept.
     */
    public LoaderSettingsSupportPhones setTypeFilter(String typeFilter) {
        this.typeFilter = typeFilter;
        return this;
    }
}
