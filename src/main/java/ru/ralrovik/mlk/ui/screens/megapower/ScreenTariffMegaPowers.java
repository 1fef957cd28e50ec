/*
 * Shows a tariff's option tiles in base, personal and expander groups, lets the user switch them,
 * counts switched-on base options against a badge limit, and passes the chosen changes to a tariff
 * change check. On init, saved option states are loaded first for the "AVAILABLE_TARIFF" and
 * "TARIFF" screens, and then the loader is started. Its listener rebuilds groupOptions and
 * megaPowerId, binds the personal tiles and then the base tiles, and in the final callback sets up
 * the badge, counters and action buttons. Each tile toggle goes through handleTileStatus, which
 * updates megaPowerId and the interactor's newly selected options. A POST button tap goes through
 * handleButtonActionPost to preConstructor. groupOptions, megaPowerId, blocksOptions and
 * loadedOptionsState are shared across these steps.
 */
package ru.ralrovik.mlk.ui.screens.megapower;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupAlertLocatorsInjector;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;
import ru.quararo.tariffs.api.ui.FeatureTariffChangeCheck;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.accordion.AccordionGroup;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionGroupItem;
import ru.zenbeno.uikit_2_0.badge_counter.BadgeCounter;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.zenbeno.uikit_2_0.common.tools.KitScrollViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.zenbeno.uikit_2_0.snackbar.SnackBar;
import ru.zenbeno.uikit_2_0.tooltip.TooltipBig;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.collections.UtilMap;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersOptionDependencyProvider;
import ru.ralrovik.mlk.di.ui.screens.megapowers.ScreenTariffMegaPowersComponent;
import ru.ralrovik.mlk.di.ui.screens.megapowers.ScreenTariffMegaPowersDependencyProvider;
import ru.ralrovik.mlk.logic.entities.megapower.EntityMegapowerTariffInfoOptionGroupImpl;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowers;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersAction;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersBadge;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersFaq;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersFaqDetail;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersGroupOptions;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersSettings;
import ru.ralrovik.mlk.logic.interactors.InteractorTariffMegapower;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffMegaPowers;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffMegaPowersOption;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * setDependencyProvider and the setters must run before init, because initData reads screen and
 * tariffId and calls the injected loader.
 */
public class ScreenTariffMegaPowers extends Screen<ScreenTariffMegaPowers.Navigation> {

    /**
     * Resolved only in preConstructor, the first time the tariff change check is built.
     */
    @Inject
    protected Lazy<FeatureTariffsPresentationApi> featureTariffs;

    /**
     * Configured in initData and refreshed by pull-to-refresh and the error button;
     * restoreOptionsState reuses its cached data.
     */
    @Inject
    protected LoaderTariffMegaPowers loaderTariffMegaPowers;

    /**
     * Passed to the builder of every option tile block.
     */
    @Inject
    protected BlockTariffMegaPowersOptionDependencyProvider blockTariffMegaPowersOptionDependencyProvider;

    /**
     * Screen name sent to the loader. "AVAILABLE_TARIFF" and "TARIFF" load saved states, only
     * "AVAILABLE_TARIFF" saves them, and only "TARIFF" reads the tooltip-shown flag.
     */
    private String screen;
    private String tariffId;
    /**
     * Tag of the tile to scroll to after loading; null means no scroll.
     */
    private String optionId;
    /**
     * Holds the limit that checkMaxCheckedMegapowers subtracts the checked count from.
     */
    private EntityTariffMegaPowersSettings settings;
    private NavBar navBar;
    private BadgeCounter badgeCounter;
    private Button megaPowersMainButton;
    private Button megaPowersExtraButton;
    /**
     * Stands in for the main button when the tariff is the current one.
     */
    private Button megaPowersPinnedButton;
    private LinearLayout megaPowersScrollContainer;
    private View megaPowersError;
    private ScrollView megaPowersScroll;
    private InteractorTariffMegapower interactorTariffMegapower;
    /**
     * Ids of related options saved as on, collected while tiles are bound;
     * updateExpanderCheckedOption applies them and then sets this back to null.
     */
    private Set<String> expanderCheckedOptionIds;
    /**
     * Saved option id to checked state; null until loaded and again after a pull-to-refresh.
     */
    private HashMap<String, Boolean> loadedOptionsState;
    /**
     * Tile blocks rebuilt by initAdapterOptions, which clears the list at the start of each call.
     */
    private List<BlockTariffMegaPowersOption> blocksOptions = new ArrayList<>();
    private FeatureTariffChangeCheck tariffChangeCheck;
    private View pinnedButtonContainer;
    private Label titleBaseOptions;
    private Label titlePersonalOptions;
    private LinearLayout baseOptionsContainer;
    private LinearLayout personalOptionsContainer;
    private LinearLayout baseOptionsContainerList;
    private LinearLayout personalOptionsContainerList;
    private LinearLayout titleBaseOptionsContainer;
    private LinearLayout titlePersonalOptionsContainer;
    /**
     * When non-null, this caps how many base options may be newly checked on POST and drives the
     * tooltip check.
     */
    private Integer availableMegapowersForConnect;
    /**
     * Null until initBadge sets it; while null, the limit logic in handleTileStatus, the badge
     * text, the max check and the tooltip are skipped.
     */
    private Integer badgeCounterLimit;
    private View shimmer;
    private TooltipBig tooltip;
    /**
     * True once the tooltip was shown here, or when the stored flag says so on the "TARIFF"
     * screen.
     */
    private boolean isMegapowersTooltipShowing;
    private String tariffName;
    private PopupAlert popupUnCheckOptions;
    private KitClickListener popupUnCheckMainListener;
    private KitClickListener popupUnCheckSecondListener;
    private int optionsNumberCounter;
    private boolean isCurrentTariff;
    /**
     * Each snackbar flag lets its snackbar appear at most once per screen instance.
     */
    private boolean isSnackbarMegaPower = true;
    private boolean isSnackbarExpander = true;
    /**
     * Stays false until an updateBadgeText call reaches its end, so the badge pass during loading
     * cannot show a snackbar.
     */
    private boolean isFirstEntry = false;
    private boolean isLimitMegaPower = false;
    /**
     * Limit minus the checked count from the last checkMaxCheckedMegapowers; used by the tooltip
     * when availableMegapowersForConnect is null.
     */
    private int availableMegapowers;
    /**
     * Group type to its options, rebuilt on every load; hasBaseOptions and the related checks test
     * its keys.
     */
    private final HashMap<String, List<EntityTariffMegaPowersOption>> groupOptions = new HashMap<>();
    /**
     * Ids of base options counted as on, compared with badgeCounterLimit.
     */
    private HashSet<String> megaPowerId = new HashSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_mega_powers;
    }

    @Override
    protected void init() {
        initViews();

        // Must exist before loadOptionsStates, which calls it; it is tied to the screen's
        // disposer.
        interactorTariffMegapower = new InteractorTariffMegapower(getDisposer());

        // initData runs only after the saved states are in place, so tile binding can read
        // loadedOptionsState.
        loadOptionsStates(this::initData);

        initNavBar(findView(R.id.navbar), R.string.tariff_mega_powers_error_navbar_title);
    }

    @Override
    public boolean onActivityBackPressed() {
        // saveOptionsStates does nothing unless the screen is "AVAILABLE_TARIFF".
        saveOptionsStates();
        return super.onActivityBackPressed();
    }

    public ScreenTariffMegaPowers setDependencyProvider(ScreenTariffMegaPowersDependencyProvider provider) {
        // The component injects the @Inject fields; the method returns this so setters can be
        // chained.
        ScreenTariffMegaPowersComponent component = ScreenTariffMegaPowersComponent.create(provider);
        component.inject(this);
        return this;
    }

    public ScreenTariffMegaPowers setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    public ScreenTariffMegaPowers setScreen(String screen) {
        this.screen = screen;
        return this;
    }

    public ScreenTariffMegaPowers setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    private Button getMegaPowersMainButton() {
        // isCurrentTariff is set in the load listener, so before the first load this returns
        // megaPowersMainButton.
        return isCurrentTariff ? megaPowersPinnedButton : megaPowersMainButton;
    }

    private Button getMegaPowersExtraButton() {
        return megaPowersExtraButton;
    }

    private boolean isBaseAndPersonalTypes() {
        return hasBaseOptions() && hasPersonalOptions();
    }

    private boolean usePersonalOptions() {
        // True only when the personal group exists without a base group; the interactor uses this
        // to pick which options to count.
        return !hasBaseOptions() && hasPersonalOptions();
    }

    private void initViews() {
        navBar = findView(R.id.navbar);
        megaPowersMainButton = findView(R.id.megaPowersMainButton);
        megaPowersExtraButton = findView(R.id.megaPowersExtraButton);
        megaPowersPinnedButton = findView(R.id.megaPowersPinnedButton);
        pinnedButtonContainer = findView(R.id.megaPowersPinnedButtonContainer);
        megaPowersScrollContainer = findView(R.id.megaPowersScrollContainer);
        megaPowersError = findView(R.id.megaPowersError);
        megaPowersScroll = findView(R.id.megaPowersScroll);
        shimmer = findView(R.id.shimmer);
        baseOptionsContainerList = findView(R.id.baseOptionsContainerList);
        personalOptionsContainerList = findView(R.id.personalOptionsContainerList);
        personalOptionsContainer = findView(R.id.personalOptionsContainer);
        baseOptionsContainer = findView(R.id.baseOptionsContainer);
        badgeCounter = findView(R.id.counter);
        titleBaseOptions = findView(R.id.titleBaseOptions);
        titlePersonalOptions = findView(R.id.titlePersonalOptions);
        titleBaseOptionsContainer = findView(R.id.titleBaseOptionsContainer);
        titlePersonalOptionsContainer = findView(R.id.titlePersonalOptionsContainer);
    }

    private void loadOptionsStates(KitEventListener loadedListener) {
        // On other screens the listener runs at once and loadedOptionsState keeps its current
        // value, which is null on the first load.
        if (!("AVAILABLE_TARIFF".equals(screen) || "TARIFF".equals(screen))) {
            loadedListener.event();
        } else {
            interactorTariffMegapower.loadOptionsStates(data -> {
                loadedOptionsState = new HashMap<>(data);
                loadedListener.event();
            });
        }
    }

    private void initData() {
        loaderTariffMegaPowers.setScreenName(screen)
                .setTariffId(tariffId);
        loaderTariffMegaPowers.start(getDisposer(), data -> {
            // Null data or no groups shows the refresh variant of the error, using the data's
            // title and subtitle when present.
            if (data == null || UtilCollections.isEmpty(data.getGroupOptions())) {
                showError(
                        false,
                        data != null ? data.getTitle() : null,
                        data != null ? data.getSubTitle() : null
                );
                return;
            }

            final List<EntityTariffMegaPowersOption> options = new ArrayList<>();
            // Both collections are cleared before refilling, so a later load replaces the previous
            // data.
            groupOptions.clear();
            megaPowerId.clear();

            for (EntityTariffMegaPowersGroupOptions group : data.getGroupOptions()) {
                // Server-checked base options seed megaPowerId; saved states are added later by
                // initCheckedMegaPowers.
                if ("baseOptions".equals(group.getType())) {
                    if (!group.hasTitle()) {
                        gone(titleBaseOptionsContainer);
                    } else {
                        visible(titleBaseOptionsContainer);
                        titleBaseOptions.setText(group.getTitle());
                    }
                    for (EntityTariffMegaPowersOption item : group.getOptions()) {
                        if (item.isChecked()) {
                            megaPowerId.add(item.getId());
                        }
                    }
                    options.addAll(group.getOptions());
                }

                if ("personalOptions".equals(group.getType())) {
                    if (!group.hasTitle()) {
                        gone(titlePersonalOptionsContainer);
                    } else {
                        visible(titlePersonalOptionsContainer);
                        titlePersonalOptions.setText(group.getTitle());
                    }
                    options.addAll(group.getOptions());
                } else if ("expanderOptions".equals(group.getType())) {
                    for (EntityTariffMegaPowersOption option : group.getOptions()) {
                        interactorTariffMegapower.putNewlySelected(new Pair<>(option, option.isChecked()));
                    }
                    options.addAll(group.getOptions());
                }
                // Every group is stored under its type, including unknown types; a second group of
                // the same type replaces the first.
                groupOptions.put(group.getType(), group.getOptions());
            }
            // Both groups get grey backgrounds. With only a base group, the personal container is
            // hidden. The last branch also runs when neither group exists.
            if (isBaseAndPersonalTypes()) {
                visible(baseOptionsContainer);
                visible(personalOptionsContainer);
                baseOptionsContainer.setBackground(getResources().getDrawable(R.drawable.tariffs_bg_container_grey));
                personalOptionsContainer.setBackground(getResources().getDrawable(R.drawable.tariffs_bg_container_grey));
            } else if (groupOptions.get("baseOptions") != null) {
                gone(personalOptionsContainer);
                visible(baseOptionsContainer);
                baseOptionsContainer.setBackground(null);
            } else {
                gone(baseOptionsContainer);
                personalOptionsContainer.setBackground(null);
                visible(personalOptionsContainer);
            }

            tariffName = data.getTitle();
            // The full list in group order; preConstructor later copies it as the current options.
            interactorTariffMegapower.setOptions(options);
            settings = data.getSettings();
            availableMegapowersForConnect = data.getAvailableMegapowersForConnect();
            isCurrentTariff = data.isCurrentTariff();

            initDescription(data.getDescription());
            initFaq(data.getFaq());
            initMegapowersTooltipState();

            // Runs after the last tile is bound. Saved base states join megaPowerId before
            // updateCheckedOptionsNumber sets the badge limit and counts, and expander restores
            // come last.
            initOptions(data.getGroupOptions(), () -> {
                initCheckedMegaPowers();
                updateCheckedOptionsNumber(data);
                updateExpanderCheckedOption();

                // Bound after the tiles because initAction reads hasChangedOptions.
                initAction(getMegaPowersMainButton(), data.getMainAction());

                if (isCurrentTariff) {
                    visible(pinnedButtonContainer);
                    gone(getMegaPowersExtraButton());
                } else {
                    initAction(
                            getMegaPowersExtraButton(),
                            data.getExtraAction()
                    );
                }

                gone(shimmer);
                ptrSuccess();

                // Posted so the padding and the scroll apply after layout; the extra bottom
                // padding keeps the last tile clear of the pinned button.
                getView().post(() -> {
                    if (isCurrentTariff) {
                        megaPowersScrollContainer.setPadding(megaPowersScrollContainer.getPaddingLeft(), megaPowersScrollContainer.getPaddingTop(), megaPowersScrollContainer.getPaddingRight(), getResDimenPixels(R.dimen.tariff_mega_powers_pinned_button_scroll_bottom_margin));
                    }
                    megaPowersScroll.fullScroll(View.FOCUS_UP);
                });

            });

            // Posted to the view so the scroll to optionId runs after the current layout pass.
            getView().post(this::scrollToOption);
        });

        // Pull-to-refresh is wired on each initData call, separately from the loader listener.
        initPtr();
    }

    /**
     * Example: base tile B has relatedOptionId E and E was saved as on. Binding showed B unchecked
     * and put E in the set, and here B is checked again. The expander snackbar is then suppressed
     * because the state was restored.
     */
    private void updateExpanderCheckedOption() {
        if (UtilCollections.isEmpty(expanderCheckedOptionIds)) {
            return;
        }

        isSnackbarExpander = false;

        for (BlockTariffMegaPowersOption block : blocksOptions) {
            EntityTariffMegaPowersOption option = block.getOption();
            if (!option.isTypeOptionsBase() || !option.hasRelatedOptionId()) {
                continue;
            }

            if (expanderCheckedOptionIds.contains(option.getRelatedOptionId())) {
                block.setChecked(true);
            }
        }

        // Cleared so a later call does not apply the same ids twice.
        expanderCheckedOptionIds = null;
    }

    private void initMegapowersTooltipState() {
        // Other screens leave the flag false until the tooltip is shown here.
        if ("TARIFF".equals(screen)) {
            isMegapowersTooltipShowing = interactorTariffMegapower.loadTooltipAvailableShown();
        }
    }

    private void initDescription(String desc) {
        // A null description leaves the view as the layout defines it.
        if (desc == null) {
            return;
        }

        Label description = findView(R.id.megaPowersDescription);
        description.setText(desc);
        visible(description);
    }

    private void initFaq(EntityTariffMegaPowersFaq faq) {
        if (faq == null || !faq.hasDetails()) {
            return;
        }

        visible(findView(R.id.faqContainer));
        ((Label) findView(R.id.faqTitle)).setText(faq.getTitle());

        AccordionGroup accordion = findView(R.id.faqDetailsContainer);
        // Cleared first so a reload does not duplicate the FAQ items.
        accordion.clear();
        for (EntityTariffMegaPowersFaqDetail detail : faq.getDetails()) {
            accordion.addItem(AccordionGroupItem.Builder.anAccordionGroupItem(detail.getTitle())
                    .description(detail.hasFootnote() ? detail.getFootnote() : null, true)
                    .urlListener(navigation::openUrl)
                    .stateChangeListener(state -> {
                        // Only state value 0 is tracked; other state values are ignored.
                        if (state == 0) {
                            trackClick(getString(R.string.tracker_click_tariff_mega_powers_accordion_expand_or_collapse));
                        }
                    })
                    .expand(false)
                    .build());
        }
    }

    private void initOptions(List<EntityTariffMegaPowersGroupOptions> groups, KitEventListener finishListener) {
        // initData never gets here with empty groups, but in this case the interactor's newly
        // selected options are cleared before finishing.
        if (UtilCollections.isEmpty(groups)) {
            interactorTariffMegapower.clearNewlySelectedOptions();
            finishListener.event();
            return;
        }

        // Both lists are emptied so rebinding replaces the tiles instead of appending.
        baseOptionsContainerList.removeAllViews();
        personalOptionsContainerList.removeAllViews();

        // Personal tiles are bound first. If a base group exists, binding it is the personal
        // finish step, so finishListener runs once after the last group. With only expander
        // groups, no tiles are bound.
        if (hasPersonalOptions()) {
            initAdapterOptions(groupOptions.get("personalOptions"), hasBaseOptions()
                    ? () -> initAdapterOptions(groupOptions.get("baseOptions"), finishListener, baseOptionsContainerList)
                    : finishListener, personalOptionsContainerList);
        } else if (hasBaseOptions()) {
            initAdapterOptions(groupOptions.get("baseOptions"), finishListener, baseOptionsContainerList);
        } else {
            finishListener.event();
        }
    }

    private void initAdapterOptions(List<EntityTariffMegaPowersOption> groups, KitEventListener finishListener, LinearLayout container) {
        // Reset on each call, together with the block list.
        expanderCheckedOptionIds = new HashSet<>();
        blocksOptions.clear();

        visible(baseOptionsContainerList, hasBaseOptions());
        visible(personalOptionsContainerList, hasPersonalOptions());

        // The counter counts down the tiles of this group, and finishListener fires when it
        // reaches zero. An empty group never reaches the decrement, so finishListener is called
        // at once for it.
        optionsNumberCounter = groups.size();
        if (optionsNumberCounter == 0) {
            finishListener.event();
            return;
        }
        new KitAdapterLinear<EntityTariffMegaPowersOption>(activity, container)
                .setItemSpace(R.dimen.uikit_item_spacing_2x)
                .init(groups, R.layout.item_tariff_mega_powers_option, (o, view) -> {
                    // Null when no states were loaded or none is stored for this id.
                    Boolean selected = loadedOptionsState != null ? loadedOptionsState.get(o.getId()) : null;

                    // Example: tile B is related to E and E was saved as on. E is queued for
                    // updateExpanderCheckedOption and B is bound unchecked for now.
                    if (loadedOptionsState != null && o.hasRelatedOptionId()) {
                        Boolean savedState = loadedOptionsState.get(o.getRelatedOptionId());
                        if (Boolean.TRUE.equals(savedState)) {
                            expanderCheckedOptionIds.add(o.getRelatedOptionId());
                            selected = false;
                        }
                    }

                    // relatedOptions is null when the data has no expander group.
                    blocksOptions.add(new BlockTariffMegaPowersOption.Builder(
                            activity,
                            view,
                            getGroup(),
                            tracker,
                            blockTariffMegaPowersOptionDependencyProvider
                    )
                            .option(o)
                            .tileStatusListener(this::handleTileStatus)
                            .tileInfoListener(this::handleTileInfo)
                            .setChecked(selected)
                            .relatedOptions(groupOptions.get("expanderOptions"))
                            .build());

                    // A saved state overrides the server flag; for example, saved false beats
                    // isChecked true.
                    interactorTariffMegapower.putNewlySelected(new Pair<>(o, selected != null ? selected : o.isChecked()));

                    optionsNumberCounter--;
                    if (optionsNumberCounter == 0) {
                        finishListener.event();
                    }
                });
    }

    /**
     * Handles one tile toggle: updates megaPowerId, records the change in the interactor,
     * refreshes the POST buttons, then reapplies the limits and the badge text.
     */
    private void handleTileStatus(Pair<EntityTariffMegaPowersOption, Boolean> changedOptions) {
        // This records whether the base set was already full before this change. It is needed
        // after the set is updated below. Without a badgeCounterLimit from initBadge, the limit
        // comparisons are skipped.
        isLimitMegaPower = badgeCounterLimit != null && megaPowerId.size() == badgeCounterLimit;
        // A base option is added only while the set is below the limit, or always when there is
        // no limit. A switch-off, or a switch-on that cannot fit, removes the id if it is present.
        if ((badgeCounterLimit == null || megaPowerId.size() < badgeCounterLimit)
                && changedOptions.second
                && changedOptions.first.getTypeOptions().equals("baseOptions")) {
            megaPowerId.add(changedOptions.first.getId());
        } else if (megaPowerId.contains(changedOptions.first.getId())) {
            megaPowerId.remove(changedOptions.first.getId());
        }

        // Example with limit 3 and three ids already on: switching on a fourth base option neither
        // adds it nor removes an id, the size stays 3, and the change is swapped for its related
        // expander option. Switching one off removes it, the size drops to 2, and the change is
        // recorded as is.
        if (isLimitMegaPower
                && megaPowerId.size() == badgeCounterLimit) {
            Pair<EntityTariffMegaPowersOption, Boolean> changedMegaPowerOptions = updateQuantityMegaPower(changedOptions);
            interactorTariffMegapower.putNewlySelected(changedMegaPowerOptions);
        } else {
            interactorTariffMegapower.putNewlySelected(changedOptions);
        }

        boolean hasChanges = interactorTariffMegapower.hasChangedOptions();
        // A POST main button is enabled and shown only while changes exist; a POST extra button is
        // only enabled or disabled.
        if ("POST".equals(getMegaPowersMainButton().getTag())) {
            getMegaPowersMainButton().setEnabled(hasChanges);
            visible(getMegaPowersMainButton(), hasChanges);
        }

        if ("POST".equals(getMegaPowersExtraButton().getTag())) {
            getMegaPowersExtraButton().setEnabled(hasChanges);
        }

        int checkedOptionsNumber = interactorTariffMegapower.getCheckedOption(usePersonalOptions());
        checkMaxCheckedMegapowers(checkedOptionsNumber);
        updateBadgeText(checkedOptionsNumber);
    }

    private boolean canShowMegapowersAvailableTooltip(int megapowersNumber) {
        // The tooltip's count is taken from the badge limit, so without one it is not shown.
        if (isMegapowersTooltipShowing || badgeCounterLimit == null) {
            return false;
        }

        // Example: 3 available to connect and 1 on gives 2, so the tooltip can show. Without that
        // value, the last availableMegapowers result decides.
        if (availableMegapowersForConnect != null) {
            return availableMegapowersForConnect - megapowersNumber > 0;
        }
        return availableMegapowers > 0;
    }

    private void checkMaxCheckedMegapowers(int count) {
        // Without a settings limit or a badge limit nothing changes, and availableMegapowers keeps
        // its previous value.
        if (settings != null && settings.hasLimit() && badgeCounterLimit != null) {
            availableMegapowers = settings.getLimit() - count;
            // Example: limit 3 and count 3 give 0 available, so unchecked switches are disabled
            // unless an expander group exists.
            boolean enable = hasExpanderOptions() || availableMegapowers > 0;

            if (UtilCollections.isNotEmpty(blocksOptions)) {
                for (BlockTariffMegaPowersOption block : blocksOptions) {
                    block.enableSwitcherIfNotChecked(enable, settings.getLimitWarning(), count, badgeCounterLimit, megaPowerId);
                }
            }
        }
    }

    private void handleTileInfo(String url) {
        navigation.openUrl(url);
    }

    private boolean hasPersonalOptions() {
        // True when the key exists, even if its list is empty.
        return groupOptions.containsKey("personalOptions");
    }

    private boolean hasBaseOptions() {
        return groupOptions.containsKey("baseOptions");
    }

    private boolean hasExpanderOptions() {
        return groupOptions.containsKey("expanderOptions");
    }

    private void initAction(Button button, EntityTariffMegaPowersAction action) {
        // A null action hides the button.
        if (action == null) {
            gone(button);
            return;
        }

        if (action.hasTitle()) {
            button.setText(action.getTitle());
        }

        // Other methods compare this tag with "POST" to find buttons that follow the change state.
        button.setTag(action.getActionType());
        // POST buttons start hidden and disabled, and are set again below from the current change
        // state.
        button.setEnabled(!action.isPost());
        visible(button, !action.isPost());

        button.setOnClickListener(v -> {
            trackClick(button.getText());

            // Without an action type, the tap is only tracked.
            if (!action.hasActionType()) return;

            // Back saves states before leaving. In-app opens the URL. Non-POST actions submit the
            // newly selected options directly. POST actions go through the connect checks.
            if (action.isBack()) {
                saveOptionsStates();
                navigation.back();
            } else if (action.isInApp()) {
                navigation.openUrl(action.getUrl());
            } else if (!action.isPost()) {
                preConstructor(interactorTariffMegapower.getNewlySelectedOptions());
            } else {
                handleButtonActionPost(button);
            }
        });

        // Example: right after a restore with nothing changed, a POST button stays hidden.
        boolean hasChanges = interactorTariffMegapower.hasChangedOptions();
        if (action.isPost()) {
            button.setEnabled(hasChanges);
            visible(button, hasChanges);
        }
    }

    /**
     * Example: 2 available to connect, personal options changed, and 3 base options newly checked.
     * The popup appears; its main button keeps only unchecked base changes and submits them, while
     * its second button restores the saved states. Without personal changes, the tooltip can take
     * one tap in place of submitting.
     */
    private void handleButtonActionPost(Button button) {
        interactorTariffMegapower.getChangedPersonalOptionCount(changedPersonalOptionCount -> {
            if (changedPersonalOptionCount > 0 && availableMegapowersForConnect != null) {
                interactorTariffMegapower.getNewlyCheckedBaseOptionCount(changedBaseOptionCount -> {
                    if (changedBaseOptionCount > availableMegapowersForConnect) {
                        showPopupUnCheckOptions(() -> {
                                    // The lock is released by unlockScreen in preConstructor's
                                    // check callback.
                                    lockScreenNoDelay();
                                    interactorTariffMegapower.filterNewlyOnlyUnCheckedBaseOption(this::preConstructor);
                                },
                                () -> {
                                    button.showProgress();
                                    restoreOptionsState(button);
                                });
                    } else {
                        button.showProgress();
                        preConstructor(interactorTariffMegapower.getNewlySelectedOptions());
                    }
                });
            } else if (canShowMegapowersAvailableTooltip(megaPowerId.size())) {
                // The tooltip marks itself shown, so the next tap submits.
                showMegapowersAvailableTooltip(getView(), button);
            } else {
                button.showProgress();
                preConstructor(interactorTariffMegapower.getNewlySelectedOptions());
            }
        });
    }

    private void preConstructor(HashMap<String, Boolean> changed) {
        // Built once and reused on every later submit.
        if (tariffChangeCheck == null) {
            tariffChangeCheck = featureTariffs.get().getTariffChangeCheck(activity, getGroup());
            tariffChangeCheck.setStrike(getResDimenPixels(R.dimen.tariffs_detail_strikethrough), getResDimenPixels(R.dimen.tariffs_detail_strikethrough_offset));
        }

        List<EntityTariffInfoOptionGroup> currentOptions = new ArrayList<>();
        // The current options are wrapped as one group, built from a new list copied from the
        // interactor's options.
        EntityMegapowerTariffInfoOptionGroupImpl group = new EntityMegapowerTariffInfoOptionGroupImpl();
        group.setOptions(new ArrayList<>(interactorTariffMegapower.getOptions()));
        currentOptions.add(group);

        tariffChangeCheck.setChangedOptions(changed);
        tariffChangeCheck.setCurrentOptions(currentOptions);
        // When the check calls back, the screen is unlocked and progress is hidden on each
        // POST-tagged button.
        tariffChangeCheck.check(tariffName, () -> {
            unlockScreen();

            if ("POST".equals(getMegaPowersMainButton().getTag())) {
                getMegaPowersMainButton().hideProgress();
            }

            if ("POST".equals(getMegaPowersExtraButton().getTag())) {
                getMegaPowersExtraButton().hideProgress();
            }
        });
    }

    private void initBadge(EntityTariffMegaPowersBadge badge) {
        // Without a megapower badge, the navbar counter is disabled and badgeCounterLimit keeps
        // its value, which is null on the first load.
        if (badge == null || !badge.isTypeMegapowers()) {
            navBar.enableBadgeCounter(false);
            return;
        }

        // Without a limit from the badge, the size of the interactor's newly selected collection
        // at this point becomes the limit.
        badgeCounterLimit = badge.hasCounterLimit() ? badge.getCounterLimit() : interactorTariffMegapower.getNewlySelectedOptionsSize();
        // With both groups, the separate counter view shows the badge; otherwise the navbar's
        // counter does.
        if (hasBaseOptions() && hasPersonalOptions()) {
            visible(badgeCounter);
            navBar.enableBadgeCounter(false);
            badgeCounter
                    .setColorRes(SelectorTariff.getBadgeColor(badge.getColor()))
                    .setType(0)
                    .setIconLoader((image, resultListener) -> setBadgeIconCounter(image, resultListener, badge));
        } else {
            gone(badgeCounter);
            navBar.enableBadgeCounter(true)
                    .setBadgeCounterType(0)
                    .setBadgeCounterColorRes(SelectorTariff.getBadgeColor(badge.getColor()))
                    .setBadgeCounterIconLoader((image, resultListener) -> setBadgeIconCounter(image, resultListener, badge));
        }
    }

    private void setBadgeIconCounter(ImageView image, KitResultListener resultListener, EntityTariffMegaPowersBadge badge) {
        // A null drawable reports false; otherwise the drawable is converted to a bitmap, set on
        // the image, and reported as true. resultListener may be null.
        Images.svgUrl(image, badge.getIconUrl(), null, drawable -> {
            if (drawable == null) {
                if (resultListener != null) {
                    resultListener.result(false);
                }
                return;
            }

            new ActionImageConvert()
                    .setImage(drawable)
                    .execute(getDisposer(), out -> {
                        image.setImageBitmap(out);

                        if (resultListener != null) {
                            resultListener.result(true);
                        }
                    });
        });
    }

    private void initPtr() {
        ptrInit(findView(R.id.ptr), () -> {
            if (loaderTariffMegaPowers != null) {
                // Dropping the saved states makes the reloaded tiles use the server flags.
                if (loadedOptionsState != null) loadedOptionsState = null;
                loaderTariffMegaPowers.refresh();
            }
            return 1;
        });
    }

    private void updateCheckedOptionsNumber(EntityTariffMegaPowers data) {
        int checkedOptionsNumber = interactorTariffMegapower.getCheckedOption(usePersonalOptions());
        // The badge is set first because the max check and the badge text both read
        // badgeCounterLimit.
        initBadge(data.getBadge());
        checkMaxCheckedMegapowers(checkedOptionsNumber);
        updateBadgeText(checkedOptionsNumber);
    }

    private void updateBadgeText(int checkedOptionsNumber) {
        if (badgeCounterLimit == null) {
            return;
        }

        // Example with limit 3 and three base ids on: a count of 3 shows the max snackbar once,
        // and a count of 4, pushed over by expanders, shows the expander snackbar once.
        if (megaPowerId.size() == badgeCounterLimit
                && checkedOptionsNumber <= badgeCounterLimit
                && isSnackbarMegaPower
                && isFirstEntry) {
            new SnackBar(getSnackContainer(), getString(R.string.tariff_mega_powers_snackbar_title_max_megapower), 0)
                    .setIcon(R.drawable.uikit_ic_lightning_full_16, R.color.uikit_background)
                    .setButton(R.string.components_button_good, null)
                    .show();

            isSnackbarMegaPower = false;
        } else if (megaPowerId.size() == badgeCounterLimit
                && checkedOptionsNumber > badgeCounterLimit
                && isSnackbarExpander
                && isFirstEntry) {
            new SnackBar(getSnackContainer(), getString(R.string.tariff_mega_powers_snackbar_title_add_expander), 0)
                    .setIcon(R.drawable.uikit_ic_lightning_full_16, R.color.uikit_background)
                    .setButton(R.string.components_button_good, null)
                    .show();

            isSnackbarExpander = false;
        }

        // With more base ids than the limit, the text is left as is and isFirstEntry is not set.
        if (megaPowerId.size() > badgeCounterLimit) {
            return;
        }

        // The shown number is the megaPowerId size, or the interactor's count when the set is
        // empty; for example, 2 ids and limit 3 pass 2 and 3.
        if (!isBaseAndPersonalTypes()) {
            navBar.setBadgeCounterTitle(getResources().getString(
                    R.string.tariff_mega_powers_badge_text_format,
                    UtilCollections.isEmpty(megaPowerId) ? interactorTariffMegapower.getCheckedOption(usePersonalOptions()) : megaPowerId.size(),
                    badgeCounterLimit
            ));
        } else {
            badgeCounter.setTitle(getResources().getString(
                    R.string.tariff_mega_powers_badge_text_format,
                    UtilCollections.isEmpty(megaPowerId) ? interactorTariffMegapower.getCheckedOption(usePersonalOptions()) : megaPowerId.size(),
                    badgeCounterLimit
            ));
        }

        isFirstEntry = true;
    }

    private void initCheckedMegaPowers() {
        // Example: saved {A: true, X: true} with base options A and B adds only A. Ids saved as
        // false are not removed from the set.
        if (UtilMap.isEmpty(loadedOptionsState)) {
            return;
        }

        List<EntityTariffMegaPowersOption> baseOptions = groupOptions.get("baseOptions");
        if (UtilCollections.isEmpty(baseOptions)) {
            return;
        }

        for (Map.Entry<String, Boolean> state: loadedOptionsState.entrySet()) {
            for (EntityTariffMegaPowersOption option : baseOptions) {
                if (option.hasId() && option.getId().equals(state.getKey())) {
                    if (Boolean.TRUE.equals(state.getValue())) {
                        megaPowerId.add(state.getKey());
                        break;
                    }
                }
            }
        }
    }

    private void saveOptionsStates() {
        // Saves the states and the connected count; the personal flag selects which options are
        // counted.
        if (!("AVAILABLE_TARIFF".equals(screen))) {
            return;
        }

        interactorTariffMegapower.saveOptionsStates();
        interactorTariffMegapower.saveConnectedMegapowersCount(usePersonalOptions());
    }

    private void scrollToOption() {
        if (optionId != null) {
            // Scrolls to the child whose tag equals optionId, keeping the dimension offset above
            // it.
            KitScrollViewHelper.scrollToTag(megaPowersScroll, optionId, getResDimenPixels(R.dimen.tariff_mega_powers_options_scroll_offset));
        }
    }

    /**
     * This uses the loader's cached data instead of reloading. The base set is reseeded from the
     * server flags and saved-on base states, the tiles are rebound with the saved states, and the
     * button is hidden afterwards.
     */
    private void restoreOptionsState(Button button) {
        EntityTariffMegaPowers data = loaderTariffMegaPowers.getData();
        if (data != null && !UtilCollections.isEmpty(data.getGroupOptions())) {
            // The saved states are reloaded first, for the screens that use them, so the rebound
            // tiles show them.
            loadOptionsStates(() -> {
                megaPowerId.clear();
                for (EntityTariffMegaPowersGroupOptions group : data.getGroupOptions()) {
                    if ("baseOptions".equals(group.getType())) {
                        for (EntityTariffMegaPowersOption option : group.getOptions()) {
                            if (option.isChecked()) megaPowerId.add(option.getId());
                        }
                    }
                }
                initOptions(
                        data.getGroupOptions(),
                        () -> {
                            initCheckedMegaPowers();
                            updateCheckedOptionsNumber(data);
                            updateExpanderCheckedOption();
                            // The button is hidden after the restore whatever its enabled state.
                            button.hideProgress();
                            button.setEnabled(interactorTariffMegapower.hasChangedOptions());
                            gone(button);
                        });
            });
        }
    }

    /**
     * errorData picks the fail image and a main-screen button; initData passes false, which gives
     * the refresh button. Empty texts fall back to string resources.
     */
    private void showError(boolean errorData, String title, String subTitle) {
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.tariff_mega_powers_error_title);
        }

        if (TextUtils.isEmpty(subTitle)) {
            subTitle = getString(R.string.tariff_mega_powers_error_subtitle);
        }

        Button errorMainButton = findView(R.id.megaPowersErrorMain);

        gone(shimmer);
        initNavBar(findView(R.id.navbar), R.string.tariff_mega_powers_error_navbar_title);
        visible(megaPowersError);
        // Pull-to-refresh is hidden while the error shows; the refresh branch brings it and the
        // shimmer back.
        gone(findView(R.id.ptr));

        if (errorData) {
            ((ImageView) findView(R.id.megaPowersErrorImage)).setImageResource(R.drawable.uikit_fail);
        }

        ((Label) findView(R.id.megaPowersErrorTitle)).setText(title);
        ((Label) findView(R.id.megaPowersErrorSubTitle)).setText(subTitle);
        errorMainButton.setText(errorData
                ? R.string.tariff_mega_powers_error_main_button
                : R.string.tariff_mega_powers_error_main_button_refresh);
        errorMainButton.setOnClickListener(view -> {
            if (errorData) {
                navigation.mainScreen();
            } else {
                gone(megaPowersError);
                visible(findView(R.id.ptr));
                visible(shimmer);

                if (loaderTariffMegaPowers != null) {
                    loaderTariffMegaPowers.refresh();
                }
            }
        });
    }

    protected void showMegapowersAvailableTooltip(View contentView, View anchor) {
        // Marked and persisted before showing, so the tooltip appears once.
        isMegapowersTooltipShowing = true;

        interactorTariffMegapower.saveTooltipAvailableShown(true);
        tooltip = new TooltipBig(activity, contentView);

        // The count is badgeCounterLimit minus the megaPowerId size, or minus the interactor's
        // count when the set is empty; for example, 3 and 1 give 2. The limit is unboxed here, so
        // callers check it first, as canShowMegapowersAvailableTooltip does.
        tooltip.setTitle(getResources().getString(R.string.tariff_mega_powers_available_title))
                .setText(getResources().getString(
                        R.string.tariff_mega_powers_available_text,
                        UtilCollections.isEmpty(megaPowerId) ? badgeCounterLimit - interactorTariffMegapower.getCheckedOption(usePersonalOptions()) : badgeCounterLimit - megaPowerId.size()))
                .showCloseButton(true)
                .showButton(false)
                .setStyle(1);

        tooltip.show(anchor);
    }

    private void showPopupUnCheckOptions(KitClickListener buttonMainListener, KitClickListener buttonSecondListener) {
        // The popup and its button handlers are built on the first call only. Later calls show it
        // with the handlers passed to the latest call.
        popupUnCheckMainListener = buttonMainListener;
        popupUnCheckSecondListener = buttonSecondListener;
        if (popupUnCheckOptions == null) {
            popupUnCheckOptions = new PopupAlert(activity, new PopupAlertLocatorsInjector());
            popupUnCheckOptions.setIcon(R.drawable.uikit_submit)
                    .setPopupTitle(R.string.tariff_mega_powers_popup_uncheck_title)
                    .setPopupSubTitle(R.string.tariff_mega_powers_popup_uncheck_sub_title)
                    .setButtonMain(R.string.tariff_mega_powers_popup_uncheck_button_main, () -> {
                        if (popupUnCheckMainListener != null) {
                            popupUnCheckMainListener.click();
                        }

                        // Dismissed after the current handler runs.
                        popupUnCheckOptions.dismiss();
                    })
                    .setButtonExtra(R.string.tariff_mega_powers_popup_uncheck_button_second, () -> {
                        if (popupUnCheckSecondListener != null) {
                            popupUnCheckSecondListener.click();
                        }

                        popupUnCheckOptions.dismiss();
                    });
        }
        popupUnCheckOptions.show();
    }

    // Swaps the changed base option for the expander option related to it, if there is one
    private Pair<EntityTariffMegaPowersOption, Boolean> updateQuantityMegaPower(Pair<EntityTariffMegaPowersOption, Boolean> changedOptions) {
        List<EntityTariffMegaPowersOption> expanderOptions = groupOptions.get("expanderOptions");
        // Without an expander group, the change passes through unchanged.
        if (expanderOptions == null) {
            return changedOptions;
        }
        for (EntityTariffMegaPowersOption option: expanderOptions) {
            // Example: base A and expander E related to A turn (A, true) into (E, true).
            if (changedOptions.first.getId().equals(option.getRelatedOptionId())) {
                return new Pair<>(option, changedOptions.second);
            }
        }
        return changedOptions;
    }

    /**
     * Callbacks used here: openUrl for tile info, FAQ links and in-app actions, and mainScreen
     * from the error button.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
        void tariffs();
        void mainScreen();
    }
}
