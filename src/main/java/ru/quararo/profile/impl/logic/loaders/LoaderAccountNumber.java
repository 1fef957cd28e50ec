/*
 * Turns a profile account-number response into a display entity. The base loader is keyed by
 * dataType(), and prepare() maps the raw DataEntityProfileAccountNumber into an
 * EntityProfileAccountNumber. A plain account number is regrouped into blocks of four digits.
 * Otherwise the nested personal-account model is copied field by field.
 */
package ru.quararo.profile.impl.logic.loaders;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.impl.logic.entities.EntityProfileAccountNumber;
import ru.quararo.profile.impl.storage.data.config.ProfileDataType;
import ru.quararo.profile.impl.storage.data.entities.DataEntityProfileAccountNumber;
import ru.quararo.profile.impl.storage.data.entities.DataEntityProfileAccountNumberB2b;

public class LoaderAccountNumber extends BaseLoaderDataApiSingle<DataEntityProfileAccountNumber, EntityProfileAccountNumber> {

    public LoaderAccountNumber(ProfileApi featureApi, DataApi dataApi) {
        super(featureApi, dataApi);
    }

    @Override
    protected String dataType() {
        return ProfileDataType.PROFILE_ACCOUNT_NUMBER;
    }

    @Override
    protected EntityProfileAccountNumber prepare(DataEntityProfileAccountNumber data) {
        EntityProfileAccountNumber result = new EntityProfileAccountNumber();

        // The plain account number wins: the nested personal-account model is only read when
        // accountNumber is absent. If neither is present, an empty entity is returned.
        if (data.hasAccountNumber()) {
            // Existing spaces are stripped first so that input that is already grouped is
            // regrouped from scratch rather than gaining extra gaps.
            String number = data.getAccountNumber().replaceAll(" ", "");
            StringBuilder b = new StringBuilder();
            int l = number.length();
            // Walks the string in steps of four, clamping the last chunk with Math.min. For
            // example, "1234 5678 90" becomes "1234567890" with l=10, which yields "1234 ", "5678
            // " and "90 ".
            for (int i = 0; i < number.length(); i += 4) {
                b.append(number.substring(i, Math.min(l, i + 4)));
                b.append(" ");
            }
            // trim() drops the space appended after the final group, so the example ends as "1234
            // 5678 90".
            result.setAccountNumber(b.toString().trim());
        } else if (data.hasUserProfilePersonalAccountNumberModel()) {
            DataEntityProfileAccountNumberB2b personal = data.getUserProfilePersonalAccountNumberModel();
            // Each personal field is copied only when hasStringValue accepts it; the other is left
            // unset on the entity.
            if (personal.hasPersonalAccountNumber()) result.setPersonalAccountNumber(personal.getPersonalAccountNumber());
            if (personal.hasPersonalAccountStart()) result.setPersonalAccountStart(personal.getPersonalAccountStart());
        }

        return result;
    }
}
