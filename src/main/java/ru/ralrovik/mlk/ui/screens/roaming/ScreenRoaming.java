/*
 * Shows the roaming start screen: a country search, a title, a legend of popular countries and
 * promo banners. Everything except the search comes from one load. A tap on a search result or on
 * a legend item calls navigation.details with the country's id and name, and banner taps open the
 * banner's link. isContentShown decides how a failed load is reported. Before anything has been
 * shown, the failure takes over the content area as a full-size error with a retry. After content
 * has appeared, the failure shows only as a toast.
 */
package ru.ralrovik.mlk.ui.screens.roaming;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.roaming.ScreenRoamingDIContainer;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoaming;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountry;
import ru.ralrovik.mlk.logic.loaders.LoaderRoaming;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.common.BlockPromoBanner;
import ru.ralrovik.mlk.ui.blocks.roaming.BlockRoamingCountrySearch;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenRoaming<T extends ScreenRoaming.Navigation> extends Screen<T> {

    private LoaderView loaderView;
    private FlexboxLayout countriesLegend;
    private View countriesTitle;
    /**
     * Set to true on the first successful result and never cleared, so a later failed load leaves
     * the shown content in place.
     */
    private boolean isContentShown;

    /**
     * One listener is shared by every banner created in initBanner, and it opens each banner's own
     * link.
     */
    private final KitValueListener<EntityPromoBanner> bannerListener = banner -> navigation.openUrl(banner.getLink());

    @Override
    protected void init() {
        initViews();
        initData();
        initSearch();
    }

    private void initViews() {
        initNavBar(R.string.screen_title_roaming);
        loaderView = findView(R.id.loader);
        countriesTitle = findView(R.id.countries_title);
        countriesLegend = findView(R.id.countries_legend);
    }

    private void initSearch() {
        new BlockRoamingCountrySearch.Builder(activity, getView(), getGroup(), tracker)
                .setItemListener(country -> navigation.details(country.getCountryId(), country.getCountryName()))
                .build();
    }

    private void initData() {
        // The loader view stays visible until the first callback, whether it succeeds or fails.
        visible(loaderView);
        // A new loader is built each time initData runs; the retry action passed below restarts
        // that same instance.
        LoaderRoaming loaderRoaming = new ScreenRoamingDIContainer(requireActivity()).getLoaderRoaming();
        loaderRoaming.start(getDisposer(), result -> {
            gone(loaderView);
            if (result != null) {
                // The error is hidden on success, so a retry that succeeds after a full-size error
                // clears it.
                isContentShown = true;
                hideErrorFullsize();
                KitTextViewHelper.setTextOrGone(findView(R.id.search_title), result.getTitle());
                initPopularCountries(result);
                initBanners(result);
            } else {
                // For example, if the first load fails, the full-size error is shown; if a later
                // load fails after content appeared, only the toast below is shown.
                if (!isContentShown) {
                    showErrorFullsize(R.id.content, loaderRoaming::start);
                }
                // The toast shows the loader's error, or the generic unavailable text when there
                // is no error text.
                toastNoEmpty(loaderRoaming.getError(), getString(R.string.error_unavailable));
            }
        });
    }

    private void initPopularCountries(EntityRoaming data) {
        // Old items are cleared first, so a repeated result replaces the legend instead of adding
        // to it.
        countriesLegend.removeAllViews();
        if (data.hasPopularCountries()) {
            for (EntityRoamingCountry country : data.getPopularCountries()) {
                initPopularCountry(country);
            }
        }
        // The title and the legend are shown or hidden together, depending only on
        // hasPopularCountries.
        visible(countriesTitle, data.hasPopularCountries());
        visible(countriesLegend, data.hasPopularCountries());
    }

    private void initPopularCountry(EntityRoamingCountry country) {
        // Each country gets its own inflated item, which is added to the flexbox by hand below.
        View item = inflate(R.layout.item_roaming_country_legend, countriesLegend);
        Images.url(item.findViewById(R.id.flag), country.getCountryFlag());
        ((TextView) item.findViewById(R.id.name)).setText(country.getCountryName());
        item.setOnClickListener(v -> {
            trackClick(country.getCountryName());
            navigation.details(country.getCountryId(), country.getCountryName());
        });
        countriesLegend.addView(item);
    }

    private void initBanners(EntityRoaming roaming) {
        LinearLayout holder = findView(R.id.banners_holder);
        // The banner holder is emptied and a new adapter is built on every result, so banners
        // never pile up.
        holder.removeAllViews();
        new AdapterLinear<EntityPromoBanner>(activity, holder)
                .setItemSpace(R.dimen.roaming_banner_padding_bottom)
                .init(
                        roaming.getBanners(),
                        R.layout.item_roaming_banner,
                        this::initBanner);
        // The holder is hidden when there are no banners, even though the adapter has already been
        // given the list.
        visible(holder, roaming.hasBanners());
    }

    /**
     * Each banner gets zero padding on all sides and no shadow, and its taps go to the shared
     * bannerListener.
     */
    private void initBanner(EntityPromoBanner banner, View view) {
        new BlockPromoBanner.Builder(activity, view, getGroup(), tracker)
                .clickListener(bannerListener)
                .build()
                .setPaddings(R.dimen.roaming_padding_empty, R.dimen.roaming_padding_empty, R.dimen.roaming_padding_empty, R.dimen.roaming_padding_empty)
                .hideShadow()
                .setData(banner);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_roaming;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
        void details(String countryId, String countryName);
    }
}
