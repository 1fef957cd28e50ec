/*
 * Picks the logout dialog text: the slave message when a slave account is active, otherwise the
 * force message. The no-argument overload reads that state from ControllerProfile.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;

public class SelectorAuth {

    public static EntityString getLogoutMessage() {
        return getLogoutMessage(ControllerProfile.isActiveSlave());
    }

    public static EntityString getLogoutMessage(boolean isSlaveAuth) {
        return new EntityString(
                isSlaveAuth ?
                        R.string.logout_dialog_slave
                        :
                        R.string.logout_dialog_force
        );
    }
}
