/*
 * Renders one personal-offer option as a tile with its name, price, unit period, non-discount
 * price, caption icons, an info button when the option has a footnote, and a status switcher when
 * the option has a status. The Builder copies the option, both listeners and an optional initial
 * state into a new block and then runs init. Init injects dependencies, binds the views, fills
 * them from the option and paints the tile. The checked field drives the colours: checked paints a
 * coloured background with light text, and unchecked paints it monochrome. Each toggle updates
 * checked, tracks the click, notifies the status listener and repaints.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.switcher.Switcher;
import ru.zenbeno.uikit_2_0.tooltip.TooltipSmall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersPersonalOfferOptionComponent;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersPersonalOfferOptionDependencyProvider;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferOption;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffMegaPowersPersonalOfferOption extends Block {

    /**
     * The colour constants come in pairs: the COLORED or MEGA_POWER value is used while
     * isBgColoured() is true, and the other value is used otherwise.
     */
    private static final int TEXT_COLOR_MONOCHROME = R.color.uikit_content;
    private static final int TEXT_COLOR_COLORED = R.color.uikit_white;
    private static final int TEXT_NON_DISCOUNT_COLOR_MONOCHROME = R.color.uikit_spb_sky_3;
    private static final int TEXT_NON_DISCOUNT_COLOR_COLORED = R.color.uikit_spb_sky_2;
    private static final int BACKGROUND_COLOR_MONOCHROME = R.color.uikit_spb_sky_0;
    private static final int BACKGROUND_DRAWABLE_COLORED = R.drawable.tariff_bg_megapowers_personaloffer_purple;
    private static final int INFO_COLOR_MEGA_POWER = R.color.uikit_white;
    private static final int INFO_COLOR = R.color.uikit_spb_sky_2;

    @Inject
    protected FeatureTariffsPresentationApi featureTariffs;

    private EntityTariffMegaPowersPersonalOfferOption option;
    /**
     * This listener is called with the option and its new state on every switcher toggle.
     */
    private KitValueListener<Pair<EntityTariffMegaPowersPersonalOfferOption, Boolean>> tileStatusListener;
    /**
     * This listener receives the strings that the option tile modal passes back through its
     * callback.
     */
    private KitValueListener<String> tileInfoListener;

    private int getTextColor() {
        return getResColor(isBgColoured() ? TEXT_COLOR_COLORED : TEXT_COLOR_MONOCHROME);
    }

    /**
     * Holds the current switcher state that every colour choice reads; it stays null until
     * initSwitcher runs for an option with a status.
     */
    private Boolean checked;
    /**
     * Set by Builder.setChecked; when not null, it overrides option.isChecked() as the starting
     * state.
     */
    private Boolean initialChecked;

    private ImageView infoView;
    private Label titleView;
    private Label priceView;
    private Label textRightView;
    private Label textNonDiscountPriceView;
    private Switcher switcher;
    /**
     * The inner switch view found inside the Switcher; enableSwitcherIfNotChecked toggles its
     * clickability separately from the wrapper.
     */
    private Switch nativeSwitcher;
    private View switcherClickWrapper;

    /**
     * Kept in a field so onActivityBackPressed can close the tooltip while it is shown.
     */
    private TooltipSmall switcherTooltip;

    private BlockTariffMegaPowersPersonalOfferOption(Activity activity, View viewAttach, Group fragmentVisibilityGroup, TrackerApi trackerApi) {
        super(activity, viewAttach, fragmentVisibilityGroup, trackerApi);
    }

    private BlockTariffMegaPowersPersonalOfferOption init(BlockTariffMegaPowersPersonalOfferOptionDependencyProvider provider) {

        // Injection must come first, because initIcons and initInfo call featureTariffs.
        BlockTariffMegaPowersPersonalOfferOptionComponent.create(provider).inject(this);

        // Views are bound before any init step that writes to them, and updateColors runs last so
        // it sees the state that initSwitcher set.
        initViews();
        initTag();
        initTitle();
        initText();
        initInfo();
        initIcons();
        initSwitcher();

        updateColors();

        return this;
    }

    private void initIcons() {
        // The icon block is always built, but it is shown only when the option reports caption
        // icons.
        featureTariffs.getBlockTariffCaptionIcons(
                activity,
                findView(R.id.container_tariff_caption_icons),
                getGroup())
                .icons(option.getCaptionIcons())
                .build().show(option.hasCaptionIcons());
    }

    private void initInfo() {
        if (option.hasFootnote()) {
            visible(infoView);
            infoView.setOnClickListener(v -> {
                trackClick(R.string.tariffs_tracker_click__detail_info);
                // The modal gets the option itself; each string it returns is forwarded to
                // tileInfoListener.
                featureTariffs.getOptionTileModal(activity, getGroup()).setData(option, str -> tileInfoListener.value(str)).show();
            });
        } else {
            gone(infoView);
        }
    }

    private void initSwitcher() {
        if (!option.hasStatus()) return;
        visible(switcher);
        // The builder value wins. For example, setChecked(false) on an option whose isChecked() is
        // true starts the switcher off.
        checked = initialChecked != null ? initialChecked : option.isChecked();
        switcher.setChecked(checked);
        switcher.setCheckedChangeListener(isChecked -> {
            // The state is stored before updateColors runs, so the repaint uses the new value.
            checked = isChecked;

            trackClick(
                    getResString(R.string.tariffs_tracker_click_detail_switch, option.getName()),
                    option.getId(),
                    option.getName(),
                    getResString(R.string.tariffs_tracker_entity_type_option),
                    true);

            tileStatusListener.value(new Pair<>(option, isChecked));

            updateColors();
        });
    }

    private void initTag() {
        // Tags the tile's root view with the option id so the view can be matched to its option.
        getView().setTag(option.getId());
    }

    private void initText() {
        // Without a price, the price labels keep whatever the layout gives them.
        if (!option.hasPrice()) return;

        priceView.setText(option.getPriceString());
        // KitTextViewHelper.setTextOrGone decides between setting the text and hiding the label.
        KitTextViewHelper.setTextOrGone(textRightView, option.getPrice().getUnitPeriod());
        KitTextViewHelper.setTextOrGone(textNonDiscountPriceView, option.getNonDiscountPrice());
    }

    private void initTitle() {
        titleView.setText(option.getName());
    }

    private void initViews() {
        titleView = findView(R.id.title);
        priceView = findView(R.id.price);
        textRightView = findView(R.id.textRight);
        textNonDiscountPriceView = findView(R.id.nonDiscountPrice);
        infoView = findView(R.id.info);
        switcher = findView(R.id.megaPowersSwitcher);
        nativeSwitcher = switcher.findViewById(R.id.switcher);
        switcherClickWrapper = findView(R.id.switcherClickWrapper);
    }

    private boolean isBgColoured() {
        return checked;
    }

    private void updateColors() {

        // A gone switcher always paints the tile as unchecked, whatever checked held before.
        if (isGone(switcher)) {
            checked = false;
        }

        int textColor = getTextColor();
        titleView.setTextColor(textColor);
        priceView.setTextColor(textColor);
        textRightView.setTextColor(textColor);
        textNonDiscountPriceView.setTextColor(getResColor(isBgColoured() ? TEXT_NON_DISCOUNT_COLOR_COLORED : TEXT_NON_DISCOUNT_COLOR_MONOCHROME));

        // The background resource is loaded as a drawable in both cases.
        Drawable drawableBackground = getResDrawable(isBgColoured() ? BACKGROUND_DRAWABLE_COLORED : BACKGROUND_COLOR_MONOCHROME);
        getView().setBackground(drawableBackground);
        infoView.setColorFilter(getResColor(isBgColoured() ? INFO_COLOR_MEGA_POWER : INFO_COLOR));
    }

    /**
     * Acts only when the switcher is bound, the option has a status and the option is currently
     * unchecked; a checked switcher is left untouched. With value false, the switch is disabled
     * and the wrapper takes the taps. Each tap on the wrapper builds a TooltipSmall anchored to
     * this block that shows the title with a close button. With value true, the wrapper stops
     * taking taps and its listener is cleared. When title is null, only the enabled state changes.
     */
    public void enableSwitcherIfNotChecked(boolean value, Spannable title) {
        if (switcher != null && option.hasStatus() && !checked) {
            switcher.setEnabled(value);
            if (title != null && switcherClickWrapper != null) {
                switcherClickWrapper.setClickable(!value);
                switcherClickWrapper.setFocusable(!value);
                nativeSwitcher.setClickable(value);
                nativeSwitcher.setFocusable(value);
                switcherClickWrapper.setOnClickListener(!value ?
                        (view) -> (switcherTooltip = new TooltipSmall(activity, getView())
                                .setText(title.toString())
                                .showCloseButton(true))
                                .show(view)
                        : null);
            }
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.item_tariff_options_tile;
    }

    @Override
    public boolean onActivityBackPressed() {
        // Consumes the back press to close an open tooltip, and only otherwise defers to the base
        // block.
        if (switcherTooltip != null && switcherTooltip.isShown()) {
            switcherTooltip.hide();
            return true;
        }
        return super.onActivityBackPressed();
    }

    // Builder

    public static class Builder extends BaseBlockBuilder<BlockTariffMegaPowersPersonalOfferOption> {

        private final BlockTariffMegaPowersPersonalOfferOptionDependencyProvider provider;

        private EntityTariffMegaPowersPersonalOfferOption option;
        private KitValueListener<Pair<EntityTariffMegaPowersPersonalOfferOption, Boolean>> tileStatusListener;
        private KitValueListener<String> tileInfoListener;
        private Boolean initialChecked;

        public Builder(Activity activity, View viewAttach, Group fragmentVisibilityGroup, TrackerApi trackerApi,
                       BlockTariffMegaPowersPersonalOfferOptionDependencyProvider provider) {

            super(activity, viewAttach, fragmentVisibilityGroup, trackerApi);
            this.provider = provider;
        }

        @Override
        public BlockTariffMegaPowersPersonalOfferOption build() {
            // The base build runs before the block is created.
            super.build();

            BlockTariffMegaPowersPersonalOfferOption block = new BlockTariffMegaPowersPersonalOfferOption(activity, view, group, tracker);

            // The fields are set before init because every init step reads the option or the
            // initial state.
            block.option = option;
            block.tileInfoListener = tileInfoListener;
            block.tileStatusListener = tileStatusListener;
            block.initialChecked = initialChecked;

            return block.init(provider);
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only the option and the provider are listed as required.
            return checkRequiredFields(option, provider);
        }

        public BlockTariffMegaPowersPersonalOfferOption.Builder option(EntityTariffMegaPowersPersonalOfferOption option) {
            this.option = option;
            return this;
        }

        public BlockTariffMegaPowersPersonalOfferOption.Builder tileStatusListener(KitValueListener<Pair<EntityTariffMegaPowersPersonalOfferOption, Boolean>> tileStatusListener) {
            this.tileStatusListener = tileStatusListener;
            return this;
        }

        public BlockTariffMegaPowersPersonalOfferOption.Builder tileInfoListener(KitValueListener<String> tileInfoListener) {
            this.tileInfoListener = tileInfoListener;
            return this;
        }

        /**
         * Passing null restores the default, where the option's own isChecked() decides the
         * starting state.
         */
        public BlockTariffMegaPowersPersonalOfferOption.Builder setChecked(Boolean checked) {
            this.initialChecked = checked;
            return this;
        }
    }
}
