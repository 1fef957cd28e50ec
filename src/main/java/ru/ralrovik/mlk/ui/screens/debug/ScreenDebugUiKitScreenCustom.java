/*
 * Debug screen that builds custom content from form inputs and shows it either as a full screen
 * through navigation or as a modal. fillOptions writes the shared parts into either options
 * object: title, subtitle, their colour, button themes, secondary button and media. The screen
 * path sets the nav bar title and primary button before fillOptions. The modal path sets the
 * primary button after fillOptions and uses the nav bar field as the modal title.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.content_view.ContentViewOptions;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.common.ScreenCustom;

public class ScreenDebugUiKitScreenCustom<T extends ScreenDebugUiKitScreenCustom.Navigation> extends Screen<T> {

    private EditText etNavBarTitle;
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
     * Created on the first showPopupCustom call and reused afterwards; its options are rebuilt
     * from the form on every show.
     */
    private ModalCustom popup;

    private static final String IMAGE_URL = "https://cdn.example/download/files/mlk/di.png";

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_screen_custom;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_screen_custom);

        etNavBarTitle = findView(R.id.et_navbar_title);
        etTitle = findView(R.id.et_title);
        etSubtitle = findView(R.id.et_subtitle);
        etPrimaryBtn = findView(R.id.et_primary_button);
        etSecondaryBtn = findView(R.id.et_secondary_button);
        swTextColor = findView(R.id.color_switch);
        swBtnColor = findView(R.id.btn_theme_switch);
        radio1 = findView(R.id.radio1);
        radio2 = findView(R.id.radio2);
        radio3 = findView(R.id.radio3);

        findView(R.id.button).setOnClickListener(v -> showScreenCustom());
        findView(R.id.button_modal).setOnClickListener(v -> showPopupCustom());
    }

    private void fillOptions(ContentViewOptions options) {
        // One switch gives title and subtitle the same colour. The other switch picks theme 1 for
        // both buttons when on, and 0 when off.
        int color = swTextColor.isChecked() ? R.color.uikit_spb_sky_3 : R.color.uikit_content;
        boolean colorBg = swBtnColor.isChecked();

        options.setTitleColor(color)
                .setTitle(etTitle.getText().toString())
                .setSubtitleColor(color)
                .setSubtitle(etSubtitle.getText().toString())
                .setPrimaryButtonTheme(colorBg ? 1 : 0)
                .setSecondaryButtonTheme(colorBg ? 1 : 0)
                .setSecondaryButton(etSecondaryBtn.getText().toString(), () -> toast("Тык"));

        // The media comes from the radio buttons: the first shows a local drawable, the second
        // loads IMAGE_URL with a drawable fallback, and any other state shows a video.
        if (radio1.isChecked()) {
            options.setImage(R.drawable.uikit_error);
        } else if (radio2.isChecked()) {
            options.setImage((view, callback) -> Images.url(view, IMAGE_URL), R.drawable.uikit_error);
        } else {
            options.setVideo(R.string.asset_onboarding_welcome, R.color.uikit_background, R.drawable.uikit_error);
        }
    }

    private ModalCustomOptions preparePopupOptions() {
        ModalCustomOptions options = new ModalCustomOptions();
        fillOptions(options);
        options.setPrimaryButton(etPrimaryBtn.getText().toString(), () -> {
            toast("Что-то делаем");
            // After 2500 ms a second toast appears and the modal held in popup is hidden. The
            // first toast appears at once.
            getView().postDelayed(() -> {
                toast("Что-то сделали");
                popup.hide();
            }, 2500);
        }, true);

        return options;
    }

    private ScreenCustom.Options prepareScreenOptions() {
        ScreenCustom.Options options = new ScreenCustom.Options()
                .setNavBarTitle(etNavBarTitle.getText().toString())
                .setPrimaryButton(etPrimaryBtn.getText().toString(), () -> toast("Тык 2"));
        fillOptions(options);

        return options;
    }

    private void showPopupCustom() {
        if (popup == null) {
            popup = new ModalCustom(activity);
        }

        // setOptions replaces the whole content each time, so edits to the form since the last
        // show take effect.
        popup.setOptions(preparePopupOptions())
                .setTitle(etNavBarTitle.getText().toString());
        popup.show();
    }

    private void showScreenCustom() {
        navigation.screenCustom(prepareScreenOptions());
    }

    /**
     * The host implements screenCustom to open ScreenCustom with the options that
     * prepareScreenOptions builds.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void screenCustom(ScreenCustom.Options options);
    }
}
