/*
 * Renders one tariff option as a tile with price, type or period text, title, a footnote info
 * icon, caption icons and an on/off switch, and reports the switch state upward. The Builder
 * copies the option, the initial checked state, both listeners and the group-benefits flag into a
 * new block, then calls init. init injects dependencies and fills the views in a fixed order:
 * views are looked up first because every later step reads them, and colors come last because in
 * group-benefits mode they depend on the switch state. enableSwitcherIfNotChecked lets outside
 * code lock an unchecked switch and show a tooltip instead.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemComponent;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tariffs.ui.modals.ModalTariffOptionTileImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockTariffOptionsTileItem extends BlockFeature {
    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected ImagesApi imagesApi;
    @Inject protected BlockTariffCaptionIconsDependencyProvider blockTariffCaptionIconsDependencyProvider;
    @Inject protected ModalTariffOptionTileDependencyProvider modalTariffOptionTileDependencyProvider;

    /**
     * Each pair of constants is chosen by isBgColoured: the COLORED value when it is true, the
     * MONOCHROME value otherwise.
     */
    private static final int BACKGROUND_DRAWABLE_COLORED = R.drawable.tariffs_options_tile_item_bg_purple;
    private static final int BACKGROUND_DRAWABLE_MONOCHROME = R.drawable.tariffs_options_tile_item_bg_gray;
    private static final int TEXT_COLOR_COLORED = R.color.uikit_old_white;
    private static final int TEXT_COLOR_MONOCHROME = R.color.uikit_old_text_black_light;
    private static final int TEXT_NON_DISCOUNT_COLOR_COLORED = R.color.uikit_old_spb_sky_2;
    private static final int TEXT_NON_DISCOUNT_COLOR_MONOCHROME = R.color.uikit_old_spb_sky_3;
    /**
     * INFO_COLOR tints the info icon on a monochrome tile; the two MEGAPOWER values are used on a
     * coloured tile, and the GROUP_BENEFITS one only in group-benefits mode.
     */
    private static final int INFO_COLOR = R.color.uikit_old_gray;
    private static final int INFO_COLOR_MEGAPOWER = R.color.uikit_old_white_80;
    private static final int INFO_COLOR_GROUP_BENEFITS_MEGAPOWER = R.color.uikit_old_white;
    /**
     * Thumb tints applied by enableSwitcherIfNotChecked, multiplied over the switch thumb
     * drawable.
     */
    private static final int SWITCHER_THUMB_COLOR_ENABLED = R.color.uikit_old_white;
    private static final int SWITCHER_THUMB_COLOR_DISABLED = R.color.uikit_old_spb_sky_2;

    private BlockTariffCaptionIconsImpl blockCaptionIcons;

    private TextView priceView;
    private TextView nonDiscountPriceView;
    private TextView textLeftView;
    private TextView textRightView;
    private TextView titleView;

    private Switch switcher;
    private View switcherClickWrapper;
    private ImageView infoView;

    private EntityTariffInfoOption option;
    /**
     * Boxed so that null means no explicit state was given, in which case initSwitcher falls back
     * to option.isSelectedOriginal().
     */
    private Boolean checked;

    private IValueListener<String> tileInfoListener;
    private IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;

    /**
     * Changes the colour rule, which then follows the switch, and hides the type text for
     * megapower options.
     */
    private boolean isGroupBenefits;

    private BlockTariffOptionsTileItem(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    /**
     * Injection runs first because initIcons reads blockTariffCaptionIconsDependencyProvider, and
     * initSwitcher must run before updateColors because isBgColoured reads the switch.
     */
    private BlockTariffOptionsTileItem init(BlockTariffOptionsTileItemDependencyProvider dependencyProvider) {
        BlockTariffOptionsTileItemComponent.create(dependencyProvider).inject(this);

        initViews();
        initTag();
        initTitle();
        initText();
        initInfo();
        initIcons();
        initSwitcher();

        // The lightning marker shows only for megapower options outside group-benefits mode.
        visible(findView(R.id.lightning), !isGroupBenefits && option.isMegapower());

        updateColors();

        return this;
    }

    private void initIcons() {
        // The caption icons block is built over this tile's own view and stays hidden when the
        // option has no caption icons.
        blockCaptionIcons = new BlockTariffCaptionIconsImpl.Builder(activity, getView(), getGroup(), blockTariffCaptionIconsDependencyProvider)
                .icons(option.getCaptionIcons())
                .build();

        visible(
                blockCaptionIcons.getView(),
                option.hasCaptionIcons()
        );
    }

    private void initInfo() {
        if (option.hasFootnote()) {
            visible(infoView);
            // A tap tracks the click and opens the option modal, and any string the modal returns
            // is passed on to tileInfoListener.
            infoView.setOnClickListener(view -> {
                trackerApi.trackClick(getResString(R.string.tariffs_tracker_click__detail_info));
                new ModalTariffOptionTileImpl(activity, getGroup(), modalTariffOptionTileDependencyProvider)
                        .setData(option, status -> tileInfoListener.value(status))
                        .show();
            });
        } else {
            gone(infoView);
        }
    }

    private void initSwitcher() {
        // A state given to the builder wins over the option's original selection.
        switcher.setChecked(checked != null ? checked : option.isSelectedOriginal());
        // The listener is attached after setChecked, so setup tracks no click.
        switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            trackerApi.trackClick(
                    getResString(R.string.tariffs_tracker_click_detail_switch, option.getTitle()),
                    option.getId(),
                    option.getTitle(),
                    getResString(R.string.tariffs_tracker_entity_type_option),
                    true,
                    false

            );
            // Every user toggle reports the option with its new state; in group-benefits mode the
            // colours are recomputed because the background follows the switch.
            tileStatusListener.value(new Pair<>(option, isChecked));
            if (isGroupBenefits) {
                updateColors();
            }
        });

        // An explicit state, or an initially checked one, is reported once.
        if (checked != null || switcher.isChecked()) {
            // Example: with checked null and isSelectedOriginal false nothing is reported; with
            // checked set to false, the pair (option, false) is reported.
            tileStatusListener.value(new Pair<>(option, switcher.isChecked()));
        }
    }

    private void initTag() {
        // The option id on the view lets code that holds only the view recover which option it
        // shows.
        getView().setTag(option.getId());
    }

    private void initText() {
        priceView.setText(option.getValueUnit());

        // Guarded because findView may return no such view for this layout; updateColors applies
        // the same guard.
        if (nonDiscountPriceView != null) {
            nonDiscountPriceView.setText(option.getNonDiscountValueUnit());
            visible(nonDiscountPriceView, option.hasNonDiscountValueUnit());
        }

        // The left and right texts never both show. Example: a group-benefits megapower option
        // with a type and a period hides the left text and shows the period on the right.
        if (option.hasTextType() && !isGroupBenefitsMegapower()) {
            textLeftView.setText(option.getTextType());
        } else if (option.hasUnitPeriod()) {
            textRightView.setText(option.getUnitPeriod());
        }

        // The same condition is used again so that a view whose text was never set stays hidden.
        boolean isLeftVisible = option.hasTextType() && !isGroupBenefitsMegapower();
        visible(textLeftView, isLeftVisible);
        visible(textRightView, !isLeftVisible && option.hasUnitPeriod());
    }

    private void initTitle() {
        titleView.setText(option.getTitle());
    }

    private void initViews() {
        priceView = findView(R.id.price);
        nonDiscountPriceView = findView(R.id.non_discount_price);
        textLeftView = findView(R.id.text_left);
        textRightView = findView(R.id.text_right);
        titleView = findView(R.id.title);
        switcher = findView(R.id.switcher);
        switcherClickWrapper = findView(R.id.switcher_click_wrapper);
        infoView = findView(R.id.info);
    }

    /**
     * Runs at init and after each toggle in group-benefits mode. The four main texts share one
     * colour, and the background and info tint follow the same isBgColoured decision.
     */
    private void updateColors() {
        int textColor = getTextColor();

        priceView.setTextColor(textColor);
        textLeftView.setTextColor(textColor);
        textRightView.setTextColor(textColor);
        titleView.setTextColor(textColor);

        if (nonDiscountPriceView != null) {
            nonDiscountPriceView.setTextColor(getNonDiscountTextColor());
        }

        getView().setBackground(getBackground());
        infoView.setColorFilter(getInfoColor());
    }

    private int getTextColor() {
        return getResColor(isBgColoured() ? TEXT_COLOR_COLORED : TEXT_COLOR_MONOCHROME);
    }

    private int getNonDiscountTextColor() {
        return getResColor(isBgColoured() ? TEXT_NON_DISCOUNT_COLOR_COLORED : TEXT_NON_DISCOUNT_COLOR_MONOCHROME);
    }

    private Drawable getBackground() {
        return getResDrawable(isBgColoured() ? BACKGROUND_DRAWABLE_COLORED : BACKGROUND_DRAWABLE_MONOCHROME);
    }

    private boolean isBgColoured() {
        // Example: a megapower option in group-benefits mode is monochrome while switched off and
        // coloured once switched on; outside that mode only isMegapower counts.
        return isGroupBenefits ? option.isMegapower() && switcher.isChecked() : option.isMegapower();
    }

    private int getInfoColor() {
        // Coloured in group-benefits mode gives plain white, coloured otherwise gives the white_80
        // value, and a monochrome tile gives gray.
        return getResColor(isBgColoured() ? isGroupBenefits ? INFO_COLOR_GROUP_BENEFITS_MEGAPOWER : INFO_COLOR_MEGAPOWER : INFO_COLOR);
    }

    private boolean isGroupBenefitsMegapower() {
        return isGroupBenefits && option.isMegapower();
    }

    @Override
    protected int getRootViewId() {
        return R.id.item_tariff_options_tile;
    }

    /**
     * A checked switch, or one not yet looked up, is left as it is. When textHtml and the wrapper
     * exist, a disabled switch hands its clicks to the wrapper, which toggles a tooltip with
     * textHtml; enabling it routes clicks back to the switch.
     */
    public void enableSwitcherIfNotChecked(boolean enabled, Spannable textHtml) {
        if (switcher == null || switcher.isChecked()) return;

        switcher.setEnabled(enabled);
        switcher.getThumbDrawable().setColorFilter(getResColor(enabled ? SWITCHER_THUMB_COLOR_ENABLED : SWITCHER_THUMB_COLOR_DISABLED), PorterDuff.Mode.MULTIPLY);

        if (textHtml != null && switcherClickWrapper != null) {
            switcherClickWrapper.setClickable(!enabled);
            switcherClickWrapper.setFocusable(!enabled);

            switcher.setClickable(enabled);
            switcher.setFocusable(enabled);

            // Passing null when enabled removes a tooltip handler set by an earlier call.
            switcherClickWrapper.setOnClickListener(enabled ? null : view ->
                    new PopupTooltip(activity, getGroup(), getView(), trackerApi, imagesApi)
                            .setOffsetStart(R.dimen.tariffs_options_tile_popup_offset_start)
                            .setOffsetEnd(R.dimen.tariffs_options_tile_popup_offset_end)
                            .setText(textHtml)
                            .toggle(view)
            );
        }
    }

    public static class Builder extends BaseBlock.BaseBlockBuilder<BlockTariffOptionsTileItem> {
        /**
         * Only option and dependencyProvider are required by checkRequiredFields; the rest may
         * stay unset, with checked null meaning the option's default.
         */
        private final BlockTariffOptionsTileItemDependencyProvider dependencyProvider;

        private EntityTariffInfoOption option;
        private Boolean checked;

        private IValueListener<String> tileInfoListener;
        private IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;

        private boolean isGroupBenefits;

        protected Builder(Activity activity, View parent, Group group, BlockTariffOptionsTileItemDependencyProvider dependencyProvider) {
            super(activity, parent, group);
            this.dependencyProvider = dependencyProvider;
        }

        @Override
        public BlockTariffOptionsTileItem build() {
            super.build();

            BlockTariffOptionsTileItem block = new BlockTariffOptionsTileItem(activity, view, group);
            // Fields are copied before init because every init step reads them.
            block.option = option;
            block.tileInfoListener = tileInfoListener;
            block.tileStatusListener = tileStatusListener;
            block.checked = checked;
            block.isGroupBenefits = isGroupBenefits;

            return block.init(dependencyProvider);
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(option, dependencyProvider);
        }

        public Builder option(EntityTariffInfoOption option) {
            this.option = option;
            return this;
        }

        public Builder tileInfoListener(IValueListener<String> listener) {
            this.tileInfoListener = listener;
            return this;
        }

        public Builder tileStatusListener(IValueListener<Pair<EntityTariffInfoOption, Boolean>> listener) {
            this.tileStatusListener = listener;
            return this;
        }

        public Builder isGroupBenefits(boolean isGroupBenefits) {
            this.isGroupBenefits = isGroupBenefits;
            return this;
        }

        public Builder setChecked(Boolean checked) {
            this.checked = checked;
            return this;
        }
    }
}
