/*
 * Shows one family group member's card, and what it shows depends on an isOwner flag fixed at
 * build time. In createBlock the Builder hands the block that flag plus the auto-payment and
 * access-request listeners. The base builder then stores the top-up listener and calls init, which
 * looks up every view. Each setMember triggers update. With the flag set, update wires the expand
 * listener, account link, auto-payment icon, balances and remains; without it, those sections are
 * collapsed and hidden. initBalanceMain runs in both branches. setIsSlave and
 * setChangeAccountListener are called on the built block and are read at update or click time.
 */
package ru.ralrovik.mlk.ui.blocks.family;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderAutopaymentsCheckCreated;

public class BlockFamilyMemberDetails extends BlockFamilyMemberDetailsBase {

    private ImageView autoPayIcon;
    private TextView tvPhone;
    /**
     * Set after build and null-checked on every click, so it can be attached at any point.
     */
    private IValueListener<String> changeAccountListener;
    private IValueListener<String> autoPaymentListener;

    private ImageView memberIcon;
    private TextView status;
    private TextView rank;
    private boolean isOwner;
    private View memberAccountLink;
    private ImageView accountAccessIcon;
    private TextView accountAccessText;
    /**
     * Chooses what the account link does and shows. initAccessBlock reads it during update for the
     * icon and text, and the click handler reads it again on each click, so call setIsSlave before
     * setMember for the two to agree.
     */
    private boolean isSlave;
    private IValueListener<Pair<String, String>> askAccessListener;
    private ExpandableView expandableView;
    private View balanceItemsContainer;

    private BlockFamilyMemberDetails(Activity activity, View vg, Group group, TrackerApi tracker) {
        super(activity, vg, group, tracker);
    }

    @Override
    protected void init() {
        super.init();

        expandableView = findView(R.id.expandable_family_member);
        balanceItemsContainer = findView(R.id.balance_items_container);
        memberAccountLink = findView(R.id.member_account_link);
        accountAccessIcon = findView(R.id.account_access_icon);
        accountAccessText = findView(R.id.account_access_text);
        autoPayIcon = findView(R.id.family_autopay);
        tvPhone = findView(R.id.member_phone);
        memberIcon = findView(R.id.member_icon);
        status = findView(R.id.member_status);
        rank = findView(R.id.member_rank);
    }

    public BlockFamilyMemberDetails setChangeAccountListener(IValueListener<String> changeAccountListener) {
        this.changeAccountListener = changeAccountListener;
        return this;
    }

    private void initAccessBlock() {
        visible(findView(R.id.link_separator));
        visible(memberAccountLink);

        // With isSlave set, a click sends the member's MSISDN to changeAccountListener; otherwise
        // it sends an (MSISDN, name) pair to askAccessListener. Either listener is skipped when
        // null.
        memberAccountLink.setOnClickListener(v -> {
            if (isSlave) {
                if (changeAccountListener != null) {
                    changeAccountListener.value(member.getMsisdn());
                }
            } else {
                if (askAccessListener != null) {
                    askAccessListener.value(new Pair<>(member.getMsisdn(), member.getName()));
                }
            }
        });
        accountAccessIcon.setImageResource(isSlave ? R.drawable.ic_family_account : R.drawable.components_ic_card_lock);
        accountAccessText.setText(getResString(isSlave ? R.string.family_details_to_account : R.string.family_details_account_access));
    }

    private void initAutoPaymentIcon() {
        new LoaderAutopaymentsCheckCreated(member.getMsisdn())
                .refresh(getDisposer(), hasAutopayments -> {
                    // A null loader result counts the same as false, so the icon falls back to the
                    // disabled drawable.
                    boolean autopayments = hasAutopayments != null && hasAutopayments;
                    autoPayIcon.setImageResource(autopayments ? R.drawable.ic_family_autopay : R.drawable.ic_family_autopay_disabled);
                    // The click handler is attached only when the member has no auto-payments, and
                    // it passes the member's MSISDN to autoPaymentListener.
                    if (!autopayments) {
                        autoPayIcon.setOnClickListener(v -> autoPaymentListener.value(member.getMsisdn()));
                    }
                });
    }

    private void initBalanceMain() {
        memberIcon.setImageResource(member.isOwner() ? R.drawable.ic_family_owner : R.drawable.ic_family_member);
        tvPhone.setText(member.getPhoneFormatted());
        // Status visibility follows the builder's isOwner flag, while the icon and the status text
        // follow member.isOwner().
        visible(status, !isOwner);
        status.setText(member.isOwner() ? R.string.family_owner_status : R.string.family_member_status);
        KitTextViewHelper.setTextOrGone(rank, member.getName());
    }

    public BlockFamilyMemberDetails setIsSlave(boolean isSlave) {
        this.isSlave = isSlave;
        return this;
    }

    @Override
    protected void update() {
        if (isOwner) {
            // The balance item rows are shown only while the expandable reports state 0; any other
            // state hides them.
            expandableView.setListener(state -> visible(balanceItemsContainer, state == 0));
            initAccessBlock();
            initAutoPaymentIcon();
            initBalances();
            initRemains();
        } else {
            // Without the flag, the hideable content, balance block and pointer are hidden and the
            // expandable is collapsed, so no balances, remains, access link or auto-payment check
            // are set up.
            gone(findView(R.id.family_hiddable_content));
            expandableView.collapse();
            gone(findView(R.id.member_balance_block));
            gone(findView(R.id.pointer));
        }
        initBalanceMain();
    }

    @Override
    protected int getRootViewId() {
        return R.id.expandable_family_member;
    }

    public static final class Builder extends BlockFamilyMemberDetailsBase.Builder<BlockFamilyMemberDetails> {

        private boolean isOwner;
        private IValueListener<String> autoPaymentListener;
        private IValueListener<Pair<String, String>> askAccessListener;

        public Builder(Activity activity, View vg, Group group, TrackerApi tracker) {
            super(activity, vg, group, tracker);
        }

        public Builder isOwner(boolean isOwner) {
            this.isOwner = isOwner;
            return this;
        }

        public Builder autoPaymentListener(IValueListener<String> autoPaymentListener) {
            this.autoPaymentListener = autoPaymentListener;
            return this;
        }

        public Builder askAccessListener(IValueListener<Pair<String, String>> askAccessListener) {
            this.askAccessListener = askAccessListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Passes only when both checks pass: the base check on the top-up listener, and this
            // check on the owner flag and both listeners.
            return super.checkRequiredFields() && checkRequiredFields(isOwner, askAccessListener, autoPaymentListener);
        }

        @Override
        protected BlockFamilyMemberDetails createBlock() {
            // The fields are copied here, before the base builder calls init, so they are in place
            // by the first setMember.
            BlockFamilyMemberDetails block = new BlockFamilyMemberDetails(activity, view, group, tracker);
            block.autoPaymentListener = autoPaymentListener;
            block.isOwner = isOwner;
            block.askAccessListener = askAccessListener;
            return block;
        }
    }
}
