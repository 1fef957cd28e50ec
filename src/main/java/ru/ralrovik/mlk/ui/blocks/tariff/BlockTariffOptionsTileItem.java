/*
 * One option tile: it shows a price, an optional non-discount price, a type or period text, a
 * title, caption icons, an info icon and a switch. It colours them by megapower and, in
 * group-benefits mode, by the switch state. init finds the views, fills them, sets up the switch
 * and then applies colours, so the colour helpers, which read the switch, run only after it has
 * its starting value. Switch changes are reported through tileStatusListener as an
 * option-and-state pair, and the info icon opens a modal whose result goes to tileInfoListener.
 * The parent row can later lock unchecked switches with a tooltip.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.modals.ModalTariffOptionTile;
import ru.ralrovik.mlk.ui.popups.PopupTooltip;

public class BlockTariffOptionsTileItem extends Block {

    /**
     * Each colour and background comes in a coloured and a monochrome variant, and isBgColoured
     * picks between them.
     */
    private static final int BACKGROUND_DRAWABLE_COLORED = R.drawable.tariff_options_tile_item_bg_purple;
    private static final int BACKGROUND_DRAWABLE_MONOCHROME = R.drawable.tariff_options_tile_item_bg_gray;

    private static final int TEXT_COLOR_COLORED = R.color.white;
    private static final int TEXT_COLOR_MONOCHROME = R.color.text_black_light;

    private static final int TEXT_NON_DISCOUNT_COLOR_COLORED = R.color.spb_sky_2;
    private static final int TEXT_NON_DISCOUNT_COLOR_MONOCHROME = R.color.spb_sky_3;

    private static final int INFO_COLOR_GROUP_BENEFITS_MEGAPOWER = R.color.white;
    private static final int INFO_COLOR_MEGAPOWER = R.color.white_80;
    private static final int INFO_COLOR = R.color.gray;

    private static final int SWITCHER_THUMB_COLOR_ENABLED = R.color.white;
    private static final int SWITCHER_THUMB_COLOR_DISABLED = R.color.spb_sky_2;

    private EntityTariffInfoOption option;
    private IValueListener<String> tileInfoListener;
    private IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;
    /**
     * Nullable on purpose: null means use the option's original selection, while a value overrides
     * it and forces one status report during init.
     */
    private Boolean checked;
    private boolean isGroupBenefits;

    private TextView priceView;
    private TextView nonDiscountPriceView;
    private TextView textLeftView;
    private TextView textRightView;
    private TextView titleView;
    private Switch switcher;
    private View switcherClickWrapper;
    private ImageView infoView;
    private BlockTariffCaptionIcons blockCaptionIcons;

    private BlockTariffOptionsTileItem(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Leaves a missing or already checked switch alone, so options that are on can still be turned
     * off. For the rest, it sets the enabled state and thumb tint. With a tooltip and a wrapper
     * view, a disabled switch stops taking clicks and the wrapper takes them instead to toggle the
     * tooltip; enabling reverses this and removes the wrapper's listener.
     */
    public void enableSwitcherIfNotChecked(boolean enable, Spannable tooltipText) {
        if (switcher == null || switcher.isChecked()) {
            return;
        }

        switcher.setEnabled(enable);
        switcher.getThumbDrawable().setColorFilter(getResColor(enable ? SWITCHER_THUMB_COLOR_ENABLED : SWITCHER_THUMB_COLOR_DISABLED), PorterDuff.Mode.MULTIPLY);
        if (tooltipText != null && switcherClickWrapper != null) {
            switcherClickWrapper.setClickable(!enable);
            switcherClickWrapper.setFocusable(!enable);

            switcher.setClickable(enable);
            switcher.setFocusable(enable);
            switcherClickWrapper.setOnClickListener(enable ? null : v -> new PopupTooltip(activity, getGroup(), getView(), tracker)
                    .setOffsetStart(R.dimen.tariff_mega_powers_popup_offset_start)
                    .setOffsetEnd(R.dimen.tariff_mega_powers_popup_offset_end)
                    .setText(tooltipText)
                    .toggle(v));
        }
    }

    /**
     * Views must be found first, and updateColors runs last because isBgColoured reads the switch
     * state set in initSwitcher.
     */
    private BlockTariffOptionsTileItem init() {
        initViews();
        initTitle();
        initText();
        initInfo();
        initIcons();
        initSwitcher();
        // The lightning mark is only for megapower options outside group-benefits mode.
        visible(findView(R.id.lightning), !isGroupBenefits && option.isMegapower());

        updateColors();

        return this;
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

    private void initText() {
        priceView.setText(option.getValueUnit());

        // The non-discount price view may be missing from a layout, hence the null checks here and
        // in updateColors.
        if (nonDiscountPriceView != null) {
            nonDiscountPriceView.setText(option.getNonDiscountValueUnit());
            visible(nonDiscountPriceView, option.hasNonDiscountValueUnit());
        }

        // At most one side text shows. An option with a text type, outside group-benefits
        // megapower, shows the type on the left and hides the right. A group-benefits megapower
        // option, or one with no text type, shows its unit period on the right if it has one, and
        // otherwise shows neither.
        if (option.hasTextType() && !isGroupBenefitsMegapower()) {
            textLeftView.setText(option.getTextType());
        } else if (option.hasUnitPeriod()) {
            textRightView.setText(option.getUnitPeriod());
        }
        boolean textLeftVisible = option.hasTextType() && !isGroupBenefitsMegapower();
        visible(textLeftView, textLeftVisible);
        visible(textRightView, !textLeftVisible && option.hasUnitPeriod());
    }

    private void initTitle() {
        titleView.setText(option.getTitle());
    }

    private void initInfo() {
        if (option.hasFootnote()) {
            visible(infoView);
            // The modal's callback forwards to tileInfoListener, which the builder does not
            // require, so it must be set whenever footnotes can appear.
            infoView.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_tariff_detail_info);
                new ModalTariffOptionTile(activity, getGroup(), tracker)
                        .setData(option, s -> tileInfoListener.value(s))
                        .show();
            });
        } else {
            gone(infoView);
        }
    }

    private void initIcons() {
        // The caption icons block is built over this tile's own root view and hidden when the
        // option has no icons.
        blockCaptionIcons = new BlockTariffCaptionIcons.Builder(activity, getView(), getGroup(), tracker)
                .icons(option.getCaptionIcons())
                .build();
        visible(blockCaptionIcons.getView(), option.hasCaptionIcons());
    }

    private void initSwitcher() {
        switcher.setChecked(checked != null ? checked : option.isSelectedOriginal());
        // This is registered after setChecked, so setup does not fire it. It reports the status
        // and, in group-benefits mode, recolours. tileStatusListener must be non-null.
        switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            trackClick(getResString(R.string.tracker_click_tariff_detail_switch, option.getTitle()), option.getId(), option.getTitle(), getResString(R.string.tracker_entity_type_tariff_option), true);
            tileStatusListener.value(new Pair<>(option, isChecked));

            // Only group-benefits tiles change colour on toggle, since only there does the switch
            // state affect isBgColoured.
            if (isGroupBenefits) {
                updateColors();
            }
        });
        // An explicit value, or an initially checked state, is reported once.
        if (checked != null || switcher.isChecked()) {
            tileStatusListener.value(new Pair<>(option, switcher.isChecked()));
        }
    }

    /**
     * Outside group-benefits mode the colour depends on megapower alone; inside it, a megapower
     * tile is coloured only while its switch is on.
     */
    private boolean isBgColoured() {
        return isGroupBenefits ? (option.isMegapower() && switcher.isChecked()) : option.isMegapower();
    }

    private int getTextColor() {
        return getResColor(isBgColoured() ? TEXT_COLOR_COLORED : TEXT_COLOR_MONOCHROME);
    }

    private boolean isGroupBenefitsMegapower() {
        return isGroupBenefits && option.isMegapower();
    }

    private int getNonDiscountTextColor() {
        return getResColor(isBgColoured() ? TEXT_NON_DISCOUNT_COLOR_COLORED : TEXT_NON_DISCOUNT_COLOR_MONOCHROME);
    }

    private int getInfoColor() {
        // Coloured tiles use plain white for the info icon in group-benefits mode and white_80
        // otherwise; monochrome tiles use gray.
        return getResColor(isBgColoured() ? (isGroupBenefits ? INFO_COLOR_GROUP_BENEFITS_MEGAPOWER : INFO_COLOR_MEGAPOWER) : INFO_COLOR);
    }

    private Drawable getBackground() {
        return getResDrawable(isBgColoured() ? BACKGROUND_DRAWABLE_COLORED : BACKGROUND_DRAWABLE_MONOCHROME);
    }

    /**
     * Called once from init and, in group-benefits mode, on every switch change, so it must reset
     * every colour it sets.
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

    public static class Builder extends BaseBlockBuilder<BlockTariffOptionsTileItem> {

        private EntityTariffInfoOption option;
        private IValueListener<String> tileInfoListener;
        private IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;
        private Boolean checked;
        private boolean isGroupBenefits;

        /**
         * Protected, so only code in this package or a subclass can create tiles; the tile row
         * does so once per option.
         */
        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder option(EntityTariffInfoOption option) {
            this.option = option;
            return this;
        }

        public Builder tileInfoListener(IValueListener<String> tileInfoListener) {
            this.tileInfoListener = tileInfoListener;
            return this;
        }

        public Builder tileStatusListener(IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener) {
            this.tileStatusListener = tileStatusListener;
            return this;
        }

        public Builder setChecked(Boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder isGroupBenefits(boolean isGroupBenefits) {
            this.isGroupBenefits = isGroupBenefits;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only the option is required; both listeners may be left null even though the switch
            // and info callbacks call them.
            return checkRequiredFields(option);
        }

        @Override
        public BlockTariffOptionsTileItem build() {
            super.build();
            BlockTariffOptionsTileItem block = new BlockTariffOptionsTileItem(activity, view, group, tracker);
            block.option = option;
            block.tileInfoListener = tileInfoListener;
            block.tileStatusListener = tileStatusListener;
            block.checked = checked;
            block.isGroupBenefits = isGroupBenefits;
            return block.init();
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.item_tariff_options_tile;
    }
}
