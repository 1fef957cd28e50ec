/*
 * Routes failures from the barcode scan screen. A general error goes back and shows a message
 * dialog, while an anti-theft error replaces the current screen with an anti-theft error screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import android.text.Spannable;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationBarcodeScan;

public class MapActivationBarcodeScan extends MapActivation implements ScreenActivationBarcodeScan.Navigation {

    public MapActivationBarcodeScan(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void error(String error, String defaultError, TrackerApi tracker) {
        // Going back first leaves the dialog shown over the previous screen; the message falls
        // back to defaultError when error is empty.
        back();

        String message = UtilText.notEmpty(error, defaultError);
        new DialogMessage(getActivity(), getGroup(), tracker)
                .setText(message)
                .setButtonRight(R.string.button_ok)
                .closeByBack()
                .show();
    }

    @Override
    public void antiTheftError(Spannable message) {
        replaceScreen(antiTheftErrorScreen(message, false));
    }
}
