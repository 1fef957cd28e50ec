/*
 * Lists the outward navigation actions the profile feature delegates to its host.
 */
package ru.quararo.profile.ui.navigation;

public interface ProfileOuterNavigation {

    void openUrl(String url, boolean checkAvailability);
    void personalData();
    void shops();
    void chat();
}
