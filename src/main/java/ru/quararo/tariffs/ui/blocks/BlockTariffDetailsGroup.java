/*
 * Renders the detail screen for one tariff group and tracks which options the user changes on it.
 * setTariff picks one of two layouts. Group-benefits tariffs get one child block per titled
 * section. Other tariffs get a price container, a main section, an adapter-built section list and
 * extra params. Both paths then set up the configurable home internet card, whose status string
 * decides which buttons and badge show. Tile toggles and the home internet option write into one
 * shared map of option id to selected state, which hasChangedOptions compares with the original
 * values. The host receives clicks, link requests and status changes through the listeners it
 * sets. The Builder creates the block, copies its flags and runs init for injection and view
 * lookup, so setTariff must be called on the built block.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffConfigurableOptions;
import ru.quararo.tariffs.api.logic.entities.EntityTariffGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffHomeInternetAdditionalBenefits;
import ru.quararo.tariffs.api.logic.entities.EntityTariffHomeInternetBenefit;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanPrice;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSection;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSectionHeader;
import ru.quararo.tariffs.di.ui.blocks.detailGroupMain.BlockTariffDetailsGroupBenefitsMainDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailsGroup.BlockTariffDetailsGroupComponent;
import ru.quararo.tariffs.di.ui.blocks.detailsGroup.BlockTariffDetailsGroupDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.optionsTile.BlockTariffOptionsTileDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.ui.modals.ModalTariffHomeInternetDetailCardSupport;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * Relies on the inherited base for tariff, activity, imagesApi, trackerApi and view helpers such
 * as findView, visible, gone and inflate, which every method here uses.
 */
public class BlockTariffDetailsGroup extends BlockTariffDetailsBase {

    /**
     * Used as the fixed header icon of the home internet card, set only when the option has a
     * name.
     */
    private static final String URL_BENEFITS_ICON = "https://cdn.example/download/~federal/files/mlk/di.png";

    /**
     * Inflated fresh by each initContainer call and placed into whichever of the two button
     * containers is chosen.
     */
    private static final int BUTTON_CONTAINER_LAYOUT = R.layout.tariffs_view_button_apply;

    /**
     * Filled by the component in init and passed to each main benefits block that initSectionMain
     * builds.
     */
    @Inject
    protected BlockTariffDetailsGroupBenefitsMainDependencyProvider blockBenefitsMainDependencyProvider;
    /**
     * Handed to every options block built by initSectionsOptions.
     */
    @Inject
    protected BlockTariffDetailsGroupBenefitsOptionsDependencyProvider blockBenefitsOptionsDependencyProvider;
    /**
     * Handed to every tile block created in initTiles on the plain (non group-benefits) path.
     */
    @Inject
    protected BlockTariffOptionsTileDependencyProvider blockOptionsTileDependencyProvider;

    /**
     * The three adapters are created on the first call and refreshed on later calls, so repeated
     * setTariff calls reuse the same rows instead of stacking new ones.
     */
    private AdapterLinear<EntityTariffSection> adapterSections;
    private AdapterLinear<EntityTariffRatePlanParam> adapterMainInfo;
    private AdapterLinear<EntityTariffRatePlanParam> adapterMainInfoSecondary;
    /**
     * Tile option groups gathered from all sections. Both section builders clear it first, and
     * hasChangedOptions walks it to find original selections.
     */
    private List<EntityTariffInfoOptionGroup> options = new ArrayList<>();
    /**
     * Replaced with a new list on each group-benefits build and null before the first one, so
     * readers check it with isEmpty before iterating.
     */
    private List<BlockTariffDetailsGroupBenefitsOptionsImpl> blocksOptions;

    private Button homeInternetButtonAdd;
    private Button homeInternetButtonRemove;

    private LinearLayout sectionMain;
    private LinearLayout linearSections;
    private LinearLayout linearAdditional;
    private LinearLayout linearMainInfo;
    private LinearLayout linearMainInfoSecondary;

    private TextView titleInfoMore;

    private TextView period;
    private TextView price;
    private TextView priceOld;
    private TextView titleMain;
    private TextView homeInternetButtonInfo;

    private View priceSeparator;

    private ImageView mainIcon;

    /**
     * Set by initContainer to either btnContainerAfterMainSection or btnContainerAfterSections;
     * the other one is emptied and hidden.
     */
    private ViewGroup btnContainer;
    private ViewGroup btnContainerAfterMainSection;
    private ViewGroup btnContainerAfterSections;

    /**
     * Kept between showModalCheckAddress calls so one instance is reused. It is destroyed and
     * nulled on cancel, on home internet removal and in destroy.
     */
    private ModalTariffHomeInternetDetailCardSupport modalHomeInternetCheckAddress;
    private ButtonProgress btn;

    private KitClickListener cancelHomeInternetListener;

    private IValueListener<String> tileInfoClickListener;
    private IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;
    private IValueListener<Pair<String, String>> homeInternetAddressCheckListener;
    private IValueListener<Pair<String, String>> homeInternetCheckListener;
    private IValueListener<Pair<EntityTariffConfigurableOptions, Boolean>> homeInternetOptionStatusListener;
    protected IValueListener<String> onShowWebViewLinkListener;
    protected IValueListener<Boolean> onShowMegapowersTooltipListener;
    protected IValueListener<String> onShowInAppLinkListener;
    protected IValueListener<String> onShowStoriesListener;
    private IClickListener tariffChangeListener;

    /**
     * Option id to selected state, written by tile toggles, bulk tile statuses and the home
     * internet option. setTariff does not reset it; only clearChangedOptions empties it.
     */
    private final HashMap<String, Boolean> newlySelectedOptions = new HashMap<>();
    /**
     * Titles of currently selected options. Because it is a set, a title is stored once however
     * many options carry it.
     */
    private final HashSet<String> allSelectedOptionsName = new HashSet<>();

    /**
     * The home internet id last written into newlySelectedOptions, so its entry can be dropped
     * when a different option replaces it.
     */
    private String currentHomeInternetOptionId;

    /**
     * Copied from the Builder; when true, initContainer places the button after the main section
     * even without a main section in the group.
     */
    private boolean ratePlanOnlyMainSection;
    private boolean isCurrentTariff;
    private boolean isAddHomeInternet;

    private EntityTariffConfigurableOptions homeInternetOption;

    /**
     * Private, so instances come only from Builder.build, which also runs init.
     */
    private BlockTariffDetailsGroup(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    /**
     * Row binder for home internet benefits. The icon view is made visible only when a URL exists;
     * otherwise it keeps its layout state.
     */
    private void bindBenefits(EntityTariffHomeInternetBenefit data, View v) {
        TextView title = v.findViewById(R.id.text_internet_home);
        title.setText(data.getTitle());

        if (data.hasIconUrl()) {
            ImageView iconView = v.findViewById(R.id.home_internet_icon);
            visible(iconView);
            imagesApi.url(iconView, data.getIconUrl());
        }
    }

    /**
     * Sends the option id with "0" as the second value of the address check pair.
     */
    private void checkAddress(EntityTariffConfigurableOptions option) {
        homeInternetAddressCheck(option.getOptionId(), "0");
    }

    private void checkHomeInternet(String id, String checkRemover) {
        if (homeInternetCheckListener != null) {
            homeInternetCheckListener.value(new Pair<>(id, checkRemover));
        }
    }

    /**
     * Only the first configurable option is used. The result is null when there is no rate plan or
     * it has no configurable options, and initConfigurableOptions then hides the card.
     */
    private EntityTariffConfigurableOptions getConfigurableOptions() {
        return tariff.hasRatePlan() && tariff.getRatePlan().hasConfigurableOptions() ? tariff.getRatePlan().getConfigurableOptions().get(0) : null;
    }

    /**
     * Merges statuses reported in bulk by an options block, overwriting existing ids. Unlike
     * single toggles, it does not notify tileStatusListener or touch the title set.
     */
    private void handleAllTileStatuses(HashMap<String, Boolean> map) {
        newlySelectedOptions.putAll(map);
    }

    private void handleTileInfo(String info) {
        tileInfoClickListener.value(info);
    }

    /**
     * The map is written before the listener fires, so a host that calls hasChangedOptions from
     * the listener already sees the toggle. For example, toggling option "a" whose original is off
     * stores a→true, making hasChangedOptions true; toggling it back stores a→false and the result
     * returns to false.
     */
    private void handleTileStatus(Pair<EntityTariffInfoOption, Boolean> status) {
        newlySelectedOptions.put(status.first.getId(), status.second);
        tileStatusListener.value(status);
        if (status.first.hasTitle()) {
            if (status.second) {
                allSelectedOptionsName.add(status.first.getTitle());
            } else {
                allSelectedOptionsName.remove(status.first.getTitle());
            }
        }
    }

    private void homeInternetAddressCheck(String optionId, String pipDel) {
        if (homeInternetAddressCheckListener != null) {
            homeInternetAddressCheckListener.value(new Pair<String, String>(optionId, pipDel));
        }
    }

    /**
     * Injection comes first so the dependency providers exist before any section block is built.
     * The container views are then cached for the init methods that follow.
     */
    private BlockTariffDetailsGroup init(BlockTariffDetailsGroupDependencyProvider dependencyProvider) {
        BlockTariffDetailsGroupComponent.create(dependencyProvider).inject(this);

        sectionMain = findView(R.id.section_main);
        mainIcon = findView(R.id.icon);
        titleMain = findView(R.id.title);
        linearMainInfo = findView(R.id.main_base_options);
        linearMainInfoSecondary = findView(R.id.main_additional_options);
        linearSections = findView(R.id.sections);
        linearAdditional = findView(R.id.params_additional);
        btnContainerAfterMainSection = findView(R.id.btn_container_main);
        btnContainerAfterSections = findView(R.id.btn_container_sections);
        titleInfoMore = findView(R.id.title_info_more);

        return this;
    }

    /**
     * Does nothing when the group has no extra params. Otherwise it empties linearAdditional so
     * repeated calls do not duplicate the wrapper, zeroes its margins, and fills the inflated
     * wrapper via the inherited initOptionsMore.
     */
    private void initAdditionalParams() {

        EntityTariffGroup group = tariff.getDataGroup();
        if (group.hasExtraParams()) {
            linearAdditional.removeAllViews();
            KitViewHelper.setLpMarginMatchWidth(linearAdditional, KitViewHelper.Offsets.all(0));
            LayoutInflater inflater = activity.getLayoutInflater();

            View blockAdditional = inflater.inflate(R.layout.tariffs_view_group_benefits_additional_params, linearAdditional, false);
            linearAdditional.addView(blockAdditional);
            visible(blockAdditional);

            LinearLayout container = ((LinearLayout) blockAdditional.findViewById(R.id.group_benefits_params_additional_container));
            initOptionsMore(container, group.getExtraParams(), null, true);
        }
    }

    /**
     * A null option or one without an id hides both the card and its separator and leaves
     * homeInternetOption unchanged.
     */
    private void initConfigurableOptions(EntityTariffConfigurableOptions option) {
        boolean hasHomeInternet = option != null && option.getOptionId() != null;
        visible(findView(R.id.internet_home_option), hasHomeInternet);
        visible(findView(R.id.internet_home_separator), hasHomeInternet);

        if (!hasHomeInternet) {
            return;
        }

        homeInternetOption = option;
        homeInternetButtonInfo = findView(R.id.button_more);
        // Must be looked up before setButtons and setBadge, which both use the remove button; the
        // add button comes from initViews instead.
        homeInternetButtonRemove = findView(R.id.btn_internet_home_next_remove);

        setFields(option);
        setBenefits(option);
        setAddProperties(option);
        setButtons(option);
        setBadge(option);
    }

    /**
     * Chooses where the apply button sits. A group-benefits tariff, the ratePlanOnlyMainSection
     * flag or a main section puts it after the main section. Otherwise it goes after the sections
     * with a white background.
     */
    private void initContainer(EntityTariffGroup group) {
        View buttonView = inflate(BUTTON_CONTAINER_LAYOUT);
        if (tariff.isGroupBenefits() || ratePlanOnlyMainSection || group.hasMainSection()) {
            btnContainer = btnContainerAfterMainSection;
            btnContainerAfterSections.removeAllViews();
            gone(btnContainerAfterSections);
        } else {
            btnContainer = btnContainerAfterSections;
            btnContainerAfterMainSection.removeAllViews();
            gone(btnContainerAfterMainSection);

            buttonView.setBackgroundColor(getResColor(R.color.uikit_old_white));
        }

        // Bottom padding depends only on whether a main section exists, not on which container was
        // chosen. For example, a tariff with the flag set and no main section uses the upper
        // container but still gets the padding.
        int paddingBottom = 0;
        if (!group.hasMainSection()) {
            paddingBottom = getResDimenPixels(R.dimen.tariffs_detail_group_section_price_padding_bottom);
        }
        KitViewHelper.setPaddingBottom(buttonView, paddingBottom);

        // Emptied before adding, so each setTariff call leaves exactly one button view in the
        // chosen container.
        btnContainer.removeAllViews();
        btnContainer.addView(buttonView);
    }

    /**
     * Rebuilds the group-benefits layout from scratch: main and section views, collected options
     * and the list of option blocks are all reset.
     */
    private void initGroupBenefitsSections() {
        sectionMain.removeAllViews();
        sectionMain.setPadding(0, 0, 0, 0);
        linearSections.removeAllViews();
        options.clear();
        blocksOptions = new ArrayList<>();

        for (EntityTariffSection section : tariff.getDataGroup().getSections()) {
            // Sections without a header title are skipped entirely, including their tile options.
            if (!section.hasHeaderTitle()) {
                continue;
            }

            // Main params take precedence: a section with both main and tile params becomes only a
            // main block, and its tiles are neither shown nor collected.
            if (section.hasMainParams()) {
                initSectionMain(section);
            } else if (section.hasTileParams()) {
                options.addAll(section.getTileParams());
                // Only adds original selections, so titles already in the set survive a rebuild.
                initSelectedOptionsName(section.getTileParams());
                initSectionsOptions(section);
            }
        }
    }

    private void initGroupBenefitsTariffChangeButton() {
        // When no change is available the button is left in its layout state rather than hidden
        // explicitly.
        if (!tariff.isTariffChangeAvailable()) {
            return;
        }

        View button = findView(R.id.tariff_group_benefits_change_button);
        visible(button);
        button.setOnClickListener(view -> {
            trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_group_benefits_change_button));

            if (tariffChangeListener != null) {
                tariffChangeListener.click();
            }
        });
    }

    /**
     * Sections are built first so the option blocks exist before the home internet card and extra
     * params are added. This path never calls initPriceContainer.
     */
    private void initGroupBenefitsView() {
        initGroupBenefitsSections();
        initGroupBenefitsTariffChangeButton();
        initConfigurableOptions(getConfigurableOptions());
        initAdditionalParams();
        updateDownloadInfo(tariff);
    }

    private void initMainSection(EntityTariffSection section) {
        // A null section hides the main section, and the price separator is hidden too. The
        // separator also stays hidden for version groups even when a section exists.
        boolean hasMain = section != null;
        visible(sectionMain, hasMain);
        // priceSeparator is looked up in initPriceContainer, which setTariff runs before this
        // method.
        visible(priceSeparator, !tariff.isVersionGroup() && hasMain);
        if (!hasMain) {
            return;
        }
        EntityTariffSectionHeader header = section.getHeader();
        imagesApi.svgUrl(mainIcon, header.getIconUrl());
        titleMain.setText(header.getTitle());

        // The first call creates the adapter with a binder; later calls only refresh its data, so
        // the binder set here stays in use.
        if (adapterMainInfo == null) {
            adapterMainInfo = new AdapterLinear<EntityTariffRatePlanParam>(activity, linearMainInfo)
                    .setItemSpace(R.dimen.uikit_old_item_spacing_4x)
                    .init(section.getMainParams(), R.layout.tariffs_item_main_info, (data, var) -> {
                        ImageView icon = var.findViewById(R.id.icon);
                        imagesApi.svgUrl(icon, data.getIconUrl());

                        TextView text = var.findViewById(R.id.text);
                        text.setText(data.getTitle());
                    });
        } else {
            adapterMainInfo.refresh(section.getMainParams());
        }

        if (adapterMainInfoSecondary == null) {
            adapterMainInfoSecondary = new AdapterLinear<EntityTariffRatePlanParam>(activity, linearMainInfoSecondary)
                    .setItemSpace(R.dimen.uikit_old_item_spacing_4x)
                    .init(section.getExtraParams(), R.layout.tariffs_item_main_info_secondary, (data, var) -> {
                        ImageView icon = var.findViewById(R.id.icon);
                        imagesApi.svgUrl(icon, data.getIconUrl());

                        TextView text = var.findViewById(R.id.text);
                        text.setText(data.getTitle());
                    });
        } else {
            adapterMainInfoSecondary.refresh(section.getExtraParams());
        }
    }

    /**
     * initContainer must run first so these lookups search the container that now holds the
     * freshly inflated button layout.
     */
    private void initPriceContainer(EntityTariffGroup group) {
        initContainer(group);

        btn = btnContainer.findViewById(R.id.btn);
        priceSeparator = btnContainer.findViewById(R.id.price_separator);
        priceOld = btnContainer.findViewById(R.id.tariff_price_old);
        price = btnContainer.findViewById(R.id.tariff_price_current);
        period = btnContainer.findViewById(R.id.tariff_price_period);
    }

    /**
     * Builds one main benefits block into sectionMain.
     */
    private void initSectionMain(EntityTariffSection section) {

        View view = activity.getLayoutInflater().inflate(R.layout.tariffs_block_details_group_benefits_main, sectionMain, false);
        new BlockTariffDetailsGroupBenefitsMain.Builder(activity, view, getGroup(), blockBenefitsMainDependencyProvider)
                .section(section)
                .setOnShowWebViewLinkListener(link -> {
                    // The listener field is read at click time, so a listener set after setTariff
                    // still receives links.
                    if (onShowWebViewLinkListener != null) {
                        onShowWebViewLinkListener.value(link);
                    }
                }).build();
        sectionMain.addView(view);
    }

    private void initSections(List<EntityTariffSection> sections) {
        // Cleared here and refilled by the row binder as each section with tile params is bound.
        options.clear();
        if (adapterSections == null) {
            adapterSections = new AdapterLinear<EntityTariffSection>(activity, linearSections)
                    .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
                    .setSeparator(getResColor(R.color.uikit_old_gray_light), false, true)
                    .init(sections, R.layout.tariffs_item_details_group_section, (data, var) -> {

                ExpandableView expandable = var.findViewById(R.id.expandable);
                EntityTariffSectionHeader header = data.getHeader();

                TextView title = var.findViewById(R.id.title);
                title.setText(header.getTitle());
                imagesApi.svgUrl(var.findViewById(R.id.icon), header.getIconUrl());

                LinearLayout baseOptions = var.findViewById(R.id.options_base);
                // Base params go in through the inherited initOptions; extra params, if any, go
                // into the expandable part below.
                initOptions(baseOptions, null, data.getMainParams(), true, true, R.color.uikit_old_gray);

                if (data.hasExtraParams()) {
                    LinearLayout additionalOptions = var.findViewById(R.id.options_extra);
                    initOptions(additionalOptions, null, data.getExtraParams(), false, true, R.color.uikit_old_gray);

                    TextView expandableTitle = var.findViewById(R.id.expandableTitle);
                    expandableTitle.setText(data.getExtraTitle());

                    TextView expandableText = var.findViewById(R.id.text_extra);
                    KitTextViewHelper.setHtmlText(expandableText, data.getExtraHint());
                    visible(expandableText, data.hasExtraHint());

                    // Each bound row starts collapsed whenever it has extra params.
                    expandable.collapse();
                } else {
                    // With no extra params the whole expandable is removed from layout, including
                    // its title and hint.
                    gone(expandable);
                }

                LinearLayout tileOptions = var.findViewById(R.id.options_tile_container);

                if (data.hasTileParams()) {
                    // Collected in the same list the group-benefits path uses, so
                    // hasChangedOptions works for both layouts.
                    options.addAll(data.getTileParams());
                    initTiles(tileOptions, data.getTileParams());
                    initSelectedOptionsName(data.getTileParams());
                    visible(tileOptions);
                } else {
                    gone(tileOptions);
                }
            });
        } else {
            adapterSections.refresh(sections);
        }
    }

    /**
     * Builds one options block per tile section and wires its toggles to the shared handlers.
     * Link, in-app, stories and tooltip requests are forwarded only when the matching listener is
     * set at that moment.
     */
    private void initSectionsOptions(EntityTariffSection section) {
        View view = activity.getLayoutInflater().inflate(R.layout.tariffs_block_details_group_benefits_options, linearSections, false);
        BlockTariffDetailsGroupSectionBase.Builder<BlockTariffDetailsGroupBenefitsOptionsImpl> builder = new BlockTariffDetailsGroupBenefitsOptionsImpl.Builder
                (activity, view, getGroup(), blockBenefitsOptionsDependencyProvider)
                .tariffId(tariff.getId())
                .isCurrentTariff(isCurrentTariff)
                .section(section)
                .tileStatusListener(this::handleTileStatus)
                .allTileStatusesListener(this::handleAllTileStatuses)
                .tileInfoListener(this::handleTileInfo)
                .setOnShowWebViewLinkListener(link -> {
                    if (onShowWebViewLinkListener != null) {
                        onShowWebViewLinkListener.value(link);
                    }
                })
                .setOnShowInAppLinkListener(link -> {
                    if (onShowInAppLinkListener != null) {
                        onShowInAppLinkListener.value(link);
                    }
                })
                .setOnShowStoriesListener(filterCode -> {
                    if (onShowStoriesListener != null) {
                        onShowStoriesListener.value(filterCode);
                    }
                }).setOnShowMegapowersTooltipListener(show -> {
                    if (onShowMegapowersTooltipListener != null) {
                        onShowMegapowersTooltipListener.value(show);
                    }
                });

        // Only megapower sections receive the group's limit and warning values.
        if (section.isSectionMegapower()) {
            EntityTariffGroup dataGroup = tariff.getDataGroup();
            builder.megapowersLimit(dataGroup.getMegapowersLimit());
            builder.megapowersLimitWarning(dataGroup.getMegapowersLimitWarning());
        }

        // Kept in blocksOptions so the megapowers queries below can find the block later.
        blocksOptions.add(builder.build());
        linearSections.addView(view);
    }

    /**
     * Seeds the title set from options that were selected originally and have a title. Groups
     * without options are skipped.
     */
    private void initSelectedOptionsName(List<EntityTariffInfoOptionGroup> optionsTileList) {
        for (EntityTariffInfoOptionGroup optionGroup: optionsTileList) {
            if (!optionGroup.hasOptions()) {
                continue;
            }

            for (EntityTariffInfoOption option: optionGroup.getOptions()) {
                if (option.isSelectedOriginal() && option.hasTitle()) {
                    allSelectedOptionsName.add(option.getTitle());
                }
            }
        }
    }

    /**
     * Clears the container and creates one tile block per group. The tiles use the same handlers
     * as the group-benefits blocks, so both layouts feed one map.
     */
    private void initTiles(LinearLayout container, List<EntityTariffInfoOptionGroup> infoOptions) {
        container.removeAllViews();

        new AdapterLinear<EntityTariffInfoOptionGroup>(activity, container).setItemSpace(R.dimen.uikit_old_item_spacing_6x)
                .init(infoOptions, R.layout.tariffs_block_options_tile, (optionGroup, view) ->
                        new BlockTariffOptionsTile.Builder(activity, view, getGroup(), blockOptionsTileDependencyProvider)
                        .title(optionGroup.getTitle())
                        .description(optionGroup.getText())
                        .options(optionGroup.getOptions())
                        .tileStatusListener(this::handleTileStatus)
                        .tileInfoListener(this::handleTileInfo)
                        .build()
                );
    }

    /**
     * Runs after the user confirms removal. It discards any open address modal, then reports the
     * option as not added through updateHomeInternetOptionStatus.
     */
    private void removeHomeInternet() {
        if (modalHomeInternetCheckAddress != null) {
            modalHomeInternetCheckAddress.destroy();
        }
        modalHomeInternetCheckAddress = null;
        updateHomeInternetOptionStatus(false);
    }

    /**
     * Shows the extra properties row only when the status is not "0" and name, properties, price,
     * value and value unit are all present.
     */
    private void setAddProperties(EntityTariffConfigurableOptions option) {
        EntityTariffRatePlanPrice price = option.getPrice();

        // A null status passes the first test, since "0".equals(null) is false. So status null or
        // "1" with every field present shows the row, while status "0" always hides it.
        boolean isVisible = !"0".equals(option.getStatus()) && option.getAddProperties() != null
                && option.getName() != null && price != null
                && price.getValue() != null && price.getValueUnit() != null;

        visible(findView(R.id.add_properties_container), isVisible);

        if (!isVisible) {
            return;
        }

        TextView tvPropertyName = findView(R.id.properties_name);
        TextView tvAddProperties = findView(R.id.add_properties);
        TextView tvPropertyValue = findView(R.id.property_value);
        TextView tvPropertyOriginalValue = findView(R.id.property_original_value);
        TextView tvPropertyUnitPeriod = findView(R.id.property_unit_period);

        tvPropertyName.setText(option.getName());
        tvAddProperties.setText(option.getAddProperties());
        tvPropertyValue.setText(price.getValueUnit());
        // The original price line is hidden when it is null or empty.
        visible(tvPropertyOriginalValue, !TextUtils.isEmpty(price.getOriginValueUnit()));
        tvPropertyOriginalValue.setText(price.getOriginValueUnit());
        tvPropertyUnitPeriod.setText(price.getPeriod());
    }

    /**
     * A null status means the add button only, with no remove button and no badge. A status
     * outside "0" to "3" falls through the switch and leaves the views as they were.
     */
    private void setBadge(EntityTariffConfigurableOptions option) {
        View badge = findView(R.id.info_status);
        TextView badgeText = findView(R.id.text_status);

        if (option.getStatus() == null) {
            visible(homeInternetButtonAdd);
            gone(homeInternetButtonRemove);
            gone(badge);
            return;
        }

        switch (option.getStatus()) {
            case "0":
                visible(homeInternetButtonAdd);
                // Uses the same text choice as setAddedHomeInternet, so the label matches the last
                // value passed there.
                homeInternetButtonAdd.setText(isAddHomeInternet ? R.string.tariffs_home_internet_check_address : R.string.tariffs_home_internet_check_address_result_button_main_available);
                gone(homeInternetButtonRemove);
                gone(badge);
                break;

            case "1":
                gone(homeInternetButtonAdd);
                visible(homeInternetButtonRemove);
                homeInternetButtonRemove.setText(R.string.tariffs_home_internet_order_change);
                visible(badge);
                badge.setBackground(getResDrawable(R.drawable.tariffs_bg_badge_status_activated));
                badgeText.setText(R.string.tariffs_home_internet_order_activated);
                badgeText.setTextColor(getResColor(R.color.uikit_old_green));
                ((ImageView) findView(R.id.icon_status)).setImageResource(R.drawable.uikit_old_ic_status_success);
                break;

            case "2":
                gone(homeInternetButtonAdd);
                visible(homeInternetButtonRemove);
                homeInternetButtonRemove.setText(R.string.tariffs_home_internet_order_cancel);
                visible(badge);
                badge.setBackground(getResDrawable(R.drawable.tariffs_bg_badge_status_accepted));
                badgeText.setText(R.string.tariffs_home_internet_order_accepted);
                badgeText.setTextColor(getResColor(R.color.uikit_old_orange));
                ((ImageView) findView(R.id.icon_status)).setImageResource(R.drawable.tariffs_ic_attention);
                break;

            // The only status that shows both the add and the remove button at once.
            case "3":
                visible(homeInternetButtonAdd);
                visible(homeInternetButtonRemove);
                homeInternetButtonAdd.setText(R.string.tariffs_home_internet_order_change);
                homeInternetButtonRemove.setText(R.string.tariffs_home_internet_order_delete);
                visible(badge);
                badge.setBackground(getResDrawable(R.drawable.tariffs_bg_badge_status_accepted));
                badgeText.setText(R.string.tariffs_home_internet_order_has_added);
                badgeText.setTextColor(getResColor(R.color.uikit_old_orange));
                ((ImageView) findView(R.id.icon_status)).setImageResource(R.drawable.tariffs_ic_attention);
                break;
        }
    }

    /**
     * Benefit rows are rebuilt from an emptied container each time, so updates do not append
     * duplicates.
     */
    private void setBenefits(EntityTariffConfigurableOptions option) {
        View benefits = findView(R.id.benefits);
        if (option.hasAdditionalBenefits()) {
            EntityTariffHomeInternetAdditionalBenefits additionalBenefits = option.getAdditionalBenefits();

            visible(benefits);
            TextView title = findView(R.id.internet_home_card_benefit_container_title);
            title.setText(additionalBenefits.getTitle());

            LinearLayout baseContainer = findView(R.id.homeInternet_benefit_container);
            baseContainer.removeAllViews();
            new AdapterLinear<EntityTariffHomeInternetBenefit>(activity, baseContainer).setItemSpace(R.dimen.uikit_old_item_spacing_4x)
                    .init(additionalBenefits.getBenefitsList(), R.layout.tariffs_item_benefit_home_internet, this::bindBenefits);
        } else {
            gone(benefits);
        }
    }

    /**
     * The click handlers capture this option. Later statuses therefore take effect only when
     * updateConfigurableOptions runs setup again.
     */
    private void setButtons(EntityTariffConfigurableOptions option) {
        homeInternetButtonAdd.setOnClickListener(v -> {
            trackerApi.trackClick(homeInternetButtonAdd);
            // The current tariff, or status "3" or "0", goes straight to the address check; any
            // other case opens the address modal first.
            if (isCurrentTariff || "3".equals(option.getStatus()) || "0".equals(option.getStatus())){
                checkAddress(option);
            } else {
                showModalCheckAddress();
            }
        });

        homeInternetButtonRemove.setOnClickListener(v -> {
            trackerApi.trackClick(homeInternetButtonRemove);
            // Status "3" asks for removal confirmation directly. Other statuses open a new detail
            // modal on each click, separate from the cached one.
            if ("3".equals(option.getStatus())) {
                showRemoveInternetDialog();
            } else {
                new ModalTariffHomeInternetDetailCardSupport(activity, getGroup(), imagesApi, trackerApi, "3".equals(option.getStatus()))
                        .setData(homeInternetOption).setActionListener(o -> {
                    if (o != null) {
                        checkAddress((EntityTariffConfigurableOptions) o);
                    } else {
                        showRemoveInternetDialog();
                    }
                }).show();
            }
        });

        // The info button is shown only when the option has a link, but its click handler is
        // attached either way.
        visible(homeInternetButtonInfo, option.getLink() != null);

        homeInternetButtonInfo.setOnClickListener(v -> {
            trackerApi.trackClick(getResString(R.string.tariffs_tracker_click_internet_home));
            if (onShowWebViewLinkListener != null) {
                onShowWebViewLinkListener.value(option.getLink());
            }
        });
    }

    /**
     * Fills the card header and the price row.
     */
    private void setFields(EntityTariffConfigurableOptions option) {
        boolean hasName = option.hasName();

        // The header is made visible only when the option has a name; the title is a fixed string
        // resource, not the option name.
        if (hasName) {
            View head = findView(R.id.container_head);
            visible(head);

            //static title
            TextView title = findView(R.id.internet_home_card_title);
            title.setText(getResString(R.string.tariffs_home_internet_description_title));

            ImageView icon = findView(R.id.home_internet_icon);
            imagesApi.url(icon, URL_BENEFITS_ICON);
        }

        boolean hasFootnote = option.hasFootnote();

        if (hasFootnote) {
            visible(findView(R.id.internet_home_card_subtitle));
            TextView subTitle = findView(R.id.internet_home_card_subtitle);
            subTitle.setText(option.getFootnote());
        }

        View propertiesContainer = findView(R.id.container_properties);

        // The properties row appears only for status "0". Inside it, each text view is hidden when
        // its value is missing, and both price texts are hidden when there is no price.
        if ("0".equals(option.getStatus())) {
            visible(propertiesContainer);
            TextView tvSeparator = findView(R.id.text_properties);
            KitTextViewHelper.setTextOrGone(tvSeparator, option.getAdditionalMeasure());
            TextView tvName = findView(R.id.text_value);
            TextView tvPeriod = findView(R.id.text_period);

            if (option.hasPrice()) {
                KitTextViewHelper.setTextOrGone(tvName, option.getPrice().getValueUnit());
                KitTextViewHelper.setTextOrGone(tvPeriod, option.getPrice().getPeriod());
            } else {
                gone(tvName);
                gone(tvPeriod);
            }
        } else {
            gone(propertiesContainer);
        }
    }

    /**
     * The right button runs removeHomeInternet; the left button has no action attached here.
     */
    private void showRemoveInternetDialog() {
        new DialogMessage(activity, getGroup()).setButtonRight(R.string.tariffs_home_internet_dialog_remove_button_delete, this::removeHomeInternet)
                .setButtonLeft(R.string.tariffs_home_internet_dialog_remove_button_keep)
                .setText(R.string.tariffs_home_internet_dialog_remove_message).show();
    }

    /**
     * Resets only the map; currentHomeInternetOptionId and the title set are left as they are.
     */
    public void clearChangedOptions() {
        newlySelectedOptions.clear();
    }

    @Override
    public void destroy() {
        // The base teardown runs before the cached modal is released.
        super.destroy();
        if (modalHomeInternetCheckAddress != null) {
            modalHomeInternetCheckAddress.destroy();
        }
        modalHomeInternetCheckAddress = null;
    }

    /**
     * Returns the field itself, so callers see later changes and can modify it.
     */
    public HashSet<String> getAllSelectedOptionsName() {
        return allSelectedOptionsName;
    }

    /**
     * Reads from the first options block flagged as megapowers. It returns 0 when no such block
     * exists, which includes the non group-benefits layout where blocksOptions is never filled.
     */
    public int getAvailableMegapowers() {
        if (UtilCollections.isEmpty(blocksOptions)) {
            return 0;
        }
        for (BlockTariffDetailsGroupBenefitsOptionsImpl block : blocksOptions) {
            if (block.isMegapowers()) {
                return block.getAvailableMegapowers();
            }
        }
        return 0;
    }

    /**
     * Null until initPriceContainer runs, and only the non group-benefits branch of setTariff
     * calls it.
     */
    public ViewGroup getButtonContainerView() {
        return btnContainer;
    }

    public ButtonProgress getButtonView() {
        return btn;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String, Boolean> getChangedOptions() {
        return newlySelectedOptions;
    }

    public EntityTariffConfigurableOptions getHomeInternetOption() {
        return homeInternetOption;
    }

    /**
     * This block has no note section, so it supplies no locators.
     */
    @Override
    protected BlockTariffNote.Locators getLocatorsNote() {
        return null;
    }

    public List<EntityTariffInfoOptionGroup> getOptions() {
        return options;
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_details_group;
    }

    /**
     * Reports whether any stored selection differs from the original. Ids with no entry count as
     * unchanged, and map entries for ids not found in options are ignored, except for the home
     * internet id.
     */
    public boolean hasChangedOptions() {
        if (homeInternetOption != null) {
            Boolean isSelected = newlySelectedOptions.get(homeInternetOption.getOptionId());
            // Example: the option is not added and the map holds its id→true, so the result is
            // true. If the map holds id→false, this check passes on to the tile options.
            if (isSelected != null && isSelected != homeInternetOption.isAdded()) {
                return true;
            }
        }

        for (EntityTariffInfoOptionGroup group: options) {
            if (!group.hasOptions()) {
                continue;
            }

            for (EntityTariffInfoOption option: group.getOptions()) {
                Boolean selected = newlySelectedOptions.get(option.getId());
                if (selected != null && selected != option.isSelectedOriginal()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The add button is looked up here rather than with the card, so setAddedHomeInternet and
     * setBadge can use it before any option arrives.
     */
    @Override
    protected void initViews() {
        super.initViews();
        homeInternetButtonAdd = findView(R.id.btn_internet_home_next_add);
    }

    /**
     * The text is applied at once; setBadge uses the same flag later for status "0".
     */
    public void setAddedHomeInternet (boolean isAddHomeInternet) {
        this.isAddHomeInternet = isAddHomeInternet;
        homeInternetButtonAdd.setText(isAddHomeInternet
                ? R.string.tariffs_home_internet_check_address
                : R.string.tariffs_home_internet_check_address_result_button_main_available);
    }

    /**
     * Forwards only to the first options block flagged as megapowers; it does nothing when none
     * exists.
     */
    public void setAvailableMegapowersTooltiWasShown() {
        if (UtilCollections.isEmpty(blocksOptions)) {
            return;
        }
        for (BlockTariffDetailsGroupBenefitsOptionsImpl block : blocksOptions) {
            if (block.isMegapowers()) {
                block.setAvailableMegapowersTooltiWasShown();
                return;
            }
        }
    }

    /**
     * Setters below store one listener each and return this, so they can be chained after build.
     * Each one replaces any earlier listener.
     */
    public BlockTariffDetailsGroup setCancelHomeInternetListener(KitClickListener cancelHomeInternetListener) {
        this.cancelHomeInternetListener = cancelHomeInternetListener;
        return this;
    }

    public BlockTariffDetailsGroup setHomeInternetAddressCheckListener(IValueListener<Pair<String, String>> homeInternetAddressCheckListener) {
        this.homeInternetAddressCheckListener = homeInternetAddressCheckListener;
        return this;
    }

    public BlockTariffDetailsGroup setHomeInternetCheckListener(IValueListener<Pair<String, String>> listener) {
        homeInternetCheckListener = listener;
        return this;
    }

    public BlockTariffDetailsGroup setHomeInternetOptionStatusListener(IValueListener<Pair<EntityTariffConfigurableOptions, Boolean>> listener) {
        this.homeInternetOptionStatusListener = listener;
        return this;
    }

    public BlockTariffDetailsGroup setOnShowInAppLinkListener(IValueListener<String> listener) {
        onShowInAppLinkListener = listener;
        return this;
    }

    public BlockTariffDetailsGroup setOnShowMegapowersTooltipListener(IValueListener<Boolean> listener) {
        onShowMegapowersTooltipListener = listener;
        return this;
    }

    public BlockTariffDetailsGroup setOnShowStoriesListener(IValueListener<String> listener) {
        onShowStoriesListener = listener;
        return this;
    }

    public BlockTariffDetailsGroup setOnShowWebViewLinkListener(IValueListener<String> listener) {
        onShowWebViewLinkListener = listener;
        return this;
    }

    public BlockTariffDetailsGroup setOnTariffChangeListener(IClickListener tariffChangeListener) {
        this.tariffChangeListener = tariffChangeListener;
        return this;
    }

    /**
     * price is null until initPriceContainer has run.
     */
    public void setPrice(String value) {
        price.setText(value);
    }

    /**
     * Replaces the tariff and rebuilds the matching layout. isMyTariff is used only on the non
     * group-benefits path.
     */
    public void setTariff(EntityTariffImpl tariff, boolean isMyTariff) {
        this.tariff = tariff;

        if (this.tariff.isGroupBenefits()) {
            initGroupBenefitsView();
        } else {
            EntityTariffGroup group = tariff.getDataGroup();
            initPriceContainer(group);

            EntityTariffRatePlanImpl ratePlan = tariff.getRatePlan();

            // The user's own tariff hides the apply button and skips the price texts below.
            visible(btnContainer, !isMyTariff);
            visible(titleInfoMore, group.hasExtraParams());
            initMainSection(group.getMainSection());
            initAdditionalPackage(tariff.getAdditionalPackage());
            initSections(group.getSections());
            initConfigurableOptions(getConfigurableOptions());
            // Here extra params go straight into linearAdditional, without the wrapper that
            // initAdditionalParams adds.
            initOptionsMore(linearAdditional, group.getExtraParams(), null, true);
            updateDownloadInfo(tariff);

            if (!isMyTariff) {
                // Without a rate plan the price texts keep whatever they held before.
                if (ratePlan != null) {
                    priceOld.setText(ratePlan.getCostOld());
                    visible(priceOld, ratePlan.hasCostOld());

                    KitTextViewHelper.setTextOrGone(price, ratePlan.getCostValueUnit());
                    KitTextViewHelper.setTextOrGone(period, ratePlan.getCostUnitPeriod());
                }
            }
        }
    }

    public BlockTariffDetailsGroup setTileInfoClickListener(IValueListener<String> listener) {
        tileInfoClickListener = listener;
        return this;
    }

    public BlockTariffDetailsGroup setTileStatusListener(IValueListener<Pair<EntityTariffInfoOption, Boolean>> listener) {
        tileStatusListener = listener;
        return this;
    }

    /**
     * Does nothing until a home internet option is known.
     */
    public void showModalCheckAddress() {
        if (homeInternetOption == null) {
            return;
        }

        // Created once and reused. The "3" status flag is read only at creation time, so a later
        // status change does not reach an existing modal.
        if (modalHomeInternetCheckAddress == null) {
            modalHomeInternetCheckAddress = new ModalTariffHomeInternetDetailCardSupport(activity, getGroup(), imagesApi, trackerApi, "3".equals(homeInternetOption.getStatus()));
        }

        // A non-null result starts the address check and keeps the modal. A null result notifies
        // the cancel listener and releases the modal, so the next call creates a fresh one.
        modalHomeInternetCheckAddress.setData(homeInternetOption).setActionListener(o -> {
            if (o != null) {
                checkAddress((EntityTariffConfigurableOptions) o);
            } else {
                if (cancelHomeInternetListener != null) {
                    cancelHomeInternetListener.click();
                }
                modalHomeInternetCheckAddress.destroy();
                modalHomeInternetCheckAddress = null;
            }
        }).show();
    }

    /**
     * Sets the option before rebuilding, so a null or id-less option still replaces
     * homeInternetOption while the card is hidden.
     */
    public void updateConfigurableOptions(EntityTariffConfigurableOptions option) {
        homeInternetOption = option;
        initConfigurableOptions(option);
    }

    /**
     * Updates the button state and records whether the option is added, then notifies the listener
     * only when something actually differs.
     */
    public void updateHomeInternetOptionStatus(boolean isAdded) {
        // With status "3" both buttons stay visible per setBadge, so only the remove button
        // follows isAdded.
        if (homeInternetOption == null || !"3".equals(homeInternetOption.getStatus())) {
            visible(homeInternetButtonAdd, !isAdded);
        }
        visible(homeInternetButtonRemove, isAdded);

        // a missing entry counts as not selected
        boolean isOptionSwitched = Boolean.TRUE.equals(newlySelectedOptions.get(homeInternetOption.getOptionId())) != isAdded;
        // When the option id changed, the old id's entry is dropped so it no longer counts as a
        // pending change.
        if (!homeInternetOption.getOptionId().equals(currentHomeInternetOptionId)) {
            if (currentHomeInternetOptionId != null) {
                newlySelectedOptions.remove(currentHomeInternetOptionId);
            }
        }
        currentHomeInternetOptionId = homeInternetOption.getOptionId();
        newlySelectedOptions.put(homeInternetOption.getOptionId(), isAdded);

        // A repeated call with the same value still notifies when any other change is pending, or
        // when isAdded differs from the option's isAdded().
        if (isOptionSwitched || hasChangedOptions()) {
            if (homeInternetOptionStatusListener != null) {
                homeInternetOptionStatusListener.value(new Pair<>(homeInternetOption, isAdded));
            }
        }
    }

    /**
     * Collects the two flags and the dependency provider in addition to the base fields.
     */
    public static final class Builder extends BlockTariffDetailsBase.Builder<BlockTariffDetailsGroup> {

        private final BlockTariffDetailsGroupDependencyProvider dependencyProvider;

        private boolean ratePlanOnlyMainSection;
        private boolean isCurrentTariff;

        public Builder(Activity activity, View view, Group group, BlockTariffDetailsGroupDependencyProvider dependencyProvider) {
            super(activity, view, group);
            this.dependencyProvider = dependencyProvider;
        }

        public Builder isCurrentTariff(boolean isCurrentTariff) {
            this.isCurrentTariff = isCurrentTariff;
            return this;
        }

        public Builder ratePlanOnlyMainSection(boolean ratePlanOnlyMainSection) {
            this.ratePlanOnlyMainSection = ratePlanOnlyMainSection;
            return this;
        }

        @Override
        public BlockTariffDetailsGroup build() {
            // Base build runs first, before the block is created.
            super.build();
            BlockTariffDetailsGroup block = new BlockTariffDetailsGroup(activity, view, group);
            // The fields are copied before init, and the block still draws nothing until setTariff
            // is called.
            block.ratePlanOnlyMainSection = ratePlanOnlyMainSection;
            block.linkMoreListener = linkMoreListener;
            block.linkPdfListener = linkPdfListener;
            block.tariff = tariff;
            block.isCurrentTariff = isCurrentTariff;
            return block.init(dependencyProvider);
        }

        @Override
        protected boolean checkRequiredFields() {
            // The dependency provider is required in addition to the base builder's fields.
            return super.checkRequiredFields() && checkRequiredFields(dependencyProvider);
        }
    }
}
