/*
 * Shows the user's privilege status as a coloured label and icon that can be clicked. init caches
 * the two colours and texts, finds the views, routes root clicks to the listener and gives the
 * root view a locator id. showVipProgram stores its flag and calls refresh. refresh derives the
 * colour and text from ControllerProfile and shows the block only when a status text was found.
 * VIP wins over exclusive when both checks are true.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockMainPrivilegesStatus extends Block {

    private KitClickListener listener;
    private Label nameView;
    private ImageView iconView;

    private int colorVip;
    private int colorExclusive;
    private String textVip;
    private String textExclusive;

    private boolean showVipProgram;
    private Integer color;
    private String statusText;

    private BlockMainPrivilegesStatus(Activity activity, View view, Group permissionGroup, TrackerApi tracker) {
        super(activity, view, permissionGroup, tracker);
    }

    @Override
    protected int getRootViewId() {
        return R.id.main_privileges_status;
    }

    private BlockMainPrivilegesStatus init() {
        initViews();
        initLocators();

        return this;
    }

    private void initLocators() {
        // Replaces the root view's id with the locator id, so after init the root no longer
        // carries the id returned by getRootViewId.
        getView().setId(R.id.locator_main_view_privilege);
    }

    private void initViews() {
        colorVip = getResColor(R.color.uikit_purple);
        colorExclusive = getResColor(R.color.uikit_reflex_blue);
        textVip = getResString(R.string.privileges_vip);
        textExclusive = getResString(R.string.privileges_exclusive);

        nameView = findView(R.id.name);
        iconView = findView(R.id.icon);

        // The listener is read at click time, so clicks made while it is null do nothing.
        getView().setOnClickListener(v -> {
            if (listener != null) {
                listener.click();
            }
        });
    }

    public BlockMainPrivilegesStatus showVipProgram(boolean showVipProgram) {
        this.showVipProgram = showVipProgram;

        return refresh();
    }

    private void initStatus() {
        // Cleared on every call, so a status that is no longer active, or a disabled program,
        // leaves both null rather than keeping the old values.
        color = null;
        statusText = null;

        if (showVipProgram) {
            if (ControllerProfile.isActiveStatusVip()) {
                color = colorVip;
                statusText = textVip;
            } else if (ControllerProfile.isActiveStatusExclusive()) {
                color = colorExclusive;
                statusText = textExclusive;
            }
        }
    }

    public BlockMainPrivilegesStatus refresh() {
        initStatus();

        // When no status applies, the old colour stays on the views, but the text is cleared and
        // the block is hidden below.
        if (color != null) {
            nameView.setTextColor(color);
            iconView.setColorFilter(color);
        }
        nameView.setText(statusText);

        // The block is visible only when initStatus chose a text, that is, when showVipProgram is
        // true and the VIP or exclusive status is active.
        visible(statusText != null);

        return this;
    }

    public static final class Builder extends BaseBlockBuilder<BlockMainPrivilegesStatus> {

        private KitClickListener listener;

        public Builder(Activity activity, View view, Group permissionGroup, TrackerApi tracker) {
            super(activity, view, permissionGroup, tracker);
        }

        public BlockMainPrivilegesStatus.Builder listener(KitClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BlockMainPrivilegesStatus build() {
            super.build();

            BlockMainPrivilegesStatus block = new BlockMainPrivilegesStatus(activity, view, group, tracker);
            // The listener is the only required field, so build fails its check if listener was
            // never set.
            block.listener = listener;

            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(listener);
        }
    }
}
