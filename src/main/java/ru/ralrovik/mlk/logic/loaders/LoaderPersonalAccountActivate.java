/*
 * Requests activation of the personal account and reports the resulting status to the caller. When
 * the status shows the account activated, on the digital shelf, or still activating, the
 * activation refresher action runs before the result is delivered; errors are passed through with
 * their message and code.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.async.threading.ThreadHelper;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.actions.ActionPersonalAccountActivationRefresher;
import ru.ralrovik.mlk.storage.data.adapters.DataPersonalAcc;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPersonalAccountStatus;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderPersonalAccountActivate extends BaseLoaderData<DataEntityPersonalAccountStatus> {

    /**
     * Wrapped in Lazy so the refresher is only obtained when a status calls for it.
     */
    private final Lazy<ActionPersonalAccountActivationRefresher> action;

    /**
     * Stays null unless digitalShelf() is called before loading, and is passed as it is to the
     * activation request.
     */
    private String screen;

    @Inject
    public LoaderPersonalAccountActivate(Lazy<ActionPersonalAccountActivationRefresher> action) {
        super(new ProfileApiImpl(), new DataApiImpl());
        this.action = action;
    }

    @Override
    protected String dataType() {
        return "personal_account_activate";
    }

    public LoaderPersonalAccountActivate digitalShelf() {
        screen = "DIGITAL_SHELF";
        return this;
    }

    @Override
    protected void load() {
        DataPersonalAcc.activate(screen, disposer, result -> {
            ThreadHelper.sleep(1200);

            if (result.hasValue()) {
                DataEntityPersonalAccountStatus status = result.value;

                boolean isActivated = status.isActivated() || status.isDigitalShelf();

                if (isActivated || status.isActivating()) {
                    // isActivated is false here when the status is only activating.
                    action.get().setIsActivated(isActivated).execute();
                }

                result(result.value);
            } else {
                result(result.getErrorMessage(), result.getErrorCode());
            }
        });
    }
}
