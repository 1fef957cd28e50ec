/*
 * Builds the activation instruction screen: a navbar title, a numbered list of steps, and an HTML
 * footer. initInfo reads the steps from a string array resource and passes their indices 0..n-1 to
 * AdapterLinear. For each index the adapter inflates one item and binds the step text and its
 * 1-based number.
 */
package ru.ralrovik.mlk.ui.screens.activation;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenActivationInstruction extends Screen<BaseNavigationScreen.BaseScreenNavigation> {


	@Override
	protected void init() {
		initNavBar(R.string.screen_title_activation_start);
		initInfo();
		KitTextViewHelper.setHtmlText(activity,
				(TextView) findView(R.id.footer_info),
				R.string.activation_instruction_info);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.screen_activation_instruction;
	}

	private void initInfo() {
		// An empty array gives no positions, so the steps container gets no items.
		List<String> steps = Arrays.asList(getResources().getStringArray(R.array.activation_instruction_steps));
		List<Integer> positions = new ArrayList<>();
		for (int i = 0; i < steps.size(); i++) {
			positions.add(i);
		}

		new AdapterLinear<Integer>(
				activity,
				(LinearLayout) findView(R.id.steps))
				.init(positions, R.layout.item_activation_instruction, (position, view) -> {
					// Each item carries its own position, so identical step strings still get
					// sequential numbers: steps A, B, A show as 1, 2, 3.
					String step = steps.get(position);
					// position + 1 makes the numbers start at 1, so index 0 is formatted as number
					// 1.
					String number = getString(R.string.activation_instruction_number, position + 1);
					((TextView) view.findViewById(R.id.number)).setText(number);
					((TextView) view.findViewById(R.id.text)).setText(step);
				});
	}
}
