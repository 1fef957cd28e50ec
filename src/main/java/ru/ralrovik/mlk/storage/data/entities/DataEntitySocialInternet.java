/*
 * Operation result that adds a success button. It extends the DataEntityServiceOperationResult
 * imported from ru.quararo.services.storage.entities, not the same-named class in this package.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.services.storage.entities.DataEntityServiceOperationResult;

public class DataEntitySocialInternet extends DataEntityServiceOperationResult {

    private DataEntitySocialInternetButton successButton;

    public DataEntitySocialInternetButton getSuccessButton() {
        return successButton;
    }

    public boolean hasSuccessButton() {
        return successButton != null;
    }
}
