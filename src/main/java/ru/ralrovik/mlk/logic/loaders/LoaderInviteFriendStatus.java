/*
 * Asks for the status of one invitation by id and passes the raw status entity on unmapped. On
 * success it also calls DataInviteFriend.refreshInfo before reporting the result; on failure it
 * reports the error message and code.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataInviteFriend;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInvitationStatus;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderInviteFriendStatus extends BaseLoaderData<DataEntityInvitationStatus> {

    private Integer id;

    public LoaderInviteFriendStatus(Integer id) {
        super(new ProfileApiImpl(), new DataApiImpl());
        this.id = id;
    }

    @Override
    protected String dataType() {
        return "invite_friend_status";
    }

    @Override
    protected void load() {
        DataInviteFriend.status(id, disposer, result -> {
            if (result.isSuccess()) {
                // Called only on success and before the result is delivered.
                DataInviteFriend.refreshInfo();
                result(result.value);
            } else {
                result(result.getErrorMessage(), result.getErrorCode());
            }
        });
    }
}
