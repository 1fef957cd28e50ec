/*
 * Shows a promo code with a copy button. A tap on copy tracks the click, puts the displayed code
 * on the clipboard under the promocode label string, notifies the optional listener and shows a
 * confirmation toast. setPromoCode only sets the text, and the block makes its view visible once
 * during construction.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IClickListener;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockLoyaltyPromocode extends Block {

    private TextView promocode;

    private IClickListener listener;


    public BlockLoyaltyPromocode(Activity activity, View view, Group group) {
        super(activity, view, group);

        init();
    }

    private void init() {
        promocode = findView(R.id.promocode);

        View copy = findView(R.id.copy);
        // The text is read from the view at click time, so the copied code is whatever the last
        // setPromoCode call set.
        copy.setOnClickListener(v -> {
            // The clicked view is cast to TextView for tracking, so the copy view in the layout
            // must be a TextView or the click throws a ClassCastException.
            trackClick((TextView) v);
            UtilClipboard.saveText(activity, getResString(R.string.loyalty_promocode), promocode.getText().toString());
            // The listener runs before the toast and is skipped when none is set; the copy itself
            // does not depend on it.
            if (listener != null) {
                listener.click();
            }
            toast(R.string.loyalty_promocode_copied);
        });

        visible(view);
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_promocode;
    }

    public BlockLoyaltyPromocode setListener(IClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BlockLoyaltyPromocode setPromoCode(String promoCode) {
        this.promocode.setText(promoCode);
        return this;
    }
}
