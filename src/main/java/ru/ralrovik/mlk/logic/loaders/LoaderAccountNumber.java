/*
 * Maps a profile account-number response into an EntityProfileAccountNumber through the base
 * single-item data loader, keyed by the type string from dataType. When a plain account number is
 * present, prepare regroups it into blocks of four characters. Otherwise it copies the personal
 * account fields from the nested DataEntityProfileAccountNumberB2b, each only when present.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityProfileAccountNumber;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfileAccountNumber;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfileAccountNumberB2b;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderAccountNumber extends BaseLoaderDataApiSingle<DataEntityProfileAccountNumber, EntityProfileAccountNumber> {

    public LoaderAccountNumber() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected EntityProfileAccountNumber prepare(DataEntityProfileAccountNumber data) {
        EntityProfileAccountNumber entity = new EntityProfileAccountNumber();

        if (data.hasAccountNumber()) {

            // Existing spaces are stripped first, so the number is regrouped the same way however
            // the server spaced it.
            String accountNumber = data.getAccountNumber().replaceAll(" ", "");
            StringBuilder builder = new StringBuilder();

            int startIndex = 0;
            int partSize = 4;
            int length = accountNumber.length();

            // Each pass appends a chunk of up to four characters followed by a space, and Math.min
            // clips the last chunk; "1234567890" builds "1234 5678 90 ".
            while (startIndex < accountNumber.length()) {
                builder.append(accountNumber.substring(startIndex, Math.min(length, startIndex + partSize)));
                builder.append(" ");
                startIndex += partSize;
            }

            // trim drops the separator left after the last chunk; an empty number yields an empty
            // string.
            entity.setAccountNumber(builder.toString().trim());

        } else if (data.hasUserProfilePersonalAccountNumberModel()) {
            DataEntityProfileAccountNumberB2b dataEntity = data.getUserProfilePersonalAccountNumberModel();
            if (dataEntity.hasPersonalAccountNumber()) {
                entity.setPersonalAccountNumber(dataEntity.getPersonalAccountNumber());
            }
            if (dataEntity.hasPersonalAccountStart()) {
                entity.setPersonalAccountStart(dataEntity.getPersonalAccountStart());
            }
        }

        // When neither source is present, an empty entity is returned rather than null.
        return entity;
    }

    @Override
    protected String dataType() {
        return "profile_account_number";
    }
}
