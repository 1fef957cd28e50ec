/*
 * Shows a row of SVG icons loaded from URL strings into a LinearLayout. The Builder picks one of
 * two private constructors: one binds to an existing view, the other inflates the icons layout
 * into a given ViewGroup. It then copies the icon list and size flag into the block and calls
 * init, which injects ImagesApi through a Dagger component before building the row. initIcons
 * clears the layout and adds one item per icon through AdapterLinear, and setIcons replaces the
 * list and rebuilds the row.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.ui.BlockTariffCaptionIcons;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsComponent;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockTariffCaptionIconsImpl extends BlockFeature implements BlockTariffCaptionIcons {

    @Inject protected ImagesApi imagesApi;

    private List<String> icons;
    /**
     * Set to true before each rebuild and cleared by the binder after the first item, so only the
     * first icon gets a zero left margin.
     */
    private boolean isFirstIcon = true;
    private boolean isGroupBenefits;
    /**
     * Left gap in pixels put before every icon except the first.
     */
    private final int iconsItemOffsetLeft;

    private BlockTariffCaptionIconsImpl(Activity activity, View view, Group group) {
        super(activity, view, group);
        iconsItemOffsetLeft = getResDimenPixels(R.dimen.tariffs_options_tile_item_icon_offset_left);
    }

    /**
     * Inflates the icons layout and adds it to viewGroup, so the block brings its own view instead
     * of needing one in the parent layout.
     */
    private BlockTariffCaptionIconsImpl(Activity activity, ViewGroup viewGroup, Group group) {
        super(activity, viewGroup, group);

        viewGroup.addView(inflate(R.layout.tariffs_block_caption_icons, viewGroup));
        iconsItemOffsetLeft = getResDimenPixels(R.dimen.tariffs_options_tile_item_icon_offset_left );
    }

    /**
     * Injection must come before initIcons, because the item binder calls imagesApi for every
     * icon.
     */
    private BlockTariffCaptionIconsImpl init(BlockTariffCaptionIconsDependencyProvider dependencyProvider) {
        BlockTariffCaptionIconsComponent component
                = BlockTariffCaptionIconsComponent.create(dependencyProvider);

        component.inject(this);

        initIcons();

        return this;
    }

    private void initIcons() {
        // Group-benefits tiles use their own icon size, and all other tiles use the 8x spacing
        // dimension. The chosen size becomes both the SVG load size and the item size.
        final int svgSize = getResDimenPixels(
            isGroupBenefits ? R.dimen.tariffs_group_benefits_options_tile_icons_size : R.dimen.uikit_old_item_spacing_8x
        );

        LinearLayout layout = findView(R.id.tariff_caption_icons);
        // Clearing first keeps repeated calls through setIcons from stacking old icons next to the
        // new ones.
        layout.removeAllViews();

        // With no icons, the row stays empty. Visibility is not changed.
        if (UtilCollections.isEmpty(icons)) return;

        visible(layout);

        // Reset on every rebuild, since the previous pass left it false.
        isFirstIcon = true;
        new AdapterLinear<String>(activity, layout)
                .init(icons, R.layout.tariffs_item_options_tile_icon, (icon, view) -> {
                    imagesApi.svgUrlSize((ImageView) view, icon, svgSize);
                    // With three icons the left margins come out as 0, iconsItemOffsetLeft,
                    // iconsItemOffsetLeft.
                    KitViewHelper.setLpMargin(view, svgSize, KitViewHelper.Offsets.left(isFirstIcon ? 0 : iconsItemOffsetLeft));
                    isFirstIcon = false;
                });
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_caption_icons;
    }

    /**
     * Rebuilds the whole row right away. This works only after init, because the binder needs the
     * injected imagesApi.
     */
    public BlockTariffCaptionIconsImpl setIcons(List<String> icons) {
        this.icons = icons;

        initIcons();

        return this;
    }

    @Override
    public void show(boolean showBlock) {
        visible(getView(), showBlock);
    }

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockTariffCaptionIconsImpl> implements BlockTariffCaptionIcons.Builder {

        private final BlockTariffCaptionIconsDependencyProvider dependencyProvider;
        private List<String> icons;
        private Integer iconBgStroke;
        private boolean isGroupBenefits = false;
        private ViewGroup container;

        public Builder(Activity activity, View view, Group group, BlockTariffCaptionIconsDependencyProvider dependencyProvider) {
            super(activity, view, group);

            this.dependencyProvider = dependencyProvider;
        }

        public Builder(Activity activity, ViewGroup viewGroup, Group group, BlockTariffCaptionIconsDependencyProvider dependencyProvider) {
            super(activity, viewGroup, group);

            this.dependencyProvider = dependencyProvider;
            container = viewGroup;
        }

        /**
         * container is set only by the ViewGroup constructor, so it decides whether the block
         * inflates its own layout. Icons and the size flag are copied before init because
         * initIcons reads them.
         */
        @Override
        public BlockTariffCaptionIconsImpl build() {
            super.build();

            BlockTariffCaptionIconsImpl block;

            if (container != null) {
                block = new BlockTariffCaptionIconsImpl(activity, container, group);
            } else {
                block = new BlockTariffCaptionIconsImpl(activity, view, group);
            }

            block.icons = icons;
            block.isGroupBenefits = isGroupBenefits;

            return block.init(dependencyProvider);
        }
        public Builder iconBgStroke(Integer iconBgStroke) {
            this.iconBgStroke = iconBgStroke;
            return this;
        }

        @Override
        public Builder icons(List<String> icons) {
            this.icons = icons;
            return this;
        }

        public Builder isGroupBenefits(boolean isGroupBenefits) {
            this.isGroupBenefits = isGroupBenefits;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }
}
