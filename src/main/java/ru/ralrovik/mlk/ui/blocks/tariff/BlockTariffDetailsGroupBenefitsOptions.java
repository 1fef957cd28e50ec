/*
 * Renders one benefits section of a tariff's group details as toggleable option tiles, choosing a
 * tabbed vertical, plain vertical, horizontal or hidden layout from the section's child style. A
 * shared map from option id to checked state is filled from the section's tile params, updated by
 * every tile's status callback, and handed to the interactor to count checked options. That count
 * drives the header badge and, for megapower sections with a limit, tells each tile block whether
 * any megapowers remain. Before an in-app link opens, the map is saved through the megapower
 * interactor and a refresh flag is set. On the next screen show in a megapower section, states are
 * reloaded, vertical tiles rebuilt and the tooltip listener notified.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.text.Spannable;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.switcher.SwitcherFilter;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAction;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOptionGroup;
import ru.ralrovik.mlk.logic.interactors.InteractorTariffDetailsGroupBenefits;
import ru.ralrovik.mlk.logic.interactors.InteractorTariffMegapower;

public class BlockTariffDetailsGroupBenefitsOptions extends BlockTariffDetailsGroupSectionBase {

    private InteractorTariffDetailsGroupBenefits interactorBenefits;
    private LinearLayout linearOptions;
    /**
     * Option id to checked state. initOptionsState replaces the whole map object, while tile
     * callbacks and updateOptionsStates change it in place; its size is the total shown on the
     * badge.
     */
    private HashMap<String, Boolean> allOptionsState = new HashMap<>();
    /**
     * True only while tile blocks are being created, so status callbacks fired during construction
     * update counts but are not forwarded to tileStatusListener.
     */
    private boolean isTilesInitialized;
    /**
     * Horizontal group tiles; the limit check uses them only when blocksTileItems is empty.
     */
    private List<BlockTariffOptionsTile> blocksTiles;
    private List<BlockTariffOptionsTileItem> blocksTileItems;
    /**
     * Options last passed to initTilesVertical, kept so a refresh can rebuild the same tiles;
     * stays null in the horizontal layout.
     */
    private List<EntityTariffInfoOption> currentTilesOptions;
    private Button buttonAction;
    private SwitcherFilter<Pair<String, String>> filter;
    private InteractorTariffMegapower interactorTariffMegapower;
    /**
     * Null skips the megapower limit check entirely.
     */
    private Integer megapowersLimit;
    /**
     * Limit minus the checked count from the last limit check; it can go negative when more
     * options are checked than the limit, and stays 0 if no check has run.
     */
    private int availableMegapowers;
    private Spannable megapowersLimitWarning;
    /**
     * Set when an in-app link opens and cleared on the next screen show of a megapower section.
     */
    private boolean refreshOptions;

    private BlockTariffDetailsGroupBenefitsOptions(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public boolean isMegapowers() {
        return section.isSectionMegapower();
    }

    public int getAvailableMegapowers() {
        return availableMegapowers;
    }

    public void setAvailableMegapowersTooltiWasShown() {
        interactorTariffMegapower.saveTooltipAvailableShown(true);
    }

    /**
     * The interactors are created before initParams and initActions because both call into them;
     * the header and description come first since they only read the section.
     */
    private BlockTariffDetailsGroupBenefitsOptions init() {
        visible();

        initSectionHeader();
        initSectionDescription();

        interactorBenefits = new InteractorTariffDetailsGroupBenefits(getDisposer());
        interactorTariffMegapower = new InteractorTariffMegapower(getDisposer());

        initViews();
        initParams();
        initActions();
        // The checked count runs only after the map has been replaced, so the badge shows the
        // initial states from the tile params.
        initOptionsState(() -> initCheckedOptionsNumber(number -> {
            updateBadgeText(number, allOptionsState.size());
            checkMaxCheckedMegapowersTiles(number);
        }));

        // сбрасываем признак показа подсказки
        interactorTariffMegapower.saveTooltipAvailableShown(false);

        return this;
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // после возврата с экрана по ссылке обновляем состояния опций
        if (section.isSectionMegapower() && refreshOptions) {
            // The flag is cleared before reloading so that a later show without a new link does
            // not reload again.
            refreshOptions = false;
            updateOptionsStates();
            updateMegapowersTooltipState();
        }
    }

    private void initViews() {
        linearOptions = (LinearLayout) findView(R.id.options_container);
        filter = findView(R.id.filter);
        buttonAction = (Button) findView(R.id.button_action);
    }

    /**
     * Checked in this order: the tabbed vertical style also needs tile tabs, plain vertical uses
     * only the first group's options, horizontal uses every group, and any other style hides the
     * container.
     */
    private void initParams() {
        if (section.isChildStyleTabbedVerticaTile() && section.hasTileTabs()) {
            initTabbedTilesVertical(section.getTileParams(), section.getTileTabs());
        } else if (section.isChildStyleVerticaTile()) {
            initTilesVertical(getTilesVerticalSectionOptions(), allOptionsState);
        } else if (section.isChildStyleTile()) {
            initTilesHorizontal(section.getTileParams());
        } else {
            gone(linearOptions);
        }
    }

    /**
     * Each tab pair holds a group id in first and a label in second. Selecting a tab tracks the
     * label, looks up that group's options and rebuilds the vertical tiles.
     */
    private void initTabbedTilesVertical(List<EntityTariffInfoOptionGroup> tilesOptions, List<Pair<String, String>> tabs) {
        visible(filter);
        filter.init(
                (tab, view) -> ((TextView) view.findViewById(R.id.title)).setText(tab.second)
        );
        filter.setBackground(R.color.white);
        filter.setOnItemSelectedListener((tab, view, isManual) -> {
            trackClick(tab.second);
            // allOptionsState is read when the tab is selected, so it sees the map installed by
            // initOptionsState rather than the one present at setup.
            interactorBenefits.findOptionsInGroupById(tilesOptions, tab.first,
                    options -> initTilesVertical(options, allOptionsState));
        });
        filter.setItems(tabs);
        filter.selectItemAt(0, false);

        // отображаем первые опции из коллекции в дефолтно выбранном первом фильтре
        EntityTariffInfoOptionGroup defaultValue = tilesOptions.get(0);
        initTilesVertical(defaultValue.getOptions(), allOptionsState);
    }

    /**
     * The parameter shadows the field: checked states for new tiles come from the parameter, while
     * the count after building reads the field.
     */
    private void initTilesVertical(List<EntityTariffInfoOption> optionsList, HashMap<String, Boolean> allOptionsState) {
        linearOptions.removeAllViews();

        blocksTileItems = new ArrayList<>();
        currentTilesOptions = optionsList;

        // The interactor trims the list to the section's display count before any tile is made.
        interactorBenefits.takeElementsByCount(optionsList, section.getDisplayCount(), options -> {
            // An empty result leaves the container empty and blocksTileItems empty, so a later
            // limit check falls back to blocksTiles.
            if (UtilCollections.isEmpty(options)) {
                return;
            }

            isTilesInitialized = true;

            new AdapterLinear<EntityTariffInfoOption>(activity, linearOptions).setItemSpace(R.dimen.item_spacing_3x).init(options,
                    R.layout.item_tariff_group_benefits_options_tile,
                    (item, view1) -> {
                        Boolean checkedState = allOptionsState.get(item.getId());

                        blocksTileItems.add(
                                new BlockTariffOptionsTileItem.Builder(activity, view1, getGroup(), tracker)
                                        .isGroupBenefits(true)
                                        .option(item)
                                        .tileStatusListener(this::handleTileStatus)
                                        .tileInfoListener(this::handleTileInfo)
                                        .setChecked(checkedState)
                                        .build()
                        );
                    });

            isTilesInitialized = false;

            // After building, the limit is reapplied so that new tiles start with the right
            // switcher state.
            interactorBenefits.getCheckedOptionsNumber(this.allOptionsState, number -> checkMaxCheckedMegapowersTiles(number));
        });
    }

    /**
     * Creates one tile block per option group, each given the group's title and options.
     */
    private void initTilesHorizontal(List<EntityTariffInfoOptionGroup> tiles) {
        linearOptions.removeAllViews();

        isTilesInitialized = true;

        blocksTiles = new ArrayList<>();

        new AdapterLinear<EntityTariffInfoOptionGroup>(activity, linearOptions).setItemSpace(R.dimen.item_spacing_6x).init(tiles,
                R.layout.block_tariff_options_tile,
                (item, view1) -> {
                    blocksTiles.add(
                            new BlockTariffOptionsTile.Builder(activity, view1, getGroup(), tracker)
                                    .isGroupBenefits(true)
                                    .title(item.getTitle())
                                    .options(item.getOptions())
                                    .tileStatusListener(this::handleTileStatus)
                                    .tileInfoListener(this::handleTileInfo)
                                    .build()
                    );
                });

        isTilesInitialized = false;
    }

    /**
     * Looks for an action of control type BUTTON. Without one, the button keeps its layout state.
     * An action without a URL shows a disabled button.
     */
    private void initActions() {
        if (!section.hasActions()) {
            return;
        }

        interactorBenefits.getControlTypeAction(section.getActions(), "BUTTON", action -> {
            if (action == null) {
                return;
            }

            visible(buttonAction);

            buttonAction.setText(action.getTitle());

            if (!action.hasUrl()) {
                buttonAction.setEnabled(false);
            } else {
                // Stories actions and web-view fallbacks receive the raw URL, while in-app actions
                // receive the interactor-built final URL. If the in-app listener is null, an
                // in-app action falls through to the web view.
                buttonAction.setOnClickListener(v -> {
                    trackClick(buttonAction);

                    String url = action.getUrl();

                    if (action.isActionTypeStories() && onShowStoriesListener != null) {
                        onShowStoriesListener.value(url);
                    } else if (action.isActionTypeInApp() && onShowInAppLinkListener != null) {
                        // States are stored before leaving, so onScreenShow can restore them from
                        // storage when the user returns.
                        saveOptionsStates();
                        onShowInAppLinkListener.value(getFinalUrl(action));

                        // обновление данных только при переходе на другой экран
                        refreshOptions = true;
                    } else if (onShowWebViewLinkListener != null) {
                        onShowWebViewLinkListener.value(url);
                    }
                });
            }
        });
    }

    private void handleTileInfo(String optionId) {
        if (tileInfoListener != null) {
            tileInfoListener.value(optionId);
        }
    }

    /**
     * Example with a limit of 3 and two options checked: checking a third option stores true, the
     * count becomes 3, availableMegapowers becomes 0, and switchers are reported as not available.
     */
    private void handleTileStatus(Pair<EntityTariffInfoOption, Boolean> status) {
        EntityTariffInfoOption option = status.first;
        allOptionsState.put(option.getId(), status.second);

        interactorBenefits.getCheckedOptionsNumber(allOptionsState, number -> {
            checkMaxCheckedMegapowersTiles(number);
            updateBadgeText(number, allOptionsState.size());
        });

        // Status changes produced while tiles are being built are kept internal and not reported
        // as user changes.
        if (tileStatusListener != null && !isTilesInitialized) {
            tileStatusListener.value(status);
        }
    }

    /**
     * The field is swapped for the interactor's map instead of being filled, then the listener
     * runs.
     */
    private void initOptionsState(IEventListener listener) {
        interactorBenefits.fillOptionsInitialValues(section.getTileParams(), allOptionsState -> {
            this.allOptionsState = allOptionsState;
            listener.event();
        });
    }

    private void initCheckedOptionsNumber(IValueListener<Integer> listener) {
        interactorBenefits.getCheckedOptionsNumber(allOptionsState, listener::value);
    }

    /**
     * Loaded states are copied into the existing map so that the field object stays the same. The
     * whole map is passed to allTileStatusesListener, which this path calls without a null check.
     */
    private void updateOptionsStates() {
        interactorTariffMegapower.loadOptionsStates(allOptionsState -> {
            this.allOptionsState.clear();
            this.allOptionsState.putAll(allOptionsState);
            allTileStatusesListener.value(allOptionsState);
            // Vertical tiles are rebuilt from the shown options with the restored states.
            if (currentTilesOptions != null) {
                initTilesVertical(currentTilesOptions, allOptionsState);
            }
        });
    }

    /**
     * Reports the stored tooltip-shown flag; init resets it to false and
     * setAvailableMegapowersTooltiWasShown sets it to true.
     */
    private void updateMegapowersTooltipState() {
        if (onShowMegapowersTooltipListener != null) {
            onShowMegapowersTooltipListener.value(interactorTariffMegapower.loadTooltipAvailableShown());
        }
    }

    private void saveOptionsStates() {
        interactorTariffMegapower.saveOptionsStates(allOptionsState);
    }

    /**
     * Only the first group's options are used, so tile params must not be empty.
     */
    private List<EntityTariffInfoOption> getTilesVerticalSectionOptions() {
        return section.getTileParams().get(0).getOptions();
    }

    @Override
    protected void onShowInAppLink() {
        saveOptionsStates();
        refreshOptions = true;
    }

    @Override
    protected String getFinalUrl(EntityTariffAction action) {
        return interactorBenefits.getFinalActionUrl(action, tariffId);
    }

    @Override
    public void destroy() {
        super.destroy();

        allOptionsState.clear();
        interactorTariffMegapower.saveOptionsStates(allOptionsState);
    }

    /**
     * Example with a limit of 5: 2 checked gives 3 available and switchers stay enabled, while 5
     * checked gives 0 and they do not. Vertical tile items take precedence over horizontal tiles.
     */
    private void checkMaxCheckedMegapowersTiles(int checkedNumber) {
        if (!section.isSectionMegapower() || megapowersLimit == null) {
            return;
        }

        availableMegapowers = megapowersLimit - checkedNumber;
        boolean switcherEnabled = availableMegapowers > 0;

        if (UtilCollections.isNotEmpty(blocksTileItems)) {
            for (BlockTariffOptionsTileItem block : blocksTileItems) {
                block.enableSwitcherIfNotChecked(switcherEnabled, megapowersLimitWarning);
            }
        } else if (UtilCollections.isNotEmpty(blocksTiles)) {
            for (BlockTariffOptionsTile block : blocksTiles) {
                block.enableSwitcherIfNotChecked(switcherEnabled, megapowersLimitWarning);
            }
        }
    }


    @Override
    protected int getRootViewId() {
        return R.id.tariff_details_group_benefits_options;
    }

    public final static class Builder extends BlockTariffDetailsGroupSectionBase.Builder<BlockTariffDetailsGroupBenefitsOptions> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        public BlockTariffDetailsGroupBenefitsOptions build() {
            super.build();

            BlockTariffDetailsGroupBenefitsOptions block = new BlockTariffDetailsGroupBenefitsOptions(activity, view, group, tracker);
            block.tariffId = tariffId;
            block.section = section;
            block.onShowWebViewLinkListener = onShowWebViewLinkListener;
            block.onShowInAppLinkListener = onShowInAppLinkListener;
            block.onShowStoriesListener = onShowStoriesListener;
            block.tileInfoListener = tileInfoListener;
            block.onShowMegapowersTooltipListener = onShowMegapowersTooltipListener;
            block.tileStatusListener = tileStatusListener;
            block.allTileStatusesListener = allTileStatusesListener;
            block.megapowersLimit = megapowersLimit;
            block.megapowersLimitWarning = megapowersLimitWarning;
            return block.init();
        }
    }
}
