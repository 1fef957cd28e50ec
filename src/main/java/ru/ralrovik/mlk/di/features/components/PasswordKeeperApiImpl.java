/*
 * Routes PasswordKeeperApi calls to a FeaturePasswordKeeper bound to an Activity and Group. init
 * must come first because it creates the feature, and each later init replaces it. The listeners
 * are adapted by method reference.
 */
package ru.ralrovik.mlk.di.features.components;

import android.app.Activity;

import ru.quararo.components.features.api.PasswordKeeperApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.ui.features.FeaturePasswordKeeper;

public class PasswordKeeperApiImpl implements PasswordKeeperApi {

    private FeaturePasswordKeeper passwordKeeper;

    public PasswordKeeperApiImpl() {}

    @Override
    public void init(Activity activity, Group group) {
        passwordKeeper = new FeaturePasswordKeeper(activity, group);
    }

    @Override
    public void requestPassword(IValueListener<String> passwordReceiver, String phone) {
        // Uses the feature from the latest init; until init runs, the field is null.
        passwordKeeper.requestPassword(passwordReceiver::value, phone);
    }

    @Override
    public void savePassword(String username, String password, IValueListener<Boolean> resultListener) {
        passwordKeeper.savePassword(username, password, resultListener::value);
    }
}
