/*
 * Shows a tariff's personal offer of switchable options and keeps the chosen set in an interactor
 * shared with the option blocks. init binds the views, initialises the interactor with the screen
 * disposer and shows the full-screen loader. It then loads the saved option states, and only after
 * they arrive does initData start the loader for tariffId. A result with options fills the nav
 * bar, description, FAQ and one block per option; once the last block is bound, the badge, the
 * limit on switches and the main action are set and the loader is hidden. Toggling a tile updates
 * the interactor, and its checked count drives the badge and the limit. Leaving by back or by the
 * main button saves states, count and option names through the interactor.
 */
package ru.ralrovik.mlk.ui.screens.megapower;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.api.ui.FeatureTariffChangeCheck;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.accordion.AccordionGroup;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionGroupItem;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersPersonalOfferOptionDependencyProvider;
import ru.ralrovik.mlk.di.ui.screens.megapowers.ScreenTariffMegaPowersPersonalOfferComponent;
import ru.ralrovik.mlk.di.ui.screens.megapowers.ScreenTariffMegaPowersPersonalOfferDependencyProvider;
import ru.ralrovik.mlk.logic.actions.ActionTariffMegaPowersPersonalOfferOptionsNames;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOffer;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferAction;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferBadge;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferFaq;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferFaqDetail;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferOption;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferSettings;
import ru.ralrovik.mlk.logic.interactors.InteractorTariffMegaPowersPersonalOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffMegaPowersPersonalOffer;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffMegaPowersPersonalOfferOption;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * The injected fields are filled by setDependencyProvider, which must be called before init, since
 * init uses the interactor and the loader at once.
 */
public class ScreenTariffMegaPowersPersonalOffer extends Screen<ScreenTariffMegaPowersPersonalOffer.Navigation> {

    @Inject
    protected BlockTariffMegaPowersPersonalOfferOptionDependencyProvider blockPersonalOfferOptionProvider;

    @Inject
    protected LoaderTariffMegaPowersPersonalOffer loaderMegaPowersPersonalOffer;

    @Inject
    protected InteractorTariffMegaPowersPersonalOffer interactorTariffMegapower;

    /**
     * Wrapped in Lazy, so the names action is only obtained on the first save.
     */
    @Inject
    protected Lazy<ActionTariffMegaPowersPersonalOfferOptionsNames> actionSelectedOptionsNamesLazy;

    @Inject
    protected Lazy<FeatureTariffsPresentationApi> featureTariffs;

    private NavBar navBar;
    private Button megaPowersMainButton;
    private LinearLayout megaPowersScrollContainer;
    private LinearLayout optionsContainer;
    private View megaPowersError;
    private View loaderFullScreen;
    private ScrollView megaPowersScroll;
    private FeatureTariffChangeCheck tariffChangeCheck;
    private EntityTariffMegaPowersPersonalOfferSettings settings;
    private String tariffId;
    private String tariffName;
    /**
     * Holds one block per rendered option. initOptions clears and rebuilds it, and
     * checkMaxCheckedMegapowers walks it to enable or disable switches.
     */
    private List<BlockTariffMegaPowersPersonalOfferOption> blocksOptions = new ArrayList<>();
    /**
     * Holds the last non-empty option list, which saveOptionsStates passes to the names action
     * together with the interactor's selection.
     */
    private List<EntityTariffMegaPowersPersonalOfferOption> megapowers = new ArrayList<>();
    /**
     * Counts down once per bound option view, and initOptions fires its finish listener when it
     * reaches zero.
     */
    private int optionsNumberCounter;
    /**
     * Set only by initBadge and used as the second number of the badge text.
     */
    private Integer badgeCounterLimit;
    /**
     * Maps an option id to its saved checked flag. It stays null until the interactor returns the
     * states, and an id missing from it yields null.
     */
    private HashMap<String, Boolean> loadedOptionsState;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_megapower_personaloffer;
    }

    @Override
    protected void init() {
        initViews();

        // The interactor is tied to the screen disposer before any other call on it is made.
        interactorTariffMegapower.init(getDisposer());

        visible(loaderFullScreen);

        // initData runs only from this callback, so loadedOptionsState is filled before the option
        // blocks read it.
        loadOptionsStates(this::initData);
    }

    @Override
    public boolean onActivityBackPressed() {
        // States are saved before the base class handles back, so the selection is stored before
        // the screen goes away.
        saveOptionsStates();

        return super.onActivityBackPressed();
    }

    /**
     * Does nothing without settings or without a limit. With a limit of 3 and 2 checked, 3 - 2 = 1
     * > 0, so unchecked switches stay enabled. With 3 checked the difference is 0, so every
     * unchecked switch is disabled and receives the limit warning.
     */
    private void checkMaxCheckedMegapowers(int checkedOptionsNumber) {
        if (settings != null && settings.hasLimit()) {
            boolean canAddMore = settings.getLimit() - checkedOptionsNumber > 0;

            if (UtilCollections.isNotEmpty(blocksOptions)) {
                for (BlockTariffMegaPowersPersonalOfferOption block : blocksOptions) {
                    block.enableSwitcherIfNotChecked(canAddMore, settings.getLimitWarning());
                }
            }
        }
    }

    private void handleTileInfo(String infoUrl) {
        navigation.openUrl(infoUrl);
    }

    private void handleTileStatus(Pair<EntityTariffMegaPowersPersonalOfferOption, Boolean> pair) {
        // The toggle is recorded first, so the count read next already includes it.
        interactorTariffMegapower.putNewlySelected(pair);
        int checkedOptionsNumber = interactorTariffMegapower.getCheckedOption();
        checkMaxCheckedMegapowers(checkedOptionsNumber);
        updateBadgeText(checkedOptionsNumber);
    }

    private void initAction(EntityTariffMegaPowersPersonalOfferAction action) {
        // A missing action hides the button, and no click handler is attached.
        if (action == null) {
            gone(megaPowersMainButton);
            return;
        }

        if (action.hasTitle()) {
            megaPowersMainButton.setText(action.getTitle());
        }

        megaPowersMainButton.setTag(action.getActionType());
        // A post action leaves the button disabled. The button is shown only when the action has a
        // type and its control type is a button.
        megaPowersMainButton.setEnabled(!action.isPost());
        visible(megaPowersMainButton, action.hasActionType() && action.isControlTypeButton());
        // On click the button tracks its own label, saves the selection and goes back, doing the
        // same saving as the back press.
        megaPowersMainButton.setOnClickListener(v -> {
            trackClick(megaPowersMainButton.getText());
            saveOptionsStates();
            navigation.back();
        });
    }

    private void initBadge(EntityTariffMegaPowersPersonalOfferBadge badge) {
        if (badge != null && badge.isTypeMegapowers()) {
            // Without a counter limit in the badge, the limit is whatever size the interactor
            // reports at this point. This call runs from the finish callback, after initOptions
            // has put every option into the interactor.
            badgeCounterLimit = badge.hasCounterLimit() ? badge.getCounterLimit() : interactorTariffMegapower.getNewlySelectedOptionsSize();
            navBar.enableBadgeCounter(true);
            navBar.setBadgeCounterType(0);
            navBar.setBadgeCounterColorRes(SelectorTariff.getBadgeColor(badge.getColor()));
            // The icon loader fetches an SVG from the badge URL. A null SVG reports failure to the
            // listener. Otherwise the SVG is converted to a bitmap under the screen disposer, set
            // on the icon, and success is reported.
            navBar.setBadgeCounterIconLoader((icon, iconListener) ->
                    Images.svgUrl(icon, badge.getIconUrl(), null, svg -> {
                        if (svg == null) {
                            if (iconListener != null) {
                                iconListener.result(false);
                            }
                            return;
                        }

                        new ActionImageConvert()
                                .setImage(svg)
                                .execute(getDisposer(), bitmap -> {
                                    icon.setImageBitmap(bitmap);
                                    if (iconListener != null) {
                                        iconListener.result(true);
                                    }
                                });
                    }));
        } else {
            navBar.enableBadgeCounter(false);
        }
    }

    /**
     * The tariff id is handed to the loader before start. A null entity or one without options
     * leads to the error view, using the entity's title and subtitle when the entity exists.
     * Otherwise the interactor receives the options and settings are stored before any block or
     * limit check uses them.
     */
    private void initData() {
        loaderMegaPowersPersonalOffer.setTariffId(tariffId);
        loaderMegaPowersPersonalOffer.start(getDisposer(), entity -> {
            if (entity == null || UtilCollections.isEmpty(entity.getOptions())) {
                showError(entity != null ? entity.getTitle() : null,
                        entity != null ? entity.getSubTitle() : null);
            } else {
                tariffName = entity.getTitle();
                interactorTariffMegapower.setOptions(entity.getOptions());
                settings = entity.getSettings();

                initNavBar((NavBar) findView(R.id.navbar), entity.getTitle());
                initDescription(entity.getDescription());
                initFaq(entity.getFaq());
                // Badge, limit and button setup wait for this callback, because the checked count
                // is only complete once every option has been put into the interactor.
                initOptions(entity.getOptions(), () -> {
                    updateCheckedOptionsNumber(entity);
                    initAction(entity.getMainAction());
                    gone(loaderFullScreen);
                    ptrSuccess();
                    // Posted to the view so the scroll to the top runs after the new content is
                    // laid out.
                    getView().post(() -> megaPowersScroll.fullScroll(ScrollView.FOCUS_UP));
                });
            }
        });

        // Pull-to-refresh is attached right after the loader starts, not when its result arrives.
        initPtr();
    }

    private void initDescription(String description) {
        // A null description leaves the label in its layout state.
        if (description == null) return;

        Label megaPowersDescriptionView = findView(R.id.megaPowersDescription);
        megaPowersDescriptionView.setText(description);
        visible(megaPowersDescriptionView);
    }

    private void initFaq(EntityTariffMegaPowersPersonalOfferFaq entity) {
        // The FAQ block is shown only when the entity exists and has details.
        if (entity == null || !entity.hasDetails()) return;

        visible(findView(R.id.faqContainer));
        Label faqTitle = findView(R.id.faqTitle);
        faqTitle.setText(entity.getTitle());

        AccordionGroup details = findView(R.id.faqDetailsContainer);
        // Cleared first so that a later delivery of the entity does not add the items twice.
        details.clear();
        for (EntityTariffMegaPowersPersonalOfferFaqDetail detailsEntity : entity.getDetails()) {
            details.addItem(
                    AccordionGroupItem.Builder.anAccordionGroupItem(detailsEntity.getTitle())
                            .description(detailsEntity.hasFootnote() ? detailsEntity.getFootnote() : null, true)
                            .urlListener(navigation::openUrl)
                            .stateChangeListener(state -> {
                                // Only a state change to 0 is tracked, with the item title and the
                                // FAQ entity type.
                                if (state == 0) {
                                    trackClick(getString(R.string.tracker_click_tariff_mega_powers_accordion_expand_or_collapse), detailsEntity.getTitle(),
                                            getString(R.string.tracker_entity_type_tariff_option_faq));
                                }
                            })
                            .expand(false)
                            .build());
        }
    }

    private void initOptions(List<EntityTariffMegaPowersPersonalOfferOption> options, KitEventListener finishListener) {
        // An empty list clears the interactor's selection and finishes at once, without touching
        // the container.
        if (UtilCollections.isEmpty(options)) {
            interactorTariffMegapower.clearNewlySelectedOptions();
            finishListener.event();
        } else {
            // The previous views and blocks are dropped before rebinding, so a refresh does not
            // stack duplicates.
            megapowers = options;
            optionsContainer.removeAllViews();
            blocksOptions.clear();

            visible(optionsContainer);
            optionsNumberCounter = options.size();

            new KitAdapterLinear<EntityTariffMegaPowersPersonalOfferOption>(activity, optionsContainer)
                    .setItemSpace(R.dimen.uikit_item_spacing_2x)
                    .init(options, R.layout.block_tariff_megapower_personaloffer_option,
                            (item, view) -> {
                                // The saved state for this id takes precedence. With no saved
                                // value, the block gets null and the interactor falls back to the
                                // option's own checked flag.
                                Boolean checked = loadedOptionsState != null
                                        ? loadedOptionsState.get(item.getId())
                                        : null;
                                blocksOptions.add(new BlockTariffMegaPowersPersonalOfferOption.Builder(activity, view, getGroup(), tracker, blockPersonalOfferOptionProvider)
                                        .option(item)
                                        .tileStatusListener(this::handleTileStatus)
                                        .tileInfoListener(this::handleTileInfo)
                                        .setChecked(checked)
                                        .build());

                                interactorTariffMegapower.putNewlySelected(new Pair<>(item, checked != null ? checked : item.isChecked()));

                                // The finish listener fires after as many bind calls as there are
                                // options. For 4 options, it fires on the fourth bind.
                                optionsNumberCounter--;
                                if (optionsNumberCounter == 0) {
                                    finishListener.event();
                                }
                            });
        }
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            if (loaderMegaPowersPersonalOffer != null) {
                loaderMegaPowersPersonalOffer.refresh();
            }
            return 1;
        });
    }

    private void initViews() {
        navBar = findView(R.id.navbar);
        megaPowersMainButton = findView(R.id.megaPowersMainButton);
        megaPowersScrollContainer = findView(R.id.megaPowersScrollContainer);
        optionsContainer = findView(R.id.optionsContainer);
        megaPowersError = findView(R.id.megaPowersError);
        loaderFullScreen = findView(R.id.loaderFullScreen);
        megaPowersScroll = findView(R.id.megaPowersScroll);
    }

    private void loadOptionsStates(KitEventListener onLoaded) {
        // The states are copied into a new HashMap before the caller's callback runs.
        interactorTariffMegapower.loadOptionsStates(states -> {
            loadedOptionsState = new HashMap<>(states);
            onLoaded.event();
        });
    }

    /**
     * Saves the states and the connected count. It then runs the names action over the full option
     * list and the current selection, and the interactor stores the resulting map when the action
     * delivers it.
     */
    private void saveOptionsStates() {
        interactorTariffMegapower.saveOptionsStates();
        interactorTariffMegapower.saveConnectedMegapowersCount();

        actionSelectedOptionsNamesLazy.get()
                .setData(megapowers, interactorTariffMegapower.getNewlySelectedOptions())
                .execute(getDisposer(), map -> interactorTariffMegapower.saveOptionsNames(map));
    }

    private void showError(String errorTitle, String errorSubTitle) {
        // Empty or null texts from the entity fall back to string resources.
        if (TextUtils.isEmpty(errorTitle)) {
            errorTitle = getString(R.string.tariff_megapowers_personaloffer_error_title);
        }
        if (TextUtils.isEmpty(errorSubTitle)) {
            errorSubTitle = getString(R.string.tariff_megapowers_personaloffer_error_subtitle);
        }

        Button megaPowersErrorMain = findView(R.id.megaPowersErrorMain);

        gone(loaderFullScreen);
        initNavBar((NavBar) findView(R.id.navbar), R.string.tariff_megapowers_personaloffer_error_navbar_title);
        visible(megaPowersError);
        // The pull-to-refresh container is hidden while the error shows. The retry button hides
        // the error, shows the container and the loader again, and refreshes the loader, whose
        // result returns through the start callback in initData.
        gone(findView(R.id.ptr));
        ((Label) findView(R.id.megaPowersErrorTitle)).setText(errorTitle);
        ((Label) findView(R.id.megaPowersErrorSubTitle)).setText(errorSubTitle);
        megaPowersErrorMain.setText(R.string.tariff_megapowers_personaloffer_error_main_button_refresh);
        megaPowersErrorMain.setOnClickListener(view -> {
            gone(megaPowersError);
            visible(findView(R.id.ptr));
            visible(loaderFullScreen);
            if (loaderMegaPowersPersonalOffer != null) {
                loaderMegaPowersPersonalOffer.refresh();
            }
        });
    }

    private void updateBadgeText(int checkedOptionsNumber) {
        // Formats the checked count and badgeCounterLimit into one string, for example 2 and 3 for
        // two chosen options out of three.
        navBar.setBadgeCounterTitle(getResources().getString(R.string.tariff_megapowers_personaloffer_badge_text_format, checkedOptionsNumber, badgeCounterLimit));
    }

    private void updateCheckedOptionsNumber(EntityTariffMegaPowersPersonalOffer entity) {
        int checkedOptionsNumber = interactorTariffMegapower.getCheckedOption();

        // initBadge runs before the text update so that badgeCounterLimit is already set when it
        // is formatted.
        initBadge(entity.getBadge());
        checkMaxCheckedMegapowers(checkedOptionsNumber);
        updateBadgeText(checkedOptionsNumber);
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);

        void mainScreen();

        void tariffs();
    }

    public ScreenTariffMegaPowersPersonalOffer setDependencyProvider(ScreenTariffMegaPowersPersonalOfferDependencyProvider provider) {
        ScreenTariffMegaPowersPersonalOfferComponent.create(provider).inject(this);
        return this;
    }

    /**
     * Must be set before init, because initData passes it to the loader.
     */
    public ScreenTariffMegaPowersPersonalOffer setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }
}
