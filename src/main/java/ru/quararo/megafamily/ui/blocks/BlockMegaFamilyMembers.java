/*
 * Shows MegaFamily group members as cards in a ListKit. Builder requires a member listener,
 * constructs the block, copies the listener in and runs init, which creates a phone formatter and
 * configures the list. setMembers either clears the list or rebinds it. Each ViewHolder shows a
 * status icon, the name, the formatted number and a remaining-invite badge, each only when its
 * data is present. Tapping a card sends the member to the listener, but only if the member has a
 * status.
 */
package ru.quararo.megafamily.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.di.ui.blocks.members.BlockMegaFamilyMembersComponent;
import ru.quararo.megafamily.di.ui.blocks.members.BlockMegaFamilyMembersDependencyProvider;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfoMember;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.badge_timer.BadgeTimer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

public class BlockMegaFamilyMembers extends BlockFeature {

    /**
     * Injected in the constructor by BlockMegaFamilyMembersComponent and used by each row to load
     * its status icon.
     */
    @Inject protected ImagesApi imagesApi;

    private FormatterPhone formatterPhone;
    private ListKit members;
    /**
     * Receives the tapped member; it is set only from the Builder.
     */
    private KitValueListener<EntityMegaFamilyGroupsInfoMember> listener;

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockMegaFamilyMembers> {

        private final BlockMegaFamilyMembersDependencyProvider blockMembersDependencyProvider;

        private KitValueListener<EntityMegaFamilyGroupsInfoMember> listener;

        public Builder(Activity activity, View blockView, Group group, BlockMegaFamilyMembersDependencyProvider provider) {
            super(activity, blockView, group);
            this.blockMembersDependencyProvider = provider;
        }

        @Override
        public BlockMegaFamilyMembers build() {
            // The base build runs first, then the block is constructed, given its listener and
            // initialised, in that order.
            super.build();
            BlockMegaFamilyMembers blockMegaFamilyMembers = new BlockMegaFamilyMembers(activity, view, group, blockMembersDependencyProvider);
            blockMegaFamilyMembers.listener = listener;
            return blockMegaFamilyMembers.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // The member listener is the only field handed to the base required-field check.
            return checkRequiredFields(listener);
        }

        public Builder listener(KitValueListener<EntityMegaFamilyGroupsInfoMember> listener) {
            this.listener = listener;
            return this;
        }
    }

    public BlockMegaFamilyMembers(Activity activity, View view, Group group, BlockMegaFamilyMembersDependencyProvider provider) {
        super(activity, view, group);
        // Injection happens here, before init, so rows bound afterwards can use imagesApi; the
        // component also receives the block's disposer.
        BlockMegaFamilyMembersComponent.create(provider, getDisposer()).inject(this);
    }

    private BlockMegaFamilyMembers init() {

        formatterPhone = new FormatterPhone();

        initViews();
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.memberList;
    }

    private void initViews() {
        members = findView(R.id.memberList);
        // Without R.id.memberList in the layout, the list stays null and is not configured.
        if (members == null) return;

        members.setOverScrollMode(View.OVER_SCROLL_NEVER);
        members.setItemSpace(R.dimen.uikit_item_spacing_3x);
    }

    public BlockMegaFamilyMembers setMembers(List<EntityMegaFamilyGroupsInfoMember> members) {
        // An empty list, as judged by UtilCollections.isEmpty, clears all rows instead of passing
        // an empty item list to setItems.
        if (UtilCollections.isEmpty(members)) {
            this.members.clearItems();
        } else {
            this.members.setItems(R.layout.megafamily_additional_number_card, ViewHolder::new, members);
        }
        return this;
    }

    private class ViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityMegaFamilyGroupsInfoMember> {

        /**
         * Field initializers run after super(view), so itemView already exists when these lookups
         * run.
         */
        private final ImageView icon = itemView.findViewById(R.id.additionalNumberIcon);
        private final Label title = itemView.findViewById(R.id.additionalNumberTitle);
        private final Label subTitle = itemView.findViewById(R.id.additionalNumberSubtitle);
        private final BadgeTimer badgeTimer = itemView.findViewById(R.id.additionalNumberBadge);

        ViewHolder(View view) {
            super(view);
        }

        @Override
        public void init(EntityMegaFamilyGroupsInfoMember item) {
            // Each has-check guards the getter after it, and the icon is shown only when the
            // status, the current status and its icon URL are all present. Both branches set the
            // icon's visibility, so the result depends only on the item being bound.
            if (item.hasStatus() && item.getStatus().hasCurrentStatus() && item.getStatus().getCurrentStatus().hasIconUrl()) {
                visible(icon);
                imagesApi.url(icon, item.getStatus().getCurrentStatus().getIconUrl(), true, (BaseImageLoader.ImageListener) bitmap -> {
                    // A null bitmap leaves whatever image the icon already had.
                    if (bitmap != null) {
                        icon.setImageBitmap(bitmap);
                    }
                });
            } else {
                gone(icon);
            }

            KitTextViewHelper.setTextOrGone(title, item.getName());

            // A new listener replaces the old one on each bind, and a member without a status
            // ignores taps.
            view.setOnClickListener(v -> {
                if (listener != null && item.hasStatus()) {
                    listener.value(item);
                }
            });

            // With no msisdn, null is passed so the subtitle is hidden; otherwise it shows the
            // full formatted number.
            KitTextViewHelper.setTextOrGone(subTitle, item.hasMsisdn() ? item.getMsisdn().formattedFull() : null);

            // The badge appears only when the status carries a remaining invite time, and it shows
            // that time as static formatted text; otherwise it is hidden.
            if (item.hasStatus() && item.getStatus().hasInviteTimeRemaining()) {
                badgeTimer.showStatic(format(item.getStatus().getInviteTimeRemaining()));
                visible(badgeTimer);
            } else {
                gone(badgeTimer);
            }
        }

    }
}
