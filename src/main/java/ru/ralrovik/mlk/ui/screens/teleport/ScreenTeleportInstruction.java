/*
 * A static instruction screen: a titled navbar, a numbered list of steps taken from a string
 * array, and an HTML-formatted footer. Everything is built in init, and nothing changes after
 * that.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTeleportInstruction extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_activation_start);
        initInfo();
        // The footer resource is rendered as HTML rather than plain text.
        KitTextViewHelper.setHtmlText(
                activity,
                findView(R.id.footer_info),
                R.string.activation_instruction_info
        );
    }

    private void initInfo() {
        List<String> stepsList = Arrays.asList(getResources().getStringArray(R.array.activation_instruction_steps));
        AdapterLinear<String> adapter = new AdapterLinear<>(activity, findView(R.id.steps));
        adapter.init(stepsList, R.layout.item_activation_instruction, (item, view) -> {
            // The number is the item's position plus one, so the second step shows 2. Because
            // indexOf finds the first match, a step text that appears twice gets the number of its
            // first occurrence both times.
            String number = getString(R.string.activation_instruction_number, stepsList.indexOf(item) + 1);

            TextView tvNumber = view.findViewById(R.id.number);
            tvNumber.setText(number);
            TextView tvItem = view.findViewById(R.id.text);
            tvItem.setText(item);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_teleport_instruction;
    }
}
