/*
 * Submits an email through DataPrivileges. On success it asks AppConfigApi whether to show more of
 * the VIP program and refreshes privileges when the answer is yes. setEmail must be called before
 * the action runs, because run sends whatever email is stored at that moment.
 */
package ru.quararo.privileges.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.logic.actions.Action;
import ru.quararo.privileges.storage.data.adapters.DataPrivileges;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionPrivilegesLeaveEmail extends Action<Boolean> {

    private final DataPrivileges dataPrivileges;
    private final AppConfigApi appConfigApi;
    private String email;

    @Inject
    public ActionPrivilegesLeaveEmail(DataPrivileges dataPrivileges, AppConfigApi appConfigApi) {
        this.dataPrivileges = dataPrivileges;
        this.appConfigApi = appConfigApi;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        dataPrivileges.leaveEmail(email, disposer, res -> {
            // Both a value and isOk are required; a value that is not ok goes to error with the
            // response's message.
            if (res.hasValue() && res.value.isOk()) {
                appConfigApi.showMoreVipProgram(disposer, ok -> {
                    // The result is true whether or not ok is set; ok only decides whether
                    // privileges are refreshed.
                    if (ok) dataPrivileges.privilegesRefresh();
                    result.result(true);
                });
            } else {
                error(res.getErrorMessage());
            }
        });
    }

    /**
     * Returns this so the email can be set in the same expression that starts the action.
     */
    public ActionPrivilegesLeaveEmail setEmail(String email) {
        this.email = email;

        return this;
    }
}
