/*
 * Debug screen for the push token version. init shows the stored value in the title, wires the
 * save button, and then builds a one-field form with a digits input type. The save handler reads
 * fieldPushTokenVersion only at click time, so it works even though the form is built after
 * initButton.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugPushTokenVersion extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private BlockForm formPushTokenVersion;
    private BlockFieldText fieldPushTokenVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_push_token_version;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_api_push_token_version);
        initTextView();
        initButton();
        initPushTokenVersionForm();
    }

    private void initButton() {
        findView(R.id.save).setOnClickListener(v -> {
            // An empty field does nothing and keeps the screen open; any non-empty text is saved
            // to debug settings before navigating back.
            if (!TextUtils.isEmpty(fieldPushTokenVersion.getText())) {
                SpDebugSettings.savePushTokenVersion(fieldPushTokenVersion.getText());
                navigation.back();
            }
        });
    }

    private void initPushTokenVersionForm() {
        formPushTokenVersion = new BlockForm(findView(R.id.formPushTokenVersion), activity, getGroup())
                .setHorizontalPaddings()
                .setFieldsVerticalPadding(R.dimen.uikit_old_item_spacing_1x)
                .addField(fieldPushTokenVersion = new BlockFieldText(activity, getGroup(), tracker)
                        .setTypeDigits()
                        .setHint(R.string.hint_debug_push_token_version_name))
                .build();
    }

    private void initTextView() {
        String pushTokenVersion = SpDebugSettings.pushTokenVersion();
        TextView tvPushTokenVersion = findView(R.id.title);
        tvPushTokenVersion.setText(getString(R.string.field_debug_push_version_token, pushTokenVersion));
    }
}
