/*
 * Collects support contact details into EntitySupportInfo: a fixed support address list, the
 * active phone's original number (or "" when no phone is active), the app version, and the device
 * OS and name.
 */
package ru.ralrovik.mlk.logic.helpers;

import ru.zenbeno.utils.device.UtilDevice;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntitySupportInfo;
import ru.quararo.components.logic.entities.EntityPhone;

public class HelperSettings {

    public static final int OPINION_RATE_DEFAULT = 9;

    public static EntitySupportInfo getSupportInfo() {
        EntityPhone phone = ControllerProfile.getPhoneActive();
        return new EntitySupportInfo(
                new String[]{"support@helpdesk.example"}, phone != null ? phone.original() : "",
                App.getAppVersion(),
                UtilDevice.getDeviceOS(),
                UtilDevice.getDeviceName());
    }
}
