/*
 * Shows a list of selectable tariff options with a counter badge in the nav bar, an FAQ accordion
 * and up to two action buttons, then sends the chosen options to a tariff-change check before
 * handing the result to navigation. init finds the views and creates the interactor. It then
 * restores saved option states (only for the screen names "AVAILABLE_TARIFF" and "TARIFF") before
 * initData starts the loader. The loaded data fills the nav bar, description, FAQ and option
 * tiles, and the badge, limits and buttons are set up only after the last tile is bound. The
 * interactor holds the shared selection state: tile toggles write into it through
 * handleTileStatus, and the button handlers read it back for preConstructor.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.accordion.AccordionGroup;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionGroupItem;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.zenbeno.uikit_2_0.tooltip.TooltipBig;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.PopupAlertLocatorsInjector;
import ru.ralrovik.mlk.di.ui.screens.tariff.megapowers.ScreenTariffMegaPowersDIContainer;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.ralrovik.mlk.logic.entities.EntityTariffChange;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOptionGroup;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowers;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersAction;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersBadge;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersFaq;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersFaqDetail;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersSettings;
import ru.ralrovik.mlk.logic.interactors.InteractorTariffMegapower;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffChangeCheck;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffMegaPowers;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffMegaPowersOption;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * Generic over its Navigation type so a host can supply a wider navigation interface; every call
 * site casts the inherited navigation field to Navigation.
 */
public class ScreenTariffMegaPowers<T extends ScreenTariffMegaPowers.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void mainScreen();

        void tariffs();

        void openUrl(String url);

        void preConstructorChange(EntityTariffChange change, List<Pair<String, String>> parametersForPreConstructor, String tariffName);

    }

    private InteractorTariffMegapower interactorTariffMegapower;
    private LoaderTariffMegaPowers loader;
    private LoaderTariffChangeCheck loaderTariffChangeCheck;
    /**
     * Screen name passed to the loader; the values "AVAILABLE_TARIFF" and "TARIFF" also decide
     * whether option states are restored or saved and whether the tooltip flag is restored.
     */
    private String screen;
    private String tariffId;
    /**
     * Set only when data arrives, so getMegaPowersMainButton returns megaPowersMainButton until
     * then and the pinned button afterwards for a current tariff.
     */
    private boolean isCurrentTariff;

    private LinearLayout megaPowersScrollContainer;
    private Button megaPowersMainButton;
    private Button megaPowersExtraButton;
    private Button megaPowersPinnedButton;
    private View pinnedButtonContainer;
    private LinearLayout optionsContainer;
    private View megaPowersError;
    private View loaderFullScreen;
    private ScrollView megaPowersScroll;
    /**
     * Counts down the tiles still to be bound; when it reaches zero, initOptions fires its done
     * callback.
     */
    private int optionsNumberCounter;
    private List<BlockTariffMegaPowersOption> blocksOptions = new ArrayList<>();
    private EntityTariffMegaPowersSettings settings;
    private NavBar navBar;
    private boolean isMegapowersTooltipShowing;
    /**
     * Free option slots, recomputed from the settings limit in checkMaxCheckedMegapowers or from
     * availableMegapowersForConnect before the tooltip; the tooltip text prints it.
     */
    private int availableMegapowers;
    /**
     * Second number in the badge text; stays null when the data has no badge of the megapowers
     * type.
     */
    private Integer badgeCounterLimit;
    /**
     * When non-null, caps the newly checked count on a POST action; exceeding it opens the uncheck
     * popup instead of proceeding.
     */
    private Integer availableMegapowersForConnect;
    private String tariffName;

    /**
     * Saved checked flags keyed by option id; null unless loadOptionsStates ran for one of the two
     * restoring screen names. A saved entry overrides the option's own checked flag.
     */
    private HashMap<String, Boolean> loadedOptionsState;

    /**
     * Filled asynchronously; the uncheck popup shows it only if it arrived before the popup image
     * loads.
     */
    private Bitmap megapowersIconBitmap;

    /**
     * Built on first use and reused, so the main and secondary listeners passed on the first call
     * are the ones the popup keeps.
     */
    private PopupAlert popupUnCheckOptions;

    /**
     * Must be called before init, because initData passes the screen name to the loader.
     */
    public ScreenTariffMegaPowers setScreen(String screen) {
        this.screen = screen;
        return this;
    }

    public ScreenTariffMegaPowers setTariffId(String id) {
        this.tariffId = id;
        return this;
    }

    @Override
    public boolean onActivityBackPressed() {
        // Saves before delegating so that toggles survive leaving by the back key;
        // saveOptionsStates acts only for "AVAILABLE_TARIFF".
        saveOptionsStates();
        return super.onActivityBackPressed();
    }

    @Override
    protected void init() {
        initViews();

        // Created before loadOptionsStates, which calls into it.
        interactorTariffMegapower = new InteractorTariffMegapower(getDisposer());

        // The full-screen loader stays up until the options are built or showError hides it.
        visible(loaderFullScreen);
        // initData runs only after loadedOptionsState is filled (or skipped), so the tiles built
        // later can read the saved states.
        loadOptionsStates(this::initData);
    }

    private void initData() {
        // Screen name and tariff id must already be set, since they configure the request here.
        loader = new ScreenTariffMegaPowersDIContainer(requireActivity()).getLoaderTariffMegaPowers()
                .setScreenName(screen)
                .setTariffId(tariffId);
        // The callback can run again after loader.refresh from the refresh view or the error
        // retry; initOptions clears old tiles, so the whole setup can safely repeat.
        loader.start(getDisposer(), data -> {
            // Null data or an empty option list takes the error path, which uses the server title
            // and subtitle when present.
            if (data != null && !UtilCollections.isEmpty(data.getOptions())) {
                tariffName = data.getTitle();
                // Gives the interactor the full option list that preConstructor later reads back.
                interactorTariffMegapower.setOptions(data.getOptions());
                settings = data.getSettings();
                availableMegapowersForConnect = data.getAvailableMegapowersForConnect();

                if (data.hasMegapowersIconUrl()) {
                    // Loaded in the background for the uncheck popup image.
                    Images.bitmap(data.getMegapowersIconUrl(), bitmap ->
                            megapowersIconBitmap = bitmap
                    );
                }
                isCurrentTariff = data.isCurrentTariff();

                initNavBar(findView(R.id.navbar), data.getTitle());
                initDescription(data.getDescription());
                initFaq(data.getFaq());
                initMegapowersTooltipState();

                // Everything in this continuation depends on the interactor having been seeded by
                // every tile.
                initOptions(data.getOptions(), () -> {
                    updateCheckedOptionsNumber(data);
                    initAction(getMegaPowersMainButton(), data.getMainAction());

                    // For a current tariff the pinned button plays the main role and the extra
                    // button is hidden; otherwise the extra action decides the extra button.
                    if (isCurrentTariff) {
                        visible(pinnedButtonContainer);
                        gone(getMegaPowersExtraButton());
                    } else {
                        initAction(getMegaPowersExtraButton(), data.getExtraAction());
                    }

                    gone(loaderFullScreen);
                    ptrSuccess();

                    // Posted so it runs after layout: the bottom padding keeps the end of the
                    // scroll content clear of the pinned container, and the scroll resets to the
                    // top.
                    getView().post(() -> {
                        if (isCurrentTariff) {
                            megaPowersScrollContainer.setPadding(
                                    megaPowersScrollContainer.getPaddingLeft(),
                                    megaPowersScrollContainer.getPaddingTop(),
                                    megaPowersScrollContainer.getPaddingRight(),
                                    getResDimenPixels(R.dimen.tariff_mega_powers_pinned_button_scroll_bottom_margin)
                            );
                        }
                        megaPowersScroll.fullScroll(ScrollView.FOCUS_UP);
                    });
                });
            } else {
                // false makes the error button a refresh button rather than a jump to the main
                // screen.
                showError(
                        false,
                        data != null ? data.getTitle() : null,
                        data != null ? data.getSubTitle() : null
                );
            }
        });

        // Registered whether or not the first load succeeds, so the user can retry by refreshing.
        initPtr();
    }

    private void initViews() {
        navBar = findView(R.id.navbar);
        megaPowersMainButton = findView(R.id.megaPowersMainButton);
        megaPowersExtraButton = findView(R.id.megaPowersExtraButton);
        megaPowersPinnedButton = findView(R.id.megaPowersPinnedButton);
        pinnedButtonContainer = findView(R.id.megaPowersPinnedButtonContainer);
        megaPowersScrollContainer = findView(R.id.megaPowersScrollContainer);
        optionsContainer = findView(R.id.optionsContainer);
        megaPowersError = findView(R.id.megaPowersError);
        loaderFullScreen = findView(R.id.loaderFullScreen);
        megaPowersScroll = findView(R.id.megaPowersScroll);
    }

    private void loadOptionsStates(KitEventListener finishOperation) {
        // Other screen names skip the restore and call back at once, leaving loadedOptionsState as
        // it was (null on the first run).
        if ("AVAILABLE_TARIFF".equals(screen) || "TARIFF".equals(screen)) {
            interactorTariffMegapower.loadOptionsStates(loadedOptionsState -> {
                // Copied into a new map so the screen holds its own instance.
                this.loadedOptionsState = new HashMap<>(loadedOptionsState);

                finishOperation.event();
            });
        } else {
            finishOperation.event();
        }
    }

    private void initDescription(String description) {
        if (description == null) return;

        Label descriptionView = findView(R.id.megaPowersDescription);
        descriptionView.setText(description);
        visible(descriptionView);
    }

    private void initOptions(List<EntityTariffMegaPowersOption> options, KitEventListener done) {
        // With no options the interactor's selection is cleared and done fires at once, without
        // touching the container.
        if (UtilCollections.isEmpty(options)) {
            interactorTariffMegapower.clearNewlySelectedOptions();
            done.event();
            return;
        }
        // Old views and blocks are removed first so that a refresh or a restore does not duplicate
        // tiles.
        optionsContainer.removeAllViews();
        blocksOptions.clear();
        visible(optionsContainer);

        // For three options the counter goes 3, 2, 1, 0, and done fires inside the third binding.
        optionsNumberCounter = options.size();

        new KitAdapterLinear<>(activity, optionsContainer)
                .setItemSpace(R.dimen.uikit_item_spacing_2x)
                .init(options, R.layout.item_tariff_mega_powers_option, (dto, view) -> {
                    // Null when nothing was saved for this id, which lets the block and the
                    // seeding below fall back to the option's default.
                    Boolean optionIsChecked = loadedOptionsState != null ? loadedOptionsState.get(dto.getId()) : null;

                    blocksOptions.add(new BlockTariffMegaPowersOption.Builder(activity, view,  getGroup(), tracker)
                            .option(dto)
                            .tileStatusListener(this::handleTileStatus)
                            .tileInfoListener(this::handleTileInfo)
                            .setChecked(optionIsChecked)
                            .build());

                    // Seeds the interactor with the effective state; for example, a saved false
                    // with dto.isChecked() true puts false.
                    interactorTariffMegapower.putNewlySelected(new Pair<>(dto, optionIsChecked != null ? optionIsChecked : dto.isChecked()));

                    optionsNumberCounter--;

                    if (optionsNumberCounter == 0) {
                        done.event();
                    }
                });
    }

    private void initFaq(EntityTariffMegaPowersFaq faq) {
        // The FAQ section stays hidden unless there is at least one detail.
        if (faq == null || !faq.hasDetails()) return;

        visible(findView(R.id.faqContainer));
        Label title = findView(R.id.faqTitle);
        title.setText(faq.getTitle());

        AccordionGroup group = findView(R.id.faqDetailsContainer);
        // Cleared so a reload does not append the same items again.
        group.clear();

        for (EntityTariffMegaPowersFaqDetail detail : faq.getDetails()) {
            group.addItem(AccordionGroupItem.Builder.anAccordionGroupItem(detail.getTitle())
                    .description(detail.hasFootnote() ? detail.getFootnote() : null, true)
                    .urlListener(((Navigation)navigation)::openUrl)
                    .stateChangeListener(itemState -> {
                        // Any expand or collapse scrolls to the bottom after layout so the changed
                        // item stays in view.
                        megaPowersScroll.post(() -> megaPowersScroll.fullScroll(ScrollView.FOCUS_DOWN));
                        // The click is tracked only for state 0, not for every change.
                        if (itemState == 0) {
                            trackClick(
                                    getString(R.string.tracker_click_tariff_mega_powers_accordion_expand_or_collapse),
                                    detail.getTitle(),
                                    getString(R.string.tracker_entity_type_tariff_option_faq)
                            );
                        }
                    })
                    .expand(false)
                    .build()
            );
        }
    }

    private void initAction(Button button, EntityTariffMegaPowersAction data) {
        // A missing action hides the button and leaves no click handler.
        if (data == null) {
            gone(button);
            return;
        }
        if (data.hasTitle()) {
            button.setText(data.getTitle());
        }

        // The action type is kept as the tag; handleTileStatus and preConstructor compare the tag
        // with "POST" to decide enabling and hiding progress.
        button.setTag(data.getActionType());
        button.setEnabled(!data.isPost());

        // Shown only when there is an action type and the control type is a button.
        visible(button, data.hasActionType() && data.isControlTypeButton());

        button.setOnClickListener(view -> {
            trackClick(button.getText());

            // The tap is tracked before this check, so even buttons without an action type are
            // tracked.
            if (!data.hasActionType()) return;

            // Back saves states first, like the hardware back path.
            if (data.isBack()) {
                saveOptionsStates();
                ((Navigation) navigation).back();
            } else {
                // Non-POST actions go straight to the change check with the current selection;
                // POST actions go through the count checks in handleButtonActionPost.
                if (!data.isPost()) {
                    preConstructor(interactorTariffMegapower.getNewlySelectedOptions());
                } else {
                    handleButtonActionPost(button);
                }
            }
        });

        boolean hasChangedOptions = interactorTariffMegapower.hasChangedOptions();
        // Кнопку по умолчанию неактивна (enabled = false) если она "POST". Иначе оставляем активной.
        if (data.isPost()) {
            button.setEnabled(hasChangedOptions);
        }
    }

    private void updateCheckedOptionsNumber(EntityTariffMegaPowers data) {
        // The order matters: initBadge sets badgeCounterLimit, and updateBadgeText then prints it.
        int checkedOption = interactorTariffMegapower.getCheckedOption();
        initBadge(data.getBadge(), checkedOption);
        checkMaxCheckedMegapowers(checkedOption);
        updateBadgeText(checkedOption);
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            if (loader != null) {
                loader.refresh();
            }
            return 1;
        });
    }

    private void initMegapowersTooltipState() {
        if ("TARIFF".equals(screen)) {
            // Restored only on "TARIFF", so on that screen a tooltip shown before is not shown
            // again.
            isMegapowersTooltipShowing = interactorTariffMegapower.loadTooltipAvailableShown();
        }
    }

    private void initBadge(EntityTariffMegaPowersBadge badge, int checkedOption) {
        if (badge == null || !badge.isTypeMegapowers()) return;

        // Without a badge limit the denominator is the number of seeded options; for five options
        // it is 5.
        badgeCounterLimit = badge.hasCounterLimit()
                ? badge.getCounterLimit()
                : interactorTariffMegapower.getNewlySelectedOptionsSize();

        navBar
                .enableBadgeCounter(true)
                .setBadgeCounterType(0)
                .setBadgeCounterColorRes(SelectorTariff.getBadgeColor(badge.getColor()))
                .setBadgeCounterIconLoader((imageView, loadListener) ->
                        Images.svgUrl(imageView, badge.getIconUrl(), null, drawable -> {
                            // A missing drawable reports failure to the listener and returns
                            // false.
                            if (drawable == null) {
                                if (loadListener != null) {
                                    loadListener.result(false);
                                }
                                return false;
                            } else {
                                // The drawable becomes a bitmap asynchronously and success is
                                // reported only after it is set, but true is returned at once.
                                new ActionImageConvert().setImage(drawable).execute(getDisposer(), bitmap -> {
                                    imageView.setImageBitmap(bitmap);
                                    if (loadListener != null) {
                                        loadListener.result(true);
                                    }
                                });
                                return true;
                            }
                        })
                );
    }

    private void handleButtonActionPost(Button button) {
        // The count comes back through a callback, so all three branches run asynchronously.
        interactorTariffMegapower.getNewlyCheckedOptionCount(checkedOptionNumber -> {

                    // For example, with 2 slots for connecting and 3 newly checked options the
                    // popup opens; its main button goes on with the unchecked options, and its
                    // secondary button restores the saved states.
                    if (availableMegapowersForConnect != null && checkedOptionNumber > availableMegapowersForConnect) {
                        showPopupUnCheckOptions(
                                () -> {
                                    button.showProgress();
                                    interactorTariffMegapower.getNewlyUnCheckedOption(this::preConstructor);
                                },
                                () -> {
                                    button.showProgress();
                                    restoreOptionsState(button);
                                });
                    } else if (canShowMegapowersAvailableTooltip(checkedOptionNumber)) {
                        if (availableMegapowersForConnect != null) {
                            availableMegapowers = availableMegapowersForConnect - checkedOptionNumber;
                        }
                        showMegapowersAvailableTooltip(getView(), button);
                    } else {
                        // The progress shown here is hidden in preConstructor's callback, but only
                        // on buttons tagged "POST".
                        button.showProgress();
                        preConstructor(interactorTariffMegapower.getNewlySelectedOptions());
                    }
                }
        );

    }

    private void preConstructor(HashMap<String, Boolean> newlySelectedOptions) {
        // Created once and reused, keeping the strike dimensions set here.
        if (loaderTariffChangeCheck == null) {
            loaderTariffChangeCheck = new LoaderTariffChangeCheck();
            loaderTariffChangeCheck
                    .setStrike(
                            getResDimenPixels(R.dimen.tariff_detail_strikethrough),
                            getResDimenPixels(R.dimen.tariff_detail_strikethrough_offset));
        }

        // Every option, not only the changed ones, goes into one group; the changes travel
        // separately through setChangedOptions.
        List<EntityTariffInfoOptionGroup> optionsList = new ArrayList<>();
        EntityTariffInfoOptionGroup optionGroup = new EntityTariffInfoOptionGroup();
        List<EntityTariffInfoOption> optionsToConnect = new ArrayList<>();
        for (EntityTariffMegaPowersOption option : interactorTariffMegapower.getOptions()) {
            optionsToConnect.add(option.getInfoOption());
        }
        optionGroup.setOptions(optionsToConnect);
        optionsList.add(optionGroup);

        loaderTariffChangeCheck
                .setChangedOptions(newlySelectedOptions)
                .setOptions(
                        LoaderTariffChangeCheck.TariffType.CURRENT,
                        optionsList,
                        null)
                .start(getDisposer(), result -> {
                    // Progress is hidden before the result is checked, so it clears on both
                    // success and failure.
                    if ("POST".equals(getMegaPowersMainButton().getTag()))
                        getMegaPowersMainButton().hideProgress();
                    if ("POST".equals(getMegaPowersExtraButton().getTag()))
                        getMegaPowersExtraButton().hideProgress();
                    // On failure a toast shows the loader's error text, or a generic unavailable
                    // message when that is empty, and the screen stays open.
                    if (result == null || !result.success) {
                        toastNoEmpty(loaderTariffChangeCheck.getError(), errorUnavailable());
                        return;
                    }
                    ((Navigation) navigation).preConstructorChange(result.tariffChange, result.parametersCurrent, tariffName);
                });
    }

    private void handleTileInfo(String url) {
        ((Navigation) navigation).openUrl(url);
    }

    private void handleTileStatus(Pair<EntityTariffMegaPowersOption, Boolean> option) {
        // Records the toggle, then recomputes POST button enabling, the limit lock on unchecked
        // switches and the badge text.
        interactorTariffMegapower.putNewlySelected(option);

        boolean hasChangedOptions = interactorTariffMegapower.hasChangedOptions();

        if ("POST".equals(getMegaPowersMainButton().getTag())) {
            getMegaPowersMainButton().setEnabled(hasChangedOptions);
        }

        if ("POST".equals(getMegaPowersExtraButton().getTag())) {
            getMegaPowersExtraButton().setEnabled(hasChangedOptions);
        }

        int checkedOption = interactorTariffMegapower.getCheckedOption();
        checkMaxCheckedMegapowers(checkedOption);

        updateBadgeText(checkedOption);
    }

    private void showError(boolean isMainError, String errorTitle, String errorSubTitle) {

        // Empty server texts fall back to the screen's own strings.
        if (TextUtils.isEmpty(errorTitle)) {
            errorTitle = getString(R.string.tariff_mega_powers_error_title);
        }

        if (TextUtils.isEmpty(errorSubTitle)) {
            errorSubTitle = getString(R.string.tariff_mega_powers_error_subtitle);
        }

        Button megaPowersErrorMain = findView(R.id.megaPowersErrorMain);

        // The loader and the refresh view are hidden, the error panel is shown and the nav bar
        // switches to the error title.
        gone(loaderFullScreen);
        initNavBar(findView(R.id.navbar), R.string.tariff_mega_powers_error_navbar_title);
        visible(megaPowersError);
        gone(findView(R.id.ptr));

        if (isMainError) {
            ((ImageView) findView(R.id.megaPowersErrorImage)).setImageResource(R.drawable.uikit_fail);
        }

        ((Label) findView(R.id.megaPowersErrorTitle)).setText(errorTitle);
        ((Label) findView(R.id.megaPowersErrorSubTitle)).setText(errorSubTitle);

        megaPowersErrorMain.setText(isMainError ? R.string.tariff_mega_powers_error_main_button
                : R.string.tariff_mega_powers_error_main_button_refresh);

        megaPowersErrorMain.setOnClickListener(view -> {
            if (isMainError) {
                ((Navigation) navigation).mainScreen();
            } else {
                // Retry restores the content and the loader, then refreshes; the loader callback
                // rebuilds everything or shows the error again.
                gone(megaPowersError);
                visible(findView(R.id.ptr));
                visible(loaderFullScreen);

                if (loader != null) {
                    loader.refresh();
                }
            }
        });
    }

    private void checkMaxCheckedMegapowers(int checkedOption) {
        // Without settings no limit is enforced and availableMegapowers keeps its previous value.
        if (settings == null) {
            return;
        }

        if (settings.hasLimit()) {
            // With a limit of 3 and 3 checked, availableMegapowers is 0, so unchecked switches are
            // disabled with the limit warning; with 2 checked it is 1 and they are enabled.
            availableMegapowers = settings.getLimit() - checkedOption;
            boolean hasAvailableForCheckOptions = availableMegapowers > 0;

            if (UtilCollections.isNotEmpty(blocksOptions)) {
                for (BlockTariffMegaPowersOption option : blocksOptions) {
                    option.enableSwitcherIfNotChecked(hasAvailableForCheckOptions, settings.getLimitWarning());
                }
            }
        }
    }

    protected void showMegapowersAvailableTooltip(View screenView, View button) {
        // Set first, and saved through the interactor, so canShowMegapowersAvailableTooltip
        // returns false from now on.
        isMegapowersTooltipShowing = true;

        interactorTariffMegapower.saveTooltipAvailableShown(true);

        TooltipBig tooltipInsuranceFree = new TooltipBig(activity, screenView);

        tooltipInsuranceFree.setTitle(getResources().getString(R.string.tariff_mega_powers_available_title));
        // Prints the availableMegapowers set by handleButtonActionPost, or the limit-derived value
        // when no connect count was given.
        tooltipInsuranceFree.setText(getResources().getString(R.string.tariff_mega_powers_available_text, availableMegapowers));
        tooltipInsuranceFree.showCloseButton(true);

        tooltipInsuranceFree.showButton(false);

        tooltipInsuranceFree.show(button);
    }

    private boolean canShowMegapowersAvailableTooltip(int checkedOption) {
        // Once shown, the tooltip never blocks the flow again on this screen instance.
        if (isMegapowersTooltipShowing) return false;

        // With 3 slots and 3 checked the difference is 0, so no tooltip shows and the change check
        // proceeds.
        if (availableMegapowersForConnect != null) {
            return (availableMegapowersForConnect - checkedOption) > 0;
        }

        // Without a connect count it falls back to the value from the settings limit.
        return availableMegapowers > 0;
    }

    private void updateBadgeText(int checkedOption) {
        // The limit may be null if initBadge returned early.
        navBar.setBadgeCounterTitle(
                getResources().getString(R.string.tariff_mega_powers_badge_text_format, checkedOption, badgeCounterLimit));
    }

    private void showPopupUnCheckOptions(KitClickListener mainListener, KitClickListener secondaryListener) {
        if (popupUnCheckOptions == null) {
            popupUnCheckOptions = new PopupAlert(activity, new PopupAlertLocatorsInjector());

            popupUnCheckOptions
                    .setImageLoader((imageView, resultListener) -> Images.url(imageView, null, true, bitmap -> {
                        boolean loaded = false;
                        if (megapowersIconBitmap != null) {
                            loaded = true;
                            imageView.setImageBitmap(megapowersIconBitmap);
                        }

                        if (resultListener != null) {
                            resultListener.result(loaded);
                        }

                    }))
                    .setPopupTitle(R.string.tariff_mega_powers_popup_uncheck_title)
                    .setPopupSubTitle(R.string.tariff_mega_powers_popup_uncheck_sub_title)
                    .setButtonMain(R.string.tariff_mega_powers_popup_uncheck_button_main, () -> {
                        // The listener runs before the popup is dismissed.
                        if (mainListener != null) {
                            mainListener.click();
                        }
                        popupUnCheckOptions.dismiss();
                    })
                    .setButtonSecondary(R.string.tariff_mega_powers_popup_uncheck_button_second, () -> {
                        if (secondaryListener != null) {
                            secondaryListener.click();
                        }
                        popupUnCheckOptions.dismiss();
                    });
        }

        popupUnCheckOptions.show();
    }

    private void restoreOptionsState(Button button) {
        // Reuses the last loaded data rather than reloading.
        EntityTariffMegaPowers data = loader.getData();

        if (data == null || UtilCollections.isEmpty(data.getOptions())) return;

        // Saved states are re-read (only for the two restoring screen names) and the tiles
        // rebuilt; each option is put again with its saved or default state, replacing the user's
        // unsaved toggles.
        loadOptionsStates(() ->
                initOptions(data.getOptions(), () -> {
                    updateCheckedOptionsNumber(data);
                    button.hideProgress();
                    // Progress ends and the button's enabled state follows the reseeded selection.
                    button.setEnabled(interactorTariffMegapower.hasChangedOptions());
                }));
    }

    private void saveOptionsStates() {
        // Only "AVAILABLE_TARIFF" saves, though "TARIFF" also restores.
        if (!"AVAILABLE_TARIFF".equals(screen)) return;

        interactorTariffMegapower.saveOptionsStates();
    }

    private Button getMegaPowersMainButton() {
        return isCurrentTariff ? megaPowersPinnedButton : megaPowersMainButton;
    }

    private Button getMegaPowersExtraButton() {
        return megaPowersExtraButton;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_mega_powers;
    }
}
