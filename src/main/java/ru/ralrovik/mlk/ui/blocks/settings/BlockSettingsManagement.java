/*
 * Builds the settings "manage" tab as a menu whose items depend on the app config and on the
 * profile state. The Builder collects locators, navigation callbacks and optional config and slave
 * count, then constructs the block, and create() injects dependencies, builds the empty menu and
 * applies the config and count if they were given. updateMenu rebuilds every item from scratch and
 * stores the multi-account, cards and roaming items in fields, so updateBadges and
 * updateSlavesCount act on the items from the latest rebuild. Tapping an item calls Navigation,
 * except that an active slave profile gets a dialog instead of invite-friend or additional-numbers
 * navigation.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersDataApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.settings.management.BlockSettingsManagementComponent;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMenuBadges;

public class BlockSettingsManagement extends BlockSettingsTab {

    /**
     * Filled by the members injector when create() calls the component's inject.
     */
    @Inject
    protected FeatureAdditionalNumbersDataApi additionalNumbersDataApi;

    /**
     * Created lazily by loadAlerts, only once a config enables roaming internet options.
     */
    private BlockSettingsAlerts alerts;
    private BlockMenu menu;
    /**
     * Item fields are assigned during updateMenu so that badges and the slave count can be set
     * later without rebuilding the menu.
     */
    private BlockMenuItem menuItemCards;
    private BlockMenuItem menuItemMultiacc;
    private BlockMenuItem menuItemRoamingSavings;
    private Locators locators;
    private Navigation navigation;
    /**
     * Config and slavesCount are copied in by the Builder and applied once in create().
     */
    private DataEntityAppConfig config;
    private Integer slavesCount;
    private DialogMessage dialogAddNumbers;

    /**
     * Turned on when the multi-account item is tapped; only the public setter turns it off again.
     */
    private boolean shouldRefreshByChangeNumber = false;

    /**
     * Private, so instances come only from Builder.build().
     */
    private BlockSettingsManagement(Activity activity, Group parent, TrackerApi tracker) {
        super(activity, parent, tracker);
    }

    /**
     * Injection and menu creation must come before updateMenu, because updateMenu returns early
     * while menu is null.
     */
    private BlockSettingsManagement create() {
        BlockSettingsManagementComponent.create().inject(this);
        menu = new BlockMenu(activity, getView(), getGroup(), tracker)
                .setHeaderColor(R.color.uikit_old_black_light_50)
                .setHeaderPaddingVrt(R.dimen.uikit_old_item_spacing_4x, R.dimen.uikit_old_item_spacing_2x)
                .setSpaceHeight(R.dimen.uikit_old_item_spacing_2x);

        if (config != null) {
            updateMenu(config);
        }
        // Runs after updateMenu because it writes into menuItemMultiacc, which updateMenu creates.
        if (slavesCount != null) {
            updateSlavesCount(slavesCount);
        }
        return this;
    }

    private void loadAlerts() {
        // Guarded, so repeated menu rebuilds reuse the same alerts block.
        if (alerts == null) {
            alerts = new BlockSettingsAlerts(activity, getView(), getGroup(), tracker);
            alerts.setNoticeElevation(getResDimen(R.dimen.settings_notice_elevation));
            alerts.setUrlListener(navigation::openUrl);
        }
    }

    private void showAdditionalNumbersDialog() {
        // Built on first use and reused for later taps.
        if (dialogAddNumbers == null) {
            dialogAddNumbers = new DialogMessage(activity, getGroup())
                    .setTextHtml(R.string.additional_numbers_slave_note)
                    .setButtonRight(R.string.uikit_old_button_ok);
        }
        dialogAddNumbers.show();
    }

    /**
     * Unlike the additional-numbers dialog, a new dialog is built on each call.
     */
    private void showErrorDialog() {
        (new DialogMessage(activity, getGroup()))
                .setText(R.string.error_invite_friend)
                .setButtonRight(R.string.uikit_old_button_ok)
                .show();

    }

    public void additionalNumbers(String sectionType, String msisdn) {
        // An active slave profile gets an explanatory dialog instead of the additional-numbers
        // screen.
        if (ControllerProfile.isActiveSlave()) {
            showAdditionalNumbersDialog();
        } else {
            navigation.additionalNumbers(sectionType, msisdn);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.block_settings_management;
    }

    public void setShouldRefreshByChangeNumber(boolean shouldRefreshByChangeNumber) {
        this.shouldRefreshByChangeNumber = shouldRefreshByChangeNumber;
    }

    public boolean shouldRefreshByChangeNumber() {
        return shouldRefreshByChangeNumber;
    }

    @Override
    public int tabTitle() {
        return R.string.settings_tab_manage;
    }

    public void updateBadges(DataEntityMenuBadges badges) {
        // A null badges object leaves all badges unchanged.
        if (badges != null) {
            updateBadge(menuItemMultiacc, badges.hasMultiAccount());
            updateBadge(menuItemCards, badges.hasBankCard());
            // The roaming badge needs both flags, so hasRoamingInternetOptions true with
            // getRoamingInternetOptions false shows no badge.
            updateBadge(menuItemRoamingSavings, badges.hasRoamingInternetOptions() && badges.getRoamingInternetOptions());
        }
    }

    public void updateMenu(DataEntityAppConfig config) {
        if (menu == null) {
            return;
        }
        // Clears first, so items appear in the order added below and repeated calls don't
        // duplicate them.
        menu.clear();

        menu.addHeader(R.string.menu_network_services);

        // With a null config only the header, call forwarding (when not legacy) and cards are
        // added.
        if (config != null && config.showMoreInviteFriend()) {
            menu.addTitleItem(R.drawable.ic_menu_bonuses, R.string.settings_menu_invite_friend, () -> {
                // A slave profile sees an error dialog; otherwise navigation is used only if it is
                // set.
                if (!ControllerProfile.isActiveSlave()) {
                    if (navigation != null) navigation.inviteFriend();
                } else {
                    showErrorDialog();
                }
            }, new BlockMenuItemBase.Locators(locators.idInviteFriend));
        }

        if (config != null && config.showMoreVipProgram()) {
            menu.addTitleItem(R.drawable.ic_menu_privileges, R.string.menu_privileges_programm,
                    () -> navigation.privileges(), new BlockMenuItemBase.Locators(locators.idPrivileges));
        }

        // When hidden, the field is reset to null, so updateSlavesCount does nothing.
        if (config != null && config.showCommonMultiacc()) {
            menuItemMultiacc = createMenuField(
                    R.drawable.ic_menu_attached_numbers, R.string.settings_menu_attached_numbers,
                    () -> {
                        // Set before navigating so the owner can tell that the number may change
                        // on return.
                        shouldRefreshByChangeNumber = true;
                        navigation.multiAccount();
                    }, new BlockMenuItemBase.Locators(locators.idMultiaccount));
            menu.addItem(menuItemMultiacc);
        } else {
            menuItemMultiacc = null;
        }

        if (!ControllerProfile.isLegacy()) {
            menu.addTitleItem(R.drawable.ic_menu_call_forwarding, R.string.settings_menu_call_forwarding,
                    () -> navigation.callForwarding(), new BlockMenuItemBase.Locators(locators.idCallForwarding));
        }

        if (config != null && config.showMoreAdditionalNumbers()) {
            // Opened from the menu with section "no_section" and no msisdn.
            menu.addTitleItem(R.drawable.ic_menu_additional_numbers, R.string.settings_menu_additional_numbers,
                    () -> additionalNumbers("no_section", null),
                    new BlockMenuItemBase.Locators(locators.idAdditionalNumbers));
        }

        // The cards item is always added, and its reference is kept for the bank-card badge.
        menu.addItem(menuItemCards = createMenuField(
                R.drawable.ic_menu_cards, R.string.settings_menu_bank_cards,
                () -> navigation.cards(), new BlockMenuItemBase.Locators(locators.idCards)));

        if (config != null && config.showServicesRoamingInternetOptions()) {
            menu.addItem(menuItemRoamingSavings = createMenuField(
                    R.drawable.ic_menu_roaming, R.string.settings_menu_roaming_savings,
                    () -> navigation.roamingSavings()));

            // The alerts block is created only when the roaming item is shown.
            loadAlerts();
        }
    }

    public void updateSlavesCount(int count) {
        if (menuItemMultiacc != null) {
            // Non-positive counts clear the value; for example 3 shows "3" and 0 shows nothing.
            menuItemMultiacc.setValue(count > 0 ? String.valueOf(count) : null);
        }
    }

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockSettingsManagement> {

        private Locators locators;
        private Navigation navigation;
        private DataEntityAppConfig config;
        private Integer slavesCount;
        private TrackerApi tracker;

        public Builder(Activity activity, View view, Group parent, TrackerApi tracker) {
            super(activity, view, parent);
            this.tracker = tracker;
        }

        @Override
        public BlockSettingsManagement build() {
            super.build();
            // Fields are set directly on the new instance before create() so that create() can
            // apply config and slavesCount.
            BlockSettingsManagement block = new BlockSettingsManagement(activity, group, tracker);
            block.locators = locators;
            block.navigation = navigation;
            block.config = config;
            block.slavesCount = slavesCount;

            return block.create();
        }

        @Override
        protected boolean checkRequiredFields() {
            // Locators and navigation are required; config and slavesCount may be left unset.
            return checkRequiredFields(locators, navigation);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public Builder config(DataEntityAppConfig config) {
            this.config = config;
            return this;
        }

        public Builder slavesCount(Integer slavesCount) {
            this.slavesCount = slavesCount;
            return this;
        }
    }

    /**
     * Holds the ids passed to menu items as BlockMenuItemBase.Locators.
     */
    public static class Locators {
        final int idRalrovikTv;
        final int idInviteFriend;
        final int idPrivileges;
        final int idMultiaccount;
        final int idCallForwarding;
        final int idCards;
        final int idAdditionalNumbers;

        public Locators(int idRalrovikTv, int idInviteFriend, int idPrivileges, int idMultiaccount, int idCallForwarding, int idCards, int idAdditionalNumbers) {
            this.idRalrovikTv = idRalrovikTv;
            this.idInviteFriend = idInviteFriend;
            this.idPrivileges = idPrivileges;
            this.idMultiaccount = idMultiaccount;
            this.idCallForwarding = idCallForwarding;
            this.idCards = idCards;
            this.idAdditionalNumbers = idAdditionalNumbers;
        }
    }

    /**
     * Callbacks through which menu taps and alert links leave this block.
     */
    public interface Navigation {
        void additionalNumbers(String sectionType, String msisdn);

        void openUrl(String url);

        void inviteFriend();

        void orders();

        void multiAccount();

        void callForwarding();

        void privileges();

        void cards();

        void roamingSavings();

    }
}
