/*
 * Debug screen that reads four text inputs, two switches and three radio buttons and turns them
 * into an ErrorViewOptions that is shown either inline in the container or in a modal. Both
 * buttons build their options through prepareOptions, so each click reads the controls' current
 * state and gets fresh options. The modal is created on the first modal click and reused after
 * that.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.PopupDebugUiKitErrorViewLocatorsInjector;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.modals.ModalDebugUiKitErrorView;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitErrorView extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Remote image used only when the second radio button is checked; Images.url loads it into the
     * view.
     */
    private static final String IMAGE_URL = "https://images.example/download/files/di.png";

    private EditText etTitle;
    private EditText etSubtitle;
    private EditText etPrimaryBtn;
    private EditText etSecondaryBtn;
    private SwitchCompat swTextColor;
    private SwitchCompat swBtnColor;
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;

    /**
     * Null until the first modal click, then kept and reused so repeated clicks do not create new
     * modals.
     */
    private ModalDebugUiKitErrorView popup;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_error_view;
    }

    @Override
    protected void init() {
        // prepareOptions dereferences every field assigned here, so the two click listeners only
        // work after init has bound them.
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_error_view);
        etTitle = findView(R.id.et_title);
        etSubtitle = findView(R.id.et_subtitle);
        etPrimaryBtn = findView(R.id.et_primary_button);
        etSecondaryBtn = findView(R.id.et_secondary_button);
        swTextColor = findView(R.id.color_switch);
        swBtnColor = findView(R.id.btn_theme_switch);
        radio1 = findView(R.id.radio1);
        radio2 = findView(R.id.radio2);
        radio3 = findView(R.id.radio3);

        findView(R.id.button).setOnClickListener(v -> showError());
        findView(R.id.button_modal).setOnClickListener(v -> showPopupError());
    }

    private ErrorViewOptions prepareOptions() {
        // Title and subtitle share one color: uikit_spb_sky_3 when the switch is on, uikit_content
        // when it is off.
        int textColor = swTextColor.isChecked() ? R.color.uikit_spb_sky_3 : R.color.uikit_content;
        // Button theme: 1 when the switch is on, 0 otherwise
        int buttonTheme = swBtnColor.isChecked() ? 1 : 0;
        // The primary action shows a toast, then schedules a second toast and the hiding of the
        // error view; the secondary action only shows a toast.
        ErrorViewOptions options = new ErrorViewOptions();
        options
                .setTitleColor(textColor)
                .setTitle(etTitle.getText().toString())
                .setSubtitleColor(textColor)
                .setSubtitle(etSubtitle.getText().toString())
                .setPrimaryButtonTheme(buttonTheme)
                .setPrimaryButton(etPrimaryBtn.getText().toString(), () -> {
                    toast("Что-то делаем");
                    // The delay runs on the screen's root view: 2500 ms after the tap the second
                    // toast appears and hideErrorView removes the inline error view.
                    getView().postDelayed(() -> {
                        toast("Что-то сделали");
                        hideErrorView();
                    }, 2500);
                }, true)
                .setSecondaryButtonTheme(buttonTheme)
                .setSecondaryButton(etSecondaryBtn.getText().toString(), () -> toast("Тык"));

        // Exactly one media source is set. radio1 gives the local drawable, radio2 gives the
        // remote image with uikit_error as its second argument, and the else branch gives the
        // video whenever neither of the first two is checked.
        if (radio1.isChecked()) {
            options.setImage(R.drawable.uikit_error);
        } else if (radio2.isChecked()) {
            // The loader ignores loadingListener and only passes the ImageView and URL to
            // Images.url.
            options.setImage((imageView, loadingListener) -> Images.url(imageView, IMAGE_URL),
                    R.drawable.uikit_error);
        } else {
            options.setVideo(R.string.asset_onboarding_welcome, R.color.uikit_background, R.drawable.uikit_error);
        }
        return options;
    }

    private void showError() {
        // Shows the options inside the view with id container on this screen.
        showErrorView(R.id.container, prepareOptions());
    }

    private void showPopupError() {
        if (popup == null) {
            popup = new ModalDebugUiKitErrorView(activity, new PopupDebugUiKitErrorViewLocatorsInjector());
        }
        // The primary button text is passed again alongside the options; setOptions returns the
        // modal, so show is chained on the result.
        popup.setOptions(prepareOptions(), etPrimaryBtn.getText().toString()).show();
    }
}
