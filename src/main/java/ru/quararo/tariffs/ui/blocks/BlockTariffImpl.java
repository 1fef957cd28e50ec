/*
 * Renders one tariff inside a host screen: it gets an EntityTariffImpl from a preset value or a
 * BaseLoader, then lays out the title and description, the main or alternative cost, the
 * configuration picker and either flat or grouped details, and hands select buttons and a floating
 * cost bar to the host. Builder.build copies every flag and listener into a new block, picks a
 * loader for the sim, teleport or activation mode, then calls init, which injects dependencies,
 * finds views, builds the sub-blocks and sets up ptr. The host then calls loadTariff; each load
 * path ends in tariffLoaded and initTariff, which rebuild the layout from the shared tariff field.
 * Many public methods read tariff without a null check, so they need a tariff that was already
 * loaded or set.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import dagger.Lazy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.common.BlockRefreshContent;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffConfigurableOptions;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;
import ru.quararo.tariffs.api.ui.BlockTariff;
import ru.quararo.tariffs.api.ui.BlockTariffDetails;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configOptionsb2b.BlockTariffConfigOptionsB2bDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.costAlternative.BlockTariffCostAlternativeDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailsGroup.BlockTariffDetailsGroupDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffComponent;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.loaders.LoaderTariffCurrent;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailed;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailedActivation;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailedSim;
import ru.quararo.tariffs.logic.loaders.LoaderTariffDetailedTeleport;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitScrollViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

/**
 * All view work goes through BlockFeature helpers such as visible, gone, findView, the ptr
 * methods, the toasts and showErrorFullsize. Both constructors are private, so the nested Builder
 * is the only way to make an instance.
 */
public class BlockTariffImpl extends BlockFeature implements BlockTariff {

    /**
     * The injected fields are null until init runs BlockTariffComponent, so nothing in the
     * constructors or in Builder.build before init may use them.
     */
    @Inject protected FeatureProfileDataApi profileDataApi;
    /**
     * A Provider rather than a plain field: loadDetailed calls get() each time it runs and
     * configures the returned loader with setCurrent before starting it.
     */
    @Inject protected Provider<LoaderTariffCurrent> loaderTariffCurrent;
    /**
     * Lazy, so the detailed loader is only created on the first get(), which happens when
     * updateHomeInternetState loads a configurable option.
     */
    @Inject protected Lazy<LoaderTariffDetailed> loaderTariffDetailed;
    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected ImagesApi imagesApi;
    @Inject protected MegaPowerApi megaPowerApi;

    /**
     * These providers are passed to the sub-block builders in initViews, initConfiguration and
     * initTitleAndDescription, so injection in init must come before initViews.
     */
    @Inject
    protected BlockTariffCostAlternativeDependencyProvider blockTariffCostAlternativeDependencyProvider;
    @Inject
    protected BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProvider;
    @Inject
    protected BlockTariffConfigOptionsB2bDependencyProvider blockTariffConfigOptionsB2bDependencyProvider;
    @Inject
    protected BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProvider;
    @Inject
    protected BlockTariffDetailsDependencyProvider blockTariffDetailsDependencyProvider;
    @Inject
    protected BlockTariffDetailsGroupDependencyProvider blockTariffDetailsGroupDependencyProvider;

    /**
     * The view references and sub-blocks below are assigned in initViews and are non-null after
     * init, except where a comment says otherwise.
     */
    protected BlockSkeleton skeleton;
    protected ScrollView scroll;
    protected TextView titleView, descriptionView;
    protected View descriptionSpace, containerTop;
    protected BlockTariffCost tariffCost;
    private BlockTariffConfigOptions tariffConfigOptions;
    private BlockTariffConfigOptionsB2b tariffConfigOptionsB2b;
    protected BlockTariffDetailsGroup tariffDetailsGroup;
    private BlockTariffDetailsImpl tariffDetails;
    private View content;
    private View configSeparatorTop;
    private View navbarShadowView;
    private Button buttonConfigB2bEdit;
    private View containerButtonConfigB2bEdit;

    private View separatorConfigB2bOptionsTop;
    private View separatorConfigB2bOptionsBottom;

    private BlockRefreshContent refreshContent;
    private Button buttonConfigEdit;

    /**
     * The locators are copied from the Builder before init runs, so initViews and
     * initConfiguration can pass them to the sub-blocks they build.
     */
    private BlockTariffCost.Locators locatorsCost;
    private BlockTariffDetails.Locators locatorsDetail;
    private BlockTariffConfiguration.Locators locatorsConfiguration;
    /**
     * Defaults to true, but Builder.build always overwrites it with the Builder's value, which
     * also defaults to true.
     */
    private boolean showCostSeparatorTop = true;
    private boolean showChangeTariffButton;
    /**
     * Set when the megapowers tooltip is shown and updated by the group details block through its
     * tooltip listener, so a second tooltip is not opened while one is showing.
     */
    protected boolean isMegapowerTooltipShowing;
    /**
     * When this is true and the tariff is not the current one, loadTariff first loads the current
     * tariff through loadDetailed.
     */
    private boolean checkIsCurrent;
    private boolean showRatePlanOnlyMainSection;
    private boolean showTariffCostAlternative;
    private boolean showTariffCostAlternativeBenefits;
    /**
     * Set only by the Builder. It selects loadCurrent, locks the configuration, shows the edit
     * button, hides the description and controls the skeleton flash on the first load.
     */
    private boolean isCurrentTariff;
    /**
     * Either of these two flags makes showConfigVariantCost move the combination price into the
     * alternative header for preconstructor tariffs instead of the main cost block.
     */
    private boolean checkConfigVariantCost;
    private boolean checkConfigVariantCostWithProfile;
    private boolean showNavbarShadow;
    /**
     * These two flags choose which of the three rules showTariffMainCost uses. The version-group
     * rule is checked first, so it wins when both are set.
     */
    private boolean checkMainCostByVersionGroup;
    private boolean checkMainCostByMyTariff;
    /**
     * Read once in initPtr during init. The Builder defaults it to true.
     */
    private boolean ptrAllowed;
    /**
     * Tag of a view to scroll to after each load. Null disables the scroll.
     */
    private String optionId;
    /**
     * Starts as the configuration's server-selected variant and follows each combination the user
     * picks. updateButtonConfigB2bEdit compares the two values.
     */
    private String variantSelected;
    private boolean isAddHomeInternet;
    private KitValueListener<EntityTariffConfigCombination> configChangeListener;
    private KitEventListener configButtonAvailabilityListener;
    private KitEventListener tariffCostVisualizer;
    private KitValueListener<Pair<EntityTariffInfoOption, Boolean>> optionCheckedChangeListener;
    private KitValueListener<Pair<EntityTariffConfigurableOptions, Boolean>> homeInternetOptionStatusListener;
    private KitValueListener<Pair<String, String>> homeInternetCheckListener;
    private KitValueListener<Pair<String, String>> homeInternetAddressCheckListener;
    private KitValueListener<String> onShowStoriesListener;
    private KitValueListener<Boolean> showProgressListener;
    private KitValueListener<String> linkMoreListener;
    private KitValueListener<String> linkPdfListener;
    private KitValueListener<String> customErrorListener;
    private KitValueListener<String> errorListener;
    private KitValueListener<Boolean> finishLoadListener;
    private KitEventListener tariffLoadListener;
    /**
     * Comes from Builder.setLoader, unless a sim, teleport or activation mode replaced it in
     * build.
     */
    private BaseLoader<EntityTariffImpl> loader;
    /**
     * When the Builder presets it, loadCommon lays it out without starting the loader. loadCurrent
     * resets it to null when a load returns nothing.
     */
    private EntityTariffImpl tariff;
    /**
     * Only created on the preconstructor path of initTitleAndDescription, so it stays null for
     * other tariffs and every use must allow for that.
     */
    private BlockTariffCostAlternative tariffCostAlternative;
    private KitValueListener<EntityTariffImpl> checkIsCurrentListener;

    /**
     * Binds to a view that already exists. The other constructor inflates its own layout.
     */
    private BlockTariffImpl(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    /**
     * Inflates tariffs_block and appends it to the given container. BlockFeature can only find the
     * root view (R.id.tariff) after it has been added.
     */
    private BlockTariffImpl(Activity activity, ViewGroup viewGroup, Group group) {
        super(activity, viewGroup, group);

        viewGroup.addView(inflate(R.layout.tariffs_block, viewGroup));
    }

    /**
     * Example: a group-benefits tariff whose group block reports 2 available megapowers, with no
     * tooltip showing, returns true. A value of 0, or a tooltip already showing, returns false.
     */
    private boolean canShowMegapowersAvailableTooltip() {
        return tariff.isGroupBenefits() && !isMegapowerTooltipShowing && getAvailableMegapowers() > 0;
    }

    /**
     * Falls back to 0 when the tariff has no group benefits or the group block is missing, so the
     * tooltip text never reads the group block in those cases.
     */
    private int getAvailableMegapowers() {
        return tariff.isGroupBenefits() && tariffDetailsGroup != null
                ? tariffDetailsGroup.getAvailableMegapowers()
                : 0;
    }

    /**
     * Injection has to come first because initViews reads the injected dependency providers.
     * initPtr runs last, and the method returns this so that Builder.build can return the finished
     * block.
     */
    private BlockTariffImpl init(BlockTariffDependencyProvider dependencyProvider) {
        BlockTariffComponent.create(dependencyProvider).inject(this);

        initViews();
        initPtr();

        return this;
    }

    /**
     * Builds the card that shows the cache date. Its refresh action reruns loadTariff. The styling
     * is applied only when the card view exists, and the shadow colours are set only on API level
     * P or later, where those setters were added.
     */
    private void initCacheDateBlock() {
        refreshContent = new BlockRefreshContent.Builder(activity, getView(), getGroup())
                .listenerRefresh(this::loadTariff)
                .build();

        if (refreshContent.getView() != null) {
            CardView view = (CardView) refreshContent.getView();
            view.setRadius(getResDimenPixels(R.dimen.tariff_cache_date_radius));
            view.setCardElevation(getResDimenPixels(R.dimen.tariffs_container_elevation));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.setOutlineAmbientShadowColor(getResColor(R.color.tariffs_preconstructor_card_shadow));
                view.setOutlineSpotShadowColor(getResColor(R.color.tariffs_preconstructor_card_shadow));
            }
        }
    }

    /**
     * Called from initTariff for every loaded tariff that has a configuration, so a reload builds
     * a new configurations block and resets variantSelected to the server's choice.
     */
    private void initConfiguration(EntityTariffConfig config) {
        variantSelected = config.getSelectedVariant();

        // The top separator is hidden for B2b-managed configurations, which get their own
        // separators through the combination listener.
        visible(configSeparatorTop, !tariff.isConfigB2bManage());

        // The lock mode comes from isConfigLocked, so the current tariff shows a read-only picker
        // unless it is B2b-managed and a tariff change is available.
        new BlockTariffConfigurations.Builder(activity, getView(), getGroup(), blockTariffConfigurationsDependencyProvider)
                .lockMode(isConfigLocked())
                .locators(locatorsConfiguration)
                .titles(getResString(R.string.tariffs_config_calls), getResString(R.string.tariffs_config_traffic))
                .titleB2b(getResString(R.string.tariffs_settings))
                .config(config, variantSelected)
                .listener(pair -> {
                    // The listener receives the chosen combination in first and whether it is a
                    // B2b combination in second.
                    EntityTariffConfigCombination combination = pair.first;
                    boolean isB2b = pair.second;

                    // Example: a B2b pick shows both B2b separators, fills and shows the B2b
                    // options block, hides the regular one, updates the cost, notifies the host
                    // and then replaces the details' params and features with the combination's
                    // values. A regular pick does the same with the regular options block and
                    // leaves the details as they are.
                    variantSelected = combination.getId();
                    visible(separatorConfigB2bOptionsTop, pair.second);
                    visible(separatorConfigB2bOptionsBottom, pair.second);
                    if (isB2b) tariffConfigOptionsB2b.setData(combination.getOptions());
                    else tariffConfigOptions.setData(combination.getOptions());
                    showConfigVariantCost(combination);
                    tariffConfigOptionsB2b.visible(isB2b);
                    tariffConfigOptions.visible(!isB2b);
                    if (configChangeListener != null)
                        configChangeListener.value(combination);
                    if (isB2b)
                        tariffDetails.updateData(combination.getParams(), null, combination.getFeatures(), tariff.hasPdfUrl(), false);
                })
                .build();

        // The edit button is only shown for the current tariff. The availability listener fires
        // after the button becomes visible, so the host can enable or restyle it.
        if (isCurrentTariff) {
            visible(buttonConfigEdit);

            if (configButtonAvailabilityListener != null) {
                configButtonAvailabilityListener.event();
            }
        } else {
            gone(buttonConfigEdit);
        }

        // With no combinations the button is disabled even when it is hidden, and an "unavailable"
        // toast is shown on each layout pass.
        if (!config.hasCombinations()) {
            buttonConfigEdit.setEnabled(false);
            toastErrorUnavailable();
        }

        // Equals showTariffMainCost() && config.hasCombinations(): the main cost block is hidden
        // either when the rule hides it or when there is nothing to price.
        tariffCost.visible(!showTariffMainCost() ? false : config.hasCombinations());
    }

    /**
     * The refresh handler clears the group block's changed options before it reloads, so the
     * reloaded tariff is not shown with stale local option changes. The handler returns 1.
     */
    private void initPtr() {
        if (ptrAllowed) {
            ptrInit(findView(R.id.ptr), () -> {
                if (tariffDetailsGroup != null) {
                    tariffDetailsGroup.clearChangedOptions();
                }
                loader.refresh();
                return 1;
            });
        }
    }

    private void initTitleAndDescription() {
        // The alternative header replaces the title, description and spacer only when the Builder
        // enabled it and the tariff is a preconstructor. The current tariff gets no description
        // there either.
        if (showTariffCostAlternative && tariff.isPreconstructor()) {
            gone(titleView);
            gone(descriptionView);
            gone(descriptionSpace);

            BlockTariffCostAlternative.Builder builder = new BlockTariffCostAlternative.Builder(activity, getView(), getGroup(), blockTariffCostAlternativeDependencyProvider)
                    .title(tariff.getName())
                    .description(isCurrentTariff ? null : tariff.getDesc());

            // The group-benefits flag is passed on only when the Builder enabled benefits,
            // otherwise the alternative block keeps its own default.
            if (showTariffCostAlternativeBenefits) {
                builder.isGroupBenefits(tariff.isGroupBenefits());
            }

            tariffCostAlternative = builder.build();

            tariffCostAlternative.visible();
        } else {
            // setTextOrGone runs first, then the visible calls force the description and spacer
            // hidden for the current tariff whatever their text.
            KitTextViewHelper.setTextOrGone(titleView, tariff.getName());
            KitTextViewHelper.setTextOrGone(descriptionView, tariff.getDesc());
            visible(descriptionView, !isCurrentTariff);
            visible(descriptionSpace, !isCurrentTariff);

            // Hides an alternative header left over from an earlier tariff that was a
            // preconstructor.
            if (tariffCostAlternative != null) {
                tariffCostAlternative.gone();
            }
        }
    }

    /**
     * The locators and flags used here must already be copied by Builder.build, and the link
     * lambdas read the listener fields when they are clicked, not when they are built.
     */
    private void initViews() {
        navbarShadowView = findView(R.id.navbar_shadow);
        configSeparatorTop = findView(R.id.config_separator_top);
        containerTop = findView(R.id.container_top);
        titleView = findView(R.id.title);
        descriptionView = findView(R.id.description);
        descriptionSpace = findView(R.id.description_space);
        scroll = findView(R.id.scroll);

        tariffCost = new BlockTariffCost.Builder(activity, getView(), getGroup())
                .separators(showCostSeparatorTop, false)
                .locators(locatorsCost)
                .build();

        buttonConfigEdit = findView(R.id.tariff_config_edit);
        buttonConfigB2bEdit = findView(R.id.tariff_config_b2b_edit);
        containerButtonConfigB2bEdit = findView(R.id.tariff_config_b2b_button_container);

        initCacheDateBlock();

        tariffConfigOptions = new BlockTariffConfigOptions(activity, getView(), getGroup(), blockTariffConfigOptionsDependencyProvider);
        tariffConfigOptionsB2b = new BlockTariffConfigOptionsB2b(activity, getView(), getGroup(), blockTariffConfigOptionsB2bDependencyProvider);

        // The link listeners are among the fields the Builder requires, so these lambdas can call
        // them without a null check.
        tariffDetails = new BlockTariffDetailsImpl.Builder(activity, getView(), getGroup(), blockTariffDetailsDependencyProvider)
                .locators(locatorsDetail)
                .linkMoreListener(url -> linkMoreListener.value(url))
                .linkPdfListener(url -> linkPdfListener.value(url))
                .build();

        // The group details block is always built, with isCurrentTariff as it was at init time.
        // initTariffBlock later decides whether it is shown.
        tariffDetailsGroup = new BlockTariffDetailsGroup.Builder(activity, getView(), getGroup(), blockTariffDetailsGroupDependencyProvider)
                .ratePlanOnlyMainSection(showRatePlanOnlyMainSection)
                .isCurrentTariff(isCurrentTariff)
                .linkMoreListener(url -> linkMoreListener.value(url))
                .linkPdfListener(url -> linkPdfListener.value(url))
                .build();

        skeleton = new BlockSkeleton(activity, getView(), getGroup());
        content = findView(R.id.tariff_info);

        separatorConfigB2bOptionsTop = findView(R.id.separator_config_b2b_top);
        separatorConfigB2bOptionsBottom = findView(R.id.separator_config_b2b_bottom);
    }

    /**
     * Example: a current tariff that is B2b-managed but has tariff change unavailable is locked. A
     * current B2b-managed tariff with change available is unlocked, and a tariff that is not
     * current is never locked.
     */
    private boolean isConfigLocked() {
        return isCurrentTariff &&
                (!tariff.isConfigB2bManage() || !tariff.isTariffChangeAvailable());
    }

    /**
     * Used for tariffs that are not current. A preset tariff is laid out right away with
     * isPtrRunning false.
     */
    private void loadCommon() {
        if (tariff != null) {
            tariffLoaded(tariff, false);
        } else {
            loader.start(getDisposer(), entityTariff -> {
                if (entityTariff != null) {
                    // A custom error goes to the host only if it registered a listener. Without
                    // one, the tariff is laid out as usual.
                    if (entityTariff.hasCustomError() && customErrorListener != null) {
                        customErrorListener.value(entityTariff.getCustomError());
                    } else {
                        tariffLoaded(entityTariff, isPtrRunning());
                    }
                } else showError(loader.getError());
            });
        }
    }

    /**
     * Loads the current tariff. Here the loader can return data together with an error, which is
     * how cached data is shown.
     */
    private void loadCurrent() {
        loader.start(getDisposer(), entityTariff -> {
            if (entityTariff != null) {
                // The tariff is laid out even when the loader also reports an error, so cached
                // data stays on screen.
                tariffLoaded(entityTariff, isPtrRunning());

                // The cache date card is shown only when the data came with an error and has a
                // cache time. A fresh load with a cache time hides the card.
                if (entityTariff.getCacheTime() != null && refreshContent != null) {
                    if (loader.hasError()) {
                        refreshContent.showCacheDate(entityTariff.getCacheTime());
                    } else refreshContent.hide();
                }
                // Since tariff is now set, showError turns into a ptr error or a toast, not a
                // full-size error.
                if (loader.hasError()) showError(loader.getError());
                if (finishLoadListener != null) finishLoadListener.value(true);
            } else {
                // When nothing was loaded, the block stops ptr, drops the old tariff, tells the
                // host that loading failed and shows a full-size error whose retry calls
                // loadTariff again.
                ptrStop();
                skeleton.hide();

                setTariff(null);

                if (finishLoadListener != null) finishLoadListener.value(false);
                showErrorFullsize(R.id.container, this::loadTariff, trackerApi);
            }
        });
    }

    /**
     * Loads the current tariff first so the host can compare it through checkIsCurrentListener,
     * then runs loadCommon whatever that result was. checkIsCurrent(true, listener) must have been
     * called before.
     */
    private void loadDetailed() {
        loaderTariffCurrent.get().setCurrent().start(getDisposer(), entityTariff -> {
            checkIsCurrentListener.value(entityTariff);
            loadCommon();
        });
    }

    /**
     * post defers the scroll until layout has run, so the view tagged with optionId has a
     * position. The offset dimen leaves space above the option.
     */
    private void scrollToOption() {
        if (optionId != null) {
            scroll.post(() ->
                    KitScrollViewHelper.scrollToTag(scroll, optionId, getResDimenPixels(R.dimen.tariffs_options_scroll_offset))
            );
        }
    }

    /**
     * With no tariff yet, the error goes to errorListener if one is set, otherwise to a full-size
     * error that retries with loadTariff. With a tariff on screen, ptrError gets the first chance
     * and a toast is used when it returns false.
     */
    private void showError(String error) {
        skeleton.hide();

        if (tariff == null) {
            if (errorListener != null) {
                errorListener.value(error);
            } else {
                showErrorFullsize(R.id.container, this::loadTariff, trackerApi);
            }
        } else if (!ptrError(error)) {
            toastNoEmpty(error, errorUnavailable());
        }
    }

    /**
     * Grouped details are used exactly for version-group tariffs.
     */
    private boolean showGroupDetails() {
        return tariff.isVersionGroup();
    }

    /**
     * The showing flag and the group block's shown mark are set before the popup opens, so
     * canShowMegapowersAvailableTooltip returns false for any call made during or after it. The
     * text is formatted with the available count.
     */
    private void showMegapowersAvailableTooltip(View screenContentView, View tooltipToggleView) {
        isMegapowerTooltipShowing = true;
        if (tariffDetailsGroup != null) tariffDetailsGroup.setAvailableMegapowersTooltiWasShown();

        new PopupTooltip(activity, getGroup(), screenContentView, trackerApi, imagesApi)
                .setTitle(getResString(R.string.tariffs_tooltip_mega_powers_available_title))
                .setText(getResString(R.string.tariffs_tooltip_mega_powers_available_text, getAvailableMegapowers()))
                .toggle(tooltipToggleView);

    }

    /**
     * Three rules. By version group: show unless it is a version group. By my tariff: hide a
     * version group that has a main section or is not current. Default: show non-preconstructors,
     * or current version groups with a main section. Example under the default rule: a
     * preconstructor version group with a main section that is not current gives false.
     */
    private boolean showTariffMainCost() {
        return checkMainCostByVersionGroup ? !showGroupDetails() :
                        checkMainCostByMyTariff
                        ? !(tariff.isVersionGroup() && (tariff.getDataGroup().hasMainSection() || !isCurrentTariff))
                        : !tariff.isPreconstructor() || tariff.isVersionGroup() && tariff.getDataGroup().hasMainSection() && isCurrentTariff;
    }

    /**
     * Every successful load path and a preset tariff end here. The skeleton flashes only on the
     * first non-ptr load of the current tariff and fades out in every other case.
     */
    private void tariffLoaded(EntityTariffImpl tariff, boolean isPtrRunning) {
        hideErrorFullsize();

        this.tariff = tariff;

        if (isCurrentTariff) {
            initTariff(!isPtrRunning);
        } else initTariff(false);

        // tariffLoadListener is required by the Builder. It fires after layout, so the host can
        // read the tariff and set up its buttons.
        tariffLoadListener.event();
        ptrSuccess();
        // Posted so the scroll runs after the views changed by initTariff have been laid out.
        getView().post(this::scrollToOption);
    }

    /**
     * Only tariffs that are not current are tracked, and never during a ptr refresh, so a refresh
     * does not count the same view again.
     */
    private void trackTariffEntity() {
        if (!isCurrentTariff && !isPtrRunning()) {
            trackerApi.trackEntity(tariff.getId(), tariff.getName(), getResString(R.string.tariffs_tracker_entity_type_tariff));
        }
    }

    /**
     * Must be called before loadTariff. The listener is called from loadDetailed with the current
     * tariff, which may be null.
     */
    public void checkIsCurrent(boolean checkIsCurrent, KitValueListener<EntityTariffImpl> checkIsCurrentListener) {
        this.checkIsCurrent = checkIsCurrent;
        this.checkIsCurrentListener = checkIsCurrentListener;
    }

    /**
     * Picks the floating group button or the plain btnSelect by showGroupButton, makes the
     * matching container visible and returns the button. The other container is not hidden here.
     */
    @Override
    public ButtonProgress getActiveGroupButton() {
        View containerToShow = showGroupButton()
                ? tariffDetailsGroup.getButtonContainerView()
                : findView(R.id.button_select_container);
        ButtonProgress button = showGroupButton()
                ? tariffDetailsGroup.getButtonView()
                : containerToShow.findViewById(R.id.btnSelect);

        visible(containerToShow);

        return button;
    }

    public Button getButtonConfigEdit() {
        return buttonConfigEdit;
    }

    /**
     * Falls back to the plain select container when the group block gives no container view.
     */
    public View getGroupButtonContainer() {
        View container = tariffDetailsGroup.getButtonContainerView();
        return container == null
                ? findView(R.id.button_select_container)
                : container;
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff;
    }

    public EntityTariffImpl getTariff() {
        return tariff;
    }

    /**
     * These getters pass through to the group details block, which initViews always creates, so
     * they work after init even when the block is hidden.
     */
    public HashSet<String> getTariffDetailsGroupAllSelectedOptionsName() {
        return tariffDetailsGroup.getAllSelectedOptionsName();
    }

    public HashMap<String, Boolean> getTariffDetailsGroupChangedOptions() {
        return tariffDetailsGroup.getChangedOptions();
    }

    public EntityTariffConfigurableOptions getTariffDetailsGroupHomeInternetOption() {
        return tariffDetailsGroup.getHomeInternetOption();
    }

    public List<EntityTariffInfoOptionGroup> getTariffDetailsGroupOptions() {
        return tariffDetailsGroup.getOptions();
    }

    public String getTariffStoriesId() {
        return tariff.getOnboardingStoriesId();
    }

    public String getVariantSelected() {
        return variantSelected;
    }

    public boolean hasOnboardingStoriesId() {
        return tariff.hasOnboardingStoriesId();
    }

    /**
     * False when there is no group block or it has no changed options.
     */
    public boolean hasTariffOptions() {
        return tariffDetailsGroup != null && tariffDetailsGroup.hasChangedOptions();
    }

    public void hideAlternativeCostSection() {
        if (tariffCostAlternative != null) {
            tariffCostAlternative.gone();
        }
    }

    public void hideButtonConfigB2bEditContainer() {
        gone(containerButtonConfigB2bEdit);
    }

    public void hideButtonConfigEdit() {
        gone(buttonConfigEdit);
    }

    @Override
    public void hideCostSection() {
        tariffCost.gone();
    }

    /**
     * The change-tariff listener is only wired for group-benefits tariffs. Other tariffs ignore
     * the call.
     */
    public void initGroupBenefits(KitClickListener onChangeTariffListener) {
        if (tariff.isGroupBenefits() && tariffDetailsGroup != null) {
            tariffDetailsGroup.setOnTariffChangeListener(onChangeTariffListener::click);
        }
    }

    /**
     * Rebuilds the whole layout from the tariff field. The title comes before the configuration
     * because initConfiguration and showConfigVariantCost use the alternative header that
     * initTitleAndDescription may create.
     */
    public void initTariff(boolean isFirst) {
        trackTariffEntity();

        // The navbar shadow needs both the Builder flag and a profile outside the B2b segment.
        visible(navbarShadowView, !profileDataApi.isSegmentB2b() && showNavbarShadow);

        initTitleAndDescription();
        visible(findView(R.id.config_container), tariff.hasConfig());
        // With a B2b-managed configuration only the download info is updated here, since the
        // combination listener fills the details. Without a configuration the host's cost
        // visualizer is triggered after the details are laid out.
        if (tariff.hasConfig()) {
            initConfiguration(tariff.getConfig());
            if (isConfigB2bManage()) tariffDetails.updateDownloadInfo(tariff);
            else initTariffBlock(tariff);
        } else {
            initTariffBlock(tariff);
            tariffCostVisualizer.event();
        }

        // The charge row is filled and shown only for a tariff that has a charge and is not a
        // version group, and it is hidden otherwise.
        View changeCostContainer = findView(R.id.tariff_change_cost_container);
        if (tariff.hasCharge() && !tariff.isVersionGroup()) {
            ((TextView) changeCostContainer.findViewById(R.id.name)).setText(R.string.tariffs_change_charge);
            ((TextView) changeCostContainer.findViewById(R.id.value)).setText(tariff.getCharge());
            visible(changeCostContainer);
        } else gone(changeCostContainer);

        visible(content);

        if (isFirst) skeleton.flash();
        else skeleton.fadeOut();
    }

    /**
     * Shows exactly one of the two details blocks, chosen by showGroupDetails. The group block
     * gets all of its listeners again on each call.
     */
    protected void initTariffBlock(EntityTariffImpl tariff) {
        boolean showGroupDetails = showGroupDetails();
        tariffDetailsGroup.visible(showGroupDetails);
        tariffDetails.visible(!showGroupDetails);

        if (showGroupDetails) {
            // Each host listener is optional and checked for null, except the link listeners,
            // which the Builder requires.
            tariffDetailsGroup.setTileStatusListener(optionAdd -> {
                if (optionCheckedChangeListener != null) optionCheckedChangeListener.value(optionAdd);
            }).setHomeInternetOptionStatusListener(statusChanges -> {
                // Progress starts before the status reaches the host. Every branch below ends it,
                // either directly or after the refresh.
                if (showProgressListener != null) showProgressListener.value(true);
                if (homeInternetOptionStatusListener != null) {
                    homeInternetOptionStatusListener.value(statusChanges);
                }

                // second is true when an option is being installed. A removal reloads the tariff
                // and hands the group block the first configurable option of the new rate plan, or
                // null when there is none.
                boolean isInstallOption = statusChanges.second;
                if (!isInstallOption) {
                    // Option was removed: reload the tariff to get the actual configurable options
                    loader.refresh(getDisposer(), loadedTariff -> {
                        if (showProgressListener != null) showProgressListener.value(false);

                        if (loadedTariff != null) {
                            EntityTariffConfigurableOptions option = loadedTariff.hasRatePlan() && loadedTariff.getRatePlan().hasConfigurableOptions()
                                    ? loadedTariff.getRatePlan().getConfigurableOptions().get(0)
                                    : null;
                            tariffDetailsGroup.updateConfigurableOptions(option);
                        }
                    });
                } else if (showProgressListener != null) showProgressListener.value(false);
            }).setHomeInternetCheckListener(addressOptionId -> {
                // Passes the address option check on to the host untouched.
                if (homeInternetCheckListener != null) {
                    homeInternetCheckListener.value(addressOptionId);
                }
            }).setHomeInternetAddressCheckListener(address -> {
                // Passes the address check on to the host untouched.
                if (homeInternetAddressCheckListener != null) {
                    homeInternetAddressCheckListener.value(address);
                }
            }).setTileInfoClickListener(url -> linkMoreListener.value(url))
                .setOnShowInAppLinkListener(url -> linkMoreListener.value(url))
                .setOnShowWebViewLinkListener(url -> linkMoreListener.value(url))
                .setOnShowStoriesListener(url -> {
                    // Stories links go to the host only when it registered a listener.
                    if (onShowStoriesListener != null) onShowStoriesListener.value(url);
                }).setOnShowMegapowersTooltipListener(isShow -> isMegapowerTooltipShowing = isShow)
                .setTariff(tariff, isCurrentTariff);
        } else {
            tariffDetails.setTariff(tariff, true);
        }
    }

    /**
     * Reset to false by updateHomeInternetState and set through setIsAddHomeInternet.
     */
    public boolean isAddHomeInternet() {
        return isAddHomeInternet;
    }

    public boolean isConfigB2bManage() {
        return tariff.isConfigB2bManage();
    }

    @Override
    public boolean isGroupBenefits() {
        return tariff.isGroupBenefits();
    }

    /**
     * The current-tariff path wins over checkIsCurrent. Every other tariff goes through
     * loadCommon, which reuses a preset tariff.
     */
    @Override
    public void loadTariff() {
        if (isCurrentTariff) {
            loadCurrent();
        } else if (checkIsCurrent) {
            loadDetailed();
        } else {
            loadCommon();
        }
    }

    /**
     * Only the view's id changes. The field keeps its reference to the button, so later calls
     * still reach it.
     */
    public void setButtonConfigEditId(int id) {
        buttonConfigEdit.setId(id);
    }

    public void setCancelHomeInternetListener(KitClickListener cancelHomeInternetListener) {
        tariffDetailsGroup.setCancelHomeInternetListener(cancelHomeInternetListener);
    }

    /**
     * Stores the flag and forwards it to the group block, which initViews always creates.
     */
    public void setIsAddHomeInternet(boolean isAddHomeInternet) {
        this.isAddHomeInternet = isAddHomeInternet;
        tariffDetailsGroup.setAddedHomeInternet(isAddHomeInternet);
    }

    /**
     * Only takes effect after the next tariffLoaded, which posts the scroll.
     */
    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setScrollId(int scrollId) {
        scroll.setId(scrollId);
    }

    /**
     * Only stores the tariff and does not redraw anything. A later loadCommon lays it out without
     * loading.
     */
    public void setTariff(EntityTariffImpl tariff) {
        this.tariff = tariff;
    }

    /**
     * For a version-group tariff that is not B2b-managed, the floating button is used and the
     * plain container is hidden. Otherwise btnSelect in the plain container is used and the
     * floating container is hidden.
     */
    @Override
    public ButtonProgress setupTariffSelectButton(KitClickListener onClickListener) {
        View button = getGroupButtonContainer();
        ViewGroup tariffShowButtonContainer = findView(R.id.tariff_show_button_container);
        ButtonProgress buttonSelect;

        if (showGroupButton()) {
            buttonSelect = tariffShowButtonContainer.findViewById(R.id.floating_tariff_show_button);
        } else {
            buttonSelect = button.findViewById(R.id.btnSelect);
        }

        buttonSelect.setText(getResString(R.string.tariffs_button_select));
        buttonSelect.setOnClickListener(t -> onClickListener.click());

        if (showGroupButton()) {
            if (tariffShowButtonContainer != null) {
                visible(tariffShowButtonContainer);
            }
            if (button != null) {
                gone(button);
            }
            // Posted so the floating container has been measured. Example: a height of 180 px and
            // a translation dimen of 40 px give a bottom padding of 140 px on the container.
            getView().post(() -> KitViewHelper.setPaddingBottom(findView(R.id.container), tariffShowButtonContainer.getHeight() - getResDimenPixels(R.dimen.tariffs_scroll_translation)));
        } else {
            if (tariffShowButtonContainer != null) {
                gone(tariffShowButtonContainer);
            }
            if (button != null) {
                visible(button);
            }
        }

        return buttonSelect;
    }

    /**
     * Unlike setupTariffSelectButton, this chooses by version group alone and uses a caller-given
     * text. When the megapowers tooltip can be shown, it opens the tooltip and returns early,
     * leaving the plain container and the padding unchanged.
     */
    @Override
    public ButtonProgress setupTariffSelectButtonByVersionGroup(Integer buttonNameId, KitClickListener onButtonClick) {
        View button = getGroupButtonContainer();
        ViewGroup tariffShowButtonContainer = findView(R.id.tariff_show_button_container);
        ButtonProgress buttonSelect;

        if (getTariff().isVersionGroup()) {
            buttonSelect = tariffShowButtonContainer.findViewById(R.id.floating_tariff_show_button);
        } else {
            buttonSelect = button.findViewById(R.id.btnSelect);
        }

        buttonSelect.setText(getResString(buttonNameId));
        buttonSelect.setOnClickListener(t -> onButtonClick.click());

        if (getTariff().isVersionGroup()) {
            visible(tariffShowButtonContainer);

            if (canShowMegapowersAvailableTooltip()) {
                showMegapowersAvailableTooltip(getView(), tariffShowButtonContainer);
                return buttonSelect;
            }

            if (button != null) gone(button);
            getView().post(() -> KitViewHelper.setPaddingBottom(findView(R.id.container), tariffShowButtonContainer.getHeight() - getResDimenPixels(R.dimen.tariffs_scroll_translation)));
        } else {
            gone(tariffShowButtonContainer);

            if (button != null) visible(button);
        }

        return buttonSelect;
    }

    public boolean showChangeTariffButton() {
        return showChangeTariffButton;
    }

    public void showChangeTariffButton(boolean isShow) {
        this.showChangeTariffButton = isShow;
    }

    /**
     * The price is dynamic with checkConfigVariantCost when the configuration is B2b-managed, and
     * with the profile flag only for the B2b segment as well. A dynamic price goes to the
     * alternative header for preconstructors and to the main block otherwise. A non-dynamic price
     * always updates the main block and leaves visibility alone.
     */
    protected void showConfigVariantCost(EntityTariffConfigCombination combination) {
        boolean isDynamicCost = this.checkConfigVariantCost
                ? tariff.isConfigB2bManage()
                : this.checkConfigVariantCostWithProfile && (profileDataApi.isSegmentB2b() && tariff.isConfigB2bManage());

        if (isDynamicCost) {
            boolean isPreconstructor = tariff.isPreconstructor();

            if (isPreconstructor) tariffCostAlternative.setPrice(combination.getRatePlanCharges());
            else tariffCost.setRatePlan(combination.getRatePlanCharges());

            tariffCost.visible(!isPreconstructor);

            if (tariffCostAlternative != null) {
                tariffCostAlternative.visible(isPreconstructor);
            }
        } else {
            tariffCost.setRatePlan(combination.getRatePlanCharges());
        }
    }

    /**
     * Fills the floating cost bar. With checkGroupBenefits set, tariffs without group benefits are
     * skipped. The old price is only shown here and never hidden, so it stays visible from an
     * earlier call.
     */
    @Override
    public void showCostSection(boolean checkGroupBenefits) {
        if (checkGroupBenefits && !tariff.isGroupBenefits()) return;

        TextView price = findView(R.id.floating_tariff_show_price);
        TextView priceOld = findView(R.id.floating_tariff_price_old);
        TextView name = findView(R.id.floating_tariff_show_name);
        TextView days = findView(R.id.floating_tariff_show_days);

        price.setText(tariff.getRatePlan().getCostValueUnit());
        name.setText(tariff.getName());
        days.setText(tariff.getRatePlan().getCostUnitPeriod());

        if (tariff.getRatePlan().hasCostOld()) {
            priceOld.setText(tariff.getRatePlan().getCostOld());
            visible(priceOld);
        }
    }

    /**
     * The main cost block is refreshed first. The name is set even without a rate plan, and the
     * method then returns before touching the price fields.
     */
    @Override
    public void showCostSectionDetailed() {
        showTariffCostInfo();

        TextView price = findView(R.id.floating_tariff_show_price);
        TextView priceOld = findView(R.id.floating_tariff_price_old);
        TextView name = findView(R.id.floating_tariff_show_name);
        TextView days = findView(R.id.floating_tariff_show_days);

        name.setText(tariff.getName());

        if (tariff.getRatePlan() == null) return;

        EntityTariffRatePlanImpl ratePlan = tariff.getRatePlan();

        price.setText(ratePlan.getCostValueUnit());
        days.setText(ratePlan.getCostUnitPeriod());

        if (ratePlan.hasCostOld()) {
            priceOld.setText(ratePlan.getCostOld());
            visible(priceOld);
        }
    }

    /**
     * The floating group button is used only for version-group tariffs that are not B2b-managed.
     */
    public boolean showGroupButton() {
        return tariff.isVersionGroup() && !isConfigB2bManage();
    }

    /**
     * Returns whether the tooltip was opened, so the caller can decide what else to show.
     */
    public boolean showMegapowersAvailableTooltip(View tooltipToggleView) {
        if (canShowMegapowersAvailableTooltip()) {
            showMegapowersAvailableTooltip(getView(), tooltipToggleView);
            return true;
        } else {
            return false;
        }
    }

    public void showModalCheckAddress() {
        tariffDetailsGroup.showModalCheckAddress();
    }

    /**
     * For the B2b segment this does the same as showTariffCostPreconstructor. Any other segment
     * gets only the main cost rule.
     */
    public void showTariffCostForSegment() {
        if (profileDataApi.isSegmentB2b()) {
            boolean showMainCost = showTariffMainCost();
            if (tariff.isPreconstructor()) tariffCostAlternative.setPrice(tariff.getRatePlan());
            else if (showMainCost) tariffCost.setRatePlan(tariff.getRatePlan());
            tariffCost.visible(showMainCost && !tariff.isPreconstructor());

            if (tariffCostAlternative != null) {
                tariffCostAlternative.visible(tariff.isPreconstructor());
            }
        } else {
            showTariffCostInfo();
        }
    }

    /**
     * The rate plan is set only when the main cost is shown, and the block is otherwise hidden.
     */
    public void showTariffCostInfo() {
        boolean showMainCost = showTariffMainCost();
        tariffCost.visible(showMainCost);
        if (showMainCost) tariffCost.setRatePlan(tariff.getRatePlan());
    }

    /**
     * A preconstructor always prices the alternative header and hides the main block. Any other
     * tariff prices and shows the main block only when showTariffMainCost allows it.
     */
    public void showTariffCostPreconstructor() {
        boolean showMainCost = showTariffMainCost();
        if (tariff.isPreconstructor()) tariffCostAlternative.setPrice(tariff.getRatePlan());
        else if (showMainCost) tariffCost.setRatePlan(tariff.getRatePlan());
        tariffCost.visible(showMainCost && !tariff.isPreconstructor());

        if (tariffCostAlternative != null) {
            tariffCostAlternative.visible(tariff.isPreconstructor());
        }
    }

    /**
     * Example: if the server-selected variant equals variantSelected, the edit container slides
     * down. After a different combination is picked, it slides up and a click tracks the change
     * before calling back. The server's selected variant must be non-null, because equals is
     * called on it.
     */
    public void updateButtonConfigB2bEdit(KitClickListener onConfigB2bEdit) {
        final Button buttonB2bEdit = this.buttonConfigB2bEdit;

        if (tariff.getConfig().getSelectedVariant().equals(getVariantSelected())) {
            KitAnimations.translateBottomDown(containerButtonConfigB2bEdit);
        } else {
            KitAnimations.translateBottomUp(containerButtonConfigB2bEdit);

            buttonB2bEdit.setOnClickListener(field -> {
                trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_config_b2b_change));
                onConfigB2bEdit.click();
            });
        }
    }

    /**
     * The flag is always cleared. An install with a known address option loads that option and
     * sets the group status to true on success, while every other case sets the status to false
     * and ends progress.
     */
    public void updateHomeInternetState(boolean isInstallOption, String addressOptionId, int regionCode) {
        isAddHomeInternet = false;
        if (tariffDetailsGroup != null) {
            if (isInstallOption && tariff != null && addressOptionId != null) {
                // The lambda parameter shadows the tariff field, so inside it tariff means the
                // freshly loaded result, which may be null.
                loaderTariffDetailed.get().loadTariffDetailsConfigurableOption(tariff.getId(), addressOptionId, regionCode, tariff -> {
                    if (showProgressListener != null) showProgressListener.value(false);
                    if (tariff != null) {
                        EntityTariffConfigurableOptions option = tariff.hasRatePlan() && tariff.getRatePlan().hasConfigurableOptions()
                                ? tariff.getRatePlan().getConfigurableOptions().get(0)
                                : null;

                        tariffDetailsGroup.updateConfigurableOptions(option);
                        tariffDetailsGroup.updateHomeInternetOptionStatus(true);
                    } else tariffDetailsGroup.updateHomeInternetOptionStatus(false);
                });
            } else {
                tariffDetailsGroup.updateHomeInternetOptionStatus(false);
                if (showProgressListener != null) showProgressListener.value(false);
            }
        }
    }

    /**
     * Preconstructor tariffs get a white top container, all others the gray background colour.
     */
    public void updateTopContainerByPreconstructor() {
        containerTop.setBackgroundColor(getResColor(tariff.isPreconstructor() ? R.color.uikit_old_white : R.color.uikit_old_gray_bg));
    }

    /**
     * Collects flags, listeners and an optional loader or tariff, then build creates the block and
     * runs init on it.
     */
    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockTariffImpl> implements BlockTariff.Builder {

        private final BlockTariffDependencyProvider dependencyProvider;
        private ViewGroup container;

        private String tariffId;
        private boolean forActivation;
        private boolean forSim;
        private boolean forTeleport;
        private boolean isCurrentTariff;
        private boolean showCostSeparatorTop = true;
        private boolean showNavbarShadow = true;
        private boolean showTariffCostAlternative;
        private boolean showTariffCostAlternativeBenefits;
        private BlockTariffCost.Locators locatorsCost;
        private BlockTariffConfiguration.Locators locatorsConfiguration;
        private BlockTariffDetails.Locators locatorsDetail;
        private boolean showRatePlanOnlyMainSection;
        private boolean checkConfigVariantCost;
        private boolean checkConfigVariantCostWithProfile;
        private boolean checkMainCostByVersionGroup;
        private boolean checkMainCostByMyTariff;
        private EntityTariffImpl tariff;
        private BaseLoader<EntityTariffImpl> loader;
        /**
         * ptrAllowed, showNavbarShadow and showCostSeparatorTop default to true. Every other flag
         * defaults to false.
         */
        private boolean ptrAllowed = true;
        private KitValueListener<EntityTariffConfigCombination> configChangeListener;
        private KitEventListener configButtonAvailabilityListener;
        private KitEventListener tariffCostVisualizer;
        private KitValueListener<Pair<EntityTariffInfoOption, Boolean>> optionCheckedChangeListener;
        private KitValueListener<Pair<EntityTariffConfigurableOptions, Boolean>> homeInternetOptionStatusListener;
        private KitValueListener<Pair<String, String>> homeInternetCheckListener;
        private KitValueListener<Pair<String, String>> homeInternetAddressCheckListener;
        private KitValueListener<String> onShowStoriesListener;
        private KitValueListener<Boolean> showProgressListener;
        private KitValueListener<String> linkMoreListener;
        private KitValueListener<String> linkPdfListener;
        private KitEventListener tariffLoadListener;
        private KitValueListener<String> errorListener;
        private KitValueListener<String> customErrorListener;
        private KitValueListener<Boolean> finishLoadListener;

        public Builder(Activity activity, View view, Group group, BlockTariffDependencyProvider dependencyProvider) {
            super(activity, view, group);

            this.dependencyProvider = dependencyProvider;
        }

        public Builder(Activity activity, ViewGroup viewGroup, Group group, BlockTariffDependencyProvider dependencyProvider) {
            super(activity, viewGroup, group);

            this.container = viewGroup;

            this.dependencyProvider = dependencyProvider;
        }

        /**
         * Every field is copied into the block before init, because initViews and initPtr read
         * them during init.
         */
        @Override
        public BlockTariffImpl build() {
            super.build();

            BlockTariffImpl block = container != null
                    ? new BlockTariffImpl(activity, container, group)
                    : new BlockTariffImpl(activity, view, group);
            block.locatorsCost = locatorsCost;
            block.locatorsDetail = locatorsDetail;
            block.locatorsConfiguration = locatorsConfiguration;
            block.showCostSeparatorTop = showCostSeparatorTop;
            block.showRatePlanOnlyMainSection = showRatePlanOnlyMainSection;
            block.showTariffCostAlternative = showTariffCostAlternative;
            block.showTariffCostAlternativeBenefits = showTariffCostAlternativeBenefits;
            block.isCurrentTariff = isCurrentTariff;
            block.checkConfigVariantCost = checkConfigVariantCost;
            block.showNavbarShadow = showNavbarShadow;
            block.checkConfigVariantCostWithProfile = checkConfigVariantCostWithProfile;
            block.checkMainCostByVersionGroup = checkMainCostByVersionGroup;
            block.checkMainCostByMyTariff = checkMainCostByMyTariff;
            block.configChangeListener = configChangeListener;
            block.configButtonAvailabilityListener = configButtonAvailabilityListener;
            block.tariffCostVisualizer = tariffCostVisualizer;
            block.optionCheckedChangeListener = optionCheckedChangeListener;
            block.homeInternetOptionStatusListener = homeInternetOptionStatusListener;
            block.homeInternetCheckListener = homeInternetCheckListener;
            block.homeInternetAddressCheckListener = homeInternetAddressCheckListener;
            block.onShowStoriesListener = onShowStoriesListener;
            block.showProgressListener = showProgressListener;
            block.linkMoreListener = linkMoreListener;
            block.linkPdfListener = linkPdfListener;
            block.tariffLoadListener = tariffLoadListener;
            block.errorListener = errorListener;
            block.customErrorListener = customErrorListener;
            block.finishLoadListener = finishLoadListener;
            block.ptrAllowed = ptrAllowed;
            block.tariff = tariff;
            // Sim is checked first, then teleport, then activation. When a mode is set, its loader
            // replaces one from setLoader, and without a mode the setLoader value is kept.
            if (forSim) loader = new LoaderTariffDetailedSim(dependencyProvider.profileDataApi(), dependencyProvider.dataApi(), dependencyProvider.apiConfigProvider()).setTariffId(tariffId);
            else if (forTeleport) loader = new LoaderTariffDetailedTeleport(dependencyProvider.profileDataApi(), dependencyProvider.dataApi(), dependencyProvider.apiConfigProvider()).setTariffId(tariffId);
            else if (forActivation) loader = new LoaderTariffDetailedActivation(dependencyProvider.profileDataApi(), dependencyProvider.dataApi(), dependencyProvider.apiConfigProvider()).setTariffId(tariffId);
            block.loader = loader;

            // init returns the same block, now injected and with its views bound.
            return block.init(dependencyProvider);
        }

        /**
         * These three listeners are called without null checks in initViews and tariffLoaded, so
         * they are required.
         */
        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(linkMoreListener, linkPdfListener, tariffLoadListener);
        }

        /**
         * The mode flags add up across calls while tariffId keeps the last value, and build gives
         * priority to sim, then teleport, then activation.
         */
        @Override
        public BlockTariff.Builder forActivation(String tariffId) {
            forActivation = true;
            this.tariffId = tariffId;
            return this;
        }

        @Override
        public BlockTariff.Builder forSim(String tariffId) {
            forSim = true;
            this.tariffId = tariffId;
            return this;
        }

        @Override
        public BlockTariff.Builder forTeleport(String tariffId) {
            forTeleport = true;
            this.tariffId = tariffId;
            return this;
        }

        /**
         * Fixed at build time. The block has no setter for it.
         */
        public Builder isCurrentTariff(boolean isCurrent) {
            this.isCurrentTariff = isCurrent;
            return this;
        }

        /**
         * Read only by initPtr, which runs once in init.
         */
        @Override
        public Builder ptrAllow(boolean ptrAllowed) {
            this.ptrAllowed = ptrAllowed;
            return this;
        }

        /**
         * Read by showConfigVariantCost on every combination pick.
         */
        public Builder setCheckConfigVariantCost(boolean checkConfigVariantCost) {
            this.checkConfigVariantCost = checkConfigVariantCost;
            return this;
        }

        public Builder setCheckConfigVariantCostWithProfile(boolean checkConfigVariantCostWithProfile) {
            this.checkConfigVariantCostWithProfile = checkConfigVariantCostWithProfile;
            return this;
        }

        /**
         * Ignored when setCheckMainCostByVersionGroup is also true.
         */
        public Builder setCheckMainCostByMyTariff(boolean checkMainCostByMyTariff) {
            this.checkMainCostByMyTariff = checkMainCostByMyTariff;
            return this;
        }

        @Override
        public Builder setCheckMainCostByVersionGroup(boolean checkMainCostByVersionGroup) {
            this.checkMainCostByVersionGroup = checkMainCostByVersionGroup;
            return this;
        }

        public Builder setConfigButtonAvailabilityListener(KitEventListener configButtonAvailabilityListener) {
            this.configButtonAvailabilityListener = configButtonAvailabilityListener;
            return this;
        }

        public Builder setConfigChangeListener(KitValueListener<EntityTariffConfigCombination> configChangeListener) {
            this.configChangeListener = configChangeListener;
            return this;
        }

        @Override
        public Builder setCustomErrorListener(KitValueListener<String> customErrorListener) {
            this.customErrorListener = customErrorListener;
            return this;
        }

        @Override
        public BlockTariff.Builder setErrorListener(KitValueListener<String> errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder setFinishLoadListener(KitValueListener<Boolean> finishLoadListener) {
            this.finishLoadListener = finishLoadListener;
            return this;
        }

        public Builder setHomeInternetAddressCheckListener(KitValueListener<Pair<String, String>> homeInternetAddressCheckListener) {
            this.homeInternetAddressCheckListener = homeInternetAddressCheckListener;
            return this;
        }

        public Builder setHomeInternetCheckListener(KitValueListener<Pair<String, String>> homeInternetCheckListener) {
            this.homeInternetCheckListener = homeInternetCheckListener;
            return this;
        }

        public Builder setHomeInternetOptionStatusListener(KitValueListener<Pair<EntityTariffConfigurableOptions, Boolean>> homeInternetOptionStatusListener) {
            this.homeInternetOptionStatusListener = homeInternetOptionStatusListener;
            return this;
        }

        @Override
        public Builder setLinkMoreListener(KitValueListener<String> linkMoreListener) {
            this.linkMoreListener = linkMoreListener;
            return this;
        }

        @Override
        public Builder setLinkPdfListener(KitValueListener<String> linkPdfListener) {
            this.linkPdfListener = linkPdfListener;
            return this;
        }

        /**
         * Replaced when any of the sim, teleport or activation modes is set.
         */
        public Builder setLoader(BaseLoader<EntityTariffImpl> loader) {
            this.loader = loader;
            return this;
        }

        public Builder setLocatorsConfiguration(BlockTariffConfiguration.Locators locatorsConfiguration) {
            this.locatorsConfiguration = locatorsConfiguration;
            return this;
        }

        public Builder setLocatorsCost(BlockTariffCost.Locators locatorsCost) {
            this.locatorsCost = locatorsCost;
            return this;
        }

        public Builder setLocatorsDetail(BlockTariffDetails.Locators locatorsDetail) {
            this.locatorsDetail = locatorsDetail;
            return this;
        }

        public Builder setOnShowStoriesListener(KitValueListener<String> onShowStoriesListener) {
            this.onShowStoriesListener = onShowStoriesListener;
            return this;
        }

        public Builder setOptionCheckedChangeListener(KitValueListener<Pair<EntityTariffInfoOption, Boolean>> optionCheckedChangeListener) {
            this.optionCheckedChangeListener = optionCheckedChangeListener;
            return this;
        }

        @Override
        public Builder setShowProgressListener(KitValueListener<Boolean> showProgressListener) {
            this.showProgressListener = showProgressListener;
            return this;
        }

        /**
         * A preset tariff lets loadCommon skip loading, but loadCurrent always loads.
         */
        public Builder setTariff(EntityTariffImpl tariff) {
            this.tariff = tariff;
            return this;
        }

        @Override
        public Builder setTariffCostVisualizer(KitEventListener tariffCostVisualizer) {
            this.tariffCostVisualizer = tariffCostVisualizer;
            return this;
        }

        /**
         * Required by checkRequiredFields. It fires after each successful layout.
         */
        @Override
        public Builder setTariffLoadListener(KitEventListener tariffLoadListener) {
            this.tariffLoadListener = tariffLoadListener;
            return this;
        }

        public Builder showCostSeparatorTop(boolean showCostSeparatorTop) {
            this.showCostSeparatorTop = showCostSeparatorTop;
            return this;
        }

        @Override
        public Builder showNavbarShadow(boolean showNavbarShadow) {
            this.showNavbarShadow = showNavbarShadow;
            return this;
        }

        @Override
        public Builder showRatePlanOnlyMainSection(boolean showRatePlanOnlyMainSection) {
            this.showRatePlanOnlyMainSection = showRatePlanOnlyMainSection;
            return this;
        }

        public Builder showTariffCostAlternative(boolean showTariffCostAlternative) {
            this.showTariffCostAlternative = showTariffCostAlternative;
            return this;
        }

        public Builder showTariffCostAlternativeBenefits(boolean showTariffCostAlternativeBenefits) {
            this.showTariffCostAlternativeBenefits = showTariffCostAlternativeBenefits;
            return this;
        }
    }
}
