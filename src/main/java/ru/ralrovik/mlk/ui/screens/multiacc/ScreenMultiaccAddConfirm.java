/*
 * Confirmation-code step for linking a number, built on ScreenConfirmCode. It supplies an
 * interactor made for the multi-account add flow from the inherited phone and disposer, plus its
 * own caption and title. When confirmation finishes, it refreshes multi-account data and shows a
 * dialog naming the fully formatted phone. The dialog's Continue button calls navigation.next.
 */
package ru.ralrovik.mlk.ui.screens.multiacc;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCode;
import ru.ralrovik.mlk.storage.data.adapters.DataMultiAccount;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.screens.common.ScreenConfirmCode;

public class ScreenMultiaccAddConfirm extends ScreenConfirmCode<BaseNavigationScreen.BaseScreenNavigation> {

    @Override
    protected InteractorConfirmCode createInteractor() {
        return InteractorConfirmCode.createForMultiaccAdd(getDisposer(), phone);
    }

    @Override
    protected String getCaption() {
        return getString(R.string.multiacc_add_confirm);
    }

    @Override
    protected IFinishListener getFinishListener() {
        return () -> {
            // Refresh runs before the dialog is shown, so screens listing linked numbers pick up
            // the new one.
            DataMultiAccount.refresh();
            new DialogMessage(activity, getGroup(), tracker)
                    .setText(R.string.multiacc_add_ok, phone.formattedFull())
                    .setButtonRight(R.string.button_continue, navigation::next)
                    .show();
        };
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_multiacc_add_confirm;
    }
}
