/*
 * Main screen for tablets: it hosts the content area and keeps three navigation menus in step, a
 * static side pane shown in landscape and a sliding pane plus collapsed mini strip inside a
 * Crossfader shown in portrait. Menu taps pop the back stack and place the chosen screen in
 * baseContainer; the taps are mirrored so every menu shows the same selection. Otto bus events
 * feed badge counts, add the offers and family entries on demand and enable entries that start
 * disabled. updateMenuState picks which menu is shown from orientation and the current fragment,
 * and is re-run on rotation.
 */
package ru.ralrovik.mlk.tablet;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.MiniDrawer;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.hardware.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnChangeShadowVisibilityEvent;
import ru.ralrovik.mlk.events.OnCurrentOptionsCountUpdateEvent;
import ru.ralrovik.mlk.events.OnLogoutEvent;
import ru.ralrovik.mlk.events.OnReturnToMainScreenEvent;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.events.OnUpdateBadgeEvent;
import ru.ralrovik.mlk.events.OnUpdateOffersMenuItemEvent;
import ru.ralrovik.mlk.model.MainScreenModel;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;
import ru.ralrovik.mlk.screen.auth.SplashFragment;
import ru.ralrovik.mlk.screen.autopayments.AutoPaymentMainFragment;
import ru.ralrovik.mlk.screen.bonus.MainBonusFragment;
import ru.ralrovik.mlk.screen.family.FamilyMainFragment;
import ru.ralrovik.mlk.screen.finance.DetalizationLightFragment;
import ru.ralrovik.mlk.screen.finance.PaymentFragment;
import ru.ralrovik.mlk.screen.main.AppsFragment;
import ru.ralrovik.mlk.screen.offers.PersonalOffersListFragment;
import ru.ralrovik.mlk.screen.services.RemindersFragment;
import ru.ralrovik.mlk.screen.services.RoamingFragment;
import ru.ralrovik.mlk.screen.services.option.MainOptionsFragment;
import ru.ralrovik.mlk.screen.services.tariff.MyTariffFragment;
import ru.ralrovik.mlk.screen.settings.SettingsFragment;
import ru.ralrovik.mlk.screen.shops.MainShopsFragment;
import ru.ralrovik.mlk.screen.support.SupportFragment;
import ru.ralrovik.mlk.screen.support.chat.ChatFragment;
import ru.ralrovik.mlk.screen.support.chat.event.OnOpenChatEvent;
import ru.ralrovik.mlk.tablet.helpers.CrossfaderWrapper;
import ru.ralrovik.mlk.tablet.helpers.MainScreenDataHolder;
import ru.ralrovik.mlk.tablet.helpers.MenuIdentifier;
import ru.ralrovik.mlk.tablet.screen.main.MainTabletFragment;
import ru.ralrovik.mlk.tablet.screen.shops.MainShopsTabletFragment;
import ru.ralrovik.mlk.tablet.screen.shops.ShopDetailsTabletFragment;
import ru.ralrovik.mlk.tablet.screen.support.FAQTabletCategoryFragment;
import ru.ralrovik.mlk.tablet.screen.support.FAQTabletFragment;
import ru.ralrovik.mlk.tablet.screen.support.FAQTabletQuestionFragment;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.ErrorView;
import ru.ralrovik.mlk.widget.FontViewHelper;
import ru.ralrovik.mlk.widget.crossfader.Crossfader;

public class MainTabletActivity extends BaseMainActivity {

    /**
     * Landscape menu, placed inside mMenuContentLayout; badge updates are applied only when the
     * entry exists here.
     */
    private Drawer mStaticPaneMenu;
    /**
     * Portrait menu used as the wide pane of the Crossfader; mMiniMenu is derived from it.
     */
    private Drawer mSlidingPaneMenu;
    private MiniDrawer mMiniMenu;
    private FrameLayout mContentContainer;
    private Crossfader mCrossFader;
    /**
     * True while the Crossfader panes have their full widths; hideMenu and showMenu check it so
     * the Crossfader is rebuilt only on a real change.
     */
    private boolean isNavigationMenuVisible;

    private FrameLayout mMenuLayout;
    private FrameLayout mMenuContentLayout;

    /**
     * Widths of the open and collapsed Crossfader panes, derived from 300 and 72 through
     * DeviceInfo.px2dp in buildMenu; getContentWidth also subtracts them.
     */
    private int mFirstWidth;
    private int mSecondWidth;
    private MainScreenModel mMainInfo;

    /**
     * Screens matched by canonical name, case-insensitively, against getShowedFragmentClass; while
     * one is shown, updateMenuState hides both menus.
     */
    private static final List<Class<? extends BaseFragment>> FULL_SCREEN_CLASSES = Arrays.asList(
            FAQTabletFragment.class,
            FAQTabletCategoryFragment.class,
            FAQTabletQuestionFragment.class,
            MainShopsTabletFragment.class,
            ShopDetailsTabletFragment.class);

    /**
     * Identifier of the last chosen menu entry, starting at MAIN; choosing it again only pops the
     * back stack instead of creating a new screen.
     */
    private int mSelectedItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the menus exist; onUpdateBadge is the only handler that checks the
        // drawers for null first.
        App.getBus().register(this);

        setContentView(R.layout.activity_tablet_main);

        getWindow().setBackgroundDrawableResource(R.color.bg_gray);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarShadow = findViewById(R.id.toolbar_shadow);
        mErrorView = (ErrorView) findViewById(R.id.error);
        mMenuLayout = (FrameLayout) findViewById(R.id.menu_container);
        mMenuContentLayout = (FrameLayout) findViewById(R.id.menu_container_content);
        mContentContainer = (FrameLayout) findViewById(R.id.baseContainer);

        setSupportActionBar(mToolbar);

        // Must run before updateActionBar and before any bus event, because every badge and menu
        // handler reads the drawers it creates.
        buildMenu(savedInstanceState);

        mSelectedItemId = MenuIdentifier.MAIN.getId();

        // The splash screen is the first content of baseContainer; menu entries stay disabled
        // until data events call makeMenuItemsEnabled.
        RobotoolsFragment.startFragment(this, R.id.baseContainer, new SplashFragment(), false);

        updateActionBar();

        isAuthResolved = false;
    }

    @Override
    public void onDestroy() {
        App.getBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onShowValidationError(OnShowGlobalValidationError error) {
        if (mErrorView != null) {
            mErrorView.show(error.getText());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateActionBar();
        updateMenuState();

        // A pane left open by the old orientation is toggled shut after the menu state has been
        // recomputed.
        if (mCrossFader != null && mCrossFader.isCrossFaded()) {
            mCrossFader.crossFade();
        }
    }

    @Override
    protected void onHomeButtonClick() {
        // The listener is consumed once and cleared, so the next home press falls through to the
        // normal handling.
        if (mOnBackPressedListener != null) {
            mOnBackPressedListener.onBackPressed();
            mOnBackPressedListener = null;
        } else {
            int backStackSize = getSupportFragmentManager().getBackStackEntryCount();
            // In portrait at the root screen the home button shows the menu icon (see
            // updateActionBar), so it toggles the sliding pane; anywhere else it goes back one
            // screen.
            if (backStackSize == 0 && isPortrait() && mCrossFader != null) {
                mCrossFader.crossFade();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In portrait an open sliding pane is closed first; only when it is closed or hidden does
        // back reach the normal handling.
        if (isPortrait() && mCrossFader != null && mCrossFader.isCrossFaded() && isNavigationMenuVisible) {
            mCrossFader.crossFade();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onMainInfoLoaded(MainScreenModel event) {
        if (isFinishing()) {
            return;
        }
        mMainInfo = event;
        String bonusesCount;
        // Missing data shows as zero: a null bonusBalance gives "0", and null services give "0",
        // while services.total of 5 gives "5".
        if (mMainInfo.bonusBalance == null){
            bonusesCount = "0";
        }
        else {
            bonusesCount = Formatter.toString(mMainInfo.bonusBalance);
        }
        String optionsCount = mMainInfo.services != null ? Integer.toString(mMainInfo.services.total) : "0";
        updateBadgeInfo(MenuIdentifier.BONUS.getId(), bonusesCount);
        updateBadgeInfo(MenuIdentifier.OPTIONS.getId(), optionsCount);

        // The family entry is added before the enable pass so the new item is enabled in the same
        // pass.
        updateFamilyMenuItem();
        makeMenuItemsEnabled();
    }

    @Subscribe
    public void onCurrentOptionsCountUpdate(OnCurrentOptionsCountUpdateEvent event) {
        if (isFinishing()) {
            return;
        }
        // A null event sets the options badge to "0" rather than clearing it.
        String optionsCount = event != null ? Integer.toString(event.getCount()) : "0";
        updateBadgeInfo(MenuIdentifier.OPTIONS.getId(), optionsCount);
    }

    @Subscribe
    public void onUpdateOffersMenuItem(OnUpdateOffersMenuItemEvent event) {
        if (isFinishing()) {
            return;
        }
        // The offers entry is added once, to all three menus, and the presence check reads only
        // the static menu; the portrait pane is rebuilt so the new entry appears there at once.
        if (event.getSummaryInfo() != null && event.getSummaryInfo().isOffersAvailable() && !containsItem(mStaticPaneMenu.getDrawerItems(), MenuIdentifier.OFFERS)) {
            addOffersMenuItem(mStaticPaneMenu);
            addOffersMenuItem(mSlidingPaneMenu);
            addOffersMenuItem(mMiniMenu.getDrawer());
            updatePortraitMenuForce();
        }

        // The badge shows getNewOffersCount() while it is above zero. Null or zero clears the
        // badge.
        if (event.getSummaryInfo() != null && event.getSummaryInfo().getNewOffersCount() != null && event.getSummaryInfo().getNewOffersCount().signum() > 0) {
            updateBadgeInfo(MenuIdentifier.OFFERS.getId(), Formatter.toString(event.getSummaryInfo().getNewOffersCount()));

        } else {
            updateBadgeInfo(MenuIdentifier.OFFERS.getId(), null);
        }

        // Offers data also counts as enough to unlock the menu, so entries become usable even if
        // main info has not arrived.
        makeMenuItemsEnabled();
    }

    @Subscribe
    public void onUpdateBadge(OnUpdateBadgeEvent event) {
        // A badge event may arrive before buildMenu has created the drawers; it is dropped in that
        // case.
        if (isFinishing() ||
                mStaticPaneMenu == null ||
                mSlidingPaneMenu == null) {
            return;
        }
        updateBadgeInfo(event.getItemId(), event.getNewValue());
    }

    /**
     * Updates the same badge in both full menus and redraws the item in the mini strip. Badges for
     * entries not yet added, such as offers or family, are ignored because the static menu is
     * checked first.
     */
    private void updateBadgeInfo(int itemId, String text) {
        if (containsItem(mStaticPaneMenu.getDrawerItems(), MenuIdentifier.fromId(itemId))) {
            mStaticPaneMenu.updateBadge(itemId, new StringHolder(text));
            mSlidingPaneMenu.updateBadge(itemId, new StringHolder(text));
            mMiniMenu.updateItem(itemId);
        }
    }

    /**
     * Family is added only when main info says so and the static menu lacks it; each drawer is
     * also checked on its own in addFamilyMenuItem.
     */
    private void updateFamilyMenuItem() {
        if (isFinishing() || mMainInfo == null){
            return;
        }
        if (mMainInfo.showFamily && !containsItem(mStaticPaneMenu.getDrawerItems(), MenuIdentifier.FAMILY)){
            addFamilyMenuItem(mStaticPaneMenu);
            addFamilyMenuItem(mSlidingPaneMenu);
            addFamilyMenuItem(mMiniMenu.getDrawer());
            updatePortraitMenuForce();
        }
    }


    @Override
    protected void updateActionBar() {
        // An empty back stack is taken as the main screen. Example: landscape at root leaves the
        // up button off because the static pane is visible; portrait at root shows ic_menu to open
        // the pane; deeper screens show the theme's default up arrow through resource 0.
        boolean isMainScreen = getSupportFragmentManager().getBackStackEntryCount() == 0;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isPortrait() || !isMainScreen);
            getSupportActionBar().setHomeAsUpIndicator(isMainScreen ? R.drawable.ic_menu : 0);
        }
    }

    /**
     * Hides the whole landscape menu container, header included.
     */
    public void hideMenuLayout() {
        if (mMenuLayout != null) {
            mMenuLayout.setVisibility(View.GONE);
        }
    }

    public void showMenuLayout() {
        if (mMenuLayout != null) {
            mMenuLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collapses both Crossfader panes to zero width and disables sliding, so the content takes the
     * full width; both panes are rebuilt in the process.
     */
    public void hideMenu() {
        if (isNavigationMenuVisible && mCrossFader != null) {
            mCrossFader
                    .withCanSlide(false)
                    .withFirst(mSlidingPaneMenu.getSlider(), 0)
                    .withSecond(mMiniMenu.build(this), 0)
                    .build();
            isNavigationMenuVisible = false;
        }
    }

    /**
     * Restores the mFirstWidth and mSecondWidth panes and re-enables sliding.
     */
    public void showMenu() {
        if (!isNavigationMenuVisible && mCrossFader != null) {
            mCrossFader
                    .withCanSlide(true)
                    .withFirst(mSlidingPaneMenu.getSlider(), mFirstWidth)
                    .withSecond(mMiniMenu.build(this), mSecondWidth)
                    .build();
            isNavigationMenuVisible = true;
        }
    }

    /**
     * Rebuilds the sliding menu in portrait mode.
     */
    private void updatePortraitMenuForce() {
        // Needed after an entry is added at runtime, because the Crossfader holds views built
        // earlier; when the pane was open, fixOffset is called with 1.0f after the rebuild.
        if (isPortrait() && mCrossFader != null && isNavigationMenuVisible) {
            mCrossFader
                    .withCanSlide(true)
                    .withFirst(mSlidingPaneMenu.getSlider(), mFirstWidth)
                    .withSecond(mMiniMenu.build(this), mSecondWidth)
                    .build();
            if (mCrossFader.isCrossFaded()) mCrossFader.fixOffset(1.0f);
        }
    }

    @Override
    public void updateMenuState() {
        // Auth screens and FULL_SCREEN_CLASSES hide both menus; otherwise portrait uses the
        // Crossfader menu with the static pane hidden, and landscape uses the static pane with the
        // Crossfader collapsed.
        if (!isAuthFragmentShowed(this) && !isFullScreenFragment()) {
            if (isPortrait()) {
                showMenu();
                hideMenuLayout();
            } else {
                hideMenu();
                showMenuLayout();
            }
        } else {
            hideMenuLayout();
            hideMenu();
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void buildMenu(Bundle savedInstanceState) {

        // Header for the sliding pane; its close button only shuts an open pane.
        View slidingPaneMenuHodler = LayoutInflater.from(this).inflate(R.layout.menu_header, null);
        slidingPaneMenuHodler.findViewById(R.id.close).setOnClickListener(mOnSlidingPaneMenuHeaderClick);

        mSlidingPaneMenu = prepareMenuBuilder(savedInstanceState, mOnSlidingPaneMenuClickListener)
                .withStickyHeader(slidingPaneMenuHodler)
                .buildView();

        // The mini strip is taken from the sliding drawer, so both build on the sliding drawer's
        // items.
        mMiniMenu = mSlidingPaneMenu.getMiniDrawer();
        mFirstWidth = (int) DeviceInfo.px2dp(this, 300);
        mSecondWidth = (int) DeviceInfo.px2dp(this, 72);

        // create the Crossfader
        mCrossFader = new Crossfader<>()
                .withContent(findViewById(R.id.container))
                .withGmailStyleSwiping()
                .withFirst(mSlidingPaneMenu.getSlider(), mFirstWidth)
                .withSecond(mMiniMenu.build(this), mSecondWidth)
                .withSavedInstance(savedInstanceState)
                .build();

        // Lets the mini strip open and close the Crossfader through the wrapper.
        mMiniMenu.withCrossFader(new CrossfaderWrapper(mCrossFader));

        // Left shadow of the sliding pane.
        mCrossFader.getCrossFadeSlidingPaneLayout().setShadowResourceLeft(R.drawable.material_drawer_shadow_left);

        mStaticPaneMenu = prepareMenuBuilder(savedInstanceState, mOnStaticPaneMenuClickListener)
                .withStickyHeader(R.layout.menu_header_second)
                .buildView();
        // The static drawer is built only as a view and added by hand to the landscape container.
        mMenuContentLayout.addView(mStaticPaneMenu.getSlider());

        isNavigationMenuVisible = true;
    }

    /**
     * Each call builds a fresh item list, so the static and sliding drawers never share item
     * objects; enabling and badges must therefore be applied to each drawer.
     */
    private DrawerBuilder prepareMenuBuilder(Bundle savedInstanceState, final Drawer.OnDrawerItemClickListener menuClickListener) {
        return new DrawerBuilder()
                .withActivity(this)
                .withToolbar(mToolbar)
                .withTranslucentStatusBar(false)
                .withFullscreen(true)
                .withDrawerItems(buildMenuItems())
                .withOnDrawerItemClickListener(menuClickListener)
                .withDisplayBelowStatusBar(true)
                .withSavedInstance(savedInstanceState);
    }

    /**
     * Order matters: sections and entries share one list, and the fixed positions passed to
     * addItemAtPosition by addOffersMenuItem and addFamilyMenuItem count against this order.
     */
    private ArrayList<IDrawerItem> buildMenuItems() {
        ArrayList<IDrawerItem> menuItems = new ArrayList<>();

        menuItems.add(getSimplePrimaryMenuItem(R.string.title_main, R.drawable.ic_home, MenuIdentifier.MAIN));
        menuItems.add(new SectionDrawerItem().withName(R.string.title_bill));
        menuItems.add(getSimplePrimaryMenuItem(R.string.title_addfunds, R.drawable.ic_addmoney, MenuIdentifier.ADD_FUNDS));
        menuItems.add(getSimplePrimaryMenuItem(R.string.title_detalization_light, R.drawable.ic_operations, MenuIdentifier.DETALIZATION));
        // Bonus and options get a badge style here because their counts come from onMainInfoLoaded
        // and onCurrentOptionsCountUpdate.
        menuItems.add(getSimplePrimaryMenuItem(R.string.main_label_bonus, R.drawable.ic_bonus, MenuIdentifier.BONUS)
                .withBadgeStyle(new BadgeStyle()
                        .withTextColor(getResources().getColor(android.R.color.white))
                        .withColor(getResources().getColor(R.color.main))
                        .withPadding(8)
                        .withMinWidth((int)DeviceInfo.px2dp(this, 30))
                        .withCorners(90)
                ));
        menuItems.add(getSimplePrimaryMenuItem(R.string.main_label_autopayments, R.drawable.ic_autopay, MenuIdentifier.AUTO));
        menuItems.add(new SectionDrawerItem().withName(R.string.title_tariff_service));
        menuItems.add(getSimplePrimaryMenuItem(R.string.title_my_tariff, R.drawable.ic_tarif, MenuIdentifier.TARIFF));
        menuItems.add(getSimplePrimaryMenuItem(R.string.remainders_title, R.drawable.ic_balance, MenuIdentifier.REMAINDERS));
        menuItems.add(getSimplePrimaryMenuItem(R.string.main_label_service_my, R.drawable.ic_service, MenuIdentifier.OPTIONS)
                .withBadgeStyle(new BadgeStyle()
                        .withTextColor(getResources().getColor(android.R.color.white))
                        .withColor(getResources().getColor(R.color.main))
                        .withPadding(8)
                        .withMinWidth((int)DeviceInfo.px2dp(this, 30))
                        .withCorners(90)
                ));
        menuItems.add(getSimplePrimaryMenuItem(R.string.main_label_roaming, R.drawable.ic_rouming, MenuIdentifier.ROAMING));
        menuItems.add(new SectionDrawerItem().withName(R.string.title_personal));
        menuItems.add(getSimplePrimaryMenuItem(R.string.title_support, R.drawable.ic_support, MenuIdentifier.SUPPORT));
        menuItems.add(getSimplePrimaryMenuItem(R.string.nearest_shops, R.drawable.ic_nearest_shops, MenuIdentifier.NEAREST));
        menuItems.add(getSimplePrimaryMenuItem(R.string.title_settings, R.drawable.ic_settings, MenuIdentifier.SETTINGS));
        menuItems.add(getSimplePrimaryMenuItem(R.string.title_apps, R.drawable.ic_app, MenuIdentifier.APPS));
        return menuItems;
    }

    /**
     * Each entry's drawer identifier is the MenuIdentifier id, which onMenuClick and the badge
     * code map back; every entry starts disabled.
     */
    private PrimaryDrawerItem getSimplePrimaryMenuItem(int labelRes, int iconRes, MenuIdentifier menuIdentifier) {
        return new PrimaryDrawerItem()
                .withName(getString(labelRes))
                .withIcon(iconRes)
                .withIdentifier(menuIdentifier.getId())
                .withTypeface(FontViewHelper.getTypeface(this, getString(R.string.roboto_regular)))
                .withIconTintingEnabled(true)
                .withSelectable(true)
                .withEnabled(false);
    }

    /**
     * Only PrimaryDrawerItem entries are enabled, so section headers are skipped. The mini strip
     * is refreshed per item because it does not redraw on its own.
     */
    private void makeMenuItemsEnabled() {
        for (IDrawerItem drawerItem : mSlidingPaneMenu.getDrawerItems()) {
            if (drawerItem instanceof PrimaryDrawerItem) {
                ((PrimaryDrawerItem) drawerItem).withEnabled(true);
                mMiniMenu.updateItem(drawerItem.getIdentifier());
            }
        }

        for (IDrawerItem drawerItem : mStaticPaneMenu.getDrawerItems()) {
            if (drawerItem instanceof PrimaryDrawerItem) {
                ((PrimaryDrawerItem) drawerItem).withEnabled(true);
            }
        }
    }

    private final Drawer.OnDrawerItemClickListener mOnStaticPaneMenuClickListener = new Drawer.OnDrawerItemClickListener() {

        @Override
        public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
            // Selection is mirrored without firing the other drawer's listener, so onMenuClick
            // runs once per tap.
            mSlidingPaneMenu.setSelection(drawerItem, false);
            onMenuClick(drawerItem);
            return true;
        }
    };

    private final Drawer.OnDrawerItemClickListener mOnSlidingPaneMenuClickListener = new Drawer.OnDrawerItemClickListener() {

        @Override
        public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
            // A portrait tap also syncs the mini strip and then closes the open pane so the chosen
            // screen is visible.
            mStaticPaneMenu.setSelection(drawerItem, false);
            mMiniMenu.setSelection(drawerItem.getIdentifier());
            onMenuClick(drawerItem);

            if (isPortrait() && mCrossFader.isCrossFaded()) {
                mCrossFader.crossFade();
            }
            return true;
        }
    };

    private final View.OnClickListener mOnSlidingPaneMenuHeaderClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (mCrossFader != null && mCrossFader.isCrossFaded()) {
                mCrossFader.crossFade();
            }
        }
    };

    private void onMenuClick(IDrawerItem item) {

        // Tapping the current section returns to its root screen by clearing the back stack and
        // nothing else; with an empty stack it does nothing.
        if (mSelectedItemId == item.getIdentifier()) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                popAll();
            }
            return;
        }

        // The new id is stored and the stack cleared before the switch, so each section starts
        // from an empty back stack.
        mSelectedItemId = (int) item.getIdentifier();

        popAll();

        switch (MenuIdentifier.fromId((int) item.getIdentifier())) {
            case MAIN:
                startFragment(new MainTabletFragment());
                break;

            case ADD_FUNDS:
                startFragment(new PaymentFragment());
                break;

            case DETALIZATION:
                startFragment(new DetalizationLightFragment());
                break;

            case BONUS:
                startFragment(new MainBonusFragment());
                break;

            case AUTO:
                startFragment(new AutoPaymentMainFragment());
                break;

            case OFFERS:
                startFragment(new PersonalOffersListFragment());
                break;

            case TARIFF:
                // The tariff screen needs a non-empty rate plan id from main info; without it an
                // error dialog is shown instead.
                if (mMainInfo != null && mMainInfo.ratePlan != null && !TextUtils.isEmpty(mMainInfo.ratePlan.id)) {
                    startFragment(MyTariffFragment.newInstance(mMainInfo.ratePlan.id));
                } else {
                    SimpleDialog.showError(this, R.string.error_main_no_tariff_info);
                }
                break;

            case REMAINDERS:
                startFragment(new RemindersFragment());
                break;

            case OPTIONS:
                // The services total from main info, or 0, is passed to the options screen.
                startFragment(MainOptionsFragment.newInstance(true, mMainInfo != null && mMainInfo.services != null ? mMainInfo.services.total : 0));
                break;

            case ROAMING:
                startFragment(new RoamingFragment());
                break;

            case SUPPORT:
                // The chat flag is passed to support only when main info has loaded; otherwise
                // false.
                startFragment(SupportFragment.getInstance(mMainInfo != null && mMainInfo.showChat));
                break;
            case FAMILY:
                startFragment(FamilyMainFragment.getInstance(mMainInfo.ratePlan));
                break;
            case NEAREST:
                startFragment(new MainShopsFragment());
                break;

            case SETTINGS:
                startFragment(new SettingsFragment());
                break;

            case APPS:
                startFragment(new AppsFragment());
                break;
        }
    }

    /**
     * Every menu destination is placed in baseContainer with the flag false, unlike the chat
     * screen in onOpenChat.
     */
    private void startFragment(Fragment f) {
        RobotoolsFragment.startFragment(this, R.id.baseContainer, f, false);
    }

    @Subscribe
    public void onLogout(OnLogoutEvent event) {
        if (isFinishing()) {
            return;
        }
        // Passing null clears the three badges; selection goes back to MAIN in all menus and the
        // static list scrolls to its first item.
        updateBadgeInfo(MenuIdentifier.BONUS.getId(), null);
        updateBadgeInfo(MenuIdentifier.OPTIONS.getId(), null);
        updateBadgeInfo(MenuIdentifier.OFFERS.getId(), null);
        mSelectedItemId = MenuIdentifier.MAIN.getId();
        mStaticPaneMenu.setSelection(mSelectedItemId);
        mSlidingPaneMenu.setSelection(mSelectedItemId);
        mStaticPaneMenu.getRecyclerView().scrollToPosition(0);
        mMiniMenu.setSelection(mSelectedItemId);
        // Cached main screen data is dropped so the next login loads fresh data.
        MainScreenDataHolder.getInstance().setData(null);
    }

    /**
     * The per-drawer check keeps repeated offers events from adding duplicates; the badge style
     * matches bonus and options.
     */
    private void addOffersMenuItem(Drawer drawer) {
        if (!containsItem(drawer.getDrawerItems(), MenuIdentifier.OFFERS)) {
            drawer.addItemAtPosition(
                    getSimplePrimaryMenuItem(R.string.title_personal_offers, R.drawable.personal_offers, MenuIdentifier.OFFERS)
                            .withBadgeStyle(new BadgeStyle()
                                    .withTextColor(getResources().getColor(android.R.color.white))
                                    .withColor(getResources().getColor(R.color.main))
                                    .withPadding(8)
                                    .withMinWidth((int) DeviceInfo.px2dp(this, 30))
                                    .withCorners(90)
                            ),
                    6);
        }
    }

    private void addFamilyMenuItem(final Drawer drawer) {
        if (!containsItem(drawer.getDrawerItems(), MenuIdentifier.FAMILY)){
            PrimaryDrawerItem family = getSimplePrimaryMenuItem(R.string.family_title, R.drawable.ic_family,MenuIdentifier.FAMILY);
            drawer.addItemAtPosition(family,11);
        }
    }

    /**
     * Linear scan by identifier; an empty list returns false.
     */
    private boolean containsItem(List<IDrawerItem> drawerItems, MenuIdentifier item) {
        for (IDrawerItem drawerItem : drawerItems) {
            if (drawerItem.getIdentifier() == item.getId()) {
                return true;
            }
        }
        return false;
    }

    private boolean isFullScreenFragment() {
        boolean result = false;
        final String className = getShowedFragmentClass(this);

        // When no fragment class is reported, the screen is not treated as full screen.
        if (className != null) {
            for (Class clazz : FULL_SCREEN_CLASSES) {
                if (clazz.getCanonicalName().equalsIgnoreCase(className)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    @Subscribe
    public void onChangeShadowVisibility(OnChangeShadowVisibilityEvent event) {
        if (isFinishing()) {
            return;
        }
        changeShadowVisibility(event.isVisible());
    }

    @Subscribe
    public void onReturnToMainScreen(OnReturnToMainScreenEvent event) {
        if (!isFinishing() && mStaticPaneMenu != null) {
            // Passing true fires the static menu's click listener, so this goes through
            // onMenuClick as a MAIN tap, which mirrors the selection to the sliding menu and pops
            // the stack.
            mStaticPaneMenu.setSelection(MenuIdentifier.MAIN.getId(), true);
        }
    }

    public void resetMainScreenData() {
        MainScreenDataHolder.getInstance().setData(null);
    }

    /**
     * Width left for content beside the visible menu: in portrait the screen width minus the mini
     * strip width mSecondWidth, in landscape minus the open pane width mFirstWidth.
     */
    public int getContentWidth() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? getScreenWidth() - mSecondWidth
                : getScreenWidth() - mFirstWidth;
    }

    @Subscribe
    public void onOpenChat(OnOpenChatEvent event) {
        // Chat is started with the flag true, unlike menu destinations, and the pending chat
        // notification is removed afterwards.
        RobotoolsFragment.startFragment(this, R.id.baseContainer, new ChatFragment(), true);
        removeChatNotification();
    }
}
