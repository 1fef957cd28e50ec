/*
 * init takes the Activity and Group, which the other two calls do not. requestPassword and
 * savePassword answer through listeners: the password string, or a Boolean for the save.
 */
package ru.quararo.components.features.api;

import android.app.Activity;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;

public interface PasswordKeeperApi {

    void init(Activity activity, Group group);

    void requestPassword(IValueListener<String> passwordReceiver, String phone);

    void savePassword(String username, String password, IValueListener<Boolean> resultListener);
}
