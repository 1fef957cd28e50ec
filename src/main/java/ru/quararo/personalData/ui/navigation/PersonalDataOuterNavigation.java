/*
 * Ways out of the personal-data feature: settings, shops and chat.
 */
package ru.quararo.personalData.ui.navigation;

public interface PersonalDataOuterNavigation {
    void backToMainSettingsScreen();

    void shops();

    void chat();
}
