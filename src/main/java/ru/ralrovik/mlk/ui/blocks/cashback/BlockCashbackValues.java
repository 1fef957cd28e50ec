/*
 * Pair of value tiles for an enabled cashback program, one for the cashback amount and one for the
 * cashback percent, each a BlockCashbackValue found inside this block's view. BlockCashbackInfo
 * creates it once and then calls setAmount, setPercent and setPercentInfo on each enabled update.
 */
package ru.ralrovik.mlk.ui.blocks.cashback;

import android.app.Activity;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockCashbackValues extends Block {

    private BlockCashbackValue blockAmount;
    private BlockCashbackValue blockPercent;

    public BlockCashbackValues(Activity activity, View view, Group group) {
        super(activity, view, group);
        init();
    }

    @Override
    protected int getRootViewId() {
        return R.id.cashback_values;
    }

    private void init() {
        blockAmount = new BlockCashbackValue(activity, findView(R.id.block_amount), getGroup())
                .setTitle(R.string.cashback_values_amount);

        blockPercent = new BlockCashbackValue(activity, findView(R.id.block_percent), getGroup())
                .setTitle(R.string.cashback_values_percent);

        // The whole block is made visible as soon as it is built.
        visible();
    }

    public BlockCashbackValues setAmount(EntityMoney amount) {
        // A null amount leaves the previous amount text in place instead of clearing it; otherwise
        // the formatted amount is the main text and the cents with the ruble sign are the
        // secondary text.
        if (amount != null) {
            blockAmount.setValue(amount.formattedAmount(), amount.centsWithSeparator() + " ₽");
        }

        return this;
    }

    public BlockCashbackValues setPercent(EntityString percent) {
        // A null percent hides the percent tile; because visible is called on every non-null
        // update, a later value shows it again.
        if (percent == null) {
            blockPercent.gone();
        } else {
            blockPercent.visible();
            blockPercent.setValue(format(percent));
        }
        return this;
    }

    public BlockCashbackValues setPercentInfo(String info, String infoLink, IValueListener<String> clickListener) {
        // Info is attached only to the percent tile, with the percent click tracker; setting the
        // listener after setInfo works because the tile reads it only when the popup link is
        // clicked.
        blockPercent.setInfo(info, infoLink, R.string.tracker_click_cashback_percent)
                .setLinkClick(clickListener);

        return this;
    }
}
