/*
 * Personal-details screen response holding a subtitle, parameters and the person's data, each with
 * a presence check. No setters are declared, so these methods never assign the values. The field
 * types resolve to the imported personal-data classes, which take precedence over same-named
 * classes in this package.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsData;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsParams;

public class DataEntityPersonalDetails extends DataEntityApiResponse {

    private String subtitle;
    private DataEntityPersonalDetailsParams params;
    private DataEntityPersonalDetailsData personalData;

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public DataEntityPersonalDetailsParams getParams() {
        return params;
    }

    public boolean hasParams() {
        return params != null;
    }

    public DataEntityPersonalDetailsData getPersonalData() {
        return personalData;
    }

    public boolean hasPersonalData() {
        return personalData != null;
    }
}
