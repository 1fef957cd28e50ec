/*
 * Collects one email address and submits it through ActionPrivilegesLeaveEmail. init builds a form
 * holding a single mail field and wires the save button. A click locks the form and validates it.
 * Valid input is sent while the button shows progress.
 */
package ru.ralrovik.mlk.ui.screens.privileges;

import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.quararo.privileges.storage.data.adapters.DataPrivileges;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.AppConfigApiImpl;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.quararo.privileges.logic.actions.ActionPrivilegesLeaveEmail;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMail;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPrivilegesEmail extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private ActionPrivilegesLeaveEmail action;

    /**
     * Also added to the form, so form validation covers this field. Its text is what gets
     * submitted.
     */
    private BlockFieldMail fieldMail;
    private BlockForm form;
    private ButtonProgress button;


    @Override
    protected void init() {
        initNavBar(R.string.screen_title_privileges_email);

        fieldMail = new BlockFieldMail(activity, getGroup(), tracker).setTitle(R.string.privileges_email_title).activate();
        form = new BlockForm(getView(), activity, getGroup()).addField(fieldMail);

        button = findView(R.id.btnSave);
        button.setOnClickListener(v -> onEditComplete());
    }

    private void onEditComplete() {
        // The form stays locked from validation through the request. It is unlocked when
        // validation fails or when the request returns no result.
        form.lock();
        form.validate(isValid -> {
            if (isValid) {
                trackClick(button);
                setEmail();
            } else {
                form.unlock();
            }
        });
    }

    private void setEmail() {

        // Progress is hidden at the start of the callback, before checking the result.
        button.showProgress();

        action = (ActionPrivilegesLeaveEmail) new ActionPrivilegesLeaveEmail(new DataPrivileges(new DataApiImpl()), new AppConfigApiImpl(new LoaderConfig())).setEmail(fieldMail.getText()).execute(getDisposer(), isSuccess -> {
            button.hideProgress();
            // Any non-null result, even false, counts as done and navigates back, leaving the form
            // locked. Only null shows the error and unlocks the form for another try.
            if (isSuccess != null) {
                navigation.back();
            } else {
                toastNoEmpty(action.getError(), getString(R.string.error_operation));
                form.unlock();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_privileges_email;
    }
}
