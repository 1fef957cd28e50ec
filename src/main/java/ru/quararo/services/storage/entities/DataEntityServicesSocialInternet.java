/*
 * Operation result that also carries an optional success button with a link and text, tested by a
 * null check.
 */
package ru.quararo.services.storage.entities;

public class DataEntityServicesSocialInternet extends DataEntityServiceOperationResult {

    private DataEntityServicesSocialInternetButton successButton;

    public DataEntityServicesSocialInternetButton getSuccessButton() {
        return successButton;
    }

    public boolean hasSuccessButton() {
        return successButton != null;
    }
}
