/*
 * Builds a result display from the fields the user edits and shows it either as a modal popup or
 * as a full screen reached through navigation. init binds the inputs and two buttons, and each
 * press reads the current field, switch and radio values again, so edits take effect on the next
 * press. The popup path pairs ModalResultOptions with extra styling and reuses one ModalResult
 * instance. The screen path builds ScreenResultNewDesign options and hands them to
 * Navigation.screenResult. Both paths map the inputs the same way: radio1 picks the mode, one
 * switch picks the text color and the other picks the button theme.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.SwitchCompat;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.modal.result.ModalResult;
import ru.zenbeno.uikit_2_0.modal.result.ModalResultOptions;
import ru.zenbeno.uikit_2_0.modal.result.ModalResultOptionsExtra;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitScreenResult<T extends ScreenDebugUiKitScreenResult.Navigation> extends Screen<T> {

    /**
     * Created on the first popup request and reused after that. The primary button's delayed
     * action hides this instance, which exists by then because showPopupResult assigns it before
     * calling show.
     */
    private ModalResult popup;

    private EditText etNavBarTitle;
    private EditText etTitle;
    private EditText etSubtitle;
    private EditText etPrimaryBtn;
    private EditText etSecondaryBtn;
    private SwitchCompat swTextColor;
    private SwitchCompat swBtnColor;
    private RadioButton radio1;

    private ModalResultOptions preparePopupOptions() {
        // Only radio1 is checked here, so any state other than radio1 checked gives ERROR.
        ModalResult.Mode mode = radio1.isChecked() ? ModalResult.Mode.SUCCESS :
                ModalResult.Mode.ERROR;

        // Pressing the primary button shows a toast at once. After 2500 ms it shows a second toast
        // and hides the popup, with the delay posted on the screen's root view.
        KitClickListener listener = () -> {
            toast("Что-то делаем");
            getView().postDelayed(() -> {
                toast("Что-то сделали");
                popup.hide();
            }, 2500);
        };

        // The secondary button only shows a toast and does not close the popup itself.
        return new ModalResultOptions(mode)
                .setTitle(etTitle.getText().toString())
                .setSubtitle(etSubtitle.getText().toString())
                .setPrimaryButton(etPrimaryBtn.getText().toString(), listener, true)
                .setSecondaryButton(etSecondaryBtn.getText().toString(), () -> toast("Тык"));
    }

    private ModalResultOptionsExtra preparePopupOptionsExtra() {
        boolean red = swTextColor.isChecked();
        boolean darkBtn = swBtnColor.isChecked();

        // One color resource serves both the title and the subtitle. With the switch on it is
        // uikit_spb_sky_3, otherwise uikit_content.
        int title = red ? R.color.uikit_spb_sky_3 : R.color.uikit_content;

        // Both buttons get theme 1 when the button switch is on and theme 0 when it is off.
        return new ModalResultOptionsExtra()
                .setTitleColor(title)
                .setSubtitleColor(title)
                .setPrimaryButtonTheme(darkBtn ? 1 : 0)
                .setSecondaryButtonTheme(darkBtn ? 1 : 0);
    }

    /**
     * Mirrors preparePopupOptions but adds the nav bar title, and here the primary button only
     * shows a toast.
     */
    private ScreenResultNewDesign.Options prepareScreenOptions() {
        ScreenResultNewDesign.Mode mode = radio1.isChecked() ? ScreenResultNewDesign.Mode.SUCCESS :
                ScreenResultNewDesign.Mode.ERROR;

        return new ScreenResultNewDesign.Options(mode)
                .setNavBarTitle(etNavBarTitle.getText().toString())
                .setTitle(etTitle.getText().toString())
                .setSubtitle(etSubtitle.getText().toString())
                .setPrimaryButton(etPrimaryBtn.getText().toString(), () -> toast("Тык 2"))
                .setSecondaryButton(etSecondaryBtn.getText().toString(), () -> toast("Тык"));
    }

    private ScreenResultNewDesign.OptionsExtra prepareScreenOptionsExtra() {
        boolean red = swTextColor.isChecked();
        boolean darkBtn = swBtnColor.isChecked();

        int title = red ? R.color.uikit_spb_sky_3 : R.color.uikit_content;

        // Same color and theme mapping as the popup extras, plus a back handler that calls
        // navigation.back.
        return new ScreenResultNewDesign.OptionsExtra()
                .setTitleColor(title)
                .setSubtitleColor(title)
                .setPrimaryButtonTheme(darkBtn ? 1 : 0)
                .setSecondaryButtonTheme(darkBtn ? 1 : 0)
                .setBackHandler(navigation::back);
    }

    private void showPopupResult() {
        if (popup == null) {
            popup = new ModalResult(activity);
        }

        // The nav bar field's text becomes the popup's title through setTitle, chained after the
        // options are applied.
        popup
                .setOptions(preparePopupOptions(), preparePopupOptionsExtra())
                .setTitle(etNavBarTitle.getText().toString());
        popup.show();
    }

    /**
     * The options are built at the moment of the press, so they reflect the fields as they stand
     * then.
     */
    private void showScreenResult() {
        navigation.screenResult(
                prepareScreenOptions(),
                prepareScreenOptionsExtra()
        );
    }

    @LayoutRes
    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_screen_result;
    }

    @Override
    protected void init() {
        // Every field must be bound before the two button listeners are attached, because the
        // listeners read these fields when pressed.
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_screen_result);

        etNavBarTitle = findView(R.id.et_navbar_title);
        etTitle = findView(R.id.et_title);
        etSubtitle = findView(R.id.et_subtitle);
        etPrimaryBtn = findView(R.id.et_primary_button);
        etSecondaryBtn = findView(R.id.et_secondary_button);
        swTextColor = findView(R.id.color_switch);
        swBtnColor = findView(R.id.btn_theme_switch);
        radio1 = findView(R.id.radio1);

        findView(R.id.button).setOnClickListener(v -> showScreenResult());
        findView(R.id.button_modal).setOnClickListener(v -> showPopupResult());
    }

    /**
     * The host navigation must supply screenResult in addition to the base screen navigation.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void screenResult(ScreenResultNewDesign.Options options, ScreenResultNewDesign.OptionsExtra optionsExtra);
    }
}
