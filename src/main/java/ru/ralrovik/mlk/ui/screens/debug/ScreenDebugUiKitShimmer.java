/*
 * Drives shimmer placeholders for inspection. init collects every KitShimmer under the root view
 * into one list. A switcher then starts or stops all of them, and three radio buttons set tint 0,
 * 1 or 2 on the ShimmerTextOneLine items and restart those.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerTextOneLine;
import ru.zenbeno.uikit_2_0.shimmers.helpers.KitShimmer;
import ru.zenbeno.uikit_2_0.switcher.Switcher;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitShimmer extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private final List<KitShimmer> shimmers = new ArrayList<>();

    /**
     * Depth-first walk that appends matches to the list. A KitShimmer that is also a ViewGroup is
     * not searched further. The method only appends, and it is called once from init.
     */
    private void findShimmers(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);

            if (view instanceof KitShimmer) {
                shimmers.add((KitShimmer) view);
            } else if (view instanceof ViewGroup) {
                findShimmers((ViewGroup) view);
            }
        }
    }

    /**
     * Registers a listener rather than reading a state. It fires only when the button becomes
     * checked, so each selection triggers one callback, for the newly checked button.
     */
    private void getRadioButtonCheckedState(@IdRes int id, KitEventListener isCheckedListener) {
        RadioButton radioButton = findView(id);
        radioButton.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                isCheckedListener.event();
            }
        });
    }

    private void initShimmerTextOneLineChangeColor() {
        RadioButton buttonTintMedium = findView(R.id.buttonTextOneLineTintMedium);
        // Medium is checked before any listener is attached, so no tint call happens at startup.
        buttonTintMedium.setChecked(true);

        getRadioButtonCheckedState(R.id.buttonTextOneLineTintLight, () -> setShimmerTextOneLineTint(0));
        getRadioButtonCheckedState(R.id.buttonTextOneLineTintMedium, () -> setShimmerTextOneLineTint(1));
        getRadioButtonCheckedState(R.id.buttonTextOneLineTintDark, () -> setShimmerTextOneLineTint(2));
    }

    private void setShimmerTextOneLineTint(int tint) {
        for (KitShimmer shimmer : shimmers) {
            if (shimmer instanceof ShimmerTextOneLine) {
                ((ShimmerTextOneLine)shimmer).setTint(tint);

                // Stopping and then starting restarts the animation so the new tint shows.
                shimmer.stopShimmer();
                shimmer.startShimmer();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_shimmer;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_shimmer);

        Switcher switcher = findView(R.id.shimmersSwitcher);
        switcher.setText("On/off shimmers");
        // The switcher is checked before its listener is attached, so this does not start or stop
        // anything itself.
        switcher.setChecked(true);

        // The list must be filled before the switcher and tint listeners can run. The root view is
        // cast to ViewGroup for the walk.
        findShimmers((ViewGroup) getView());

        switcher.setCheckedChangeListener(checked -> {
            for (KitShimmer shimmer : shimmers) {
                if (checked) {
                    shimmer.startShimmer();
                } else {
                    shimmer.stopShimmer();
                }
            }
        });

        initShimmerTextOneLineChangeColor();
    }
}
