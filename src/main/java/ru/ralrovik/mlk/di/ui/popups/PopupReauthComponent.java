/*
 * Declares the PopupReauth injector; init returns a component built with the default
 * PopupReauthModule.
 */
package ru.ralrovik.mlk.di.ui.popups;

import dagger.Component;

import ru.ralrovik.mlk.ui.popups.PopupReauth;

@Component(
    modules = {
        PopupReauthModule.class,
    }
)
public interface PopupReauthComponent {
    void inject(PopupReauth popup);

    static PopupReauthComponent init() {
        return DaggerPopupReauthComponent.create();
    }
}
