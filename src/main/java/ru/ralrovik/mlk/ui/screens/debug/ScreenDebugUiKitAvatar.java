/*
 * Demonstrates the Avatar widget. Radio groups pick a display mode and a color scheme, and a text
 * field supplies the content for text mode. Every input change calls applyOptions with the current
 * state of all three controls, so the avatar always reflects the latest full selection. Modes that
 * draw a picture hide the color group.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.avatar.Avatar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitAvatar extends Screen<BaseNavigationScreen.BaseScreenNavigation>  {

    /**
     * This remote image is loaded through Images.url when the URL mode is selected.
     */
    private final String imageUrl = "https://images.example/files/avatar.png";
    private RadioGroup rgOptions;
    private RadioGroup rgColorGroup;
    private AppCompatEditText fieldText;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_avatar;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_avatar);

        Avatar avatar = findView(R.id.avatar);
        rgOptions = findView(R.id.attrs_group);
        rgColorGroup = findView(R.id.attrs_colors_group);

        fieldText = findView(R.id.attr_text_field);

        // Each radio listener passes its own new id together with the other group's current
        // selection, because applyOptions needs both values.
        rgOptions.setOnCheckedChangeListener((group, checkedId) -> applyOptions(avatar, checkedId, rgColorGroup.getCheckedRadioButtonId()));
        rgColorGroup.setOnCheckedChangeListener((group, checkedId) -> applyOptions(avatar, rgOptions.getCheckedRadioButtonId(), checkedId));
        fieldText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every keystroke, so in text mode the avatar updates as the user
                // types.
                applyOptions(avatar, rgOptions.getCheckedRadioButtonId(), rgColorGroup.getCheckedRadioButtonId());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Applies the checked state from the layout once, so the avatar matches the controls
        // before any user input.
        applyOptions(avatar, rgOptions.getCheckedRadioButtonId(), rgColorGroup.getCheckedRadioButtonId());
    }

    // 0 - green scheme, 1 - any other selection
    private int checkColorScheme(int colorSchemeChecked) {
        return colorSchemeChecked == R.id.attr_color_green ? 0 : 1;
    }

    /**
     * Ids come from getCheckedRadioButtonId, which gives -1 when nothing is checked; -1 matches no
     * branch, so the avatar stays as it is. The color scheme is computed for every call but used
     * only by the text, icon and placeholder modes.
     */
    public void applyOptions(Avatar avatar, Integer checkedId, int colorSchemeChecked) {
        int colorScheme = checkColorScheme(colorSchemeChecked);
        String inputText = TextUtils.isEmpty(fieldText.getText()) ? null : fieldText.getText().toString();

        if (checkedId == R.id.attr_text) {
            // When text mode is chosen with an empty field, nothing changes, and the avatar and
            // the color group keep their previous state.
            if (!TextUtils.isEmpty(inputText)) {
                avatar
                        .setColorScheme(colorScheme)
                        .setText(inputText);

                rgColorGroup.setVisibility(View.VISIBLE);
            }
        } else if (checkedId == R.id.attr_icon) {
            avatar
                    .setColorScheme(colorScheme)
                    .setIcon((v, done) -> v.setImageResource(R.drawable.ic_menu_call));

            rgColorGroup.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.attr_placeholder) {
            avatar
                    .setColorScheme(colorScheme)
                    .showPlaceHolder();

            rgColorGroup.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.attr_bitmap) {
            // The bitmap and URL modes never apply a color scheme, so the color group is hidden to
            // match.
            avatar
                    .setBackground((v, done) -> Images.drawable(v, R.drawable.additional_number_onboarding_slide_sim));

            rgColorGroup.setVisibility(View.GONE);
        } else if (checkedId == R.id.attr_url) {
            avatar
                    .setBackground((v, done) -> Images.url(v, imageUrl));

            rgColorGroup.setVisibility(View.GONE);
        }
    }

}
