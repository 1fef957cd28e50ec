/*
 * Debug screen for ErrorLoad in three layouts (horizontal, vertical, small), each as a static copy
 * shown at once and a dynamic copy toggled by its own button. The button hides itself and shows
 * its ErrorLoad; a refresh press waits 2.5 seconds, then hides the dynamic ErrorLoad and brings
 * its button back. An apply button copies the colour and button-theme switches to the three
 * dynamic views. A seek bar scales their parent containers between their first measured height and
 * maxHeight.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.error_load.ErrorLoad;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitErrorLoad extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private ErrorLoad errorLoadHrz;
    private ErrorLoad errorLoadVrt;
    private ErrorLoad errorLoadSmall;
    private Button buttonHrz;
    private Button buttonVrt;
    private Button buttonSmall;

    private SwitchCompat colorSwitch;
    private SwitchCompat btnThemeSwitch;
    /**
     * These heights are measured on the first seek bar touch and stay 0 until then.
     */
    private int minHeightHrz;
    private int minHeightVrt;
    private int minHeightSmall;
    /**
     * Display width minus one horizontal screen padding, used as the upper bound for every size
     * the seek bar produces.
     */
    private int maxHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_error_load;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_error_load);

        initErrorLoad(findView(R.id.error_load_hrz_static), true);
        initErrorLoad(findView(R.id.error_load_vrt_static), true);
        initErrorLoad(findView(R.id.error_load_small_static), true);
        initErrorLoad(findView(R.id.error_load_small_static_match_width), true);

        initErrorLoad(errorLoadHrz = findView(R.id.error_load_hrz), false);
        initErrorLoad(errorLoadVrt = findView(R.id.error_load_vrt), false);
        initErrorLoad(errorLoadSmall = findView(R.id.error_load_small), false);

        initErrorButton(buttonHrz = findView(R.id.button_hrz), errorLoadHrz);
        initErrorButton(buttonVrt = findView(R.id.button_vrt), errorLoadVrt);
        initErrorButton(buttonSmall = findView(R.id.button_small), errorLoadSmall);

        initSeekBar();

        colorSwitch = findView(R.id.color_switch);
        btnThemeSwitch = findView(R.id.btn_theme_switch);

        findView(R.id.button).setOnClickListener(v -> applyChanges());
    }

    private void applyChanges() {
        applyChanges(errorLoadHrz);
        applyChanges(errorLoadVrt);
        applyChanges(errorLoadSmall);
    }

    private void applyChanges(ErrorLoad errorLoad) {
        // The switch swaps the two colours: checked gives a sky title with a content-coloured
        // subtitle, unchecked the reverse.
        errorLoad.setTitleColor(colorSwitch.isChecked() ? R.color.uikit_spb_sky_3 : R.color.uikit_content);
        errorLoad.setSubtitleColor(colorSwitch.isChecked() ? R.color.uikit_content : R.color.uikit_spb_sky_3);
        errorLoad.setButtonTheme(btnThemeSwitch.isChecked() ? 1 : 0);
    }

    private void initErrorButton(Button button, ErrorLoad errorLoad) {
        button.setOnClickListener(view -> {
            gone(button);
            errorLoad.show();
        });
    }

    private void initErrorLoad(ErrorLoad errorLoad, boolean isStatic) {
        errorLoad.setRefreshListener(() -> {
            toast("Начато обновление данных");
            getView().postDelayed(() -> {
                toast("Завершено обновление данных");
                // The view is identified by comparing it against the dynamic fields when the
                // callback runs, after init has assigned them. The four static views match none
                // and are shown again instead.
                Button button = null;
                if (errorLoad.equals(errorLoadHrz)) {
                    button = buttonHrz;
                } else if (errorLoad.equals(errorLoadVrt)) {
                    button = buttonVrt;
                } else if (errorLoad.equals(errorLoadSmall)) {
                    button = buttonSmall;
                }
                if (button != null) {
                    visible(button);
                    errorLoad.hide();
                } else {
                    errorLoad.show();
                }
            }, 2500);

        });
        if (isStatic) {
            errorLoad.show();
        }
    }

    private void initSeekBar() {
        maxHeight = KitUtilDisplay.getDisplayWidth(activity) - getResDimenPixels(R.dimen.uikit_screen_padding_hrz);

        AppCompatSeekBar seekBarHeight = findView(R.id.seek_bar_height);
        seekBarHeight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The horizontal and vertical parents go through setLpMatchWidth with only the new
                // height, while the small parent gets the same value for both sizes, so it stays
                // square.
                int newHeightSmall = getNewSize(minHeightSmall, progress);
                KitViewHelper.setLpMatchWidth((View) errorLoadHrz.getParent(), getNewSize(minHeightHrz, progress));
                KitViewHelper.setLpMatchWidth((View) errorLoadVrt.getParent(), getNewSize(minHeightVrt, progress));
                KitViewHelper.setLp((View) errorLoadSmall.getParent(), newHeightSmall, newHeightSmall);

                // Each parent needs requestLayout so that its new layout params take effect.
                errorLoadHrz.getParent().requestLayout();
                errorLoadVrt.getParent().requestLayout();
                errorLoadSmall.getParent().requestLayout();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Heights are read here because the views have been laid out by the time of a
                // touch. A zero in any of the three re-reads all of them; after that they stay
                // fixed.
                if (minHeightHrz == 0 || minHeightVrt == 0 || minHeightSmall == 0) {
                    minHeightHrz = errorLoadHrz.getHeight();
                    minHeightVrt = errorLoadVrt.getHeight();
                    minHeightSmall = errorLoadSmall.getHeight();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    // Interpolates between min and maxHeight by the progress percentage
    private int getNewSize(int min, int progress) {
        // Multiplies before dividing so the integer division loses less. For example, min 200,
        // maxHeight 1000 and progress 25 give 200 + 800*25/100 = 400; progress 0 gives min and 100
        // gives maxHeight.
        return min + (maxHeight - min) * progress / 100;
    }
}
