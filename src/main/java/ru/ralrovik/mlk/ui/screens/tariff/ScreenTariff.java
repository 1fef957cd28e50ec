/*
 * Abstract base screen that loads one tariff through a loader supplied by a subclass and shows it
 * as a title, description, configuration selector, cost, details and a one-time charge row. init
 * builds the navbar, binds views and blocks, creates the loader and starts the first load. Each
 * load passes through tariffLoaded to the abstract handleResult, and initTariff is the shared
 * rendering path. The tariff field and the isMyTariff and isNewDesign flags are state shared by
 * most methods and decide which blocks appear. The empty protected methods are hooks that
 * subclasses may override.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigurableOptions;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffConfigOptions;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffConfigOptionsB2b;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffConfiguration;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffConfigurations;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffCost;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffDetails;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffDetailsGroup;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;
import ru.ralrovik.mlk.ui.popups.PopupTooltip;
import ru.ralrovik.mlk.ui.screens.common.ScreenBalanceConflictable;

/**
 * T is bounded by the nested Navigation, so the inherited navigation object can be cast to
 * Navigation when links are opened.
 */
public abstract class ScreenTariff<T extends ScreenTariff.Navigation> extends ScreenBalanceConflictable<T> {

    /**
     * Stays null until the first tariff is set or loaded. loadTariff checks it to decide whether
     * to fetch, and showError checks it to choose between a full-screen error and a toast.
     */
    private EntityTariff tariff;

    /**
     * When true, the configuration is locked, the edit button is shown, entity tracking is
     * skipped, and the group details block receives the flag through setTariff.
     */
    boolean isMyTariff = false;
    private View configSeparatorTop;
    protected View containerTop;
    protected TextView titleView;
    protected TextView descriptionView;
    protected View descriptionSpace;
    protected BlockTariffCost.Locators locatorsCost;
    protected BlockTariffConfiguration.Locators locatorsConfiguration;
    protected BlockTariffDetails.Locators locatorsDetail;
    private Button buttonConfigEdit;
    private Button buttonConfigB2bEdit;
    private View containerButtonConfigB2bEdit;
    /**
     * Id of the chosen configuration combination. It starts from the config's selected variant and
     * is replaced on each selection callback.
     */
    private String variantSelected;
    private BaseLoader<EntityTariff> loader;
    private View content;
    protected BlockTariffDetailsGroup tariffDetailsGroup;
    private BlockTariffDetails tariffDetails;
    protected BlockSkeleton skeleton;
    private BlockTariffConfigOptions tariffConfigOptions;
    private BlockTariffConfigOptionsB2b tariffConfigOptionsB2b;
    protected BlockTariffCost tariffCost;
    private View separatorConfigB2bOptionsTop;
    private View separatorConfigB2bOptionsBottom;
    private View navbarShadowView;
    protected ScrollView scroll;
    /**
     * Set when the megapowers tooltip is shown or reported as showing, and checked so the tooltip
     * is not offered a second time.
     */
    protected boolean isMegapowerTooltipShowing;
    /**
     * Read by init to pick the navbar and by initTariff to hide the navbar shadow.
     */
    boolean isNewDesign = false;

    /**
     * Must be called before init, because init reads the flag only once when it builds the navbar.
     * Returns this so it can be chained.
     */
    public ScreenTariff<T> setNewDesign() {
        isNewDesign = true;
        return this;
    }

    @Override
    protected void init() {
        // Runs first so that subclasses can fill the locator fields before initViews passes them
        // to the block builders.
        initLocatorsBlocks();

        // The new design shows the NavBar view and hides the old navbar view. The old design
        // builds a BlockNavBarWithIcon into the inherited navBar field instead.
        if (isNewDesign) {
            NavBar navbar = findView(R.id.navbarNewDesign);
            initNavBar(navbar, getNavTitle());
            visible(navbar);
            gone(findView(R.id.navbar));
        } else {
            navBar = new BlockNavBarWithIcon.Builder(activity, getView(), getGroup())
                    .iconListener(navIconClickListener())
                    .build()
                    .setTitle(getNavTitle());
        }

        initViews();

        // The loader must exist before loadTariff and before the pull-to-refresh callback, both of
        // which use it.
        loader = createLoader();
        loadTariff();

        if (isPtrAllowed()) {
            initPtr();
        }
    }

    private void initViews() {
        navbarShadowView = findView(R.id.navbar_shadow);
        configSeparatorTop = findView(R.id.config_separator_top);
        containerTop = findView(R.id.container_top);
        titleView = findView(R.id.title);
        descriptionView = findView(R.id.description);
        descriptionSpace = findView(R.id.description_space);
        scroll = findView(R.id.scroll);
        // The cost block gets a top separator chosen by showCostSeparatorTop and never a bottom
        // separator.
        tariffCost = new BlockTariffCost.Builder(activity, getView(), getGroup(), tracker)
                .separators(showCostSeparatorTop(), false)
                .locators(locatorsCost)
                .build();
        buttonConfigEdit = findView(R.id.tariff_config_edit);
        buttonConfigB2bEdit = findView(R.id.tariff_config_b2b_edit);
        containerButtonConfigB2bEdit = findView(R.id.tariff_config_b2b_button_container);

        tariffConfigOptions = new BlockTariffConfigOptions(activity, getView(), getGroup(), tracker);
        tariffConfigOptionsB2b = new BlockTariffConfigOptionsB2b(activity, getView(), getGroup(), tracker);

        // Both details blocks share these two listeners, so links from either block open the same
        // navigation targets.
        IValueListener<String> linkMoreListener = link -> ((Navigation) navigation).openMoreLink(link);
        IValueListener<String> linkPdfListener = link -> ((Navigation) navigation).openDetailInfo(link);

        tariffDetails = new BlockTariffDetails.Builder(activity, getView(), getGroup(), tracker)
                .locators(locatorsDetail)
                .linkMoreListener(linkMoreListener)
                .linkPdfListener(linkPdfListener)
                .build();

        tariffDetailsGroup = new BlockTariffDetailsGroup.Builder(activity, getView(), getGroup(), tracker)
                .ratePlanOnlyMainSection(showRatePlanOnlyMainSection())
                .linkMoreListener(linkMoreListener)
                .linkPdfListener(linkPdfListener)
                .build();

        skeleton = new BlockSkeleton(activity, getView(), getGroup());
        content = findView(R.id.tariff_info);
        separatorConfigB2bOptionsTop = findView(R.id.separator_config_b2b_top);
        separatorConfigB2bOptionsBottom = findView(R.id.separator_config_b2b_bottom);
    }

    /**
     * Hook called at the start of init, before any block is built.
     */
    protected void initLocatorsBlocks() {

    }

    /**
     * Hook called after every handled load, once handleResult has run.
     */
    protected void initLocatorsViews() {

    }

    protected abstract BaseLoader<EntityTariff> createLoader();

    protected void initTariff(EntityTariff data) {
        initTariff(data, false);
    }

    /**
     * Stores the tariff and renders it. preloadingChangeTariff only changes the skeleton: if
     * content is already visible and the flag is true, the skeleton flashes; otherwise it fades
     * out.
     */
    protected void initTariff(EntityTariff data, boolean preloadingChangeTariff) {
        tariff = data;
        trackTariffEntity();

        // The shadow appears only outside the B2B segment and only with the old design.
        visible(navbarShadowView, !ControllerProfile.isSegmentB2b() && !isNewDesign);
        initTitleAndDescription(data);

        // With a config, initConfiguration handles cost visibility and variant cost. B2B-managed
        // configs then refresh only the download info of the details. Without a config, the
        // details block and the main cost are both drawn from the tariff.
        visible(findView(R.id.config_container), data.hasConfig());
        if (data.hasConfig()) {
            initConfiguration(data.getConfig());
            if (isConfigB2bManage()) {
                tariffDetails.updateDownloadInfo(data);
            } else {
                initTariffBlock(data);
            }
        } else {
            initTariffBlock(data);
            initTariffCost(data);
        }

        View tariffChangeCostContainer = findView(R.id.tariff_change_cost_container);
        // The charge row appears only for a tariff that has a charge and is not a version group.
        if (data.hasCharge() && !data.isVersionGroup()) {
            ((TextView)tariffChangeCostContainer.findViewById(R.id.name)).setText(R.string.tariff_change_charge);
            ((TextView)tariffChangeCostContainer.findViewById(R.id.value)).setText(data.getCharge());
            visible(tariffChangeCostContainer);
        } else {
            gone(tariffChangeCostContainer);
        }

        if (isVisible(content) && preloadingChangeTariff) {
            skeleton.flash();
        } else {
            skeleton.fadeOut();
        }

        visible(content);
    }

    /**
     * Reads the tariff field rather than its parameter, so it relies on initTariff having set the
     * field first. The description space is always made visible.
     */
    protected void initTitleAndDescription(EntityTariff data){
        KitTextViewHelper.setTextOrGone(titleView, tariff.getName());
        KitTextViewHelper.setTextOrGone(descriptionView, tariff.getDesc());
        visible(descriptionSpace);
    }

    /**
     * Ignores its argument: in the base class the lock depends only on isMyTariff.
     */
    protected boolean isConfigLocked(EntityTariffConfig tariffConfig) {
        return isMyTariff;
    }

    protected boolean isConfigB2bManage() {
        return tariff.isConfigB2bManage();
    }

    /**
     * Builds the configuration selector and wires the per-selection updates. The block is not kept
     * in a field; it reports selections through the listener.
     */
    private void initConfiguration(EntityTariffConfig config) {
        variantSelected = config.getSelectedVariant();

        visible(configSeparatorTop, !tariff.isConfigB2bManage());

        // Each callback gives a pair of the chosen combination and a flag that says whether it is
        // a B2B combination.
        new BlockTariffConfigurations.Builder(activity, getView(), getGroup(), tracker)
                .lockMode(isConfigLocked(config))
                .locators(locatorsConfiguration)
                .titles(getString(R.string.tariff_config_calls), getString(R.string.tariff_config_traffic))
                .titleB2b(getString(R.string.tariff_settings))
                .config(config, variantSelected)
                .listener(data -> {
                    EntityTariffConfigCombination option = data.first;
                    Boolean isB2b = data.second;
                    variantSelected = option.getId();

                    visible(separatorConfigB2bOptionsTop, isB2b);
                    visible(separatorConfigB2bOptionsBottom, isB2b);

                    // Only the block that will be visible gets the new options. The hidden block
                    // keeps its earlier data.
                    if (isB2b) {
                        tariffConfigOptionsB2b.setData(option.getOptions());
                    } else {
                        tariffConfigOptions.setData(option.getOptions());
                    }
                    showConfigVariantCost(option);

                    tariffConfigOptionsB2b.visible(isB2b);
                    tariffConfigOptions.visible(!isB2b);

                    onTariffConfigurationChanged(option);

                    // A B2B selection replaces the details with the combination's params and
                    // features, passing null as the second argument.
                    if (isB2b) {
                        tariffDetails.updateData(option.getParams(), null, option.getFeatures(), tariff.hasPdfUrl(), false);
                    }
                })
                .build();

        if (isMyTariff) {
            visible(buttonConfigEdit);
            updateButtonConfigEdit();
        } else {
            gone(buttonConfigEdit);
        }

        // With no combinations, the edit button is disabled and an error toast is shown, even when
        // the button is already gone.
        if (!config.hasCombinations()) {
            buttonConfigEdit.setEnabled(false);
            toastErrorUnavailable();
        }

        // For example, a non-preconstructor tariff with combinations shows its cost, while the
        // same tariff with no combinations hides it.
        boolean showCost = showTariffMainCost() && config.hasCombinations();
        tariffCost.visible(showCost);
    }

    protected void updateButtonConfigEdit() {

    }

    protected IClickListener navIconClickListener() {
        return null;
    }

    private void initPtr() {
        // The refresh callback reloads through the loader if it exists and always returns 1.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            if (loader != null) {
                loader.refresh();
            }
            return 1;
        });
    }

    protected boolean isPtrAllowed() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff;
    }

    /**
     * If no tariff is set, the loader fetches one: a non-null result is rendered, with isPull true
     * while a pull is running, and a null result shows the loader's error. A tariff already given
     * through setTariff is rendered at once as a non-pull load.
     */
    protected void loadTariff() {
        if (getTariff() == null) {
            loader.start(getDisposer(), data -> {
                if (data != null) {
                    tariffLoaded(data, isPtrRunning());
                } else {
                    showError(loader.getError());
                }
            });
        } else {
            tariffLoaded(getTariff(), false);
        }
    }

    /**
     * The error overlay is hidden before rendering, and the pull indicator is finished only after
     * the subclass has handled the data.
     */
    protected void tariffLoaded(EntityTariff data, boolean isPull) {
        hideErrorFullsize();
        handleResult(data, isPull);
        initLocatorsViews();
        ptrSuccess();
    }

    protected abstract void handleResult(EntityTariff data, boolean isPull);

    private void onShowMegapowersTooltip(boolean isShowing){
        isMegapowerTooltipShowing = isShowing;
    }

    /**
     * The skeleton is hidden in both cases. With nothing loaded yet, a full-size error retries
     * loadTariff. Otherwise the error goes to the pull-to-refresh indicator, or to a toast if
     * ptrError does not consume it.
     */
    protected void showError(String error) {
        skeleton.hide();

        if (getTariff() == null) {
            showErrorFullsize(R.id.container, this::loadTariff);
        } else {
            if (!ptrError(error)) {
                toastNoEmpty(error, errorUnavailable());
            }
        }
    }

    protected View getGroupButtonContainer() {
        return tariffDetailsGroup.getButtonContainerView();
    }

    protected ButtonProgress getGroupButton() {
        return tariffDetailsGroup.getButtonView();
    }

    /**
     * Exactly one of the group details block and the plain details block is made visible.
     */
    protected void initTariffBlock(EntityTariff data) {
        boolean showDetailsGroup = showGroupDetails();

        tariffDetailsGroup.visible(showDetailsGroup);
        tariffDetails.visible(!showDetailsGroup);

        if (showDetailsGroup) {
            // The listeners are attached again on every call, before setTariff, so callbacks are
            // in place when the group block draws the tariff.
            tariffDetailsGroup.setTileStatusListener(this::onOptionCheckedChanged)
                    .setHomeInternetOptionStatusListener(this::onHomeInternetOptionChanged)
                    .setHomeInternetCheckListener(this::onHomeInternetCheck)
                    .setTileInfoClickListener(link -> ((Navigation) navigation).openMoreLink(link))
                    .setOnShowInAppLinkListener(((Navigation) navigation)::openMoreLink)
                    .setOnShowWebViewLinkListener(((Navigation) navigation)::openMoreLink)
                    .setOnShowStoriesListener(this::onShowStories)
                    .setOnShowMegapowersTooltipListener(value -> onShowMegapowersTooltip((boolean)value))
                    .setTariff(data, isMyTariff);
        } else {
            tariffDetails.setTariff(data, true);
        }
    }

    /**
     * The null check covers calls made before initViews has created the group block.
     */
    public void updateHomeInternetState(boolean isEnabled) {
        if (tariffDetailsGroup != null) {
            tariffDetailsGroup.updateHomeInternetOptionStatus(isEnabled);
        }
    }

    /**
     * Group tariffs get the button unless the B2B configuration is managed.
     */
    protected boolean showGroupButton() {
        return tariff.isVersionGroup() && !isConfigB2bManage();
    }

    protected boolean showGroupDetails() {
        return tariff.isVersionGroup();
    }

    protected void showConfigVariantCost(EntityTariffConfigCombination option) {
        tariffCost.setRatePlan(option.getRatePlanCharges());
    }

    protected void initTariffCost(EntityTariff data) {
        boolean showTariffMainCost = showTariffMainCost();

        tariffCost.visible(showTariffMainCost);
        if (showTariffMainCost) {
            tariffCost.setRatePlan(data.getRatePlan());
        }
    }

    protected boolean showRatePlanOnlyMainSection() {
        return false;
    }

    /**
     * A non-preconstructor tariff always shows its cost. A preconstructor tariff shows it only if
     * it is a version group, its data group has a main section, and isMyTariff is set.
     */
    protected boolean showTariffMainCost() {
        return !tariff.isPreconstructor()
                || (tariff.isVersionGroup() && tariff.getDataGroup().hasMainSection() && isMyTariff);
    }

    protected boolean showCostSeparatorTop() {
        return true;
    }

    /**
     * Tracking is skipped for the user's own tariff and during a pull, so a refresh does not
     * report the entity again.
     */
    private void trackTariffEntity() {
        if (!isMyTariff && !isPtrRunning()) {
            trackEntity(tariff.getId(), tariff.getName(),
                    getString(R.string.tracker_entity_type_tariff));
        }
    }

    protected EntityTariff getTariff() {
        return tariff;
    }

    protected void setTariff(EntityTariff tariff) {
        this.tariff = tariff;
    }

    protected Button getButtonConfigEdit() {
        return buttonConfigEdit;
    }

    protected Button getButtonConfigB2bEdit() {
        return buttonConfigB2bEdit;
    }

    protected View getButtonConfigB2bEditContainer() {
        return containerButtonConfigB2bEdit;
    }

    protected String getVariantSelected() {
        return variantSelected;
    }

    protected BaseLoader<EntityTariff> getLoader() {
        return loader;
    }

    protected void onTariffConfigurationChanged(EntityTariffConfigCombination data) {

    }

    protected void onOptionCheckedChanged(Pair<EntityTariffInfoOption, Boolean> object){

    }

    protected void onHomeInternetOptionChanged(Pair<EntityTariffConfigurableOptions, Boolean> option) {

    }

    protected void onHomeInternetCheck(Pair<String, String> number) {

    }

    protected void onShowStories(String linkStories) {

    }

    protected abstract int getNavTitle();

    /**
     * All three must hold: the tariff has group benefits, no tooltip is showing, and at least one
     * megapower is available.
     */
    protected boolean canShowMegapowersAvailableTooltip() {
        return tariff.isGroupBenefits() && !isMegapowerTooltipShowing && getAvailableMegapowers() > 0;
    }
    /**
     * The flag is set first, and the group block is told the tooltip was shown. The popup then
     * toggles against the given scroll view.
     */
    protected void showMegapowersAvailableTooltip(View anchorView, View scrollView) {
        isMegapowerTooltipShowing = true;
        if (tariffDetailsGroup != null){
            tariffDetailsGroup.setAvailableMegapowersTooltiWasShown();
        }
        new PopupTooltip(activity, getGroup(), anchorView, tracker)
                .setTitle(getResources().getString(R.string.tariff_mega_powers_available_title))
                .setText(getResources().getString(R.string.tariff_mega_powers_available_text, getAvailableMegapowers()))
                .toggle(scrollView);
    }

    /**
     * Returns 0 when the tariff has no group benefits or the group block is not yet built.
     */
    private int getAvailableMegapowers() {
        if (tariff.isGroupBenefits() && tariffDetailsGroup != null) {
            return tariffDetailsGroup.getAvailableMegapowers();
        }
        return 0;
    }

    public interface Navigation extends ModalTopupNative.Navigation {

        void openDetailInfo(String link);

        void openMoreLink(String link);

        void homeInternet(String title, String url, int typeTracking);
    }
}
