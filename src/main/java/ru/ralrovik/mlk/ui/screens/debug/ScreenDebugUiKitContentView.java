/*
 * Drives a debug screen for two ContentView instances: a static one shown at once, and a dynamic
 * one. When the apply button is pressed, the dynamic one takes its title, subtitle, button texts,
 * colours, button theme and media from input fields. Both share initContentView, which wires the
 * button listeners, and only the dynamic one gets a result view. After its primary button is
 * pressed and a 2.5 second delay passes, the dynamic view is hidden and the result view shown;
 * tapping the result view reverses that.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitContentView extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private static final String IMAGE_URL = "https://cdn.example/download/files/mlk/di.png";

    private ContentView staticContentView;
    private ContentView dynamicContentView;
    private EditText etTitle;
    private EditText etSubtitle;
    private EditText etPrimaryBtn;
    private EditText etSecondaryBtn;
    private SwitchCompat swTextColor;
    private SwitchCompat swBtnColor;
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private View contentViewResult;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_content_view;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_content_view);

        staticContentView = findView(R.id.static_content_view);
        dynamicContentView = findView(R.id.dynamic_content_view);
        contentViewResult = findView(R.id.dynamic_content_view_result);

        etTitle = findView(R.id.et_title);
        etSubtitle = findView(R.id.et_subtitle);
        etPrimaryBtn = findView(R.id.et_primary_button);
        etSecondaryBtn = findView(R.id.et_secondary_button);
        swTextColor = findView(R.id.color_switch);
        swBtnColor = findView(R.id.btn_theme_switch);
        radio1 = findView(R.id.radio1);
        radio2 = findView(R.id.radio2);
        radio3 = findView(R.id.radio3);

        initContentView(staticContentView, null, true);
        initContentView(dynamicContentView, contentViewResult, false);

        findView(R.id.button).setOnClickListener(v -> applyChanges());

        // The result view and the dynamic content view take turns being visible, and this tap
        // hides the result and shows the content view again.
        contentViewResult.setOnClickListener(v -> {
            gone(contentViewResult);
            dynamicContentView.show();
        });
    }

    private void applyChanges() {
        // One colour serves both title and subtitle, and one theme (1 when the switch is checked,
        // else 0) serves both buttons.
        int textColor = swTextColor.isChecked() ? R.color.uikit_spb_sky_3 : R.color.uikit_content;
        int buttonTheme = swBtnColor.isChecked() ? 1 : 0;

        dynamicContentView.setTitleColor(textColor);
        dynamicContentView.setTitle(etTitle.getText().toString());
        dynamicContentView.setSubtitleColor(textColor);
        dynamicContentView.setSubtitle(etSubtitle.getText().toString());

        dynamicContentView.setPrimaryButtonTheme(buttonTheme);
        dynamicContentView.setPrimaryButtonText(etPrimaryBtn.getText().toString());
        dynamicContentView.setSecondaryButtonTheme(buttonTheme);
        dynamicContentView.setSecondaryButtonText(etSecondaryBtn.getText().toString());

        // The radio buttons pick the media: radio1 sets a local drawable, radio2 a loader that
        // fetches IMAGE_URL through Images.url, and anything else a video named by a string
        // resource. The uikit_error drawable is passed in the last two cases as well.
        if (radio1.isChecked()) {
            dynamicContentView.setImage(R.drawable.uikit_error);
        } else if (radio2.isChecked()) {
            dynamicContentView.setImage((view, callback) -> Images.url(view, IMAGE_URL), R.drawable.uikit_error);
        } else {
            dynamicContentView.setVideo(R.string.asset_onboarding_welcome, R.color.uikit_background, R.drawable.uikit_error);
        }

        // While the result view is showing, changes are applied but the content view is not shown;
        // it appears with them on the next tap of the result view.
        if (isGone(contentViewResult)) {
            dynamicContentView.show();
        }
    }

    private void initContentView(ContentView contentView, View result, boolean staticView) {
        contentView.setPrimaryButtonListener(() -> {
            toast("Что-то делаем");
            // The delay is 2500 ms, posted on the screen's root view. When result is null, as for
            // the static view, only the second toast follows.
            getView().postDelayed(() -> {
                toast("Что-то сделали, устали");
                if (result != null) {
                    contentView.hide();
                    visible(result);
                }
            }, 2500);
        }, !staticView);

        contentView.setSecondaryButtonListener(() -> toast("Тык"));

        // The dynamic view stays unshown until apply or a tap on the result view shows it.
        if (staticView) {
            contentView.show();
        }
    }
}
