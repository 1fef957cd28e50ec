/*
 * Shows an invitation to join a family group. It has a caption, an HTML description built from the
 * owner's info, an optional info box, and accept and reject buttons whose visibility the group
 * decides. The Builder sets the click listeners and locators, and build runs init, which finds the
 * views and, if locators are given, replaces the button ids. setGroup then fills the data, and
 * hideInvitation switches to the declined text and hides the container.
 */
package ru.ralrovik.mlk.ui.blocks.family;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockFamilyInvitation extends Block {

    private TextView caption;
    private TextView description;
    private TextView info;
    private View infoContainer;
    private Button btnAccept, btnReject;
    private IClickListener acceptClickListener, rejectClickListener;
    /**
     * This is the invitation's family group, not the Group passed to the constructor.
     */
    private EntityFamilyGroup group;
    private Locators locators;

    private BlockFamilyInvitation(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    private BlockFamilyInvitation init() {
        initViews();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    /**
     * Without a group nothing is bound. Each call attaches fresh click handlers, replacing those
     * from an earlier setGroup.
     */
    private void initData() {
        if (group == null) {
            return;
        }

        KitTextViewHelper.setHtmlText(activity, description, R.string.family_invitation_text, group.getOwnerInfoDescription());

        visible(btnAccept, group.canAcceptInvitation());
        // With no listener the click does nothing and is not tracked.
        btnAccept.setOnClickListener(v -> {
            if (acceptClickListener != null) {
                trackClick(btnAccept);
                acceptClickListener.click();
            }
        });

        visible(btnReject, group.canRejectInvitation());
        btnReject.setOnClickListener(v -> {
            if (rejectClickListener != null) {
                trackClick(btnReject);
                rejectClickListener.click();
            }
        });
    }

    /**
     * Runs after initViews, so the buttons were found by their layout ids before those ids are
     * replaced.
     */
    private void initLocators() {
        btnAccept.setId(locators.idAccept);
        btnReject.setId(locators.idReject);
    }

    private void initViews() {
        description = findView(R.id.description);
        btnAccept = findView(R.id.btnAccept);
        btnReject = findView(R.id.btnReject);
        info = findView(R.id.info);
        caption = findView(R.id.caption);
        infoContainer = findView(R.id.infoContainer);
    }

    /**
     * Call this only after setGroup with a non-null group, because it reads the owner description
     * from that group.
     */
    public void hideInvitation() {
        KitTextViewHelper.setHtmlText(activity, description, R.string.family_invitation_declined_text, group.getOwnerInfoDescription());
        gone(findView(R.id.container));
    }

    public BlockFamilyInvitation setCaption(String text) {
        KitTextViewHelper.setTextOrGone(caption, text);
        return this;
    }

    public BlockFamilyInvitation setGroup(EntityFamilyGroup group) {
        this.group = group;

        initData();

        return this;
    }

    public BlockFamilyInvitation setInfo(String text) {
        // TextUtils.isEmpty is true for null and for "", so either value hides the whole info
        // container.
        visible(infoContainer, !TextUtils.isEmpty(text));
        KitTextViewHelper.setTextOrGone(info, text);
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.familyInvitation;
    }

    public static class Locators {

        final int idAccept;
        final int idReject;

        public Locators(int idAccept, int idReject) {
            this.idAccept = idAccept;
            this.idReject = idReject;
        }
    }

    public static final class Builder extends Block.BaseBlockBuilder<BlockFamilyInvitation> {

        private IClickListener acceptClickListener, rejectClickListener;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder acceptClickListener(IClickListener acceptClickListener) {
            this.acceptClickListener = acceptClickListener;
            return this;
        }

        public Builder rejectClickListener(IClickListener rejectClickListener) {
            this.rejectClickListener = rejectClickListener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Passes both listeners and the locators to the base builder's required-field check.
            return checkRequiredFields(acceptClickListener, rejectClickListener, locators);
        }

        @Override
        public BlockFamilyInvitation build() {
            // The base build runs first, then the listeners and locators are copied in before
            // init, which reads locators.
            super.build();
            BlockFamilyInvitation block = new BlockFamilyInvitation(activity, view, group, tracker);
            block.acceptClickListener = acceptClickListener;
            block.rejectClickListener = rejectClickListener;
            block.locators = locators;
            return block.init();
        }
    }
}
