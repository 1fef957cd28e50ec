/*
 * Shows one roaming country in a collapsing header: an image, a flag, a title and a caption over
 * tabs of active and available categories, with promo banners below. The country is loaded by
 * countryId, and pull-to-refresh reloads it. isErrorShown controls how the top bar looks. While
 * the error is hidden, the status bar and the navbar are transparent over the image and a small
 * title scrolls with the header. While the error is shown, the bar is opaque, the navbar shows the
 * country name and the content is pushed below the navbar. A RoamingCountryDetailedBehavior
 * attached to the app bar drives the collapse. It is fetched only after the navbar has been laid
 * out, because it needs the navbar's measured heights.
 */
package ru.ralrovik.mlk.ui.screens.roaming;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.roaming.ScreenRoamingCountryDetailedDIContainer;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryDetailed;
import ru.ralrovik.mlk.logic.loaders.LoaderRoamingCountryDetailed;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.common.BlockPromoBanner;
import ru.ralrovik.mlk.ui.blocks.common.BlockTabs;
import ru.ralrovik.mlk.ui.blocks.roaming.BlockRoamingCountryCategories;
import ru.ralrovik.mlk.ui.customviews.RoamingCountryDetailedBehavior;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class ScreenRoamingCountryDetailed<T extends ScreenRoamingCountryDetailed.Navigation> extends Screen<T> {

    private EntityRoamingCountryDetailed country;
    private String countryId;
    private String countryName;

    private LoaderRoamingCountryDetailed loader;
    private AppBarLayout appBar;
    private View navBarHolder;
    private View statusBarBg;
    private TextView smallTitle;
    private FrameLayout content;
    private NestedScrollView contentBody;
    private ImageView image;
    private ImageView flag;
    private TextView title;
    private TextView caption;
    private LinearLayout bannersHolder;
    private BlockRoamingCountryCategories blockActive;
    private BlockRoamingCountryCategories blockAvailable;
    private View loaderView;
    /**
     * The status bar height on Lollipop and newer when the screen has no cutout; otherwise 0. It
     * sizes statusBarBg and is passed to the behavior.
     */
    private int statusBarPlaceholderHeight;

    /**
     * Created on the first result and then only refreshed, so later reloads reuse the same
     * adapter.
     */
    private AdapterLinear<EntityPromoBanner> bannersAdapter;

    /**
     * The tag under which this screen registers its status bar color requests.
     */
    private final String screenTag = getScreenTag(StatusBarColor.class.getSimpleName());
    /**
     * One listener is shared by every banner, and it opens each banner's own link.
     */
    private final KitValueListener<EntityPromoBanner> bannerListener = banner -> navigation.openUrl(banner.getLink());

    public ScreenRoamingCountryDetailed<T> setCountryId(String countryId) {
        this.countryId = countryId;
        return this;
    }

    public ScreenRoamingCountryDetailed<T> setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    /**
     * Uses the default color while the bar is opaque, and the cutout-only variant while the header
     * is transparent.
     */
    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> optionListener) {
        if (isStatusBarOpaque()) {
            StatusBarColor.colorDefault(screenTag, getDisposer(), optionListener);
        } else {
            StatusBarColor.colorDefaultForCutoutOnly(screenTag, getDisposer(), optionListener);
        }
    }

    @Override
    protected void init() {
        initNavBar().setTransparent();
        // The navbar is made transparent before the placeholder height is computed and the views
        // are built, because updateState and initBehavior read the navbar.
        statusBarPlaceholderHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !KitStatusBarHelper.hasCutout(activity)
                ? KitStatusBarHelper.getHeight(activity)
                : 0;

        initViews();
        initData();
        initPtr();

        trackEntity(countryId, countryName, getString(R.string.tracker_entity_type_roaming_country));
    }

    private void initViews() {
        loaderView = findView(R.id.loader);
        appBar = findView(R.id.appbar);
        navBarHolder = findView(R.id.navbar_holder);
        statusBarBg = findView(R.id.status_bar_bg);
        smallTitle = findView(R.id.small_title);
        content = findView(R.id.content);
        contentBody = findView(R.id.content_body);
        image = findView(R.id.country_image);
        flag = findView(R.id.flag);
        title = findView(R.id.country_title);
        caption = findView(R.id.country_caption);
        bannersHolder = findView(R.id.banners_holder);

        // The placeholder background follows the default status bar color and is updated by the
        // callback.
        StatusBarColor.colorDefault(screenTag, getDisposer(), color -> statusBarBg.setBackgroundResource(color.color()));

        // The placeholder is given the same height as the status bar, or 0 when
        // statusBarPlaceholderHeight is 0.
        KitViewHelper.setLpHeight(statusBarBg, statusBarPlaceholderHeight);
        // The margin is set on a later frame, when the back button's width is known, so the small
        // title's horizontal margins match that width.
        smallTitle.post(() -> {
            KitViewHelper.setLpMarginMatchWidth(smallTitle, KitViewHelper.Offsets.hrz(navBar.getBackWidth()));
        });

        // The active tab passes isActive true and the available tab passes false, so
        // navigation.option knows which list the option came from.
        blockActive = new BlockRoamingCountryCategories.Builder(activity, getView(), getGroup(), tracker)
                .optionListener(categoryOption -> navigation.option(countryId, categoryOption.getOptionId(), categoryOption.getOptionName(), true))
                .urlListener(navigation::openUrl)
                .build();
        blockAvailable = new BlockRoamingCountryCategories.Builder(activity, getView(), getGroup(), tracker)
                .optionListener(categoryOption -> navigation.option(countryId, categoryOption.getOptionId(), categoryOption.getOptionName(), false))
                .urlListener(navigation::openUrl)
                .setModeAvailable()
                .build();
        // The pager is not swipeable and sizes itself to its content. The active categories tab is
        // added as the selected tab.
        new BlockTabs.Builder(activity, getView(), getGroup(), tracker)
                .selectedListener((index, tabName, status) -> {
                    // Only the tab becoming selected is tracked, not the one being deselected.
                    if (status) {
                        trackClick(tabName);
                    }
                })
                .pagerDynamicHeight(true)
                .build()
                .setNoSwipable()
                .addTab(blockActive, true)
                .addTab(blockAvailable);

        // The screen starts in the transparent header state, with no error shown.
        updateState(false);

        // The behavior is set up after the navbar has been laid out, because setNavBar needs its
        // measured heights.
        navBar.getView().post(this::initBehavior);
    }

    private void initBehavior() {
        // behavior stays null when the app bar has no behavior attached; updateBehavior then does
        // nothing.
        behavior = (RoamingCountryDetailedBehavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setViews(
                    statusBarBg,
                    image,
                    title,
                    smallTitle
            ).setNavBar(
                    navBar.getHeight(),
                    navBar.getBackHeight(),
                    statusBarPlaceholderHeight,
                    (navBarHeight, navBarAlpha) -> {
                        // navBarAlpha sets three things at once: the gray level of the back button
                        // and the alpha of the holder background. For example, 255 gives a white
                        // back button and a fully opaque holder, while 0 gives a black back button
                        // and a transparent holder.
                        navBar.setHeight(navBarHeight);
                        navBar.setBackColor(Color.rgb(navBarAlpha, navBarAlpha, navBarAlpha));
                        navBarHolder.getBackground().setAlpha(navBarAlpha);
                    }
            );
        }
    }

    private void initData() {
        // The loader is created once with countryId, so countryId must be set before init. Retries
        // and refreshes reuse this instance.
        if (loader == null) {
            loader = new ScreenRoamingCountryDetailedDIContainer(requireActivity()).getLoaderRoamingCountryDetailed().setCountryId(countryId);
        }
        loader.start(getDisposer(), result -> {
            if (result != null) {
                country = result;
                // The name from the server replaces the name passed in through setCountryName, and
                // every title uses it.
                countryName = country.getCountryName();
                showData();
                ptrSuccess();
            } else {
                // The full-size error and the opaque error state are shown only when ptrError does
                // not handle the failure.
                if (!ptrError(loader.getError())) {
                    gone(loaderView);
                    updateState(true);
                    showErrorFullsize(R.id.content, loader::start);
                }
            }
        });
    }

    /**
     * The refresh action uses the loader created in initData.
     */
    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    /**
     * Clears the loader and any error, then switches back to the transparent header state before
     * filling the views.
     */
    private void showData() {
        gone(loaderView);
        hideErrorFullsize();
        updateState(false);
        setupViews();
    }

    /**
     * Both the big title and the small title use countryName, which the result has already
     * updated.
     */
    private void setupViews() {
        setImage(country.getCountryImage(), R.drawable.stub_roaming_country_detailed);
        title.setText(countryName);
        smallTitle.setText(countryName);
        KitTextViewHelper.setTextOrGone(caption, country.getCountryCaption());
        setBanners();

        // When there is no flag, the image is cleared, so a flag from an earlier load does not
        // remain after a refresh.
        if (country.hasCountryFlag()) {
            Images.url(flag, country.getCountryFlag(), R.drawable.stub_circle_dark);
        } else {
            flag.setImageBitmap(null);
        }

        // Common alerts are passed only to the active tab.
        blockActive.setCategories(country.getActiveCategories()).setCommonAlerts(country.getCommonAlerts());
        blockAvailable.setCategories(country.getAvailableCategories());
    }

    private void setBanners() {
        if (bannersAdapter == null) {
            bannersAdapter = new AdapterLinear<>(activity, bannersHolder);
            bannersAdapter
                    .setItemSpace(R.dimen.roaming_banner_padding_bottom)
                    .init(country.getBanners(), R.layout.item_roaming_banner, this::bindBanner);
        } else {
            bannersAdapter.refresh(country.getBanners());
        }

        // The holder is hidden when the country has no banners.
        visible(bannersHolder, country.hasBanners());
    }

    /**
     * Banners get horizontal padding of item_spacing_4x, no vertical padding and no shadow.
     */
    private void bindBanner(EntityPromoBanner banner, View view) {
        new BlockPromoBanner.Builder(activity, view, getGroup(), tracker)
                .clickListener(bannerListener)
                .build()
                .setPaddings(R.dimen.item_spacing_4x, R.dimen.roaming_padding_empty, R.dimen.item_spacing_4x, R.dimen.roaming_padding_empty)
                .hideShadow()
                .setData(banner);
    }

    /**
     * Every change to the error state goes through here, so the status bar color, the titles, the
     * paddings and the scrolling stay consistent with isErrorShown.
     */
    private void updateState(boolean isErrorShown) {
        this.isErrorShown = isErrorShown;
        applyStatusBarColor(false);

        // An opaque bar shows the country name in the navbar. Otherwise it shows the small title
        // and the status bar placeholder over the image.
        boolean opaqueBar = isStatusBarOpaque();
        visible(smallTitle, !opaqueBar);
        visible(statusBarBg, !opaqueBar);

        navBar.setBackWhite(!opaqueBar);
        navBar.setTitle(opaqueBar ? countryName : null);

        // While opaque, the content is pushed down by the navbar's measured height so the navbar
        // does not cover the error.
        KitViewHelper.setPaddingTop(content, opaqueBar ? navBar.getMeasuredHeight() : 0);
        navBarHolder.setBackgroundResource(opaqueBar ? R.color.bg_navbar : R.drawable.loyalty_offer_details_gradient_top);
        // The scroll is reset so the header starts expanded after each change of state.
        contentBody.setScrollY(0);

        KitViewHelper.setLpMatchWidth(navBar.getView());

        // Nested scrolling, and with it the collapsing header, is turned off while the error is
        // shown.
        ViewCompat.setNestedScrollingEnabled(contentBody, !opaqueBar);
    }

    /**
     * The only state behind isStatusBarOpaque; it is written only by updateState.
     */
    private boolean isErrorShown;
    private boolean isStatusBarOpaque() {
        return isErrorShown;
    }

    /**
     * The stub is shown right away, and the behavior is updated so the header layout matches the
     * stub's size.
     */
    private void setImage(String url, int stubId) {
        image.setImageResource(stubId);
        updateBehavior();
        // With an empty URL only the stub is kept. A null bitmap also leaves the stub in place,
        // and a loaded bitmap replaces it and updates the behavior again.
        if (!TextUtils.isEmpty(url)) {
            Images.bitmap(url, result -> {
                if (result == null) return;
                image.setImageBitmap(result);
                updateBehavior();
            });
        }
    }

    private RoamingCountryDetailedBehavior behavior;
    /**
     * Does nothing until initBehavior has set behavior, which happens only after the navbar has
     * been laid out.
     */
    private void updateBehavior() {
        if (behavior != null) {
            behavior.update(appBar, contentBody);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_roaming_country_detailed;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
        /**
         * isActive is true for options from the active categories tab and false for those from the
         * available tab.
         */
        void option(String countyId, String optionId, String option, boolean isActive);
    }
}
