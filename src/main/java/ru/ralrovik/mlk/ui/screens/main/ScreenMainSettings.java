/*
 * Builds the main-area settings screen: a profile header plus three tab blocks (management,
 * support, preferences) that it feeds with config, the linked-number count and menu badges, and it
 * can open a deeplinked section inside the management block. The chained setters (selectTab,
 * openSection, setAdditionalNumber, setConfig, setDependencyProvider) store values that are read
 * later. initDi reads dependencyProvider, and init reads tab, deeplinkSectionType and config, so
 * those setters must be called before those steps run. The onboarding story is shown only after
 * onOverlaysFinished raises readyForOnboarding, and only while a stories API has been injected.
 */
package ru.ralrovik.mlk.ui.screens.main;

import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.components.ui.blocks.common.BlockTabs;
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccount;
import ru.quararo.profile.api.FeatureProfilePresentationApi;
import ru.quararo.profile.api.ui.BlockProfileHeader;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.settings.preferences.BlockSettingsPreferencesDependencyProvider;
import ru.ralrovik.mlk.di.ui.screens.main.settings.ScreenMainSettingsComponent;
import ru.ralrovik.mlk.di.ui.screens.main.settings.ScreenMainSettingsDependencyProvider;
import ru.ralrovik.mlk.logic.loaders.LoaderMenuBadges;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMenuBadges;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsManagement;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsPreferences;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsSupport;

public class ScreenMainSettings extends ScreenMain<ScreenMainSettings.Navigation> {
    /**
     * Tab indices follow the order of the addTab calls in initTabs, so changing one here means
     * reordering the tabs there.
     */
    public static final int TAB_CONTROL = 0;
    public static final int TAB_SUPPORT = 1;
    public static final int TAB_PREFERENCES = 2;

    @Inject
    protected FeatureProfilePresentationApi featureProfile;

    @Inject
    protected BlockSettingsPreferencesDependencyProvider blockSettingsProvider;

    private View scroll;

    private BlockProfileHeader blockHeader;

    private BlockSettingsManagement blockManagement;
    private BlockSettingsManagement.Locators locatorsManagement;

    private BlockSettingsSupport blockSupport;
    private BlockSettingsSupport.Locators locatorsSupport;

    private BlockSettingsPreferences blockPreferences;
    private BlockSettingsPreferences.Locators locatorsPreferences;

    private LoaderMenuBadges loaderMenuBadges;

    /**
     * Raised by onOverlaysFinished and lowered again when the story is shown, so each finished
     * overlay pass shows the story at most once.
     */
    private boolean readyForOnboarding;

    private ScreenMainSettingsDependencyProvider dependencyProvider;

    /**
     * Read only in initTabs, so calling selectTab after init does not switch the visible tab.
     */
    private int tab = 0;
    /**
     * This default matches none of the cases in resolveDeeplinkType, so without openSection no
     * section is opened.
     */
    private String deeplinkSectionType = "no_section";
    private String additionalNumber;
    /**
     * The linked-account count from the last initNumbers call; it is kept so the management block
     * can receive it at build time even when the numbers arrive before initTabs.
     */
    private int slavesCount;

    @Override
    public int getNavigationId() {
        return R.id.settings;
    }

    @Override
    protected int getScreenLayoutId() {
        return R.layout.screen_main_settings;
    }

    @Override
    protected void handleNumberChanged() {
        // When the management block asks for a refresh, the header and menu are updated in place
        // and the base number-change handling is skipped.
        if (blockManagement != null && blockManagement.shouldRefreshByChangeNumber()) {
            initProfile();
            blockManagement.updateMenu(config);
        } else {
            super.handleNumberChanged();
        }
    }

    @Override
    protected void init() {
        // Order matters here: initTabs must run before initMenuBadges and resolveDeeplinkType,
        // because both of those dereference blockManagement.
        super.init();

        scroll = findView(R.id.scrollView);

        initProfile();
        initTabs();
        initMenuBadges();
        resolveDeeplinkType();
        initLocatorsViews();
    }

    @Override
    protected void initDi() {
        // This needs dependencyProvider from setDependencyProvider first; the showOnboardingStory
        // call does nothing unless readyForOnboarding was already raised.
        ScreenMainSettingsComponent.create(activity, dependencyProvider).inject(this);
        showOnboardingStory();
    }

    @Override
    protected void initLocatorsBlocks() {
        super.initLocatorsBlocks();

        // The ids are positional, so their order must match the parameter order of each Locators
        // constructor.
        locatorsManagement = new BlockSettingsManagement.Locators(
                R.id.locator_settings_screen_main_button_mftv,
                R.id.locator_settings_screen_main_menu_cellularservices_item_invitefriend,
                R.id.locator_settings_screen_main_menu_cellularservices_item_privilege,
                R.id.locator_settings_screen_main_menu_cellularservices_item_linkednumbers,
                R.id.locator_settings_screen_main_menu_cellularservices_item_callforwarding,
                R.id.locator_settings_screen_main_menu_cellularservices_item_bankcards,
                R.id.locator_settings_screen_main_menu_cellularservices_item_extranumbers
        );

        locatorsSupport = new BlockSettingsSupport.Locators(
                R.id.locator_settings_screen_main_menu_support_item_chat,
                R.id.locator_settings_screen_main_menu_support_item_faq,
                R.id.locator_settings_screen_main_menu_support_item_nearestslons,
                R.id.locator_settings_screen_main_menu_support_item_callsupport,
                R.id.locator_settings_screen_main_menu_support_item_myrequests,
                R.id.locator_settings_screen_main_menu_feedback_item_improvecellular,
                R.id.locator_settings_screen_main_menu_feedback_item_shareopinion,
                R.id.locator_settings_screen_main_menu_additional_item_vacancies,
                R.id.locator_settings_screen_main_menu_additional_item_aboutapp
        );

        locatorsPreferences = new BlockSettingsPreferences.Locators(
                R.id.locator_settings_screen_main_menu_security_item_changepassword,
                R.id.locator_settings_screen_main_menu_security_item_changecode,
                R.id.locator_settings_screen_main_menu_security_item_switcher_loginnotification,
                R.id.locator_settings_screen_main_menu_login_item_switcher_biometry,
                R.id.locator_settings_screen_main_menu_login_item_switcher_autologin,
                R.id.locator_settings_screen_main_menu_display_item_switcher_showstories,
                R.id.locator_settings_screen_main_button_logout
        );
    }

    @Override
    protected void initNumbers(EntityMultiAccount ma) {
        super.initNumbers(ma);

        // A null slaves list counts as zero, so an account with no linked numbers and one with a
        // null list both give slavesCount 0.
        slavesCount = ma.getSlaves() != null ? ma.getSlaves().size() : 0;

        // The block is null until initTabs runs; in that case the stored slavesCount goes into its
        // builder instead.
        if (blockManagement != null) {
            blockManagement.updateSlavesCount(slavesCount);
        }
    }

    @Override
    protected void onConfigLoaded() {
        super.onConfigLoaded();

        // The config can arrive before the blocks exist; in that case initTabs passes the config
        // to the builders directly.
        if (blockManagement != null) {
            blockManagement.updateMenu(config);
        }

        if (blockSupport != null) {
            blockSupport.updateMenu(config);
        }
    }

    @Override
    public void onOverlaysFinished() {
        readyForOnboarding = true;
        showOnboardingStory();
    }

    @Override
    protected void onScreenShow() {
        // Clears the management block's refresh request before the base show logic runs.
        blockManagement.setShouldRefreshByChangeNumber(false);
        super.onScreenShow();
    }

    private void initProfile() {
        // The header is built once and then reused; later calls only refresh its content.
        if (blockHeader == null) {
            blockHeader = featureProfile.getBlockProfileHeader(activity, (ViewGroup) findView(R.id.container_profile_header), getGroup())
                    .locators(() -> R.id.locator_settings_screen_main_button_profile)
                    .build();
        }
        // getString needs the fragment to be attached, so a detached screen keeps its header but
        // skips the text update.
        if (!isAdded()) {
            return;
        }
        blockHeader
                .setAvatarVisible(false)
                .setInfoText(getString(R.string.profile_main_info))
                .setClickable(getString(R.string.tracker_click_settings_profile))
                .showActiveName(profileApi.getNameActive());
    }

    private void initTabs() {
        blockManagement = new BlockSettingsManagement.Builder(activity, getView(), getGroup(), tracker)
                .navigation(navigation)
                .config(config)
                .slavesCount(slavesCount)
                .locators(locatorsManagement)
                .build();

        blockSupport = new BlockSettingsSupport.Builder(activity, getView(), getGroup(), tracker)
                .navigation(navigation)
                .locators(locatorsSupport)
                .config(config)
                .build();

        blockPreferences = new BlockSettingsPreferences.Builder(activity, getView(), getGroup(), tracker)
                .navigation(navigation)
                .locators(locatorsPreferences)
                .dependencyProvider(blockSettingsProvider)
                .build();

        // The tabs container is not kept in a field; each tab's selected flag comes from tab. For
        // example, tab == 1 selects support, and the listener tracks a click only when a tab
        // becomes selected.
        new BlockTabs.Builder(activity, getView(), getGroup(), tracker)
                .pagerDynamicHeight(true)
                .selectedListener((position, name, selected) -> {
                    if (selected) {
                        trackClick(name);
                    }
                })
                .build()
                .addTab(blockManagement, tab == TAB_CONTROL, new BlockTabs.Locators(R.id.locator_settings_screen_main_tab_managment))
                .addTab(blockSupport, tab == TAB_SUPPORT, new BlockTabs.Locators(R.id.locator_settings_screen_main_tab_support))
                .addTab(blockPreferences, tab == TAB_PREFERENCES, new BlockTabs.Locators(R.id.locator_settings_screen_main_tab_settings));
    }

    private void initMenuBadges() {
        // The loader is created once and restarted on every init with the screen's disposer.
        // Badges go to management and support only, and null data is ignored.
        if (loaderMenuBadges == null) {
            loaderMenuBadges = new LoaderMenuBadges();
        }
        loaderMenuBadges.start(getDisposer(), (DataEntityMenuBadges data) -> {
            if (data != null) {
                blockManagement.updateBadges(data);
                blockSupport.updateBadges(data);
            }
        });
    }

    private void resolveDeeplinkType() {
        // Only the three additional-number section types are forwarded, together with
        // additionalNumber; any other value, including the default, does nothing.
        switch (deeplinkSectionType) {
            case "additional_numbers":
            case "additional_numbers_types":
            case "additional_numbers_details": {
                blockManagement.additionalNumbers(deeplinkSectionType, additionalNumber);
                break;
            }
        }
    }

    private void initLocatorsViews() {
        // Replaces the scroll view's id with a locator id, so later lookups must use the locator
        // id.
        scroll.setId(R.id.locator_settings_screen_main_scroll);
    }

    @Override
    protected void showOnboardingStory() {
        // storiesApi is injected as a Lazy, so get() resolves it on first use. The flag is lowered
        // before the call so that a repeated trigger does not show the story twice.
        if (readyForOnboarding && storiesApi != null) {
            readyForOnboarding = false;
            storiesApi.get().showOnboardingMainSettings(requireActivity(), getGroup());
        }
    }

    @Override
    protected boolean shouldRefreshByNumberChanged() {
        // Delegates to the management block, so this is valid only after initTabs has built it.
        return blockManagement.shouldRefreshByChangeNumber();
    }

    /**
     * Each setter returns this so the caller can chain configuration before the screen is shown.
     */
    public ScreenMainSettings selectTab(int tab) {
        this.tab = tab;
        return this;
    }

    public ScreenMainSettings openSection(String deeplinkSectionType) {
        this.deeplinkSectionType = deeplinkSectionType;
        return this;
    }

    public ScreenMainSettings setAdditionalNumber(String additionalNumber) {
        this.additionalNumber = additionalNumber;
        return this;
    }

    public ScreenMainSettings setConfig(DataEntityAppConfig config) {
        // Sets the inherited config that initTabs passes to the management and support builders.
        this.config = config;
        return this;
    }

    public ScreenMainSettings setDependencyProvider(ScreenMainSettingsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        return this;
    }

    @Override
    public ScreenMainSettings setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    /**
     * Combines the screen's navigation with each block's, so one implementation serves the screen
     * and all three tabs.
     */
    public interface Navigation extends ScreenMain.NavigationMain, BlockSettingsManagement.Navigation, BlockSettingsSupport.Navigation, BlockSettingsPreferences.Navigation {

        void mainInfo(boolean cataloge);
    }
}
