package ru.ralrovik.mlk.ui.navigation.maps.common;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.common.logout.MapLogoutComponent;
import ru.ralrovik.mlk.ui.navigation.maps.Map;

public class MapLogout extends Map {

    @Inject
    protected Provider<FeatureAuthPresentationApi> featureAuth;

    public MapLogout(NavigationController navigation) {
        super(navigation);
        // DI goes through an overridable method, so subclasses can replace it. It runs from this
        // constructor, before any subclass fields are initialised.
        initDi();
    }

    protected void initDi() {
        MapLogoutComponent.init(controller).inject(this);
    }

    protected void screenAuthMain() {
        // Each call asks the Provider for the auth API again.
        replaceStartScreen(featureAuth.get().getScreenMain());
    }

    protected void screenLogout(boolean showDialog, EntityString dialogMessageText) {
        // Navigation moves to the auth screen before the dialog is built.
        screenAuthMain();

        if (showDialog) {
            DialogMessage dialog = new DialogMessage(getActivity(), getGroup());
            dialog.setButtonOk().closeByBack();
            // Null text falls back to the default logout message. Otherwise a string resource
            // takes precedence over raw text.
            if (dialogMessageText != null) {
                if (dialogMessageText.hasStringRes()) {
                    dialog.setText(dialogMessageText.getStringRes());
                } else {
                    dialog.setText(dialogMessageText.getText());
                }
            } else {
                dialog.setText(R.string.message_dialog_logout);
            }
            dialog.show();
        }
    }
}
