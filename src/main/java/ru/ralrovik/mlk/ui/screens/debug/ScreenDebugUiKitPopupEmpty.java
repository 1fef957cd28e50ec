/*
 * A debug screen that shows a PopupEmpty with no content layout and lets a checkbox toggle its
 * close button. One popup instance is created in init and reused for every press, and onDestroy
 * dismisses it.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.CheckBox;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.popup.PopupEmpty;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitPopupEmpty extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private PopupEmpty popupEmpty;
    private CheckBox checkboxShowButtonClose;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_popup_empty;
    }

    @Override
    protected void init() {
        checkboxShowButtonClose = findView(R.id.checkboxShowButtonClose);
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_popup_empty);


        // The anonymous subclass returns 0 as its content layout id and leaves initViews empty,
        // and null is passed as the second constructor argument.
        popupEmpty = new PopupEmpty(activity, null) {
            @Override
            protected int getContentLayoutId() {
                return 0;
            }

            @Override
            protected void initViews() {

            }
        };

        // The checkbox is read on every press, so toggling it changes the next showing of the same
        // reused instance.
        findView(R.id.showPopup).setOnClickListener(v -> {
            popupEmpty.showButtonClose(checkboxShowButtonClose.isChecked());
            popupEmpty.show();
        });
    }

    /**
     * popupEmpty is assigned only in init, so this dismiss relies on init having run first.
     */
    @Override
    public void onDestroy() {
        popupEmpty.dismiss();

        super.onDestroy();
    }
}
