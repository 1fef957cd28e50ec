/*
 * Shows a list of MegaFamily info cards, each rendered as a Notification with an image, title,
 * text and a navigation button. Builder requires a urlListener, constructs the block, copies the
 * listener in and runs init, which finds and configures the ListKit. The constructor injects
 * tracker and imagesApi before init runs. setInfo fills the list later, and each ViewHolder binds
 * one entity. Pressing a card's button tracks a non-empty click action and then passes the item's
 * in-app URL to urlListener.
 */
package ru.quararo.megafamily.ui.blocks;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.megafamily.R;
import ru.quararo.megafamily.di.ui.blocks.info.BlockMegaFamilyInfoComponent;
import ru.quararo.megafamily.di.ui.blocks.info.BlockMegaFamilyInfoDependencyProvider;
import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneralInfo;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.notification.Notification;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

public class BlockMegaFamilyInfo extends BlockFeature {

    /**
     * Both fields are filled in the constructor by BlockMegaFamilyInfoComponent, so ViewHolder
     * bindings can use them.
     */
    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected ImagesApi imagesApi;

    /**
     * Copied in from the Builder; the button callback sends each item's in-app URL to this
     * listener.
     */
    private KitValueListener<String> urlListener;
    private ListKit infoList;

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockMegaFamilyInfo> {

        private final BlockMegaFamilyInfoDependencyProvider provider;

        private KitValueListener<String> urlListener;

        public Builder(Activity activity, View blockView, Group group, BlockMegaFamilyInfoDependencyProvider provider) {
            super(activity, blockView, group);
            this.provider = provider;
        }

        @Override
        public BlockMegaFamilyInfo build() {
            // The base build runs first, then the block is constructed, given its listener and
            // initialised, in that order.
            super.build();
            BlockMegaFamilyInfo blockMegaFamilyInfo = new BlockMegaFamilyInfo(activity, view, group, provider);
            blockMegaFamilyInfo.urlListener = urlListener;
            return blockMegaFamilyInfo.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // urlListener is the only field handed to the base required-field check.
            return checkRequiredFields(urlListener);
        }

        public Builder urlListener(KitValueListener<String> urlListener) {
            this.urlListener = urlListener;
            return this;
        }
    }

    public BlockMegaFamilyInfo(Activity activity, View view, Group group, BlockMegaFamilyInfoDependencyProvider provider) {
        super(activity, view, group);
        // Injection is done here, before init, so any code that runs after construction sees the
        // injected fields; the component also receives the block's disposer.
        BlockMegaFamilyInfoComponent.create(provider, getDisposer()).inject(this);
    }

    private BlockMegaFamilyInfo init() {

        initViews();

        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.infoList;
    }

    private void initViews() {
        infoList = findView(R.id.infoList);
        // If the layout has no R.id.infoList, setup stops here and infoList stays null.
        if (infoList == null) return;

        infoList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        infoList.setItemSpace(R.dimen.uikit_item_spacing_3x);
    }

    public BlockMegaFamilyInfo setInfo(List<EntityMegaFamilyGeneralInfo> infoList) {
        // Replaces the list's rows with the given entities; each row is inflated from
        // megafamily_block_info_item and bound by a new ViewHolder.
        this.infoList.setItems(R.layout.megafamily_block_info_item, ViewHolder::new, infoList);
        return this;
    }

    private class ViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityMegaFamilyGeneralInfo> {

        /**
         * This initializer runs after the super constructor, so itemView is already set when the
         * notice is looked up.
         */
        private final Notification notice = itemView.findViewById(R.id.megafamilyInfoNotice);

        ViewHolder(View view) {
            super(view);
        }

        @Override
        public void init(EntityMegaFamilyGeneralInfo item) {
            notice.setType(0);

            // The image loads asynchronously, and its bitmap becomes the notice's icon background
            // only when the callback fires.
            imagesApi.bitmap(item.getImageUrl(), (BaseImageLoader.ImageListener) bitmap -> notice.setIconBackground(new BitmapDrawable(activity.getResources(), bitmap)));

            notice.setTitle(item.getTitle());

            notice.setText(item.getDescription());

            notice.setTextNavButton(item.getCaption(), clickAction -> {
                // An empty or null click action skips tracking only; the URL is still delivered
                // below.
                if (!TextUtils.isEmpty(clickAction)) {
                    tracker.trackClick(clickAction);
                }
                if (urlListener != null) {
                    urlListener.value(item.getInAppUrl());
                }
            });
        }
    }
}
