/*
 * Activates a social internet option using the code and state that LoaderGosuslugiData's
 * prepareData supplies, and reports the outcome as an
 * EntityServicesSocialInternetActivationResult. If code or state is empty, the loader sets an
 * error flag and returns without sending any request. Otherwise
 * DataServices.socialInternetActivate is called, and its response fills the success, button,
 * conflict or error fields before the same entity is delivered.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import ru.ralrovik.mlk.logic.entities.EntityServicesSocialInternetActivationResult;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;
import ru.quararo.services.storage.entities.DataEntityServiceOperationResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySocialInternetButton;

public class LoaderServicesSocialInternetActivate extends LoaderGosuslugiData<EntityServicesSocialInternetActivationResult> {

    private String optionId;

    public LoaderServicesSocialInternetActivate(String actionId, String optionId) {
        super(actionId);
        this.optionId = optionId;
    }

    @Override
    protected String dataType() {
        return "services_social_internet_activate";
    }

    @Override
    protected void load() {
        // prepareData fills code and state, so it has to run before they are checked for
        // emptiness.
        prepareData();
        EntityServicesSocialInternetActivationResult entity = new EntityServicesSocialInternetActivationResult();
        entity.setErrorEmptyParams(TextUtils.isEmpty(code) || TextUtils.isEmpty(state));

        if (entity.isErrorEmptyParams()) {
            result(entity);
        } else {
            DataServices.socialInternetActivate(optionId, code, state, disposer, dataResult -> {
                // A successful response that carries a null value is treated as a failure.
                boolean succeed = dataResult.isSuccess() && dataResult.value != null;
                entity.setSuccess(succeed);

                if (entity.isSuccess()) {
                    DataEntitySocialInternetButton button = dataResult.value.getSuccessButton();
                    // The button is shown only when it has both text and a link, but its link and
                    // text are copied whenever a button object exists.
                    boolean showButton = button != null && button.hasText() && button.hasLink();
                    entity.setShowButton(showButton);
                    entity.setConflicts(getConflicts(dataResult.value));

                    if (button != null) {
                        entity.setButtonLink(button.getLink());
                        entity.setButtonText(button.getText());
                    }
                } else {
                    entity.setError(dataResult.getErrorMessage());
                }

                result(entity);
            });
        }
    }

    private String getConflicts(DataEntityServiceOperationResult result) {
        // Only the first activation conflict's message is reported; without conflicts the value is
        // null.
        return result.hasActivationConflicts() ? result.getActivationConflicts().get(0).getMessage() : null;
    }
}
