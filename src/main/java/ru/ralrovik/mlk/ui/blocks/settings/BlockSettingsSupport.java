/*
 * Builds the support tab of the settings screen as a menu with a help section, a feedback section
 * and a fixed "more" section holding vacancies and about. The Builder collects locators,
 * Navigation callbacks and an optional app config, constructs the block and calls create(), which
 * injects the feedback loader, builds the menu and fills the two config-dependent sections through
 * updateMenu. Most item clicks go straight to a Navigation callback. The call and share-opinion
 * items first run a loader, then dial the chosen number or open the returned link. updateMenu can
 * be called again to rebuild both sections from another config, and updateBadges toggles
 * new-badges on the about and nearest-shops items.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;
import android.view.View;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.gms.Gms;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.settings.support.BlockSettingsSupportComponent;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntitySettingsSupportPhone;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderSettingsSupportFeedback;
import ru.ralrovik.mlk.logic.loaders.LoaderSettingsSupportPhones;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMenuBadges;
import ru.ralrovik.mlk.ui.dialogs.DialogListMenu;

public class BlockSettingsSupport extends BlockSettingsTab {

    /**
     * Wrapped in Lazy so the loader is only created on the first get() in feedbackLink; the
     * DoubleCheck lazy returns that same instance on later calls, so getError() in the callback
     * reads the loader that ran.
     */
    @Inject
    protected Lazy<LoaderSettingsSupportFeedback> loaderFeedback;

    private Locators locators;
    private BlockMenu menu;
    /**
     * Both sections stay null until create() adds them, and the update methods return early while
     * they are null.
     */
    private BlockMenu.Section sectionSupport;
    private BlockMenu.Section sectionFeedback;
    private DataEntityAppConfig config;

    /**
     * Reassigned on every updateSectionSupport run and null before the first one; updateBadge
     * skips a null item.
     */
    private BlockMenuItem menuItemShops;
    private BlockMenuItem menuItemAbout;

    private Navigation navigation;


    public interface Navigation {
        void guide();
        void openUrl(String url);
        void chat();
        void faq();
        void nearestShops();
        void improveCommunication();
        void claims();
        void vacancies();
        void about();
    }


    private BlockSettingsSupport(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * The order matters: injection must come before anything reads loaderFeedback, locators must
     * already be set because locators.idVacancies is read immediately, and the sections must exist
     * before updateMenu or nothing is filled.
     */
    private BlockSettingsSupport create() {

        BlockSettingsSupportComponent.init(activity.getApplicationContext()).inject(this);

        menu = new BlockMenu(activity, getView(), getGroup(), tracker)
                .setHeaderColor(R.color.uikit_old_black_light_50)
                .setHeaderPaddingVrt(R.dimen.uikit_old_item_spacing_4x, R.dimen.uikit_old_item_spacing_2x);

        sectionSupport = menu.addSection();
        sectionFeedback = menu.addSection();

        menu
                .addHeader(R.string.menu_support_more)
                .addTitleItem(R.drawable.ic_menu_vacancies, R.string.menu_vacancies, () -> navigation.vacancies(), new BlockMenuItemBase.Locators(locators.idVacancies))
                .addItem(menuItemAbout = createMenuField(R.drawable.ic_menu_about, R.string.settings_menu_about, () -> navigation.about(), new BlockMenuItemBase.Locators(locators.idAbout)));

        // Uses the config given to the Builder, which may be null; with null, only the guide, FAQ,
        // nearest-shops and call items appear in the help section.
        updateMenu(config);

        return this;
    }

    @Override
    public int tabTitle() {
        return R.string.settings_tab_support;
    }

    /**
     * A null badges object leaves both items unchanged.
     */
    public void updateBadges(DataEntityMenuBadges badges) {
        if (badges != null) {
            updateBadge(menuItemAbout, badges.hasAbout());
            updateBadge(menuItemShops, badges.hasNearestShops());
        }
    }

    public void updateMenu(DataEntityAppConfig config) {
        updateSectionSupport(config);
        updateSectionFeedback(config);
    }

    /**
     * Locks the screen at once and unlocks it first thing in the callback, so both outcomes
     * release the lock; a null link passes the loader's error and errorUnavailable() to
     * toastNoEmpty instead of navigating.
     */
    private void feedbackLink() {
        lockScreenNoDelay();
        loaderFeedback.get().start(getDisposer(), link -> {
            unlockScreen();
            if (link != null) {
                navigation.openUrl(link);
            } else {
                toastNoEmpty(loaderFeedback.get().getError(), errorUnavailable());
            }
        });
    }

    /**
     * Creates a new loader on every tap and, unlike feedbackLink, does not lock the screen while
     * loading.
     */
    private void supportCall() {

        LoaderSettingsSupportPhones loader = new LoaderSettingsSupportPhones();
        loader.start(getDisposer(), phones -> {

            // A null or empty phone list shows an error toast instead of an empty dialog.
            if (phones != null && !phones.isEmpty()) {

                DialogListMenu menu = new DialogListMenu(activity, getGroup())
                        .title(R.string.settings_support_call)
                        .buttonCancel();

                for (final EntitySettingsSupportPhone phone : phones) {
                    // Each dialog item tracks the click with the phone's tracking string resource
                    // when it has one, otherwise with its button name, and then dials that phone's
                    // number.
                    menu.item(phone.getButtonName(), phone.getButtonDescription(), () -> {
                        if (phone.hasTrackingText()) {
                            trackClick(phone.getTrackingText().getStringRes());
                        } else {
                            trackClick(phone.getButtonName());
                        }

                        KitUtilIntentCall.call(activity, phone.getPhoneNumber());
                    });
                }

                menu.show();
            } else {
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Clearing and re-adding the header lets repeated calls rebuild the section without duplicate
     * items.
     */
    private void updateSectionFeedback(DataEntityAppConfig config) {
        if (sectionFeedback == null) {
            return;
        }

        sectionFeedback.clear();
        sectionFeedback.addHeader(R.string.menu_feedback);

        (new LoaderConfig()).start(getDisposer(), config1 -> {
            // Runs only when LoaderConfig delivers, so this item can be added after the
            // share-opinion item below. It checks the freshly loaded config1, not the config
            // parameter, and also needs a Google services build with services available on the
            // device.
            if (Gms.isGoogle() && Gms.isAvailable(activity) && config1.moreImproveNetworkEnabled()) {
                sectionFeedback.addTitleItem(R.drawable.ic_menu_improve_communication, R.string.menu_improve_communication, () -> navigation.improveCommunication(), new BlockMenuItemBase.Locators(locators.idImproveCommunication));
            }
        });

        if (config != null && config.showMoreSharedOpinion()) {
            sectionFeedback.addTitleItem(R.drawable.ic_menu_share_opinion, R.string.menu_share_opinion, this::feedbackLink, new BlockMenuItemBase.Locators(locators.idShareOpinion));
        }

    }

    /**
     * The items are added in a fixed order: guide, claims, chat, FAQ, nearest shops, call. For
     * example, a B2B segment with a config that enables only chat gets chat, FAQ, nearest shops
     * and call, provided the config does not turn the call off.
     */
    private void updateSectionSupport(DataEntityAppConfig config) {
        if (sectionSupport == null) {
            return;
        }

        sectionSupport.clear();
        sectionSupport.addHeader(R.string.menu_help);

        if (!ControllerProfile.isSegmentB2b()) {
            // Uses the three-argument overload, so the guide item gets null locators.
            sectionSupport.addItem(createMenuField(R.drawable.ic_app_guide, R.string.menu_app_guide, () -> navigation.guide()));
        }

        if (config != null && config.showMoreClaims()) {
            sectionSupport.addItem(createMenuField(R.drawable.ic_menu_support_claims, R.string.menu_claims, () -> navigation.claims(), new BlockMenuItemBase.Locators(locators.idClaims)));
        }

        if (config != null && config.showMoreChat()) {
            sectionSupport.addItem(createMenuField(R.drawable.ic_menu_support_chat, R.string.menu_support_chat, () -> navigation.chat(), new BlockMenuItemBase.Locators(locators.idChat)));
        }

        sectionSupport
                .addTitleItem(R.drawable.ic_menu_faq, R.string.menu_faq, () -> navigation.faq(), new BlockMenuItemBase.Locators(locators.idFaq))
                .addItem(menuItemShops = createMenuField(R.drawable.ic_menu_nearest_shops, R.string.menu_nearest_shops, () -> navigation.nearestShops(), new BlockMenuItemBase.Locators(locators.idNearestShops)));

        // Unlike the other flags, a null config shows this item, and only an explicit false from
        // showMoreSupportCall hides it.
        if (config == null || config.showMoreSupportCall()) {
            // Built directly rather than through createMenuField so that the arrow can be hidden.
            sectionSupport.addItem(new BlockMenuItem(activity, getGroup(), tracker)
                    .hideArrow()
                    .setIcon(R.drawable.ic_menu_call)
                    .setTitle(R.string.menu_support)
                    .setLocators(new BlockMenuItemBase.Locators(locators.idCall))
                    .setClick(this::supportCall));
        }

    }


    /**
     * Holds one view id per menu item, wrapped into BlockMenuItemBase.Locators when each item is
     * created.
     */
    public static class Locators {

        final int idChat;
        final int idFaq;
        final int idNearestShops;
        final int idCall;
        final int idClaims;
        final int idImproveCommunication;
        final int idShareOpinion;
        final int idVacancies;
        final int idAbout;

        public Locators(int idChat, int idFaq, int idNearestShops, int idCall, int idClaims, int idImproveCommunication, int idShareOpinion, int idVacancies, int idAbout) {
            this.idChat = idChat;
            this.idFaq = idFaq;
            this.idNearestShops = idNearestShops;
            this.idCall = idCall;
            this.idClaims = idClaims;
            this.idImproveCommunication = idImproveCommunication;
            this.idShareOpinion = idShareOpinion;
            this.idVacancies = idVacancies;
            this.idAbout = idAbout;
        }
    }


    /**
     * Only locators and navigation are checked as required; config may stay null.
     */
    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockSettingsSupport> {

        private Locators locators;
        private Navigation navigation;
        private DataEntityAppConfig config;
        private TrackerApi tracker;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group);
            this.tracker = tracker;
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

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(locators, navigation);
        }

        @Override
        public BlockSettingsSupport build() {
            super.build();

            BlockSettingsSupport block = new BlockSettingsSupport(activity, group, tracker);
            block.locators = locators;
            block.navigation = navigation;
            // All fields are assigned before create() runs, because create() reads locators and
            // config immediately.
            block.config = config;

            return block.create();
        }
    }
}
