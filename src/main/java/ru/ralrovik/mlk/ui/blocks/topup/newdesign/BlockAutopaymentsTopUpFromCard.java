/*
 * Shows an autopayment switch for a card top-up and remembers whether the user has changed it.
 * showBlockAutopayment stores availability, amount, default state and title. checkAutopaymentBlock
 * runs when the phone number changes and shows the row only when the numbers match and the block
 * is enabled. Until clearUserChoice resets it, isCheckedByUser (null when the user has made no
 * choice) overrides the default.
 */
package ru.ralrovik.mlk.ui.blocks.topup.newdesign;

import android.app.Activity;
import android.view.View;

import java.util.Objects;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.row.RowSwitcher;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.topup.cards.EntityCardsInfoAutopayment;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockAutopaymentsTopUpFromCard extends Block {

    private RowSwitcher rowSwitcher;
    private boolean isEnable;
    private String autopaymentAmount;
    private boolean isCheckedDefault;
    private Boolean isCheckedByUser;

    public BlockAutopaymentsTopUpFromCard(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);

        initViews();
    }

    private void autopaymentSwitched(boolean status) {
        // Each user toggle is tracked and saved as the user's choice.
        tracker.trackClick(getResString(R.string.tracker_click_topup_from_card_autopayment_switch));
        isCheckedByUser = status;
    }

    private void initViews() {
        rowSwitcher = findView(R.id.block_autopayment_top_up_from_card);
        rowSwitcher.setIcon(R.drawable.uikit_ic_autopay_24)
                .setIconColor(R.color.uikit_green);
    }

    public void checkAutopaymentBlock(String branchStartMsisdn, String msisdn) {
        // Objects.equals accepts nulls, so two null numbers also count as matching.
        visible(rowSwitcher, Objects.equals(branchStartMsisdn, msisdn) && isEnable);

        // The listener is detached so that restoring the state is not treated as a user choice
        rowSwitcher.setCheckListener(null);
        if (isCheckedByUser != null) {
            // Example: the default is on and the user switched it off, so returning to the
            // matching number restores off. On a different number the row is always unchecked.
            rowSwitcher.setChecked(Objects.equals(branchStartMsisdn, msisdn) && isEnable && isCheckedByUser);
        } else {
            rowSwitcher.setChecked(Objects.equals(branchStartMsisdn, msisdn) && isEnable && isCheckedDefault);
        }
        rowSwitcher.setCheckListener(this::autopaymentSwitched);
    }

    public void clearUserChoice() {
        isCheckedByUser = null;
    }

    public String getAutopaymentAmount() {
        return autopaymentAmount;
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_autopayment_top_up_from_card;
    }

    public boolean isChecked() {
        return rowSwitcher.isChecked();
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void showBlockAutopayment(EntityCardsInfoAutopayment autopayment, String disabledText, boolean isEnable, String autopaymentAmount) {
        this.isEnable = isEnable;
        this.autopaymentAmount = autopaymentAmount;
        // A null autopayment keeps the earlier default and title.
        if (autopayment != null) {
            this.isCheckedDefault = autopayment.isDefaultActive();
            rowSwitcher.setTitle(autopayment.getTitleAutopayment());
        }

        visible(rowSwitcher, isEnable);

        rowSwitcher
                .setCheckListener(null)
                .setChecked(isEnable && isCheckedDefault)
                .setCheckListener(this::autopaymentSwitched)
                .setSubtitle(disabledText);
    }
}
