/*
 * Section header that adds a sum caption and a sum value next to the title found by the base
 * class.
 */
package ru.zenbeno.uikit_2_0.lists.linear.headers;

import android.view.View;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;

/** Раздел "Сумма". */
public class ListHeaderValue extends ListHeaderBase {
	private Label sumTextLabel;
	private Label sumValueLabel;

	public ListHeaderValue(View root) {
		super(root);
	}

	@Override
	protected void init(View root) {
		// Called from the base constructor; these fields have no initializers, so the values set
		// here are kept after super(root) returns.
		super.init(root);
		sumTextLabel = (Label)root.findViewById(R.id.list_header_sum_text);
		sumValueLabel = (Label)root.findViewById(R.id.list_header_sum_value);
	}

	/** Устанавливает надпись рядом с суммой или скрывает её, если текста нет. */
	public ListHeaderValue setSumText(String text) {
		KitTextViewHelper.setTextOrGone(sumTextLabel, text);
		return this;
	}

	/** Устанавливает сумму. */
	public ListHeaderValue setSumValue(String text) {
		sumValueLabel.setText(text);
		return this;
	}
}
