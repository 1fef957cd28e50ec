/*
 * Shows the details of one roaming country: a header image, flag, title, caption, promo banners
 * and two tabs of option categories, available and active. The caller sets the country id, name
 * and dependency provider before init runs. init binds the views, starts the loader and wires
 * pull-to-refresh. Each loader result either fills the views through showData and setupViews, or,
 * when it is null and pull-to-refresh does not take the error, switches to the error state and
 * passes navigation a retry callback. isErrorShown alone decides, through updateState, the status
 * bar opacity, content padding and header background.
 */
package ru.quararo.roaming.ui.screens;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.roaming.R;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.ui.screens.ScreenRoamingCountryDetailedComponent;
import ru.quararo.roaming.logic.entities.EntityRoamingCountryDetailed;
import ru.quararo.roaming.logic.entities.EntityRoamingPromoBanner;
import ru.quararo.roaming.logic.loaders.LoaderRoamingCountryDetailed;
import ru.quararo.roaming.ui.blocks.BlockRoamingCountryCategories;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.tabs.Tabs;
import ru.zenbeno.utils.imageloader.BaseImageLoader;

public class ScreenRoamingCountryDetailed extends ScreenFeature<ScreenRoamingCountryDetailed.Navigation> {

    @Inject protected LoaderRoamingCountryDetailed loader;
    @Inject protected FeaturePromoBannerPresentationApi promoBannerApi;
    @Inject protected ImagesApi imagesApi;
    @Inject protected FeatureTrackerDataApi tracker;
    
    /**
     * Kept so that the two category blocks built in initViews get the same provider that injected
     * this screen.
     */
    private RoamingDependencyProvider dependencyProvider;

    /**
     * option receives true from the active-options block and false from the available one. error
     * receives a listener that restarts the loader.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void option(String countryId, String optionId, String countryName, boolean active);
        void error(String countryName, KitClickListener onClickListener);
        void openUrl(String url);
    }

    /**
     * Written only by updateState and read by isStatusBarOpaque, so the error state and an opaque
     * status bar are one flag.
     */
    private boolean isErrorShown;
    private String countryId;
    private String countryName;
    private EntityRoamingCountryDetailed country;

    private View loaderView;
    private View statusBarBg;
    /**
     * Height given to statusBarBg: the real status bar height on API 21+ without a display cutout,
     * otherwise 0, which collapses the placeholder.
     */
    private int statusBarPlaceholderHeight;
    private NavBar navBar;
    private View navBarHolder;
    private FrameLayout content;
    private ImageView image;
    private ImageView flag;
    private TextView title;
    private TextView caption;
    private BlockRoamingCountryCategories blockActive;
    private BlockRoamingCountryCategories blockAvailable;
    private Tabs tabsCategories;

    @Override
    protected int getLayoutId() {
        return R.layout.roaming_screen_country_detailed;
    }

    @Override
    protected void getStatusBarColor(KitValueListener<StatusBarColorController> listener) {
        // In the error state the default color is applied everywhere. Otherwise the default is
        // applied only for a cutout, leaving the header image visible under a transparent bar.
        String tag = statusBarColorProvider.screenTag(getScreenTag());

        if (isStatusBarOpaque()) {
            statusBarColorProvider.colorDefault(tag, getDisposer(), listener);
        } else {
            statusBarColorProvider.colorDefaultForCutoutOnly(tag, getDisposer(), listener);
        }
    }

    @Override
    protected void init() {
        initNavBar(navBar = findView(R.id.navbar));
        navBar.setBackgroundColor(getResColor(R.color.uikit_transparent));

        statusBarPlaceholderHeight = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && !KitStatusBarHelper.hasCutout(activity) ? KitStatusBarHelper.getHeight(activity) : 0;

        // initViews must run before initData because the loader callback touches the views and
        // both category blocks. Tracking uses countryId and countryName as they stand at this
        // point.
        initViews();
        initData();
        initPtr();

        tracker.trackEntity(countryId, countryName, getString(R.string.roaming_tracker_entity_type_country));
    }

    public ScreenRoamingCountryDetailed setCountryId(String countryId) {
        this.countryId = countryId;
        return this;
    }

    public ScreenRoamingCountryDetailed setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public ScreenRoamingCountryDetailed setDependencyProvider(RoamingDependencyProvider dependencyProvider) {
        // The injected fields stay unset until this call, so it must come before init, which uses
        // loader, tracker and imagesApi.
        ScreenRoamingCountryDetailedComponent.create(dependencyProvider).inject(this);
        this.dependencyProvider = dependencyProvider;
        return this;
    }

    @Override
    public ScreenRoamingCountryDetailed setScreenNavigation(ScreenRoamingCountryDetailed.Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    private void initPtr() {
        // Pulling only calls loader.refresh. Its result comes back through the callback registered
        // in initData.
        ptrInit(findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    private void initViews() {
        loaderView = findView(R.id.loader);
        navBarHolder = findView(R.id.navbar_holder);
        statusBarBg = findView(R.id.status_bar_bg);
        content = findView(R.id.content);
        image = findView(R.id.country_image);
        flag = findView(R.id.flag);
        title = findView(R.id.country_title);
        caption = findView(R.id.country_caption);

        String tag = statusBarColorProvider.screenTag(getScreenTag());
        statusBarColorProvider.colorDefault(tag, getDisposer(), controller -> statusBarBg.setBackgroundResource(controller.color()));
        KitViewHelper.setLpHeight(statusBarBg, statusBarPlaceholderHeight);

        // Both blocks share the same builders. They differ in the active flag passed to
        // navigation.option and in setModeAvailable.
        blockActive = new BlockRoamingCountryCategories.Builder(activity, getView(), getGroup(), tracker, dependencyProvider)
                .optionListener(option -> {
                    navigation.option(countryId, option.getOptionId(), option.getOptionName(), true);
                })
                .urlListener(navigation::openUrl)
                .build();

        blockAvailable = new BlockRoamingCountryCategories.Builder(activity, getView(), getGroup(), tracker, dependencyProvider)
                .optionListener(option -> {
                    navigation.option(countryId, option.getOptionId(), option.getOptionName(), false);
                })
                .urlListener(navigation::openUrl)
                .setModeAvailable()
                .build();

        // Starts in the non-error layout before any data arrives: transparent bar, gradient header
        // and no content padding.
        updateState(false);
    }

    private void initData() {
        visible(loaderView);

        // Non-null entity: end the refresh, keep the entity and take the country name from it.
        // Null: ptrError gets the first chance to show loader.getError(). Only when it returns
        // false does the screen go to the error state and hand navigation loader::start as the
        // retry.
        loader.setCountryId(countryId).start(getDisposer(), entity -> {
            gone(loaderView);

            if (entity != null) {
                ptrSuccess();
                country = entity;
                countryName = entity.getCountryName();
                showData();
            } else if (!ptrError(loader.getError())) {
                updateState(true);
                navigation.error(countryName, loader::start);
            }
        });
    }

    private void showData() {
        hideErrorFullsize();
        updateState(false);
        setupViews();
    }

    /**
     * In the error state, statusBarBg is hidden, content is padded down by the nav bar's measured
     * height and the holder gets a solid background. Otherwise statusBarBg is shown, padding is 0
     * and a gradient lies over the image.
     */
    private void updateState(boolean error) {
        isErrorShown = error;
        applyStatusBarColor(false);
        boolean statusBarOpaque = isStatusBarOpaque();

        if (!statusBarOpaque) {
            navBar.setTitle(countryName);
        } else {
            navBar.setTitle("");
        }

        visible(statusBarBg, !statusBarOpaque);

        navBar.setTitle(statusBarOpaque ? countryName : null);
        KitViewHelper.setPaddingTop(content, statusBarOpaque ? navBar.getMeasuredHeight() : 0);
        navBarHolder.setBackgroundResource(statusBarOpaque ? R.color.uikit_background : R.drawable.roaming_country_gradient_top);
    }

    private boolean isStatusBarOpaque() {
        return isErrorShown;
    }

    /**
     * Runs on every successful load, so each part resets what the previous load left behind.
     */
    private void setupViews() {
        setImage(country.getCountryImage(), R.drawable.roaming_stub_country_detailed);
        title.setText(countryName);
        KitTextViewHelper.setTextOrGone(caption, country.getCountryCaption());
        setBanners();

        if (country.hasCountryFlag()) {
            imagesApi.url(flag, country.getCountryFlag(), R.drawable.roaming_stub_circle_dark);
        } else {
            // Clears any flag left by an earlier load when the new data has none.
            flag.setImageBitmap(null);
        }

        blockActive
                .setCategories(country.getActiveCategories())
                .setCommonAlerts(country.getCommonAlerts());

        blockAvailable
                .setCategories(country.getAvailableCategories());

        tabsCategories = findView(R.id.tabs_category_options);
        // The tabs are rebuilt from scratch on each load. Available is added first, so it becomes
        // tab 0 and active becomes tab 1.
        tabsCategories.clear(true);
        tabsCategories.setPagerDynamicHeight(true);
        tabsCategories.addTab(blockAvailable.getView(), blockAvailable.getTitle());
        tabsCategories.addTab(blockActive.getView(), blockActive.getTitle());
        tabsCategories.setSelectedListener((selectedPosition, selectedTitle, byUser) -> {
            // Events without a title are not tracked.
            if (selectedTitle == null) return;

            int entityId = R.string.roaming_tracker_entity_id_details;
            int entityType = R.string.roaming_tracker_entity_type_details;

            // A tab counts as the connected one only if its title equals blockActive's title.
            // Every other title is tracked as available.
            int entityName = selectedTitle.equals(blockActive.getTitle()) ?
                    R.string.roaming_tracker_entity_name_details_connected :
                    R.string.roaming_tracker_entity_name_details_available;

            tracker.trackEntity(getString(entityId), getString(entityName), getString(entityType));
        });
    }

    private void setImage(String countryImage, int stubResId) {
        // The stub shows at once and stays if the URL is empty or the loader returns a null
        // bitmap.
        image.setImageResource(stubResId);

        if (!TextUtils.isEmpty(countryImage)) {
            imagesApi.bitmap(countryImage, (BaseImageLoader.ImageListener) bitmap -> {
                if (bitmap == null) return;
                image.setImageBitmap(bitmap);
            });
        }
    }

    private void setBanners() {
        LinearLayout bannersHolder = findView(R.id.banners_holder);
        // Clears earlier banners so that a refresh does not stack duplicates.
        bannersHolder.removeAllViews();

        new KitAdapterLinear<EntityRoamingPromoBanner>(activity, bannersHolder)
                .setItemSpace(R.dimen.roaming_banner_padding_bottom)
                .init(country.getBanners(), R.layout.roaming_item_banner, this::initBanner);
        visible(bannersHolder, country.hasBanners());
    }

    /**
     * Each inflated item view becomes the container of one promo banner block, with its shadow
     * hidden.
     */
    private void initBanner(EntityRoamingPromoBanner banner, View view) {
        promoBannerApi.getBlockPromoBannerBuilder(activity, (ViewGroup) view, getGroup())
                .hideShadow()
                .build()
                .setData(banner);
    }
}
