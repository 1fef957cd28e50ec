/*
 * Holds what both member detail cards share: the balance and remains lists, the top-up link and
 * the member being shown. Builder.build runs the parent build, gets a block from the subclass
 * through createBlock, gives it the top-up listener and then calls init. init finds the containers
 * and wires the top-up click. setMember stores the member and calls the subclass update, which may
 * call initBalances and initRemains. Those two use the containers found in init, so init must run
 * first, and build makes sure it does.
 */
package ru.ralrovik.mlk.ui.blocks.family;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyBalance;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMember;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockFamilyMemberDetailsBase extends Block {

    private LinearLayout balanceContainer;
    private LinearLayout remainsContainer;
    /**
     * Null until the first setMember, and replaced on each later call.
     */
    protected EntityFamilyGroupMember member;
    protected IValueListener<String> topUpListener;
    protected View topUp;

    public BlockFamilyMemberDetailsBase(Activity activity, View vg, Group group, TrackerApi tracker) {
        super(activity, vg, group, tracker);
    }

    protected void init() {
        balanceContainer = findView(R.id.balance_items_container);
        remainsContainer = findView(R.id.remain_items_container);

        topUp = findView(R.id.topup_link);
        // The handler reads member only when clicked, so it reports the MSISDN of whichever member
        // was set last.
        topUp.setOnClickListener(v -> {
            if (topUpListener != null) {
                topUpListener.value(member.getMsisdn());
            }
        });
    }

    protected void initBalances() {
        // Cleared on every call so that a new member's rows do not stack on top of the previous
        // member's.
        balanceContainer.removeAllViews();
        // The header title, sum and colour are written only when a main balance exists. The
        // block's visibility below follows the same check.
        if (member.hasMainBalance()) {
            EntityFamilyBalance mainBalance = member.getMainBalance();
            TextView title = findView(R.id.balance_title);
            title.setText(mainBalance.getType());

            TextView sum = findView(R.id.member_balance);
            sum.setText(getResString(R.string.family_balance, mainBalance.getValue()));
            sum.setTextColor(getResColor(mainBalance.getColor()));
        }

        visible(findView(R.id.member_balance_block), member.hasMainBalance());

        // With no extra balances, the container stays empty after the clear above.
        if (!member.hasBalances()) return;

        // Each extra balance becomes one item_family_balance row showing its formatted value and
        // its type.
        new AdapterLinear<EntityFamilyBalance>(activity, balanceContainer)
                .init(member.getBalances(), R.layout.item_family_balance, (balance, view) -> {
                    TextView value = view.findViewById(R.id.balance_value);
                    value.setText(getResString(R.string.family_balance, balance.getValue()));
                    TextView type = view.findViewById(R.id.balance_type);
                    type.setText(balance.getType());
                });
    }

    protected void initRemains() {
        remainsContainer.removeAllViews();

        if (!member.hasRemains()) return;

        // Bottom padding is added only when there are remains to list.
        KitViewHelper.setPaddingBottom(remainsContainer, getResDimenPixels(R.dimen.uikit_old_item_spacing_2x));

        new AdapterLinear<ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMemberRemain>(activity, remainsContainer)
                .init(member.getRemains(), R.layout.item_family_remain, (remain, view) -> {
                    TextView title = view.findViewById(R.id.remain_title);
                    title.setText(remain.getCaptionRes());
                    TextView value = view.findViewById(R.id.remain_value);
                    // Unlimited remains show the unlimited text in place of their value.
                    value.setText(remain.unlim() ? getResString(R.string.remainders_unlimited) : remain.getValue());
                });
    }

    protected abstract void update();

    public void setMember(EntityFamilyGroupMember member) {
        this.member = member;
        update();
    }

    public static abstract class Builder<T extends BlockFamilyMemberDetailsBase> extends Block.BaseBlockBuilder<T> {

        private IValueListener<String> topUpListener;

        public Builder(Activity activity, View vg, Group group, TrackerApi tracker) {
            super(activity, vg, group, tracker);
        }

        public Builder<T> topUpListener(IValueListener<String> topUpListener) {
            this.topUpListener = topUpListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only the top-up listener is checked at this level; subclasses combine this result
            // with checks on their own fields.
            return checkRequiredFields(topUpListener);
        }

        @Override
        public T build() {
            super.build();
            T block = createBlock();
            block.topUpListener = topUpListener;
            block.init();
            return block;
        }

        protected abstract T createBlock();
    }
}
