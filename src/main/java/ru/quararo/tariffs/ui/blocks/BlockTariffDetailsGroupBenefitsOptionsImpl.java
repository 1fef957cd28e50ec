/*
 * Shows a tariff section's options as switchable tiles, laid out as a vertical list, a tabbed
 * vertical list or horizontal groups. It keeps each option's checked state in allOptionsState and,
 * for megapower sections, disables unchecked switchers once megapowersLimit is reached. The
 * Builder copies its configuration into a new instance and then calls init, which injects
 * dependencies, binds views, builds tiles and action button, and loads initial states. Tile
 * toggles go through handleTileStatus into the map and out to listeners. Opening an in-app link
 * saves the states through MegaPowerApi, and the next onScreenShow reloads them, rebuilds the
 * vertical tiles and refreshes the badge and description.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAction;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSection;
import ru.quararo.tariffs.api.ui.BlockTariffDetailsGroupBenefitsOptions;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsComponent;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTileItem.BlockTariffOptionsTileItemDependencyProvider;
import ru.quararo.tariffs.logic.actions.ActionTariffMegaPowersDescription;
import ru.quararo.tariffs.logic.interactors.InteractorTariffDetailsGroupBenefits;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.switcher.SwitcherFilter;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockTariffDetailsGroupBenefitsOptionsImpl extends BlockTariffDetailsGroupSectionBase implements BlockTariffDetailsGroupBenefitsOptions {

    @Inject protected MegaPowerApi megaPowerApi;
    /**
     * Dagger's Lazy creates the description action only on the first get(), which happens only in
     * updatePersonalOfferDescription.
     */
    @Inject protected Lazy<ActionTariffMegaPowersDescription> actionMegaPowersDescriptionLazy;
    @Inject protected BlockTariffOptionsTileItemDependencyProvider blockOptionsTileItemDependencyProvider;
    @Inject protected BlockTariffOptionsTileDependencyProvider blockOptionsTileDependencyProvider;

    private InteractorTariffDetailsGroupBenefits interactorBenefits;
    /**
     * True only while an adapter is building tiles, so that status events raised during
     * construction update the map but are not forwarded to tileStatusListener.
     */
    private boolean isTilesInitialized;
    private boolean isCurrentTariff;
    /**
     * Set when an in-app link is opened, and cleared by onScreenShow, so states are reloaded once
     * per return to this screen.
     */
    private boolean refreshOptions;
    private boolean isPersonalOffer;

    private List<BlockTariffOptionsTile> blocksTiles;
    private List<BlockTariffOptionsTileItem> blocksTileItems;
    private List<EntityTariffInfoOption> currentTilesOptions;
    /**
     * Remaining megapowers, limit minus checked count; stays 0 until
     * checkMaxCheckedMegapowersTiles runs with a non-null limit in a megapower section.
     */
    private int availableMegapowers;

    /**
     * Option id to checked flag for every option in the section; initOptionsState replaces the
     * object, while updateOptionsStates clears and refills the same object.
     */
    private HashMap<String, Boolean> allOptionsState = new HashMap<>();
    /**
     * Copy of the states the currently shown vertical tiles were built from, read as each tile is
     * bound.
     */
    private volatile HashMap<String, Boolean> currentOptionsStates;

    private LinearLayout linearOptions;
    private SwitcherFilter<Pair<String, String>> filter;
    private Button buttonAction;
    /**
     * A null limit turns the megapower limit check off entirely.
     */
    private Integer megapowersLimit;
    private Spannable megapowersLimitWarning;

    private BlockTariffDetailsGroupBenefitsOptionsImpl(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    /**
     * Unlike the View constructor, this one inflates the section layout into the given container
     * and makes the container visible.
     */
    private BlockTariffDetailsGroupBenefitsOptionsImpl(Activity activity, ViewGroup viewGroup, Group group) {
        super(activity, viewGroup, group);

        visible(viewGroup);

        viewGroup.addView(inflate(R.layout.tariffs_block_details_group_benefits_options, viewGroup));
    }

    @Override
    protected String getFinalUrl(EntityTariffAction action) {
        return interactorBenefits.getFinalActionUrl(action, tariffId);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_details_group_benefits_options;
    }

    public void setAvailableMegapowersTooltiWasShown() {
        megaPowerApi.saveTooltipAvailableShown(true);
    }

    /**
     * Order matters: injection must come first because megaPowerApi and the tile providers are
     * used below, and the interactor must exist before initParams and initActions call it.
     */
    private BlockTariffDetailsGroupBenefitsOptionsImpl init(BlockTariffDetailsGroupBenefitsOptionsDependencyProvider dependencyProvider) {
        BlockTariffDetailsGroupBenefitsOptionsComponent.create(dependencyProvider).inject(this);

        visible();
        initSectionHeader();
        initSectionDescription();

        interactorBenefits = new InteractorTariffDetailsGroupBenefits(getDisposer());
        megaPowerApi.init(getDisposer());

        initViews();
        initParams();
        initActions();

        // After the interactor fills the initial states, the checked count drives both the limit
        // check and the badge; with limit 3 and two of five checked, one megapower stays available
        // and the badge gets 2 and 5.
        initOptionsState(() -> {

            interactorBenefits.getCheckedOptionsNumber(allOptionsState, checkedOptionsNumber -> {
                checkMaxCheckedMegapowersTiles(checkedOptionsNumber);
                updateBadgeText(checkedOptionsNumber, allOptionsState.size());
            });
        });

        megaPowerApi.saveTooltipAvailableShown(false); // При загрузке Мегапакета, всегда показываем тултип и ничего не берем из сохраненного

        return this;
    }

    private void initViews() {
        linearOptions = findView(R.id.options_container);
        filter = findView(R.id.filter);
        buttonAction = findView(R.id.button_action);
    }

    private void initParams() {
        // Tabbed vertical tiles need both that style and tabs; plain vertical shows only the first
        // group's options, horizontal shows one tile per group, and any other style hides the
        // container.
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

    private void initActions() {

        if (!section.hasActions()) return;

        // The interactor picks an action of control type "BUTTON" from the section's actions; a
        // null result leaves the button as laid out.
        interactorBenefits.getControlTypeAction(section.getActions(), "BUTTON", action -> {

            if (action == null) return;

            visible(buttonAction);
            buttonAction.setText(action.getTitle());

            // An action without a URL still shows its title, but the button is disabled and gets
            // no click handler.
            if (!action.hasUrl()) {
                buttonAction.setEnabled(false);
            } else {
                buttonAction.setOnClickListener(v -> {
                        trackerApi.trackClick(buttonAction);

                        final String url = action.getUrl();
                        // Checked in order stories, in-app, web view, and each branch needs its
                        // listener to be set; only the in-app branch sends getFinalUrl and saves
                        // states and flags a refresh before leaving, so onScreenShow can reload
                        // what the other screen changed.
                        if (action.isActionTypeStories() && onShowStoriesListener != null) {
                            onShowStoriesListener.value(url);
                        } else if (action.isActionTypeInApp() && onShowInAppLinkListener != null) {
                            saveOptionsStates();
                            onShowInAppLinkListener.value(getFinalUrl(action));
                            refreshOptions = true;
                        } else if (onShowWebViewLinkListener != null) {
                            onShowWebViewLinkListener.value(url);
                        }
                });
            }
        });
    }

    //params

    private List<EntityTariffInfoOption> getTilesVerticalSectionOptions() {
        final List<EntityTariffInfoOptionGroup> tileParams = section.getTileParams();
        // Throws if the section has no tile groups, since get(0) is taken without a size check.
        return tileParams.get(0).getOptions();
    }

    private void initOptionsState(IEventListener completeListener) {
        // The lambda parameter shadows the field; the field is replaced by the new map rather than
        // filled in place.
        interactorBenefits.fillOptionsInitialValues(section.getTileParams(), allOptionsState -> {
            this.allOptionsState = allOptionsState;

            completeListener.event();
        });
    }

    private void initTilesVertical(List<EntityTariffInfoOption> options, HashMap<String, Boolean> statesMap) {

        blocksTileItems = new ArrayList<>();
        currentTilesOptions = options;
        // A copy, so later changes to the passed map do not alter the states that tiles are bound
        // with.
        currentOptionsStates = new HashMap<>(statesMap);

        // The options are trimmed by the section's display count; an empty result returns early
        // and leaves the tiles already shown in place.
        interactorBenefits.takeElementsByCount(options,  section.getDisplayCount(), optionsFiltered -> {

            if (UtilCollections.isEmpty(optionsFiltered)) return;

            isTilesInitialized = true;

            // Cleared first because this method runs again on each tab switch and after each state
            // reload.
            linearOptions.removeAllViews();

            new AdapterLinear<EntityTariffInfoOption>(activity, linearOptions)
                    .setItemSpace(R.dimen.uikit_old_item_spacing_3x)
                    .init(optionsFiltered, R.layout.tariffs_item_group_benefits_options_tile, (option, view) -> {
                        // Null when the option id is not in the map; the value is passed to
                        // setChecked unchanged.
                        final Boolean isChecked = currentOptionsStates.get(option.getId());

                        blocksTileItems.add(new BlockTariffOptionsTileItem.Builder(activity, view, getGroup(), blockOptionsTileItemDependencyProvider)
                                .isGroupBenefits(true)
                                .option(option)
                                .tileStatusListener(this::handleTileStatus)
                                .tileInfoListener(this::handleTileInfo)
                                .setChecked(isChecked)
                                .build());
                    });

            // Reset once the adapter has built the tiles, so from now on user toggles reach
            // tileStatusListener.
            isTilesInitialized = false;

            // The limit is applied again to the new tiles, counting from allOptionsState rather
            // than the copy used for binding.
            interactorBenefits.getCheckedOptionsNumber(allOptionsState, checkedOptionsNumber ->
                    checkMaxCheckedMegapowersTiles(checkedOptionsNumber));
        });
    }

    private void initTabbedTilesVertical(List<EntityTariffInfoOptionGroup> tileParams, List<Pair<String, String>> tileTabs) {
        visible(filter);

        // Each tab pair carries a group id in first, used to look up options on selection, and a
        // title in second, shown on the tab and sent to the tracker.
        filter.init((pair, cardIconText) -> {
            final TextView titleCardIcon = cardIconText.findViewById(R.id.title);
            titleCardIcon.setText(pair.second);
        });
        filter.setBackground(R.color.uikit_old_white);
        filter.setOnItemSelectedListener((pair, cardIconText, positionInList) -> {
            trackerApi.trackClick(pair.second);
            interactorBenefits.findOptionsInGroupById(tileParams, pair.first,
                    (groupOptionsFiltered -> {
                            initTilesVertical(groupOptionsFiltered, allOptionsState);
                    }));
        });
        filter.setItems(tileTabs);
        filter.selectItemAt(0, false);

        // The first group's options are shown directly, alongside selecting the first tab above.
        initTilesVertical(tileParams.get(0).getOptions(), allOptionsState);
    }

    /**
     * Builds one BlockTariffOptionsTile per group with that group's title and options; these tiles
     * are not rebuilt by updateOptionsStates.
     */
    private void initTilesHorizontal(List<EntityTariffInfoOptionGroup> options) {
        linearOptions.removeAllViews();

        isTilesInitialized = true;

        blocksTiles = new ArrayList<>();
        new AdapterLinear<EntityTariffInfoOptionGroup>(activity, linearOptions)
                .setItemSpace(R.dimen.uikit_old_item_spacing_6x)
                .init(options , R.layout.tariffs_block_options_tile, (optionsGroup, view) -> {

                    blocksTiles.add(new BlockTariffOptionsTile.Builder(activity, view, getGroup(), blockOptionsTileDependencyProvider)
                            .isGroupBenefits(true)
                            .title(optionsGroup.getTitle())
                            .options(optionsGroup.getOptions())
                            .tileStatusListener(this::handleTileStatus)
                            .tileInfoListener(this::handleTileInfo)
                            .build());
                });

        isTilesInitialized = false;
    }

    private void handleTileStatus(Pair<EntityTariffInfoOption, Boolean> status) {
        // The state is recorded even while tiles are being built; only forwarding is suppressed
        // then.
        allOptionsState.put(status.first.getId(), status.second);

        if (tileStatusListener != null && !isTilesInitialized)
            tileStatusListener.value(status);
    }

    private void handleTileInfo(String uri) {
        if (tileInfoListener != null)
            tileInfoListener.value(uri);
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        // Only megapower sections reload, and the flag is cleared first so the reload runs once
        // per in-app trip.
        if (section.isSectionMegapower() && refreshOptions) {
            refreshOptions = false;
            updateOptionsStates();
            updateMegapowersTooltipState();
        }
    }

    private void updateMegapowersTooltipState() {
        if (onShowMegapowersTooltipListener != null)
            onShowMegapowersTooltipListener.value(megaPowerApi.loadTooltipAvailableShown());
    }

    private void updateOptionsStates() {
        // The loaded states replace the map's contents, are passed whole to
        // allTileStatusesListener and, if vertical tiles exist, rebuild them from the loaded
        // states.
        megaPowerApi.loadOptionsStates(optionsStates -> {

            allOptionsState.clear();
            allOptionsState.putAll(optionsStates);

            allTileStatusesListener.value(optionsStates);
            if (currentTilesOptions != null)
                initTilesVertical(currentTilesOptions, optionsStates);

            // The badge uses the connected count kept by megaPowerApi rather than counting checked
            // entries, and only when this is not the current tariff.
            if (!isCurrentTariff)
                updateBadgeText(megaPowerApi.getConnectedMegapowersCount(), allOptionsState.size());

            if (isPersonalOffer)
                updatePersonalOfferDescription();
        });
    }

    private void updatePersonalOfferDescription() {

        // An empty description restores the section's default description; otherwise the personal
        // offer header is shown with the built description.
        megaPowerApi.loadPersonalOfferOptionsNames(optionsNames ->
            actionMegaPowersDescriptionLazy.get().setOptionsNames(optionsNames).execute(getDisposer(), description -> {
                if (TextUtils.isEmpty(description))
                    initSectionDescription();
                else
                    updateSectionDescription(getResString(R.string.tariff_megapowers_personaloffer_selected_header_title), description);
            }));
    }

    /**
     * Example: limit 5 with 5 checked gives availableMegapowers 0, so enableOptions is false and
     * unchecked switchers are disabled with the warning; with 4 checked they stay enabled.
     * Vertical tile items are used when present, horizontal tiles only otherwise.
     */
    private void checkMaxCheckedMegapowersTiles(int checkedOptionsNumber) {
        if (!section.isSectionMegapower()) return;
        if (megapowersLimit == null)  return;

        availableMegapowers = megapowersLimit - checkedOptionsNumber;
        boolean enableOptions = availableMegapowers > 0;

        if (UtilCollections.isNotEmpty(blocksTileItems)) {
            for (BlockTariffOptionsTileItem blockTariffOptionsTile : blocksTileItems) {
                blockTariffOptionsTile.enableSwitcherIfNotChecked(enableOptions, megapowersLimitWarning);
            }
        } else if (UtilCollections.isNotEmpty(blocksTiles)) {
            for (BlockTariffOptionsTile blocksTile : blocksTiles) {
                blocksTile.enableSwitcherIfNotChecked(enableOptions, megapowersLimitWarning);
            }
        }
    }

    /**
     * Links opened through the base class get the same save-and-refresh handling as the in-app
     * action button.
     */
    @Override
    protected void onShowInAppLink() {
        saveOptionsStates();
        refreshOptions = true;
    }

    public int getAvailableMegapowers() {
        return availableMegapowers;
    }

    @Override
    public void destroy() {
        super.destroy();

        // The map is cleared before saving, so the stored states become empty, and the connected
        // count is cleared as well.
        allOptionsState.clear();
        megaPowerApi.saveOptionsStates(allOptionsState);
        megaPowerApi.clearConnectedMegapowersCount();
    }

    private void saveOptionsStates() {
        megaPowerApi.saveOptionsStates(allOptionsState);
    }

    public boolean isMegapowers() {
        return section.isSectionMegapower();
    }

    /**
     * Which constructor was used decides how build creates the instance: a non-null container
     * means the layout is inflated into it.
     */
    public static final class Builder extends BlockTariffDetailsGroupSectionBase.Builder<BlockTariffDetailsGroupBenefitsOptionsImpl> implements BlockTariffDetailsGroupBenefitsOptions.Builder {

        private final View view;
        private final ViewGroup container;
        private final BlockTariffDetailsGroupBenefitsOptionsDependencyProvider dependencyProvider;

        /**
         * Both default to false; setPersonalOffer can only switch the offer flag on.
         */
        private boolean isCurrentTariff, isPersonalOffer;

        public Builder(Activity activity, View view, Group group, BlockTariffDetailsGroupBenefitsOptionsDependencyProvider dependencyProvider) {
            super(activity, view, group);

            this.view = view;
            this.container = null;
            this.dependencyProvider = dependencyProvider;
        }

        public Builder(Activity activity, ViewGroup viewGroup, Group group, BlockTariffDetailsGroupBenefitsOptionsDependencyProvider dependencyProvider) {
            super(activity, viewGroup, group);

            this.view = null;
            this.container = viewGroup;
            this.dependencyProvider = dependencyProvider;
        }

        @Override
        public BlockTariffDetailsGroupBenefitsOptionsImpl build() {
            super.build();

            BlockTariffDetailsGroupBenefitsOptionsImpl impl;
            if (container != null)
                impl = new BlockTariffDetailsGroupBenefitsOptionsImpl(activity, container, group);
            else
                impl = new BlockTariffDetailsGroupBenefitsOptionsImpl(activity, view, group);

            impl.tariffId = tariffId;
            impl.section = section;
            impl.onShowWebViewLinkListener = onShowWebViewLinkListener;
            impl.onShowInAppLinkListener = onShowInAppLinkListener;
            impl.onShowStoriesListener = onShowStoriesListener;
            impl.tileInfoListener = tileInfoListener;
            impl.onShowMegapowersTooltipListener = onShowMegapowersTooltipListener;
            impl.tileStatusListener = tileStatusListener;
            impl.allTileStatusesListener = allTileStatusesListener ;
            impl.megapowersLimit = megapowersLimit;
            impl.megapowersLimitWarning = megapowersLimitWarning;
            impl.isPersonalOffer = isPersonalOffer;
            impl.isCurrentTariff = isCurrentTariff;

            return impl.init(dependencyProvider);
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields()
                    && checkRequiredFields(dependencyProvider);
        }

        @Override
        public Builder isCurrentTariff(boolean isCurrentTariff) {
            this.isCurrentTariff = isCurrentTariff;
            return this;
        }

        /**
         * Each override delegates to the base builder and narrows the return type, so chained
         * calls keep this Builder's methods.
         */
        @Override
        public Builder megapowersLimit(Integer megapowersLimit) {
            super.megapowersLimit(megapowersLimit);
            return this;
        }

        @Override
        public Builder megapowersLimitWarning(Spannable megapowersLimitWarning) {
            super.megapowersLimitWarning(megapowersLimitWarning);
            return this;
        }

        @Override
        public Builder section(EntityTariffSection section) {
            super.section(section);
            return this;
        }

        @Override
        public Builder setAllTileStatusesListener(IValueListener<HashMap<String, Boolean>> allTileStatusesListener) {
            super.allTileStatusesListener(allTileStatusesListener);
            return this;
        }

        @Override
        public Builder setOnShowInAppLinkListener(IValueListener<String> onShowInAppLinkListener) {
            super.setOnShowInAppLinkListener(onShowInAppLinkListener);
            return this;
        }

        @Override
        public Builder setPersonalOffer() {
            this.isPersonalOffer = true;
            return this;
        }

        @Override
        public Builder tariffId(String tariffId) {
            super.tariffId(tariffId);
            return this;
        }
    }
}
