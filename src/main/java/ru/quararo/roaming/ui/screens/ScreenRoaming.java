/*
 * Shows the main roaming screen: a preloader while LoaderRoaming fetches an EntityRoaming, then
 * the nav bar title, search caption, popular country chips and promo banners, plus a country
 * search block. setDependencyProvider must run before init, because it injects the loader, banner,
 * image and tracker fields and stores the provider that initSearch passes on. Country chips and
 * search results both route to Navigation.details. A failed first load hands over to
 * Navigation.error, and later failures only show a toast.
 */
package ru.quararo.roaming.ui.screens;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.roaming.R;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.ui.screens.ScreenRoamingComponent;
import ru.quararo.roaming.logic.entities.EntityRoaming;
import ru.quararo.roaming.logic.entities.EntityRoamingCountry;
import ru.quararo.roaming.logic.entities.EntityRoamingPromoBanner;
import ru.quararo.roaming.logic.loaders.LoaderRoaming;
import ru.quararo.roaming.ui.blocks.BlockRoamingCountrySearch;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.preloader.Preloader;

public class ScreenRoaming extends ScreenFeature<ScreenRoaming.Navigation> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void error(String navBarTitle, KitClickListener clickListener);
        void details(String countryId, String countryName);

        void openUrl(String url);
    }

    private RoamingDependencyProvider dependencyProvider;

    @Inject protected LoaderRoaming loader;
    @Inject protected FeaturePromoBannerPresentationApi promoBannerApi;
    @Inject protected ImagesApi imagesApi;
    @Inject protected FeatureTrackerDataApi tracker;

    /**
     * Becomes true after the first successful load and is never reset. It decides whether a
     * failure replaces the screen or only shows a toast.
     */
    private boolean isContentShown;

    private Preloader loaderView;
    private View countriesTitle;
    private FlexboxLayout countriesLegend;

    @Override
    protected int getLayoutId() {
        return R.layout.roaming_screen_main;
    }

    @Override
    protected void init() {
        initViews();

        initData();
        initSearch();
    }

    @Override
    public ScreenRoaming setScreenNavigation(Navigation screenNavigation) {
        super.setNavigation(screenNavigation);
        return this;
    }

    public ScreenRoaming setDependencyProvider(RoamingDependencyProvider dependencyProvider) {
        // Injection happens before the provider is stored; both must be done before init, since
        // init reads the injected loader and the stored provider.
        ScreenRoamingComponent.create(dependencyProvider).inject(this);
        this.dependencyProvider = dependencyProvider;
        return this;
    }

    //--------------------------------//============= Init =============//--------------------------------//
    private void initViews() {
        loaderView = findView(R.id.loader);
        countriesTitle = findView(R.id.countries_title);
        countriesLegend = findView(R.id.countries_legend);
    }

    private void initData() {
        // The preloader is shown before the load starts and hidden first thing in the callback, on
        // success or failure.
        visible(loaderView);

        loader.start(getDisposer(), roaming -> {
            gone(loaderView);

            if (roaming != null) {
                initNavBar((NavBar) findView(R.id.navbar), roaming.hasTitleMain() ? roaming.getTitleMain() : getString(R.string.roaming_screen_title));
                isContentShown = true;
                hideErrorFullsize();

                KitTextViewHelper.setTextOrGone((TextView) findView(R.id.search_title), roaming.getTitleAdditional());

                initPopularCountries(roaming);
                initBanners(roaming);
            } else {
                // Only a failure before any content has appeared navigates to the error screen,
                // whose button reruns loader::start. After that, earlier content stays in place
                // and only the toast below reports the problem.
                if (!isContentShown) {
                    navigation.error(getString(R.string.roaming_screen_title), loader::start);
                }

                // Shows a toast built from loader.getError(), with the generic unavailable text as
                // the alternative; this also runs on the error-screen path.
                toastNoEmpty(loader.getError(), getString(R.string.roaming_error_unavailable));
            }
        });
    }

    private void initPopularCountries(EntityRoaming roaming) {
        countriesLegend.removeAllViews();

        if (roaming.hasPopularCountries()) {
            for (EntityRoamingCountry item : roaming.getPopularCountries()) {
                initPopularCountry(item);
            }
        }

        // Visibility follows hasPopularCountries rather than the number of chips actually added,
        // since items without a flag or a name are skipped.
        visible(countriesTitle, roaming.hasPopularCountries());
        visible(countriesLegend, roaming.hasPopularCountries());
    }

    private void initPopularCountry(EntityRoamingCountry item) {
        // A country missing either its flag or its name gets no chip at all.
        if (item.hasCountryFlag() && item.hasCountryName()) {
            View view = inflate(R.layout.roaming_item_country_legend, countriesLegend);

            ImageView flag = view.findViewById(R.id.flag);
            imagesApi.url(flag, item.getCountryFlag());

            TextView name = view.findViewById(R.id.name);
            name.setText(item.getCountryName());

            view.setOnClickListener(v -> {
                // The click is tracked by country name before navigating to details.
                tracker.trackClick(item.getCountryName());

                navigation.details(item.getCountryId(), item.getCountryName());
            });

            countriesLegend.addView(view);
        }
    }

    private void initBanners(EntityRoaming roaming) {
        LinearLayout bannersHolder = findView(R.id.banners_holder);
        // Cleared before refilling so a repeated load does not stack banners; KitAdapterLinear
        // then inflates one roaming_item_banner per banner, spaced by the banner padding.
        bannersHolder.removeAllViews();

        new KitAdapterLinear<EntityRoamingPromoBanner>(activity, bannersHolder)
                .setItemSpace(R.dimen.roaming_banner_padding_bottom)
                .init(roaming.getBanners(), R.layout.roaming_item_banner, this::initBanner);

        visible(bannersHolder, roaming.hasBanners());
    }

    private void initBanner(EntityRoamingPromoBanner entity, View view) {
        // Each inflated item view becomes the container for a promo banner block that is built
        // without a shadow and bound to its entity.
        promoBannerApi.getBlockPromoBannerBuilder(activity, (ViewGroup) view, getGroup())
                .hideShadow()
                .build().setData(entity);
    }

    private void initSearch() {
        new BlockRoamingCountrySearch.Builder(activity, getView(), getGroup(), tracker, dependencyProvider)
                .setItemListener(item -> navigation.details(item.getCountryId(), item.getCountryName()))
                .build();
    }

}
