/*
 * Entry point that other modules use to obtain the privileges screen.
 */
package ru.quararo.privileges.api;

import ru.zenbeno.architecture.ui.BaseScreen;

public interface FeaturePrivilegesPresentationApi {
    BaseScreen<?> getScreenPrivileges();
}
