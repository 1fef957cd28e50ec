/*
 * Renders one tariff option tile with a title, price row, info icon, lightning mark and an on/off
 * switcher. Tiles are built through the Builder, which copies the option, related options, initial
 * state and listeners before init runs. init injects dependencies first, then looks up views and
 * fills each part, because the later steps read both the views and the injected feature API. An
 * option may point to a related option, and when that related one is checked the tile starts
 * switched on and can show the related price. Callers then use enableSwitcherIfNotChecked to lock
 * or unlock unchecked tiles against a count limit, with a tooltip explaining a locked switcher.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.text.Spannable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import java.util.HashSet;
import java.util.List;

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
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersOptionComponent;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersOptionDependencyProvider;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersOption;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffMegaPowersOption extends Block {

    @Inject protected FeatureTariffsPresentationApi featureTariffs;

    private EntityTariffMegaPowersOption option;
    private Switcher switcher;
    private Label titleView;
    private Label priceView;
    private Label textRightView;
    private Label textNonDiscountPriceView;
    private ImageView infoView;
    private ImageView lightning;
    private Switch nativeSwitcher;
    private View switcherClickWrapper;
    private LinearLayout priceLayout;
    private KitValueListener<String> tileInfoListener;
    private KitValueListener<Pair<EntityTariffMegaPowersOption, Boolean>> tileStatusListener;
    /**
     * Boxed, and it stays null for tiles without status because only initSwitcher assigns it.
     * enableSwitcherIfNotChecked reads it only after hasStatus is true.
     */
    private Boolean checked;
    private Boolean initialChecked;
    /**
     * Searched by id against the option's related option id; when null, every expander lookup and
     * price replacement is turned off.
     */
    private List<EntityTariffMegaPowersOption> relatedOptions;
    private TooltipSmall switcherTooltip;

    private BlockTariffMegaPowersOption(Activity activity, View view, Group screen, TrackerApi tracker) {
        super(activity, view, screen, tracker);
    }

    /**
     * Returns the related option whose id matches, so the status listener reports that entity
     * instead of this one; with no list or no match it falls back to the given option.
     */
    private EntityTariffMegaPowersOption changedOption(EntityTariffMegaPowersOption entityTariffOption) {
        if (relatedOptions != null) {
            for (EntityTariffMegaPowersOption item : relatedOptions) {
                if (item.getId().equals(entityTariffOption.getRelatedOptionId())) {
                    return item;
                }
            }
        }
        return entityTariffOption;
    }

    /**
     * When disabled, the wrapper over the switch becomes clickable and the native switch does not,
     * so a tap lands on the wrapper and opens a small tooltip with the given text. When enabled,
     * the roles swap and the wrapper listener is cleared. Nothing happens without text or a
     * wrapper.
     */
    private void enabledSwitchers(boolean isEnabled, Spannable spannableString) {
        if (spannableString != null && switcherClickWrapper != null) {
            switcherClickWrapper.setClickable(!isEnabled);
            switcherClickWrapper.setFocusable(!isEnabled);
            nativeSwitcher.setClickable(isEnabled);
            nativeSwitcher.setFocusable(isEnabled);
            switcherClickWrapper.setOnClickListener(isEnabled ? null : view -> {
                switcherTooltip = new TooltipSmall(activity, getView())
                        .setText(spannableString.toString())
                        .showCloseButton(true);
                switcherTooltip.setStyle(1);
                switcherTooltip.show(view);
            });
        }
    }

    private BlockTariffMegaPowersOption init(BlockTariffMegaPowersOptionDependencyProvider dependencyProvider) {
        // Injection must come first because the info icon listener uses featureTariffs.
        BlockTariffMegaPowersOptionComponent.create(dependencyProvider).inject(this);

        // Views are looked up before the other init steps, which all write to them.
        initViews();
        initTag();
        initTitle();
        initText();
        initInfo();
        initSwitcher();

        return this;
    }

    private boolean initCheckedExpander(EntityTariffMegaPowersOption option) {
        if (relatedOptions == null) {
            return false;
        }

        for (EntityTariffMegaPowersOption item : relatedOptions) {
            if (item.getId().equals(option.getRelatedOptionId())) {
                return item.isChecked();
            }
        }
        return false;
    }

    private void initInfo() {
        if (option.hasFootnote()) {
            visible(infoView);

            infoView.setOnClickListener(v -> {
                trackClick(R.string.tariffs_tracker_click__detail_info);
                // Opens the option modal; any string the modal passes back is forwarded to
                // tileInfoListener when one was given.
                featureTariffs.getOptionTileModal(activity, getGroup())
                        .setData(option, s -> { if (tileInfoListener != null) tileInfoListener.value(s); })
                        .show();
            });
        } else {
            gone(infoView);
        }
    }

    private void initSwitcher() {
        // Options without status skip all switcher setup and never get a change listener, which
        // leaves checked null.
        if (!option.hasStatus()) {
            return;
        }

        visible(switcher);

        boolean expander = isCheckedExpander(option);

        // Priority is as follows: a checked related option forces on; otherwise the Builder's
        // value is used if set; otherwise the option's own flag. For example, related unchecked,
        // initialChecked null and option checked gives true.
        checked = expander ? true : (initialChecked != null ? initialChecked : option.isChecked());

        if(expander) priceReplacement();
        switcher.setChecked(checked);

        switcher.setCheckedChangeListener(checked -> {
            this.checked = checked;

            trackClick(getResString(R.string.tariffs_tracker_click_detail_switch, option.getName()),
                    option.getId(), option.getName(),
                    getResString(R.string.tariffs_tracker_entity_type_option), true
            );
            if (tileStatusListener != null) {
                // The expander test is rerun at tap time, so the reported entity follows the
                // related option's current checked state rather than the one at build time.
                tileStatusListener.value(new Pair<>(isCheckedExpander(option) ? changedOption(option) : option, checked));
            }

            // expander here is the value captured when the listener was set up.
            updateColors(expander);
        });
    }

    private void initTag() {
        getView().setTag(option.getId());
    }

    private void initText() {
        // The price row appears if any of the three price parts exists; otherwise it is hidden as
        // a whole.
        if (option.hasNonDiscountPrice()
                || option.getPrice().hasUnitPeriod()
                || option.hasPriceString()) {

            visible(priceLayout);
            priceView.setText(option.getPriceString());

            KitTextViewHelper.setTextOrGone(textRightView, option.getPrice().getUnitPeriod());
            KitTextViewHelper.setTextOrGone(textNonDiscountPriceView, option.getNonDiscountPrice());
        } else {
            gone(priceLayout);
        }
    }

    /**
     * Fills the price row from another option's values; without a price, the current texts stay
     * untouched.
     */
    private void initTextInstalled(boolean hasPrice, String priceString, String unitPeriod, String nonDiscountPrice) {
        if (!hasPrice) {
            return;
        }
        priceView.setText(priceString);

        KitTextViewHelper.setTextOrGone(textRightView, unitPeriod);
        KitTextViewHelper.setTextOrGone(textNonDiscountPriceView, nonDiscountPrice);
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
        lightning = findView(R.id.lightning);
        priceLayout = findView(R.id.priceLayout);
    }

    /**
     * True only if a related option with this option's related id exists and is checked; the first
     * id match decides.
     */
    private boolean isCheckedExpander(EntityTariffMegaPowersOption option) {
        if (relatedOptions == null) {
            return false;
        }

        for (EntityTariffMegaPowersOption item : relatedOptions) {
            if (item.getId().equals(option.getRelatedOptionId())) {
                return item.isChecked();
            }
        }
        return false;
    }

    /**
     * Each related item checked before the match disables the switcher, and the match enables it
     * again and copies its price. With no match in a non-empty list the switcher stays disabled,
     * and an empty list changes nothing. Personal options are skipped.
     */
    private void priceReplacement() {
        if (relatedOptions == null || "personalOptions".equals(option.getTypeOptions())) {
            return;
        }

        for (EntityTariffMegaPowersOption item : relatedOptions) {
            if (option.hasRelatedOptionId() && item.getId().equals(option.getRelatedOptionId())) {
                initTextInstalled(item.hasPrice(), item.getPriceString(), item.getPrice().getUnitPeriod(), item.getNonDiscountPrice());
                switcher.setEnabled(true);
                return;
            }
            switcher.setEnabled(false);
        }
    }

    /**
     * Same walk as above, but it also moves the tooltip wrapper in step with the switcher's
     * enabled state.
     */
    private void priceReplacement(Spannable spannableString) {
        if (relatedOptions == null || "personalOptions".equals(option.getTypeOptions())) {
            return;
        }

        for (EntityTariffMegaPowersOption item : relatedOptions) {
            if (option.hasRelatedOptionId() && item.getId().equals(option.getRelatedOptionId())) {
                initTextInstalled(item.hasPrice(), item.getPriceString(), item.getPrice().getUnitPeriod(), item.getNonDiscountPrice());
                switcher.setEnabled(true);
                enabledSwitchers(true, spannableString);
                return;
            }
            switcher.setEnabled(false);
            enabledSwitchers(false, spannableString);
        }
    }

    private void updateColors(boolean expander) {
        // A hidden switcher counts as off, so its tile never shows the lightning.
        if (isGone(switcher)) checked = false;

        boolean lightningVisible =
                checked
                        && !badgeLimit
                        && !option.isTypeOptionsPersonal()
                        && !expander;

        visible(lightning, lightningVisible);
    }

    /**
     * Static, so every tile shares it, and the latest enableSwitcherIfNotChecked call on any tile
     * sets it for all.
     */
    private static boolean badgeLimit;
    /**
     * Acts only on tiles with status that are currently off. For example, three selected items, a
     * limit of 3 and four connected ones set badgeLimit to true and switch the price row to the
     * related option. Under the limit, the tile's own price is restored.
     */
    public void enableSwitcherIfNotChecked(boolean isEnabled, Spannable spannableString, int connectMegaPowerCount, int badgeCounterLimit, HashSet<String> megaPowerSet) {
        if (switcher == null) {
            return;
        }
        if (option.hasStatus() && !checked) {
            switcher.setEnabled(isEnabled);
            enabledSwitchers(isEnabled, spannableString);

            badgeLimit = megaPowerSet.size() == badgeCounterLimit && connectMegaPowerCount > megaPowerSet.size();

            if (megaPowerSet.size() >= badgeCounterLimit) {
                priceReplacement(spannableString);
            } else {
                initText();
            }
        }
    }

    public EntityTariffMegaPowersOption getOption() {
        return option;
    }

    @Override
    protected int getRootViewId() {
        return R.id.item_tariff_options_tile;
    }

    @Override
    public boolean onActivityBackPressed() {
        // An open switcher tooltip consumes the back press and closes, instead of the screen
        // handling it.
        if (switcherTooltip != null && switcherTooltip.isShown()) {
            switcherTooltip.hide();
            return true;
        }
        return super.onActivityBackPressed();
    }

    public void setChecked(boolean checked) {
        switcher.setChecked(checked);
    }

    public static class Builder extends BaseBlockBuilder<BlockTariffMegaPowersOption> {

        private final BlockTariffMegaPowersOptionDependencyProvider dependencyProvider;
        private EntityTariffMegaPowersOption option;
        private Boolean initialChecked;
        private KitValueListener<String> tileInfoListener;
        private KitValueListener<Pair<EntityTariffMegaPowersOption, Boolean>> tileStatusListener;
        private List<EntityTariffMegaPowersOption> relatedOptions;

        public Builder(Activity activity, View parentView, Group screen, TrackerApi tracker, BlockTariffMegaPowersOptionDependencyProvider dependencyProvider) {
            super(activity, parentView, screen, tracker);
            this.dependencyProvider = dependencyProvider;
        }

        @Override
        public BlockTariffMegaPowersOption build() {
            super.build();

            // Fields are copied onto the block before init because every init step reads them.
            BlockTariffMegaPowersOption block = new BlockTariffMegaPowersOption(activity, view, group, tracker);
            block.option = option;
            block.tileInfoListener = tileInfoListener;
            block.tileStatusListener = tileStatusListener;
            block.initialChecked = initialChecked;
            block.relatedOptions = relatedOptions;
            return block.init(dependencyProvider);
        }

        @Override
        protected boolean checkRequiredFields() {
            // option and dependencyProvider are the fields passed to the required check;
            // relatedOptions, the listeners and initialChecked may stay null.
            return checkRequiredFields(option, dependencyProvider);
        }

        public Builder option(EntityTariffMegaPowersOption option) {
            this.option = option;
            return this;
        }

        public Builder relatedOptions(List<EntityTariffMegaPowersOption> relatedOptions) {
            this.relatedOptions = relatedOptions;
            return this;
        }

        /**
         * Null means the option's own checked flag is used; a checked related option still
         * overrides this.
         */
        public Builder setChecked(Boolean checked) {
            this.initialChecked = checked;
            return this;
        }

        public Builder tileInfoListener(KitValueListener<String> tileInfoListener) {
            this.tileInfoListener = tileInfoListener;
            return this;
        }

        public Builder tileStatusListener(KitValueListener<Pair<EntityTariffMegaPowersOption, Boolean>> tileStatusListener) {
            this.tileStatusListener = tileStatusListener;
            return this;
        }
    }
}
