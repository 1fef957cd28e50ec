/*
 * Builds a confirmation screen for a tariff change from an EntityTariffChange. setData must supply
 * that entity before init runs, because init reads data on its first line. init fills each section
 * in a fixed order: name, main info, price with a collapsible list of price components, additional
 * options, the subclass's date, a warning notice, options to enable, independently requested
 * options, options to disable, and finally the buttons. The notice is built before the option
 * sections because their top margins depend on whether notice is null. Subclasses supply the date,
 * the disable-options title and the continue action, and while the continue button shows progress,
 * both back paths are blocked.
 */
package ru.quararo.tariffs.ui.screens;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeActivationCharge;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeParam;
import ru.quararo.tariffs.logic.entities.EntityTariffNoticeInfo;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

/**
 * T is bound to Navigation, so the inherited navigation field exposes openLink and
 * acceptInvitationResult to the methods below, and a subclass may pass a wider interface.
 */
public abstract class ScreenTariffChangePreConstructor<T extends ScreenTariffChangePreConstructor.Navigation> extends ScreenFeature<T> {

    /**
     * Receives click and conversion events; the members injector sets it, so it holds null until
     * injection has run.
     */
    @Inject protected FeatureTrackerDataApi trackerApi;
    /**
     * Read only by acceptInvitation.
     */
    @Inject protected FeatureMegaFamilyDataApi megaFamilyDataApi;

    protected String tariffId;
    protected String tariffName;
    /**
     * Must be set by setData before init; init and most helpers dereference it without a null
     * check, and only trackConversionInternet checks it.
     */
    protected EntityTariffChange data;

    /**
     * showNotice is the only place that assigns this, so it stays null when data has no info;
     * initEnableOptions and initDisableOptions use that null to choose their top margins.
     */
    private BlockNotice notice;
    /**
     * Assigned in setButtonClickListener; the back button and onActivityBackPressed read its
     * progress state, so both rely on initButtons having run.
     */
    protected ButtonProgress button;
    /**
     * Starts false, which matches the price component list before its first expand.
     */
    private boolean priceComponentsExpanded = false;

    /**
     * Zero offset that removes the gap between a block and the notice above it.
     */
    private static final int NO_PADDING = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_change_pre_constructor;
    }

    @Override
    protected void init() {
        initNavBar(data.hasName() ? R.string.tariffs_screen_title_select : R.string.tariffs_screen_title_current);
        initTariffName();
        initMainInfo();
        initPrice();
        initAdditionalOptions();
        initDate();
        // initNotice must run before initEnableOptions and initDisableOptions, because both read
        // whether notice was built.
        initNotice();
        initEnableOptions();
        // Runs after initEnableOptions and sets the shared container's visibility again, so it
        // shows if either list exists.
        initIndependentlyRequestedOptions();
        initDisableOptions();
        initButtons();
    }

    private void initTariffName() {
        // Visibility follows the inner data entity's hasName, while the shown text comes from
        // data.getName().
        boolean containerVisible = data.getDataEntity().hasName();

        visible(findView(R.id.name_container), containerVisible);
        if (containerVisible) {
            ((TextView) findView(R.id.name)).setText(data.getName());
        }
    }

    private void initMainInfo() {
        // Null when there is no activation charge, and a null value hides the whole main-info
        // block.
        EntityTariffChangeParam mainInfo = data.hasActivationCharge() ? data.getActivationCharge().getMainInfo() : null;

        visible(findView(R.id.main_info_container), mainInfo != null);
        if (mainInfo != null) {
            KitTextViewHelper.setTextOrGone((TextView) findView(R.id.main_info_title), mainInfo.getName());
            KitTextViewHelper.setTextOrGone((TextView) findView(R.id.main_info_value), mainInfo.getValue());
            KitTextViewHelper.setTextOrGone((TextView) findView(R.id.main_info_description), mainInfo.getCaption());
        }
    }

    private void initNotice() {
        if (data.hasInfo()) {
            showNotice(data.getInfo());
        }
        // notice is null when there was no info; when it was built, hasInfo() was true, so it ends
        // up visible.
        if (notice != null) {
            notice.visible(data.hasInfo());
        }
    }

    private void initPrice() {
        EntityTariffChangeActivationCharge activationCharge = data.getActivationCharge();
        // The price block needs both an activation charge and a price; without components the
        // price still shows but the more toggle is hidden.
        boolean visible = activationCharge != null && activationCharge.hasPrice();

        visible(findView(R.id.price_container), visible);
        if (visible) {
            LinearLayout optionsLayout = (LinearLayout) findView(R.id.price_options);
            TextView moreButton = (TextView) findView(R.id.price_more);
            TextView priceTextView = (TextView) findView(R.id.price);

            priceTextView.setText(activationCharge.getPrice());

            boolean componentsVisible = activationCharge.hasPriceComponents();
            visible(moreButton, componentsVisible);
            if (componentsVisible) {
                // Rows are bound once here; the toggle below only expands or collapses
                // optionsLayout and never rebuilds it.
                initPriceComponents(activationCharge.getPriceComponents(), optionsLayout);

                // Example: the first tap sees false, calls expand, flips the flag to true and
                // relabels the button to hide; the second tap collapses the list and relabels it
                // to more.
                moreButton.setOnClickListener(v -> {
                    if (priceComponentsExpanded) {
                        collapse(optionsLayout);
                    } else {
                        expand(optionsLayout);
                    }
                    // The flag is flipped after the expand or collapse call, so it records the
                    // state just requested.
                    priceComponentsExpanded = !priceComponentsExpanded;
                    moreButton.setText(priceComponentsExpanded ? R.string.components_button_hide : R.string.components_button_more);
                });
            }
        }
    }

    /**
     * Plain components put their value in the value view. A component with a non-discount value
     * shows its discounted value in the extra view, adds a badge, and puts the non-discount value
     * into the value view as HTML in a lighter color and regular font.
     */
    private void initPriceComponents(List<EntityTariffChangeParam> priceComponents, LinearLayout linearLayout) {
        new AdapterLinear<EntityTariffChangeParam>(activity, linearLayout)
                .init(priceComponents, R.layout.tariffs_item_check_aggregated_benefits_param, (param, view) -> {
                    // The independently requested and disable lists use the same row layout; only
                    // this list adds vertical padding and the regular name font.
                    KitViewHelper.setPaddingVrt(view.findViewById(R.id.info_container), getResDimenPixels(R.dimen.uikit_old_item_spacing_1x));
                    TextView name = ((TextView) view.findViewById(R.id.name));
                    name.setText(param.getName());
                    name.setTypeface(getResFont(R.font.uikit_old_regular));

                    TextView value = (TextView) view.findViewById(R.id.value);

                    if (param.hasNonDiscountValue()) {
                        visible(view.findViewById(R.id.param_extra));
                        ((TextView) view.findViewById(R.id.discount_value)).setText(param.getValue());

                        if (param.isHomeInternet()) {
                            ((TextView) view.findViewById(R.id.discount_value)).setTextColor(getResColor(R.color.uikit_old_gray_dark));
                        }

                        TextView badge = view.findViewById(R.id.tariff_badge_name);
                        // getBadge() is dereferenced without a check, so every param with a
                        // non-discount value must carry a badge.
                        badge.setText(format(param.getBadge().getTitle()));
                        // The badge background must be a GradientDrawable for this cast; it is
                        // recolored only when the badge has a color, and otherwise keeps the
                        // layout's fill.
                        if (param.getBadge().hasColor()) {
                            ((GradientDrawable) badge.getBackground()).setColor(getResColor(param.getBadge().getColor()));
                        }

                        value.setTextColor(getResColor(R.color.tariffs_cost_alternative_param_light));
                        value.setTypeface(getResFont(R.font.uikit_old_regular));
                        KitTextViewHelper.setHtmlText(value, param.getNonDiscountValue());
                    } else {
                        // Without a non-discount value the extra view keeps its layout visibility.
                        value.setText(param.getValue());
                    }
                });
    }

    private void initAdditionalOptions() {
        LinearLayout layout = (LinearLayout) findView(R.id.additional_options);
        // Null without an activation charge; an empty but non-null list still leaves the layout
        // visible.
        List<EntityTariffChangeParam> additionalOptions = data.hasActivationCharge() ? data.getActivationCharge().getAdditionalOptions() : null;

        visible(layout, additionalOptions != null);
        if (additionalOptions != null) {
            new AdapterLinear<EntityTariffChangeParam>(activity, layout)
                    .setSeparator(getResColor(R.color.uikit_old_button_bg_disabled), true, false)
                    .init(additionalOptions, R.layout.tariffs_item_check_additional_param,
                            (item, view) -> {
                                ((TextView) view.findViewById(R.id.name)).setText(item.getName());
                                ((TextView) view.findViewById(R.id.value)).setText(item.getValue());
                                KitTextViewHelper.setTextOrGone((TextView) view.findViewById(R.id.caption), item.getCaption());
                            });
        }
    }

    /**
     * The subclass fills in the date part of the layout; init calls it between the additional
     * options and the notice.
     */
    protected abstract void initDate();

    private void initEnableOptions() {
        View container = findView(R.id.enable_options_container);
        int paddingHrz = getResDimenPixels(R.dimen.uikit_old_item_spacing_4x);

        visible(container, data.hasEnableOptions());
        if (data.hasEnableOptions()) {
            // The third offset is paddingHrz when no notice was built and zero when one was, so
            // this relies on initNotice having run first.
            KitViewHelper.setLpMarginMatchWidth(container, new KitViewHelper.Offsets(
                    paddingHrz,
                    paddingHrz,
                    notice == null ? paddingHrz : NO_PADDING,
                    NO_PADDING
            ));

            new AdapterLinear<EntityTariffChangeParam>(activity, (LinearLayout) findView(R.id.enable_options_list))
                    .setSeparator(getResColor(R.color.uikit_old_button_bg_disabled), true, false)
                    .init(data.getEnableOptions(), R.layout.tariffs_item_check_enable_options_item,
                            (item, view) -> {
                                ImageView mpIcon = (ImageView) view.findViewById(R.id.icon);
                                // The icon is shown, and its resource set, only for MegaPower
                                // items.
                                visible(mpIcon, item.isMegaPower());
                                if (item.isMegaPower()) {
                                    mpIcon.setImageResource(R.drawable.tariffs_ic_mega_power);
                                }

                                TextView value = (TextView) view.findViewById(R.id.value);
                                if (item.isHomeInternet()) {
                                    // Home-internet items get a muted value color; other items
                                    // keep the layout's color.
                                    value.setTextColor(getResColor(R.color.uikit_old_black_light_50));
                                }
                                value.setText(item.getValue());
                                ((TextView) view.findViewById(R.id.name)).setText(item.getName());
                                TextView caption = (TextView) view.findViewById(R.id.caption);
                                visible(caption, item.hasCaption());
                                if (item.hasCaption()) {
                                    // A caption gets a small top margin and is inserted into the
                                    // connect string template.
                                    KitViewHelper.setLpMarginMatchWidth(caption,
                                            KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.uikit_old_separator_line_2x)));
                                    caption.setText(getString(R.string.tariffs_check_details_connect, item.getCaption()));
                                }
                            });
        }
    }

    /**
     * Writes into the same container and list views as initEnableOptions.
     */
    private void initIndependentlyRequestedOptions() {
        View container = findView(R.id.enable_options_container);

        // Example: with no enable options and two independent ones, the container ends up visible,
        // but initEnableOptions applied no margins, so it keeps the layout's margins.
        visible(container, data.hasEnableOptions() || data.hasIndependentlyRequestedOptions());
        if (data.hasIndependentlyRequestedOptions()) {
            new AdapterLinear<EntityTariffChangeParam>(activity, (LinearLayout) findView(R.id.enable_options_list))
                    .setSeparator(getResColor(R.color.uikit_old_button_bg_disabled), true, false)
                    .init(data.getIndependentlyRequestedOptions(), R.layout.tariffs_item_check_aggregated_benefits_param,
                            (item, view) -> {
                                ((TextView) view.findViewById(R.id.name)).setText(item.getName());
                                TextView value = (TextView) view.findViewById(R.id.value);
                                // Every value here gets the muted color, whereas enable options
                                // mute only home-internet values.
                                value.setTextColor(getResColor(R.color.uikit_old_black_light_50));
                                value.setText(item.getValue());

                                TextView caption = (TextView) view.findViewById(R.id.caption);
                                visible(caption, item.hasCaption());
                                if (item.hasCaption()) {
                                    KitViewHelper.setLpMarginMatchWidth(caption,
                                            KitViewHelper.Offsets.top(getResDimenPixels(R.dimen.uikit_old_separator_line_2x)));
                                    caption.setText(getString(R.string.tariffs_check_details_connect, item.getCaption()));
                                }
                            });
        }
    }

    private void initDisableOptions() {
        View container = findView(R.id.disable_options_container);
        int paddingHrz = getResDimenPixels(R.dimen.uikit_old_item_spacing_4x);

        ((TextView) findView(R.id.disable_options_title)).setText(getDisableOptionsTitle());

        visible(container, data.hasDisableOptions());
        // The title and margins are set even when the block is hidden. The top margin is zero only
        // when a notice exists and no enable or independently requested options sit between them.
        // Example: a notice and no other options give 0, while a notice plus one enable option
        // gives paddingHrz.
        KitViewHelper.setLpMarginMatchWidth(container, new KitViewHelper.Offsets(
                paddingHrz,
                paddingHrz,
                (notice == null || data.hasEnableOptions() || data.hasIndependentlyRequestedOptions()) ? paddingHrz : NO_PADDING,
                NO_PADDING
        ));

        if (data.hasDisableOptions()) {
            // Only names are bound; the value and caption views of the shared row layout keep
            // their defaults.
            new AdapterLinear<EntityTariffChangeParam>(activity, (LinearLayout) findView(R.id.disable_options_list))
                    .setSeparator(getResColor(R.color.uikit_old_button_bg_disabled), true, false)
                    .init(data.getDisableOptions(), R.layout.tariffs_item_check_aggregated_benefits_param,
                            (item, view) -> ((TextView) view.findViewById(R.id.name)).setText(item.getName()));
        }
    }

    /**
     * String resource id for the disable-options heading, chosen by the subclass.
     */
    protected abstract int getDisableOptionsTitle();

    /**
     * Must run so that the button field is assigned, since the back handling reads it.
     */
    private void initButtons() {
        setButtonClickListener();
        setBackButtonClickListener();
    }

    private void setButtonClickListener() {
        button = (ButtonProgress) findView(R.id.button_continue);
        button.setOnClickListener(v -> {
            // The click is tracked by the button's text, and then the subclass action runs.
            trackerApi.trackClick(button.getText());
            onButtonClick();
        });
    }

    /**
     * The subclass's continue action, run after each tracked tap.
     */
    public abstract void onButtonClick();

    private void setBackButtonClickListener() {
        // This local shadows the field, so the progress check below uses this.button.
        TextView button = (TextView) findView(R.id.button_back);
        button.setOnClickListener(v -> {
            // Back taps are ignored while the continue button shows progress.
            if (this.button.isInProgress()) {
                return;
            }

            trackerApi.trackClick(button);
            navigation.back();
        });
    }

    @Override
    public boolean onActivityBackPressed() {
        // Returning true consumes the system back press while the continue button is in progress;
        // otherwise the base handling decides.
        if (button.isInProgress()) {
            return true;
        }
        return super.onActivityBackPressed();
    }

    /**
     * Builds a warning-style notice with an info icon and an HTML description. The link button is
     * added only when both a URL and a caption exist.
     */
    private void showNotice(EntityTariffNoticeInfo noticeInfo) {
        BlockNotice.Builder builder = new BlockNotice.Builder<>(activity, getView(), getGroup(), trackerApi);
        builder.iconVisible(true)
                .icon(R.drawable.uikit_old_ic_info_warning)
                .title(noticeInfo.getTitle())
                .textHtml(noticeInfo.getDescription())
                .typeWarning();

        if (noticeInfo.hasUrl() && noticeInfo.hasCaption()) {
            builder.buttonNav(noticeInfo.getCaption(), () -> navigation.openLink(noticeInfo.getUrl()));
        }

        // The only assignment to notice.
        notice = builder.build();
    }

    /**
     * Sends one conversion for each enable option that is not home internet, then one for each
     * disable option, then possibly one for the home internet option. Example: three enable
     * options, one of them home internet, plus two disable options give four calls before
     * trackConversionInternet.
     */
    protected void trackConversions() {
        if (data.hasEnableOptions()) {
            for (EntityTariffChangeParam option : data.getEnableOptions()) {
                if (!option.isHomeInternet()) {
                    trackerApi.trackConversion(option.getId(), option.getName(), getString(R.string.tariffs_tracker_conversion_type_service), getString(R.string.components_tracker_conversion_action_enable));
                }
            }
        }

        if (data.hasDisableOptions()) {
            for (EntityTariffChangeParam option : data.getDisableOptions()) {
                trackerApi.trackConversion(option.getId(), option.getName(), getString(R.string.tariffs_tracker_conversion_type_service), getString(R.string.components_tracker_conversion_action_disable));
            }
        }

        trackConversionInternet();
    }

    private void trackConversionInternet() {
        // Tracks with the home-internet type only when data exists, has a home internet option,
        // and that option reports isHomeInternet.
        if (data != null && data.hasHomeInternetOption() && data.getHomeInternetOption().isHomeInternet()) {
            trackerApi.trackConversion(
                    data.getHomeInternetOption().getOptionId(),
                    data.getHomeInternetOption().getName(),
                    getString(R.string.tariffs_tracker_conversion_type_home_internet),
                    getString(R.string.components_tracker_conversion_action_enable));
        }
    }

    protected void acceptInvitation(IEventListener answer) {
        megaFamilyDataApi.acceptInvitation(getDisposer(), message -> {
            // TextUtils.isEmpty treats null and an empty message alike, so either counts as
            // accepted; answer fires only after navigation has been told.
            navigation.acceptInvitationResult(TextUtils.isEmpty(message));
            answer.event();
        });
    }

    /**
     * Must be called before init. It returns the raw type, so chained calls lose the generic
     * parameter.
     */
    public ScreenTariffChangePreConstructor setData(EntityTariffChange data, String tariffId, String tariffName) {
        this.data = data;
        this.tariffId = tariffId;
        this.tariffName = tariffName;
        return this;
    }

    /**
     * This class itself calls openLink, acceptInvitationResult and the inherited back.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(boolean success, String title, String message, String phone);

        void changeErrorAdditionalDevices(String title, String description, String phone, String url);

        void acceptInvitationResult(boolean accepted);

        void openLink(String url);
    }
}
