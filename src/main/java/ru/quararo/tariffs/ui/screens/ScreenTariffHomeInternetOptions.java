/*
 * Lists the optional add-ons for a home-internet tariff and lets the user pick at most one before
 * continuing. init sets up the nav bar, views, loader and pull-to-refresh in that order. The
 * loader, configured with the tariffId and partnerId passed to the setters, delivers options to a
 * callback that clears the selection, disables the continue button and resets the switches. The
 * callback then either renders the rows, shows a toast or shows a full-size error. Each rendered
 * switch is tagged with its option id and recorded in switcherTags, so checking one unchecks the
 * others and makes that option current. Continue passes the current option id on, and each tracked
 * click carries the current option title.
 */
package ru.quararo.tariffs.ui.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import dagger.Lazy;

import java.util.HashSet;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.homeInternetOptions.ScreenTariffHomeInternetOptionsComponent;
import ru.quararo.tariffs.di.ui.screens.homeInternetOptions.ScreenTariffHomeInternetOptionsDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetBadge;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetOption;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetOptions;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetPrice;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternetOptions;
import ru.quararo.tariffs.ui.modals.ModalTariffOptionTileImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.LoaderView;

public class ScreenTariffHomeInternetOptions extends ScreenFeature<ScreenTariffHomeInternetOptions.Navigation> {

    @Inject protected LoaderTariffHomeInternetOptions loader;
    @Inject protected FeatureTrackerDataApi tracker;
    @Inject protected Lazy<ImagesApi> imagesApi;
    @Inject protected Lazy<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider;

    private LoaderView preloader;
    private ButtonProgress buttonProgress;
    private String tariffId;
    private int tariffType;
    /**
     * Set only through initCurrentOptions. Holds the id of the checked option, or null when no
     * switch is checked.
     */
    private String currentOptionId;
    private String partnerId;
    private String currentOptionTitle;
    /**
     * Ids of every switch bound so far, used to find switches by tag. Entries are only ever added,
     * so ids from earlier loads remain. A lookup that finds no view for such an id returns null
     * and is skipped by the null checks.
     */
    private final HashSet<String> switcherTags = new HashSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_home_internet_screen_options;
    }

    @Override
    protected void init() {
        initNavbar();
        // initViews must run before initLoader, because initLoader immediately calls visible on
        // preloader and its callback uses buttonProgress.
        initViews();
        initLoader();
        initPtr();
    }

    public ScreenTariffHomeInternetOptions setDependencyProvider(ScreenTariffHomeInternetOptionsDependencyProvider dependencyProvider) {
        ScreenTariffHomeInternetOptionsComponent.create(dependencyProvider).inject(this);
        return this;
    }

    public ScreenTariffHomeInternetOptions setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    @Override
    public ScreenTariffHomeInternetOptions setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public ScreenTariffHomeInternetOptions setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    public ScreenTariffHomeInternetOptions setTariffType(int tariffType) {
        this.tariffType = tariffType;
        return this;
    }

    private void initNavbar() {
        initNavBar(R.string.tariffs_home_internet_screen_options_title);
        navBar.setBackHandler(() -> {
            trackClick(getString(R.string.tariffs_home_internet_tracker_click_back));
            navigation.back();
        });
    }

    private void initViews() {
        preloader = findView(R.id.preloader);
        buttonProgress = findView(R.id.button_continue);
        buttonProgress.setOnClickListener(v -> {
            trackClick(buttonProgress.getText());
            // The button is enabled only while a switch is checked, so a click normally sends a
            // non-null currentOptionId.
            navigation.tariff(currentOptionId, R.string.tariffs_home_internet_switch_tariff, tariffType);
        });
    }

    private void initLoader() {
        visible(preloader);

        // tariffId and partnerId are copied into the loader here, so both must be set before init
        // runs.
        loader
            .setTariffId(tariffId)
            .setPartnerId(partnerId);

        // This callback runs for the first load and for each refresh. The selection is cleared
        // before resetSwitchers, so switch listeners fired by the reset find currentOptionId null
        // and do nothing further.
        loader.start(getDisposer(), options -> {
            initCurrentOptions(null);

            // The button stays disabled until the user checks a switch in the new data.
            buttonProgress.setEnabled(false);

            resetSwitchers();

            gone(preloader);

            // A null result shows a full-size error whose retry calls loader.refresh. A non-null
            // result missing its description or options only shows a toast and leaves the existing
            // rows in place.
            if (options != null) {
                ptrSuccess();
                hideErrorFullsize();

                if (options.hasDescription() && options.hasOptions()) {
                    initData(options);
                } else {
                    toast(R.string.uikit_old_error_unavailable);
                }
            } else {
                showErrorFullsize(R.id.container, loader::refresh, tracker);
            }
        });
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    private void initData(EntityTariffHomeInternetOptions options) {
        TextView description = findView(R.id.description);
        description.setText(options.getDescription());

        LinearLayout container = findView(R.id.options_container);
        // Old rows are removed first so that a refresh replaces the list instead of appending a
        // second copy of it.
        container.removeAllViews();

        new AdapterLinear<EntityTariffHomeInternetOption>(activity, container)
            .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
            .init(options.getOptions(), R.layout.tariffs_home_internet_item_option, (option, itemView) -> {

                // Rows whose option lacks any of these fields get no title, info listener, switch,
                // badge or price binding, so their switch never becomes selectable through this
                // screen's logic.
                if (option.hasOptionId() && option.hasTitle() && option.hasPrice()
                        && option.hasFootnote() && option.getPrice().hasValue() && option.getPrice().hasUnitPeriod() && option.getPrice().hasUnit()) {

                    TextView title = itemView.findViewById(R.id.title);
                    ImageView info = itemView.findViewById(R.id.option_info);
                    title.setText(option.getTitle());
                    info.setOnClickListener(v -> showInfo(option));

                    bindSwitchers(option, itemView);
                    bindBadges(option, itemView);
                    bindPrice(option, itemView);
                }
            });
    }

    private void bindSwitchers(EntityTariffHomeInternetOption option, View itemView) {
        Switch switcher = itemView.findViewById(R.id.option_switcher);
        // The tag is the option id. Both the lookup in the loops below and the comparison with
        // currentOptionId rely on it.
        switcher.setTag(option.getId());
        switcherTags.add(option.getId());
        switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                trackClick(option.getTitle());

                buttonProgress.setEnabled(true);
                // This must run before the loop. When the loop unchecks another switch, that
                // switch's listener fires with false, and its tag no longer equals
                // currentOptionId, so the new selection and enabled button survive.
                initCurrentOptions(option);

                for (String switcherTag : switcherTags) {
                    if (buttonView.getTag().equals(switcherTag)) {
                        continue;
                    }

                    // Other switches are found by tag from the screen root, not from this row,
                    // since each lives in a different item view.
                    Switch otherSwitch = getView().findViewWithTag(switcherTag);

                    if (otherSwitch != null && otherSwitch.isChecked()) {
                        otherSwitch.setChecked(false);
                    }
                }
            } else {
                // Only unchecking the selected option clears the selection. For example, with
                // option A selected, unchecking A nulls currentOptionId and disables continue,
                // while a programmatic uncheck of B changes nothing.
                if (buttonView.getTag().equals(currentOptionId)) {
                    initCurrentOptions(null);

                    buttonProgress.setEnabled(false);
                }
            }
        });
    }

    private void bindBadges(EntityTariffHomeInternetOption option, View itemView) {
        View badgeContainer = itemView.findViewById(R.id.badge_container);

        if (option.hasBadges()) {
            TextView badgeText = itemView.findViewById(R.id.badge_text);
            ImageView badgeIcon = itemView.findViewById(R.id.badge_icon);
            // Only the first badge is shown, even when the option carries several.
            EntityTariffHomeInternetBadge badge = option.getBadges().get(0);

            visible(badgeContainer);
            visible(badgeIcon, badge.hasIconUrl());
            visible(badgeText, badge.hasText());

            if (badge.hasIconUrl()) {
                // The SVG is loaded asynchronously. A non-null drawable is converted to a bitmap,
                // then set and tinted with the white colour filter. A null drawable leaves the
                // icon untouched.
                imagesApi.get().svgUrl(badgeIcon, badge.getIconUrl(), drawable -> {
                    if (drawable != null) {
                        new ActionImageConvert()
                            .setImage(drawable)
                            .execute(getDisposer(), bitmap -> {

                            badgeIcon.setImageBitmap(bitmap);
                            badgeIcon.setColorFilter(getResColor(R.color.uikit_old_white));
                        });
                    }
                });
            }

            if (badge.hasText()) {
                badgeText.setText(badge.getText());
            }
        } else {
            gone(badgeContainer);
        }
    }

    private void bindPrice(EntityTariffHomeInternetOption option, View itemView) {
        View originPrice = itemView.findViewById(R.id.original_value_container);
        TextView originPriceValue = itemView.findViewById(R.id.option_original_value);
        TextView originPriceValueUnit = itemView.findViewById(R.id.option_original_value_unit);
        TextView priceValue = itemView.findViewById(R.id.option_value);
        TextView priceValueUnit = itemView.findViewById(R.id.option_value_unit);
        TextView priceValuePeriod = itemView.findViewById(R.id.option_unit_period);
        TextView priceFootnote = itemView.findViewById(R.id.price_footnote);
        EntityTariffHomeInternetPrice price = option.getPrice();

        // The original value is displayed with the same unit as the current price. Its container
        // is hidden when there is no original value.
        if (option.getPrice().hasOriginalValue()) {
            visible(originPrice);
            originPriceValue.setText(price.getOriginalValue());
            originPriceValueUnit.setText(price.getUnit());
        } else {
            gone(originPrice);
        }

        priceValue.setText(price.getValue());
        priceValueUnit.setText(price.getUnit());
        priceValuePeriod.setText(price.getUnitPeriod());

        if (price.hasFootnote()) {
            visible(priceFootnote);
            priceFootnote.setText(price.getFootnote());
        } else {
            gone(priceFootnote);
        }
    }

    private void initCurrentOptions(EntityTariffHomeInternetOption option) {
        // Passing null clears both the id and the title, which also drops the title from later
        // tracking calls.
        currentOptionId = option != null ? option.getId() : null;
        currentOptionTitle = option != null ? option.getTitle() : null;
    }

    private void resetSwitchers() {
        // Unchecking here fires each switch's listener with false. Because callers clear
        // currentOptionId first, those listeners skip the deselection branch.
        for (String switcherTag : switcherTags) {
            Switch otherSwitch = getView().findViewWithTag(switcherTag);

            if (otherSwitch != null && otherSwitch.isChecked()) {
                otherSwitch.setChecked(false);
            }
        }
    }

    private void showInfo(EntityTariffHomeInternetOption option) {
        trackClick(getString(R.string.tariffs_home_internet_tracker_click_detail_info));

        new ModalTariffOptionTileImpl(
            activity,
            getGroup(),
            modalTariffOptionTileDependencyProvider.get()
        )
        .setData(option, url -> navigation.openUrl(url))
        .show();
    }

    /**
     * The entity name depends on partnerId. When it is set, the partner-format string receives the
     * id; otherwise the fixed non-partner string is used. currentOptionTitle is passed as it
     * stands at the time of the click, so it may be null.
     */
    private void trackClick(String buttonText) {
        tracker.trackClick(
                buttonText,
                currentOptionTitle,
                partnerId != null
                        ? getString(R.string.tariffs_home_internet_tracker_entity_name_from_partners, partnerId)
                        : getString(R.string.tariffs_home_internet_tracker_entity_name_from_ralrovik),
                getString(R.string.tariffs_tracker_entity_type_home_internet_options)
        );
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        /**
         * titleId receives a string resource id, and optionId receives currentOptionId.
         */
        void tariff(String optionId, int titleId, int type);
        void openUrl(String url);
    }
}
