/*
 * Fills a block's text view with the payment safety note, which is rendered once at construction
 * from a string resource through KitTextViewHelper.setHtmlText.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.R;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class BlockPaymentSafety extends BlockFeature {

    public BlockPaymentSafety(Activity activity, View view, Group group) {
        super(activity, view, group);

        init();
    }

    /**
     * Runs from the constructor, so the text view must already exist when the block is created.
     */
    private void init() {
        TextView text = findView(R.id.text);

        KitTextViewHelper.setHtmlText(activity, text, R.string.components_cards_safety_note);
    }

    @Override
    protected int getRootViewId() {
        return R.id.payment_safety;
    }
}
