/*
 * Fills a member card in a reduced form. The rank text and icon come from member.isOwner() and the
 * phone is shown. The status, auto-payment and account-link views are hidden, then balances and
 * remains are drawn. There is no expand or access-request handling. An optional Locators value
 * replaces the top-up link's view id; it is passed through the Builder and copied in createBlock
 * before init runs.
 */
package ru.ralrovik.mlk.ui.blocks.family;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class BlockFamilyMemberDetailsMain extends BlockFamilyMemberDetailsBase {

    private Locators locators;

    private BlockFamilyMemberDetailsMain(Activity activity, View vg, Group group, TrackerApi tracker) {
        super(activity, vg, group, tracker);
    }

    @Override
    protected void init() {
        super.init();

        // Locators are copied in createBlock, which runs before init, so this check sees the
        // builder's value.
        if (locators != null) {
            initLocators();
        }
    }

    private void initLocators() {
        // After this the top-up view carries the caller's id, so a later lookup by R.id.topup_link
        // no longer finds it. The click listener set in the parent init stays attached.
        topUp.setId(locators.idTopUp);
    }

    @Override
    protected void update() {
        ((TextView) findView(R.id.member_rank)).setText(member.isOwner() ? R.string.family_details_master_rank : R.string.family_details_member_rank);
        Images.drawable((ImageView) findView(R.id.member_icon), member.isOwner() ? R.drawable.ic_family_owner : R.drawable.ic_family_member);
        ((TextView) findView(R.id.member_phone)).setText(member.getPhoneFormatted());

        // Hidden on every update because this variant fills none of these views.
        gone(findView(R.id.member_status));
        gone(findView(R.id.family_autopay));
        gone(findView(R.id.member_account_link));

        initBalances();
        initRemains();
    }

    @Override
    protected int getRootViewId() {
        return R.id.family_member_detailed;
    }

    public static final class Builder extends BlockFamilyMemberDetailsBase.Builder<BlockFamilyMemberDetailsMain> {

        private Locators locators;

        public Builder(Activity activity, View vg, Group group, TrackerApi tracker) {
            super(activity, vg, group, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Requires locators on top of the top-up listener checked by the parent.
            return super.checkRequiredFields() && checkRequiredFields(locators);
        }

        @Override
        protected BlockFamilyMemberDetailsMain createBlock() {
            BlockFamilyMemberDetailsMain block = new BlockFamilyMemberDetailsMain(activity, view, group, tracker);
            block.locators = locators;
            return block;
        }
    }

    public static class Locators {

        final int idTopUp;

        public Locators(int idTopUp) {
            this.idTopUp = idTopUp;
        }
    }
}
