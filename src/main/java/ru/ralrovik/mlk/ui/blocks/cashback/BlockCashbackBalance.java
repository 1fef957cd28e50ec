/*
 * Screen block showing the cashback balance, split into a formatted amount and a cents part
 * followed by the ruble sign. The constructor starts a LoaderCashback subscribed under the class
 * tag. The callback fills the texts and makes the block visible only when cashback is enabled.
 */
package ru.ralrovik.mlk.ui.blocks.cashback;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderCashback;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockCashbackBalance extends Block {

    private final static String TAG = "BlockCashbackBalance";

    public BlockCashbackBalance(Activity activity, View view, Group group) {
        super(activity, view, group);
        init();
    }

    @Override
    protected int getRootViewId() {
        return R.id.cashback_balance;
    }

    private void init() {
        LoaderCashback loader = new LoaderCashback();
        // The loader is bound to this block's disposer and subscribed under TAG.
        loader.setSubscriber(TAG).start(getDisposer(), info -> {
            if (info != null && info.isCashbackEnabled()) {
                // The amount and cents views are filled only when an amount is present.
                if (info.hasAmount()) {
                    ((TextView) findView(R.id.amount)).setText(info.getAmount().formattedAmount());
                    ((TextView) findView(R.id.cents)).setText(info.getAmount().centsWithSeparator() + " ₽");
                } else {
                    // Enabled but without an amount: the loader's error and the generic cashback
                    // error string go to toastNoEmpty, and the block is still made visible below.
                    toastNoEmpty(loader.getError(), getResString(R.string.error_cashback));
                }
                // Reached only for a non-null, enabled result; otherwise the view's visibility is
                // left unchanged.
                visible(view);
            }
        });
    }

}
