/*
 * Lays out a horizontal row of SVG icons, loaded by URL, inside a LinearLayout root. The
 * constructor is private, so blocks come from the Builder, which copies the icon list and the
 * group-benefits flag onto a new block and then calls init to draw the row. setIcons can later
 * replace the list and rebuild the row. Each rebuild clears the old child views and resets
 * isFirstIcon so that only the leading icon sits flush left. When the list is empty, initIcons
 * returns before touching the layout, so icons drawn earlier stay.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffCaptionIcons extends Block {

    private List<String> icons;
    private boolean isGroupBenefits;
    /**
     * Gap in pixels placed before every icon except the first, read once from dimension resources
     * in the constructor.
     */
    private final int iconsItemOffsetLeft;
    /**
     * Set to false after the first item is bound and set back to true each time the row is
     * rebuilt. The first icon of every row gets a zero left offset; the rest use
     * iconsItemOffsetLeft.
     */
    private boolean isFirstIcon = true;

    private BlockTariffCaptionIcons(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        iconsItemOffsetLeft = getResDimenPixels(R.dimen.tariff_options_tile_item_icon_offset_left);
    }

    public BlockTariffCaptionIcons setIcons(List<String> icons) {
        this.icons = icons;
        initIcons();
        return this;
    }

    private BlockTariffCaptionIcons init() {
        initIcons();
        return this;
    }

    private void initIcons() {
        // Icons are square: group-benefits rows use their own size dimension and other rows the 8x
        // spacing dimension, and the same value serves as the SVG size and as the item's layout
        // size.
        int iconSize = getResDimenPixels(isGroupBenefits ? R.dimen.tariff_group_benefits_options_tile_icons_size : R.dimen.item_spacing_8x);

        if (UtilCollections.isEmpty(icons)) {
            return;
        }

        // The root view must be a LinearLayout; the cast fails otherwise.
        LinearLayout view = (LinearLayout) getView();
        // Clearing first makes repeated setIcons calls replace the icons instead of appending
        // them; the flag reset that follows lets the new first icon again get a zero offset.
        view.removeAllViews();
        isFirstIcon = true;
        visible(view);

        new AdapterLinear<String>(activity, view)
                .init(icons, R.layout.item_tariff_options_tile_icon, (icon, itemView) -> {
                    Images.svgUrl((ImageView) itemView, icon, iconSize, null, null);
                    // The offset depends on binding order: whichever item is bound first after the
                    // reset gets 0, and each later one gets iconsItemOffsetLeft.
                    KitViewHelper.setLpMargin(itemView, iconSize, KitViewHelper.Offsets.left(isFirstIcon ? 0 : iconsItemOffsetLeft));

                    isFirstIcon = false;
                });
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_caption_icons;
    }

    public static final class Builder extends BaseBlockBuilder<BlockTariffCaptionIcons> {

        private List<String> icons;
        private Integer iconBgStroke;
        private boolean isGroupBenefits;

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder icons(List<String> icons) {
            this.icons = icons;
            return this;
        }

        public Builder iconBgStroke(Integer iconBgStroke) {
            this.iconBgStroke = iconBgStroke;
            return this;
        }

        public Builder isGroupBenefits(boolean isGroupBenefits) {
            this.isGroupBenefits = isGroupBenefits;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // No field is required; an empty icon list only makes initIcons return early.
            return true;
        }

        @Override
        public BlockTariffCaptionIcons build() {
            super.build();

            BlockTariffCaptionIcons block = new BlockTariffCaptionIcons(activity, view, group, tracker);
            block.icons = icons;
            block.isGroupBenefits = isGroupBenefits;
            // init runs only after both fields are copied, because initIcons reads isGroupBenefits
            // to choose the icon size.
            return block.init();
        }
    }
}
