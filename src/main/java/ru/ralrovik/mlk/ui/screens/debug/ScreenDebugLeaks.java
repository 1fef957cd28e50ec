/*
 * Debug screen that reconfigures leak detection. A switch updates the checked flag, and a text
 * field holds a numeric threshold prefilled with 30. The save button passes both values to
 * App.setupLeakCanary and then navigates back. The threshold field is assigned in initViews, which
 * runs before any save click can read it.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.switcher.Switcher;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugLeaks extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private static final String TAG = ScreenDebugLeaks.class.getName();

    /**
     * Starts false and changes only through the switch listener, so a save made without touching
     * the switch passes false.
     */
    private boolean checked = false;
    private FieldText threshold;

    private void initViews() {
        Switcher isLeakEnabled = findView(R.id.switcherIsLeakEnabled);
        isLeakEnabled.setCheckedChangeListener((b) -> {
            checked = b;
        });

        findView(R.id.save).setOnClickListener(v -> {
            leakCanarySetup(checked);
            navigation.back();
        });

        threshold = findView(R.id.threshold);
        threshold.setText(String.valueOf(30));
    }

    private void leakCanarySetup(boolean isEnable) {
        try {
            // A non-numeric threshold such as "3a" makes parseInt throw before setupLeakCanary
            // runs, so nothing is applied, and the click handler still navigates back.
            App.setupLeakCanary(isEnable, Integer.parseInt(threshold.getText()));
        } catch (NumberFormatException e) {
            Log.e(TAG, "Threshold is not numeric");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_leaks;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_leaks);
        initViews();
    }
}
