/*
 * Debug screen for SnackBar: the user types a message, picks one of four types and optionally adds
 * an icon and a button, then shows a single bar or runs a fixed chain of three bars. Each bar is
 * built fresh on click from the current form state and attached to getSnackContainer(). The chain
 * is driven by dismiss listeners, so each next bar is created only when the previous one is
 * dismissed.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.CheckBox;
import android.widget.EditText;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.radio_button.RadioButtonGroup;
import ru.zenbeno.uikit_2_0.snackbar.SnackBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitSnackBar extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private EditText editMessage;
    private CheckBox cbIcon;
    private CheckBox cbButton;
    private RadioButtonGroup<Integer> snackBarType;
    private Button showSnackBar;
    private Button btnQueue;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_snackbar;
    }

    @Override
    protected void init() {

        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_snack_bar);

        editMessage = findView(R.id.editMessage);
        cbIcon = findView(R.id.cbIcon);
        cbButton = findView(R.id.cbButton);
        snackBarType = findView(R.id.snackBarType);
        showSnackBar = findView(R.id.showSnackBar);
        btnQueue = findView(R.id.showQueue);

        // Item values 0 to 3 are the ints that getType later passes to the SnackBar constructor.
        snackBarType.addItem("Info", true, 0);
        snackBarType.addItem("Attention", 1);
        snackBarType.addItem("Success", 2);
        snackBarType.addItem("Timer", 3);

        showSnackBar.setOnClickListener(view -> {
            // Message and type are read at click time, so edits made after a bar is shown affect
            // only the next bar.
            SnackBar snackBar = new SnackBar(getSnackContainer(), getText(editMessage), getType());

            if (cbIcon.isChecked()) {
                snackBar.setIcon(R.drawable.uikit_ic_heart_16, R.color.uikit_background);
            }

            if (cbButton.isChecked()) {
                // The button gets a label but a null action.
                snackBar.setButton(R.string.components_button_good, null);
            }

            snackBar.show();
        });

        // Shows three snack bars one after another, each on dismiss of the previous one
        btnQueue.setOnClickListener(view -> {
            // Both buttons stay disabled for the whole chain and are re-enabled only in the last
            // bar's dismiss listener, so neither a second chain nor a single bar can be started
            // from them while the chain runs.
            showSnackBar.setEnabled(false);
            btnQueue.setEnabled(false);
            // The message is read again as each bar is created on dismiss, so editing the field
            // mid-chain changes the later bars; the chain uses types 3, 1 and 2 in that order.
            new SnackBar(getSnackContainer(), getText(editMessage), 3).setIcon(R.drawable.uikit_ic_heart_16, R.color.uikit_background)
                    .setButton(R.string.components_button_good, null)
                    .setDismissListener(() ->
                            new SnackBar(getSnackContainer(), getText(editMessage), 1).setButton(R.string.components_button_good, null)
                                    .setDismissListener(() ->
                                            new SnackBar(getSnackContainer(), getText(editMessage), 2).setButton(R.string.components_button_good, null)
                                                    .
                                                            setDismissListener(() -> {
                                                                showSnackBar.setEnabled(true);
                                                                btnQueue.setEnabled(true);
                                                                toast("finish");
                                                            }).show())
                                    .show())
                    .show();
        });
    }

    private String getText(EditText editText) {
        return editText.getText() != null
                ? editText.getText().toString()
                : "";
    }

    private int getType() {
        // Maps the selected value to the type int; 0 and any value outside 1 to 3 give 0, while a
        // selected 2, for example, returns 2.
        switch (snackBarType.getSelectedItem()) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 0:
            default:
                return 0;
        }
    }
}
