/*
 * Declares navigation to places outside the profile screen: URLs, chat, shops and personal data.
 */
package ru.quararo.profile.impl.ui.navigation;

public interface ProfileOuterNavigation {

    void openUrl(String url, boolean toWebView);

    void chat();

    void shops();

    void personalData();
}
