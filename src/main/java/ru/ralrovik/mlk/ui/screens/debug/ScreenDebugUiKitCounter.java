/*
 * Debug screen for five Counter widgets: four with fixed min, max, step and value, and one whose
 * settings come from four text fields on each press of the change button. init binds the views
 * first and then runs initData, because initData uses the fields that initViews assigns.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.EditText;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.counter.Counter;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitCounter extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private Counter counterEnabled;
    private Counter counterDisabled;
    private Counter counterMinusDisabled;
    private Counter counterPlusDisabled;
    private Counter counterDynamic;

    private EditText min;
    private EditText max;
    private EditText step;
    private EditText count;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_counter;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_counter);

        initViews();
        initData();
    }

    private void initData() {
        counterEnabled.setMin(1).setMax(10).setStep(1).setValue(5);

        counterDisabled.setMin(1).setMax(10).setStep(1).setValue(5);
        // Uses the same range as the enabled counter, but turns the whole widget off.
        counterDisabled.setEnabled(false);

        // The value starts equal to min (2 of 2..6, step 2), which puts the counter at its lower
        // bound from the start.
        counterMinusDisabled.setMin(2).setMax(6).setStep(2).setValue(2);

        // The value starts equal to max (10 of 4..10, step 2), which puts the counter at its upper
        // bound from the start.
        counterPlusDisabled.setMin(4).setMax(10).setStep(2).setValue(10);

        counterDynamic.setMin(1).setMax(10).setStep(1).setValue(5);
    }

    private void initViews() {
        counterEnabled = findView(R.id.counter_enabled);
        counterDisabled = findView(R.id.counter_disabled);
        counterMinusDisabled = findView(R.id.counter_minus_disabled);
        counterPlusDisabled = findView(R.id.counter_plus_disabled);
        counterDynamic = findView(R.id.counter_dynamic);

        min = findView(R.id.min);
        max = findView(R.id.max);
        step = findView(R.id.step);
        count = findView(R.id.count);

        // Each field must hold an integer. Empty or non-numeric text in any field leaves the
        // counter as it was.
        findView(R.id.change_data).setOnClickListener(v -> {
            int minValue, maxValue, stepValue, countValue;
            try {
                minValue = Integer.parseInt(min.getText().toString());
                maxValue = Integer.parseInt(max.getText().toString());
                stepValue = Integer.parseInt(step.getText().toString());
                countValue = Integer.parseInt(count.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Reached only when all four fields parsed. The values go to the Counter as typed, in
            // the order min, max, step, value, with no range check here.
            counterDynamic.setMin(minValue).setMax(maxValue).setStep(stepValue).setValue(countValue);
        });
    }
}
