/*
 * Builds a preview screen for a tariff change from one EntityTariffChange. It shows the tariff
 * name, the main activation info, the activation price with a breakdown that expands and
 * collapses, additional options and an optional warning notice. It then shows the options to be
 * enabled, the independently requested options and the options to be disabled, followed by the
 * continue and back buttons. setData must run before init, because every init step reads data.
 * init runs its steps in a fixed order: initNotice must come before initEnableOptions and
 * initDisableOptions, because their margins test whether a notice block was built. Subclasses
 * supply the date section, the title of the disable section and the continue action, and may call
 * trackConversions to report the options.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffChange;
import ru.ralrovik.mlk.logic.entities.EntityTariffChangeActivationCharge;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeParam;
import ru.quararo.tariffs.logic.entities.EntityTariffNoticeInfo;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;
import ru.ralrovik.mlk.ui.screens.common.ScreenBalanceConflictable;

/**
 * Generic over the navigation type so that subclasses can require their own navigation callbacks.
 */
public abstract class ScreenTariffChangePreConstructor<T extends ScreenTariffChangeDetails.Navigation>
        extends ScreenBalanceConflictable<T> {

    /**
     * Filled by setData; the steps in this class read only data, while tariffId and tariffName are
     * left for subclasses.
     */
    protected EntityTariffChange data;
    protected String tariffId;
    protected String tariffName;
    /**
     * Stays null until initButtons runs, which is the last step of init, so subclasses can use it
     * only after that.
     */
    protected ButtonProgress button;

    private BlockNotice notice;
    /**
     * Holds the state of the price breakdown toggle; it starts false, so the first tap expands the
     * list.
     */
    private boolean priceComponentsExpanded = false;

    private static final int NO_PADDING = 0;

    /**
     * Returns this so that screen setup can be chained; it must be called before the screen
     * initialises.
     */
    public ScreenTariffChangePreConstructor setData(EntityTariffChange data,
                                                    String tariffId,
                                                    String tariffName) {
        this.data = data;
        this.tariffId = tariffId;
        this.tariffName = tariffName;
        return this;
    }

    @Override
    protected void init() {
        // The title depends on data.hasName(): a change that has a name gets the select title, and
        // one without a name gets the current-tariff title.
        initNavBar(data.hasName() ? R.string.screen_title_tariff_select : R.string.screen_title_tariff_current);
        initTariffName();
        initMainInfo();
        initPrice();
        initAdditionalOptions();
        initDate();
        initNotice();
        initEnableOptions();
        initIndependentlyRequestedOptions();
        initDisableOptions();
        initButtons();
    }

    private void initTariffName() {
        // Visibility is decided by the name flag of the data entity, while the text shown comes
        // from data.getName().
        boolean tariffNameVisible = data.getDataEntity().hasName();

        visible(findView(R.id.name_container), tariffNameVisible);
        if (tariffNameVisible) {
            TextView name = findView(R.id.name);
            name.setText(data.getName());
        }
    }

    private void initMainInfo() {
        // Stays null when there is no activation charge, or when the charge returns no main info;
        // in both cases the whole container is hidden.
        EntityTariffChangeParam mainInfo = null;
        if (data.hasActivationCharge()) {
            EntityTariffChangeActivationCharge activationCharge = data.getActivationCharge();
            mainInfo = activationCharge.getMainInfo();
        }
        visible(findView(R.id.main_info_container), mainInfo != null);

        if (mainInfo != null) {
            KitTextViewHelper.setTextOrGone(findView(R.id.main_info_title), mainInfo.getName());
            KitTextViewHelper.setTextOrGone(findView(R.id.main_info_value), mainInfo.getValue());
            KitTextViewHelper.setTextOrGone(findView(R.id.main_info_description), mainInfo.getCaption());
        }
    }

    private void initPrice() {
        EntityTariffChangeActivationCharge activationCharge = data.getActivationCharge();
        // Checks the charge for null directly instead of calling hasActivationCharge, and also
        // requires a price before the price section is shown.
        boolean visible = activationCharge != null && activationCharge.hasPrice();
        visible(findView(R.id.price_container), visible);

        if (visible) {
            LinearLayout priceOptions = findView(R.id.price_options);
            TextView priceMore = findView(R.id.price_more);
            TextView price = findView(R.id.price);
            price.setText(activationCharge.getPrice());

            // The More link appears only when there are price components; the rows are added to
            // priceOptions at once, and taps only expand or collapse that list.
            boolean moreVisible = activationCharge.hasPriceComponents();
            visible(priceMore, moreVisible);

            if (moreVisible) {
                initPriceComponents(activationCharge.getPriceComponents(), priceOptions);
                priceMore.setOnClickListener(v -> {
                    // Trace of the toggle: on the first tap the flag is false, so the list
                    // expands, the flag becomes true and the label changes to Hide; the next tap
                    // reverses each of these.
                    if (priceComponentsExpanded) {
                        collapse(priceOptions);
                    } else {
                        expand(priceOptions);
                    }
                    priceComponentsExpanded = !priceComponentsExpanded;
                    priceMore.setText(priceComponentsExpanded
                            ? R.string.button_hide
                            : R.string.button_more);
                });
            }
        }
    }

    /**
     * Adds one row per price component with the aggregated-benefits layout, and gives each row
     * vertical padding and the regular font.
     */
    private void initPriceComponents(List<EntityTariffChangeParam> priceComponents, LinearLayout priceOptions) {

        new AdapterLinear<EntityTariffChangeParam>(activity, priceOptions)
                .init(priceComponents,
                        R.layout.item_tariff_check_aggregated_benefits_param,
                        (item, view) -> {

                            View infoContainer = view.findViewById(R.id.info_container);
                            KitViewHelper.setPaddingVrt(infoContainer,
                                    getResDimenPixels(R.dimen.item_spacing_1x));

                            TextView name = view.findViewById(R.id.name);
                            name.setText(item.getName());
                            name.setTypeface(getResFont(R.font.regular));

                            TextView value = view.findViewById(R.id.value);

                            // A component that has a non-discount value shows the extra block: its
                            // value goes in discount_value, and the non-discount value is shown as
                            // HTML in value, in the alternative colour. Otherwise value just holds
                            // the plain value.
                            if (item.hasNonDiscountValue()) {
                                visible(view.findViewById(R.id.param_extra));
                                TextView discountValue = view.findViewById(R.id.discount_value);
                                discountValue.setText(item.getValue());

                                if (item.isHomeInternet()) {
                                    discountValue.setTextColor(getResColor(R.color.gray_dark));
                                }

                                TextView tariffBadgeTextView = view.findViewById(R.id.tariff_badge_name);
                                // Any item with a non-discount value must also carry a badge,
                                // because getBadge() is read here without a check.
                                tariffBadgeTextView.setText(format(item.getBadge().getTitle()));

                                if (item.getBadge().hasColor()) {
                                    // The cast needs the badge background in the row layout to be
                                    // a GradientDrawable; any other drawable type would throw
                                    // ClassCastException.
                                    GradientDrawable drawable = (GradientDrawable) tariffBadgeTextView.getBackground();
                                    drawable.setColor(getResColor(item.getBadge().getColor()));
                                }

                                value.setTextColor(getResColor(R.color.tariff_cost_alternative_param_light));
                                value.setTypeface(getResFont(R.font.regular));
                                KitTextViewHelper.setHtmlText(value, item.getNonDiscountValue());
                            } else {
                                value.setText(item.getValue());
                            }
                        });
    }

    private void initAdditionalOptions() {
        LinearLayout additionalOptionsView = findView(R.id.additional_options);
        List<EntityTariffChangeParam> list = null;
        if (data.hasActivationCharge()) {
            EntityTariffChangeActivationCharge activationCharge = data.getActivationCharge();
            list = activationCharge.getAdditionalOptions();
        }

        // The container is shown whenever the list is non-null, even if the list is empty.
        visible(additionalOptionsView, list != null);
        if (list != null) {
            new AdapterLinear<EntityTariffChangeParam>(activity, additionalOptionsView)
                    .setSeparator(getResColor(R.color.button_bg_disabled), true, false)
                    .init(list, R.layout.item_tariff_check_additional_param, (item, view) -> {
                        TextView name = view.findViewById(R.id.name);
                        name.setText(item.getName());
                        TextView value = view.findViewById(R.id.value);
                        value.setText(item.getValue());
                        KitTextViewHelper.setTextOrGone(view.findViewById(R.id.caption), item.getCaption());
                    });
        }
    }

    private void initNotice() {
        // The notice block is built only when there is info, so the notice field stays null
        // otherwise; the two option sections below test that null.
        if (data.hasInfo()) {
            showNotice(data.getInfo());
        }

        // Needs a null guard because no block exists when there is no info.
        if (notice != null) {
            notice.visible(data.hasInfo());
        }
    }

    private void initEnableOptions() {
        View enable = findView(R.id.enable_options_container);
        int offset = getResDimenPixels(R.dimen.item_spacing_4x);
        visible(enable, data.hasEnableOptions());

        if (data.hasEnableOptions()) {
            // The third offset is the full spacing when no notice was built, and zero when a
            // notice is present.
            KitViewHelper.setLpMarginMatchWidth(enable, new KitViewHelper.Offsets(offset, offset, notice == null ? offset : 0, 0));

            LinearLayout enableOptionsList = findView(R.id.enable_options_list);
            new AdapterLinear<EntityTariffChangeParam>(activity, enableOptionsList)
                    .setSeparator(getResColor(R.color.button_bg_disabled), true, false)
                    .init(data.getEnableOptions(), R.layout.item_tariff_check_enable_options_item, (item, view) -> {
                        ImageView icon = view.findViewById(R.id.icon);
                        // The icon is shown, and its image set, only for items flagged as mega
                        // power.
                        visible(icon, item.isMegaPower());
                        if (item.isMegaPower()) {
                            icon.setImageResource(R.drawable.ic_tariff_mega_power);
                        }
                        TextView value = view.findViewById(R.id.value);

                        if (item.isHomeInternet()) {
                            value.setTextColor(getResColor(R.color.black_light_50));
                        }
                        value.setText(item.getValue());
                        TextView name = view.findViewById(R.id.name);
                        name.setText(item.getName());

                        TextView caption = view.findViewById(R.id.caption);
                        visible(caption, item.hasCaption());
                        if (item.hasCaption()) {
                            KitViewHelper.setLpMarginMatchWidth(caption, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.separator_line_2x)));
                            // The caption is placed into the connect template string and not shown
                            // raw.
                            caption.setText(getString(R.string.tariff_check_details_connect, item.getCaption()));
                        }
                    });
        }
    }

    private void initIndependentlyRequestedOptions() {
        // Uses the same container and list view as initEnableOptions. This visibility call comes
        // later and therefore wins: the container is shown if either the enable options or the
        // independently requested options exist.
        View enableOptionsContainer = findView(R.id.enable_options_container);
        visible(enableOptionsContainer, data.hasEnableOptions() || data.hasIndependentlyRequestedOptions());

        if (data.hasIndependentlyRequestedOptions()) {
            LinearLayout enableOptionsList = findView(R.id.enable_options_list);
            new AdapterLinear<EntityTariffChangeParam>(activity, enableOptionsList)
                    .setSeparator(getResColor(R.color.button_bg_disabled), true, false)
                    .init(data.getIndependentlyRequestedOptions(), R.layout.item_tariff_check_aggregated_benefits_param, (item, view) -> {
                        TextView name = view.findViewById(R.id.name);
                        name.setText(item.getName());
                        TextView value = view.findViewById(R.id.value);
                        value.setTextColor(getResColor(R.color.black_light_50));
                        value.setText(item.getValue());

                        TextView caption = view.findViewById(R.id.caption);
                        visible(caption, item.hasCaption());

                        if (item.hasCaption()) {
                            KitViewHelper.setLpMarginMatchWidth(caption, KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.separator_line_2x)));
                            caption.setText(getString(R.string.tariff_check_details_connect, item.getCaption()));
                        }
                    });
        }
    }

    private void initDisableOptions() {
        View disableOptions = findView(R.id.disable_options_container);
        int offset = getResDimenPixels(R.dimen.item_spacing_4x);
        TextView disableOptionsTitle = findView(R.id.disable_options_title);

        // The heading comes from the subclass, so each subclass can word the section its own way.
        int title = getDisableOptionsTitle();
        disableOptionsTitle.setText(title);

        visible(disableOptions, data.hasDisableOptions());
        // Margins are applied even when the section is hidden. The third offset is zero only when
        // a notice exists and there are no enable options; with a notice and some enable options
        // it is the full spacing.
        KitViewHelper.setLpMarginMatchWidth(disableOptions, new KitViewHelper.Offsets(offset, offset, notice == null || data.hasEnableOptions() ? offset : 0, 0));

        if (data.hasDisableOptions()) {
            LinearLayout disableOptionsList = findView(R.id.disable_options_list);
            new AdapterLinear<EntityTariffChangeParam>(activity, disableOptionsList)
                    .setSeparator(getResColor(R.color.button_bg_disabled), true, false)
                    .init(data.getDisableOptions(), R.layout.item_tariff_check_aggregated_benefits_param, (item, view) -> {
                        // Disabled options show only their names; value and caption are left as
                        // the layout defines them.
                        TextView name = view.findViewById(R.id.name);
                        name.setText(item.getName());
                    });
        }
    }

    protected abstract int getDisableOptionsTitle();

    protected abstract void initDate();

    private void initButtons() {
        button = findView(R.id.button_continue);
        button.setOnClickListener(v -> {
            // The click is tracked first, and then the subclass's onButtonClick is called.
            trackClick(button);
            onButtonClick();
        });

        TextView cancelButton = findView(R.id.button_back);
        cancelButton.setOnClickListener(view -> {
            trackClick(cancelButton);
            navigation.back();
        });
    }

    private void showNotice(EntityTariffNoticeInfo info) {
        // Builds a warning-style notice with an icon, a title and an HTML description. A
        // navigation button that opens the info URL is added only when both a URL and a caption
        // are present.
        BlockNotice.Builder noticeBlock = new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker);
        noticeBlock
                .iconVisible(true)
                .icon(R.drawable.ic_info_warning)
                .title(info.getTitle())
                .textHtml(info.getDescription())
                .typeWarning();

        if (info.hasUrl() && info.hasCaption()) {
            noticeBlock.buttonNav(info.getCaption(), () -> navigation.openLink(info.getUrl()));
        }

        notice = noticeBlock.build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_change_pre_constructor;
    }

    public abstract void onButtonClick();

    /**
     * Not called from init; subclasses choose when to call it. It reports one conversion per
     * enable option with the enable action, then one per disable option with the disable action,
     * so two enable options and one disable option give three calls.
     */
    protected void trackConversions() {
        if (data.hasEnableOptions()) {
            for (EntityTariffChangeParam param : data.getEnableOptions()) {
                trackConversion(param.getId(), param.getName(), getString(R.string.tracker_conversion_type_service), getString(R.string.tracker_conversion_action_enable));
            }
        }
        if (data.hasDisableOptions()) {
            for (EntityTariffChangeParam param : data.getDisableOptions()) {
                trackConversion(param.getId(), param.getName(), getString(R.string.tracker_conversion_type_service), getString(R.string.tracker_conversion_action_disable));
            }
        }
    }
}
