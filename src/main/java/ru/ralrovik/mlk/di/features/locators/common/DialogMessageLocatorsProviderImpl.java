/*
 * Supplies the view ids that the shared dialog component assigns to its three alert buttons, each
 * method returning a fixed resource id from R.
 */
package ru.ralrovik.mlk.di.features.locators.common;

import ru.quararo.components.di.ui.dialogs.DialogMessageLocatorsProvider;
import ru.ralrovik.mlk.R;

public class DialogMessageLocatorsProviderImpl implements DialogMessageLocatorsProvider {

    @Override
    public int alertButton1() {
        return R.id.locator_common_dialog_alert_button_1;
    }

    @Override
    public int alertButton2() {
        return R.id.locator_common_dialog_alert_button_2;
    }

    @Override
    public int alertButton3() {
        return R.id.locator_common_dialog_alert_button_3;
    }
}
