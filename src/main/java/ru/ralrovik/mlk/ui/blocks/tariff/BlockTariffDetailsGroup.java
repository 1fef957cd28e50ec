/*
 * Renders the details of a group tariff in one of two layouts. The group benefits layout is built
 * from nested section blocks. The standard layout has a main section, expandable sections with
 * option tiles, a home internet option and a price and apply-button container. Builder creates the
 * block, copies its settings and binds the fixed views, and setTariff then picks a layout and
 * fills it. Tile toggles and the home internet option write into newlySelectedOptions and
 * allSelectedOptionsName, and hasChangedOptions compares them with each option's original state.
 * Host callbacks arrive through the fluent setters and must be set before the user interacts.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigurableOptions;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffGroup;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOptionGroup;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSection;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSectionHeader;
import ru.ralrovik.mlk.storage.images.gateways.Images;

/**
 * Only Builder can create instances, because the constructor is private. Everything except the
 * views bound in init is built or rebuilt on each setTariff call.
 */
public class BlockTariffDetailsGroup extends BlockTariffDetailsBase {

    /**
     * Holds the price and apply button. It is inflated on every standard setTariff call and placed
     * into whichever of the two button holders initContainer picks.
     */
    private static final int BUTTON_CONTAINER_LAYOUT = R.layout.view_tariff_button_apply;

    private LinearLayout sectionMain, linearMainInfo, linearMainInfoSecondary, linearSections, linearAdditional;
    /**
     * titleMain is bound in init. priceOld, price and period come from the inflated button layout
     * in initPriceContainer, so they stay null on the group benefits path.
     */
    private TextView titleMain, priceOld, price, period, titleInfoMore;

    /**
     * Bound in initPriceContainer, so getButtonView returns null until the standard layout has
     * been built.
     */
    private ButtonProgress btn;
    private ImageView mainIcon;
    private IClickListener tariffChangeListener;
    private View priceSeparator;
    /**
     * Set by the builder: the rate plan shows only its main section, so the price/button goes after it.
     */
    private boolean ratePlanOnlyMainSection;
    /**
     * Tile option groups gathered from the sections. The list is emptied and refilled whenever
     * sections are built, and hasChangedOptions scans it.
     */
    private List<EntityTariffInfoOptionGroup> options = new ArrayList<>();
    /**
     * Maps an option id to the last state the user chose. Tile callbacks, bulk tile statuses and
     * home internet updates write to it, and this class never clears it, so entries outlive a
     * later setTariff call.
     */
    private final HashMap<String, Boolean> newlySelectedOptions = new HashMap<>();
    /**
     * Titles of the currently selected options. It is seeded from the originally selected options
     * and kept in step by handleTileStatus. Being a set, two options sharing a title share one
     * entry.
     */
    private final HashSet<String> allSelectedOptionsName = new HashSet<>();
    /**
     * The rate plan's first configurable option. It is assigned only when initConfigurableOptions
     * receives a non-null option.
     */
    private EntityTariffConfigurableOptions homeInternetOption;
    /**
     * btnContainer is whichever of the two holders initContainer chose; the other holder is
     * emptied and hidden.
     */
    private ViewGroup btnContainer, btnContainerAfterMainSection, btnContainerAfterSections;
    private Button homeInternetButtonAdd, homeInternetButtonRemove;
    /**
     * Option blocks of the group benefits layout, in section order. The field is null until that
     * layout is built, which the megapowers methods check for.
     */
    private List<BlockTariffDetailsGroupBenefitsOptions> blocksOptions;
    /**
     * The adapters below are created on first use and only refreshed on later calls, so each
     * layout item binder is registered once.
     */
    private AdapterLinear<EntityTariffSection> adapterSections;
    private AdapterLinear<EntityTariffRatePlanParam> adapterMainInfo, adapterMainInfoSecondary;

    private IValueListener<Pair<EntityTariffConfigurableOptions, Boolean>> homeInternetOptionStatusListener;
    private IValueListener<String> tileInfoClickListener;
    private IValueListener<Pair<String, String>> homeInternetCheckListener;
    private IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener;

    /**
     * These listeners are not used directly here; they are forwarded to the nested benefits blocks
     * through null-checking lambdas.
     */
    protected IValueListener<String> onShowWebViewLinkListener;
    protected IValueListener<String> onShowInAppLinkListener;
    protected IValueListener<String> onShowStoriesListener;
    protected IValueListener<Boolean> onShowMegapowersTooltipListener;

    private BlockTariffDetailsGroup(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Binds the views shared by both layouts. Builder.build calls it once, after the settings
     * fields are copied onto the block.
     */
    private BlockTariffDetailsGroup init() {
        sectionMain = (LinearLayout) findView(R.id.section_main);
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
     * Returns null until a standard-layout setTariff has run initContainer.
     */
    public ViewGroup getButtonContainerView() {
        return btnContainer;
    }

    public ButtonProgress getButtonView() {
        return btn;
    }

    public BlockTariffDetailsGroup setTileInfoClickListener(IValueListener<String> tileInfoClickListener) {
        this.tileInfoClickListener = tileInfoClickListener;
        return this;
    }

    public BlockTariffDetailsGroup setTileStatusListener(IValueListener<Pair<EntityTariffInfoOption, Boolean>> tileStatusListener) {
        this.tileStatusListener = tileStatusListener;
        return this;
    }

    public BlockTariffDetailsGroup setHomeInternetOptionStatusListener(IValueListener<Pair<EntityTariffConfigurableOptions, Boolean>> homeInternetOptionStatusListener) {
        this.homeInternetOptionStatusListener = homeInternetOptionStatusListener;
        return this;
    }

    public BlockTariffDetailsGroup setHomeInternetCheckListener(IValueListener<Pair<String, String>> homeInternetCheckListener) {
        this.homeInternetCheckListener = homeInternetCheckListener;
        return this;
    }

    public BlockTariffDetailsGroup setOnTariffChangeListener(IClickListener tariffChangeListener) {
        this.tariffChangeListener = tariffChangeListener;
        return this;
    }

    public BlockTariffDetailsGroup setOnShowWebViewLinkListener(IValueListener<String> onShowWebViewLinkListener) {
        this.onShowWebViewLinkListener = onShowWebViewLinkListener;
        return this;
    }

    public BlockTariffDetailsGroup setOnShowInAppLinkListener(IValueListener<String> onShowInAppLinkListener) {
        this.onShowInAppLinkListener = onShowInAppLinkListener;
        return this;
    }

    public BlockTariffDetailsGroup setOnShowStoriesListener(IValueListener<String> onShowStoriesListener) {
        this.onShowStoriesListener = onShowStoriesListener;
        return this;
    }

    public BlockTariffDetailsGroup setOnShowMegapowersTooltipListener(IValueListener<Boolean> onShowMegapowersTooltipListener) {
        this.onShowMegapowersTooltipListener = onShowMegapowersTooltipListener;
        return this;
    }

    /**
     * Requires homeInternetOption to be set by initConfigurableOptions. Example: with no entry
     * recorded and added=true, changedStatus is true, true is stored and the listener fires. A
     * second call with true gives changedStatus false, but the listener still fires if the option
     * was originally not added, because hasChangedOptions then sees true against false.
     */
    public void updateHomeInternetOptionStatus(boolean added) {
        // The add and remove buttons are toggled as a pair, so exactly one of them shows after
        // each call.
        visible(homeInternetButtonAdd, !added);
        visible(homeInternetButtonRemove, added);

        // A missing entry counts as false, so the first call with added=false is not a change.
        boolean changedStatus = Boolean.TRUE.equals(newlySelectedOptions.get(homeInternetOption.getOptionId())) != added;

        newlySelectedOptions.put(homeInternetOption.getOptionId(), added);

        // The listener also fires when there is no flip while any option still differs from its
        // original state. This keeps the host informed of pending changes.
        if (changedStatus || hasChangedOptions()) {
            if (homeInternetOptionStatusListener != null) {
                homeInternetOptionStatusListener.value(new Pair<>(homeInternetOption, added));
            }
        }
    }

    @Override
    protected BlockTariffNote.Locators getLocatorsNote() {
        return null;
    }

    /**
     * Id of the root view that findView lookups of this block search in.
     */
    @Override
    protected int getRootViewId() {
        return R.id.tariff_details_group;
    }

    /**
     * Group benefits tariffs take their own path and ignore hideButton. The standard path builds
     * every part in a fixed order.
     */
    public void setTariff(EntityTariff tariff, boolean hideButton) {
        // Assigned first because initContainer, initMainSection and initConfigurableOptions all
        // read this.tariff.
        this.tariff = tariff;

        if (tariff.isGroupBenefits()) {
            initGroupBenefitsView();
        } else {
            EntityTariffGroup group = tariff.getDataGroup();
            // This must come before initMainSection, which toggles priceSeparator, and before the
            // visible(btnContainer) call below. Both of those views are bound here.
            initPriceContainer(group);
            EntityTariffRatePlan ratePlan = tariff.getRatePlan();

            visible(btnContainer, !hideButton);
            visible(titleInfoMore, group.hasExtraParams());
            initMainSection(group.getMainSection());
            initAdditionalPackage(tariff.getAdditionalPackage());
            initSections(group.getSections());
            initConfigurableOptions(getConfigurableOptions());
            initOptionsMore(linearAdditional, group.getExtraParams(), null, true);
            updateDownloadInfo(tariff);

            // Price texts are filled only when the button is shown and a rate plan exists. The old
            // price is hidden when the plan has none, and the current price or period is hidden
            // when its text is empty.
            if (!hideButton && ratePlan != null) {
                priceOld.setText(ratePlan.getCostOld());
                visible(priceOld, ratePlan.hasCostOld());
                KitTextViewHelper.setTextOrGone(price, ratePlan.getCostValueUnit());
                KitTextViewHelper.setTextOrGone(period, ratePlan.getCostUnitPeriod());
            }
        }
    }

    /**
     * Only works after a standard-layout setTariff, because price is bound in initPriceContainer.
     */
    public void setPrice(String price) {
        this.price.setText(price);
    }

    public List<EntityTariffInfoOptionGroup> getOptions() {
        return options;
    }

    public EntityTariffConfigurableOptions getHomeInternetOption() {
        return homeInternetOption;
    }

    /**
     * Returns the live map itself, so changes the caller makes also affect hasChangedOptions and
     * updateHomeInternetOptionStatus.
     */
    public HashMap<String, Boolean> getChangedOptions() {
        return newlySelectedOptions;
    }


    public HashSet<String> getAllSelectedOptionsName() {
        return allSelectedOptionsName;
    }

    /**
     * Only options the user has touched have an entry, and untouched ones are skipped. Example: an
     * option originally selected that is toggled off records false, which differs, so the result
     * is true. Toggling it back on records true, which matches, so the result is false again.
     */
    public boolean hasChangedOptions() {
        if (homeInternetOption != null) {
            Boolean status = newlySelectedOptions.get(homeInternetOption.getOptionId());

            // The recorded Boolean is unboxed here, so the values are compared rather than the
            // object references.
            if (status != null && status != homeInternetOption.isAdded()) {
                return true;
            }
        }

        for (EntityTariffInfoOptionGroup group : options) {
            if (group.hasOptions()) {
                for (EntityTariffInfoOption option : group.getOptions()) {
                    Boolean status = newlySelectedOptions.get(option.getId());

                    if (status != null && status != option.isSelectedOriginal()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns the count from the first block that reports isMegapowers. It returns 0 when the
     * benefits layout was never built or no block is a megapowers block.
     */
    public int getAvailableMegapowers() {
        if (UtilCollections.isEmpty(blocksOptions)) {
            return 0;
        }

        for (BlockTariffDetailsGroupBenefitsOptions block : blocksOptions) {
            if (block.isMegapowers()) {
                return block.getAvailableMegapowers();
            }
        }

        return 0;
    }

    /**
     * Marks the tooltip as shown on the first megapowers block only, the same block
     * getAvailableMegapowers reads from.
     */
    public void setAvailableMegapowersTooltiWasShown() {
        if (UtilCollections.isEmpty(blocksOptions)) {
            return;
        }

        for (BlockTariffDetailsGroupBenefitsOptions block : blocksOptions) {
            if (block.isMegapowers()) {
                block.setAvailableMegapowersTooltiWasShown();
                break;
            }
        }
    }

    /**
     * The price views are looked up inside the freshly inflated button layout, not in the root
     * view, so they refer to the copy now shown.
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
     * Example: a standard tariff with ratePlanOnlyMainSection false and no main section uses the
     * holder after the sections and gets a white background. If any of those conditions fails, the
     * holder after the main section is used.
     */
    private void initContainer(EntityTariffGroup group) {
        View view = inflate(BUTTON_CONTAINER_LAYOUT);

        btnContainer = !tariff.isGroupBenefits() && !ratePlanOnlyMainSection && !group.hasMainSection() ? btnContainerAfterSections : btnContainerAfterMainSection;

        if (btnContainer == btnContainerAfterSections) {
            btnContainerAfterMainSection.removeAllViews();
            gone(btnContainerAfterMainSection);
            view.setBackgroundColor(getResColor(R.color.white));
        } else {
            btnContainerAfterSections.removeAllViews();
            gone(btnContainerAfterSections);
        }

        // Bottom padding is dropped when a main section exists. Otherwise the dedicated dimension
        // pads the button layout.
        KitViewHelper.setPaddingBottom(view, group.hasMainSection() ? 0 : getResDimenPixels(R.dimen.tariff_detail_group_section_price_padding_bottom));

        // Emptying the holder first keeps repeated setTariff calls from stacking several button
        // layouts.
        btnContainer.removeAllViews();
        btnContainer.addView(view);
    }

    /**
     * A null section hides the main block and returns before any header access. The price
     * separator also stays hidden for version-group tariffs.
     */
    private void initMainSection(EntityTariffSection section) {
        boolean visible = section != null;

        visible(sectionMain, visible);
        visible(priceSeparator, !tariff.isVersionGroup() && visible);

        if (!visible) {
            return;
        }

        EntityTariffSectionHeader header = section.getHeader();
        Images.svgUrl(mainIcon, header.getIconUrl());
        titleMain.setText(header.getTitle());

        // Main params fill the first list and extra params fill the secondary list, both with the
        // same icon-and-title item binder.
        if (adapterMainInfo == null) {
            adapterMainInfo = new AdapterLinear<EntityTariffRatePlanParam>(activity, linearMainInfo)
                    .setItemSpace(R.dimen.item_spacing_4x)
                    .init(section.getMainParams(), R.layout.item_tariff_main_info, (entity, view) -> {
                        Images.svgUrl(view.findViewById(R.id.icon), entity.getIconUrl());
                        ((TextView) view.findViewById(R.id.text)).setText(entity.getTitle());
                    });
        } else {
            adapterMainInfo.refresh(section.getMainParams());
        }

        if (adapterMainInfoSecondary == null) {
            adapterMainInfoSecondary = new AdapterLinear<EntityTariffRatePlanParam>(activity, linearMainInfoSecondary)
                    .setItemSpace(R.dimen.item_spacing_4x)
                    .init(section.getExtraParams(), R.layout.item_tariff_main_info_secondary, (entity, view) -> {
                        Images.svgUrl(view.findViewById(R.id.icon), entity.getIconUrl());
                        ((TextView) view.findViewById(R.id.text)).setText(entity.getTitle());
                    });
        } else {
            adapterMainInfoSecondary.refresh(section.getExtraParams());
        }
    }

    /**
     * A null option hides the home internet views and returns without touching homeInternetOption,
     * so a value from an earlier call stays.
     */
    private void initConfigurableOptions(EntityTariffConfigurableOptions option) {
        boolean visible = option != null;

        visible(findView(R.id.internet_home_option), visible);
        visible(findView(R.id.internet_home_separator), visible);

        if (!visible) {
            return;
        }

        this.homeInternetOption = option;

        TextView textInternetHome = findView(R.id.text_internet_home);
        textInternetHome.setText(option.getName());

        // In the group benefits layout the icon is shown, the separator and header container are
        // hidden, and a larger title size is applied.
        if (tariff.isGroupBenefits()) {
            ImageView homeInternetIcon = findView(R.id.home_internet_icon);
            visible(homeInternetIcon);
            gone(findView(R.id.internet_home_separator));
            gone(findView(R.id.internet_home_header_container));
            KitTextViewHelper.setTextSizePx(textInternetHome, getResDimenPixels(R.dimen.tariff_group_benefits_home_internet_title_text_size));
            Images.url(homeInternetIcon, "https://cdn.example/download/files/images/di.png");
        }

        homeInternetButtonAdd = findView(R.id.btn_internet_home_next_add);
        homeInternetButtonRemove = findView(R.id.btn_internet_home_next_remove);

        RelativeLayout layout = findView(R.id.info_status);
        TextView statusText = findView(R.id.text_status);
        TextView footnoteText = findView(R.id.text_caption);
        footnoteText.setTextColor(getResColor(R.color.text_gray));

        KitTextViewHelper.setTextOrGone(findView(R.id.text_properties), option.getAdditionalMeasure());

        TextView textValue = findView(R.id.text_value);
        TextView textPeriod = findView(R.id.text_period);

        // The price is shown only when it exists and the status is not "2". Otherwise the value
        // and period views are hidden.
        if (option.hasPrice() && !"2".equals(option.getStatus())) {
            KitTextViewHelper.setTextOrGone(textValue, option.getPrice().getValueUnit());
            KitTextViewHelper.setTextOrGone(textPeriod, option.getPrice().getPeriod());
        } else {
            gone(textValue);
            gone(textPeriod);
        }

        // A status outside these three cases leaves the buttons, status badge and footnote as the
        // layout already had them.
        switch (option.getStatus()) {
            case "0": // not connected
                visible(homeInternetButtonAdd);
                gone(homeInternetButtonRemove);
                gone(layout);
                footnoteText.setText(option.getFootnote());
                break;
            case "1": // connected
                gone(homeInternetButtonAdd);
                gone(homeInternetButtonRemove);
                visible(layout);
                layout.setBackground(getResDrawable(R.drawable.bg_tariff_badge_status_activated));

                statusText.setText(getResString(R.string.tariff_home_internet_order_activated));
                statusText.setTextColor(getResColor(R.color.green));

                ((ImageView) findView(R.id.icon_status)).setImageResource(R.drawable.ic_status_success);

                footnoteText.setText(option.getAddProperties());
                footnoteText.setTextColor(getResColor(R.color.black_light));
                break;
            case "2": // accepted
                gone(homeInternetButtonAdd);
                gone(homeInternetButtonRemove);
                visible(layout);
                layout.setBackground(getResDrawable(R.drawable.bg_tariff_badge_status_accepted));

                statusText.setText(getResString(R.string.tariff_home_internet_order_accepted));
                statusText.setTextColor(getResColor(R.color.orange));

                ((ImageView) findView(R.id.icon_status)).setImageResource(R.drawable.ic_attention_orange);

                footnoteText.setText(option.getFootnote());
                break;
        }

        // The add button does not change the state itself; it asks the host through
        // checkHomeInternet with status "0".
        homeInternetButtonAdd.setOnClickListener(v -> {
            trackClick(homeInternetButtonAdd);
            checkHomeInternet(option.getOptionId(), "0");
        });

        // Removal goes through a confirmation dialog. Only the delete button calls
        // removeHomeInternet, and the keep button just closes the dialog.
        homeInternetButtonRemove.setOnClickListener(v -> {
            trackClick(homeInternetButtonRemove);

            new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                    .setButtonRight(R.string.tariff_home_internet_dialog_remove_button_delete, this::removeHomeInternet)
                    .setButtonLeft(R.string.tariff_home_internet_dialog_remove_button_keep)
                    .setText(R.string.tariff_home_internet_dialog_remove_message)
                    .show();
        });

        // The header click is tracked under a different event per layout. It reports "3" while the
        // remove button is visible and the option's own status otherwise.
        findView(R.id.container_head).setOnClickListener(v -> {
            if (tariff.isGroupBenefits()) {
                trackClick(R.string.tracker_click_tariff_group_benefits_internet_home);
            } else {
                trackClick(R.string.tracker_click_tariff_internet_home);
            }

            checkHomeInternet(option.getOptionId(), isVisible(homeInternetButtonRemove) ? "3" : option.getStatus());
        });
    }

    /**
     * Nothing happens when no check listener is set.
     */
    private void checkHomeInternet(String optionId, String status) {
        if (homeInternetCheckListener != null) {
            homeInternetCheckListener.value(new Pair<>(optionId, status));
        }
    }

    private void removeHomeInternet() {
        updateHomeInternetOptionStatus(false);
    }

    /**
     * options is emptied first and refilled by the item binder below from each bound section's
     * tiles. allSelectedOptionsName is not cleared here.
     */
    private void initSections(List<EntityTariffSection> sections) {
        options.clear();

        if (adapterSections == null) {
            adapterSections = new AdapterLinear<EntityTariffSection>(activity, linearSections)
                    .setItemSpace(R.dimen.item_spacing_2x)
                    .setSeparator(getResColor(R.color.gray_light), false, true)
                    .init(sections, R.layout.item_tariff_details_group_section, (entity, view) -> {
                        ExpandableView expandable = view.findViewById(R.id.expandable);
                        EntityTariffSectionHeader header = entity.getHeader();
                        ((TextView) view.findViewById(R.id.title)).setText(header.getTitle());
                        Images.svgUrl((ImageView) view.findViewById(R.id.icon), header.getIconUrl());

                        // Base params are always shown. Extra params sit in the expandable view,
                        // which starts collapsed and is hidden when the section has none.
                        initOptions(view.findViewById(R.id.options_base), null, entity.getMainParams(), true, true, R.color.gray);

                        if (entity.hasExtraParams()) {
                            initOptions(view.findViewById(R.id.options_extra), null, entity.getExtraParams(), false, true, R.color.gray);
                            ((TextView) view.findViewById(R.id.expandableTitle)).setText(entity.getExtraTitle());
                            TextView extraText = view.findViewById(R.id.text_extra);
                            KitTextViewHelper.setHtmlText(extraText, entity.getExtraHint());
                            visible(extraText, entity.hasExtraHint());
                            expandable.collapse();
                        } else {
                            gone(expandable);
                        }

                        LinearLayout tiles = view.findViewById(R.id.options_tile_container);
                        // Each section's tile groups are added to options, rendered, and have
                        // their originally selected titles recorded.
                        if (entity.hasTileParams()) {
                            options.addAll(entity.getTileParams());
                            initTiles(tiles, entity.getTileParams());
                            initSelectedOptionsName(entity.getTileParams());
                            visible(tiles);
                        } else {
                            gone(tiles);
                        }
                    });
        } else {
            adapterSections.refresh(sections);
        }
    }

    /**
     * The container is emptied and a new adapter is built each time. Every tile routes its toggle
     * and info callbacks to handleTileStatus and handleTileInfo.
     */
    private void initTiles(LinearLayout container, List<EntityTariffInfoOptionGroup> items) {
        container.removeAllViews();
        new AdapterLinear<EntityTariffInfoOptionGroup>(activity, container)
                .setItemSpace(R.dimen.item_spacing_6x)
                .init(items, R.layout.block_tariff_options_tile, (entity, view) -> {
                    new BlockTariffOptionsTile.Builder(activity, view, getGroup(), tracker)
                            .title(entity.getTitle())
                            .description(entity.getText())
                            .options(entity.getOptions())
                            .tileStatusListener(pair -> handleTileStatus(pair))
                            .tileInfoListener(value -> handleTileInfo(value))
                            .build();
                });
    }

    /**
     * Groups without options are skipped, and so are options that were not originally selected or
     * have no title.
     */
    private void initSelectedOptionsName(List<EntityTariffInfoOptionGroup> items) {
        for (EntityTariffInfoOptionGroup item : items) {
            if (!item.hasOptions()) {
                continue;
            }

            for (EntityTariffInfoOption option : item.getOptions()) {
                if (option.isSelectedOriginal() && option.hasTitle()) {
                    allSelectedOptionsName.add(option.getTitle());
                }
            }
        }
    }

    /**
     * Sections are built before configurable options and additional params, so the section blocks
     * and options list exist before the rest is filled.
     */
    private void initGroupBenefitsView() {
        initGroupBenefitsSections();
        initGroupBenefitsTariffChangeButton();
        initConfigurableOptions(getConfigurableOptions());
        initAdditionalParams();
        updateDownloadInfo(tariff);
    }

    /**
     * Rebuilds from scratch: clears both containers, the main padding and options, and starts a
     * new blocksOptions list. Sections without a header title are skipped. A section with main
     * params is built only as the main block, even if it also has tiles.
     */
    private void initGroupBenefitsSections() {
        sectionMain.removeAllViews();
        sectionMain.setPadding(0, 0 ,0 ,0);
        linearSections.removeAllViews();
        options.clear();
        blocksOptions = new ArrayList<>();

        List<EntityTariffSection> sections = tariff.getDataGroup().getSections();
        for (EntityTariffSection section : sections) {
            if (!section.hasHeaderTitle()) {
                continue;
            }

            if (section.hasMainParams()) {
                initSectionMain(section);
            } else if (section.hasTileParams()) {
                options.addAll(section.getTileParams());
                initSelectedOptionsName(section.getTileParams());
                initSectionsOptions(section);
            }
        }
    }

    /**
     * The view is inflated with attachToRoot false to use the parent's layout params, then added
     * explicitly after the block is built on it.
     */
    private void initSectionMain(EntityTariffSection section) {
        View view = activity.getLayoutInflater().inflate(R.layout.block_tariff_details_group_benefits_main, sectionMain,false);
        new BlockTariffDetailsGroupBenefitsMain.Builder(activity, view, getGroup(), tracker)
                .section(section)
                .setOnShowWebViewLinkListener(value -> {
                    if (onShowWebViewLinkListener != null) {
                        onShowWebViewLinkListener.value(value);
                    }
                })
                .build();
        sectionMain.addView(view);
    }

    /**
     * The cast at build relies on this builder being the benefits options builder, so the result
     * can be kept in blocksOptions for the megapowers queries.
     */
    private void initSectionsOptions(EntityTariffSection section) {
        View view = activity.getLayoutInflater().inflate(R.layout.block_tariff_details_group_benefits_options, linearSections, false);

        BlockTariffDetailsGroupSectionBase.Builder builder = new BlockTariffDetailsGroupBenefitsOptions.Builder(activity, view, getGroup(), tracker)
                .tariffId(tariff.getId())
                .section(section)
                .tileStatusListener(pair -> handleTileStatus(pair))
                .allTileStatusesListener(map -> handleAllTileStatuses(map))
                .tileInfoListener(value -> handleTileInfo(value))
                .setOnShowWebViewLinkListener(value -> {
                    if (onShowWebViewLinkListener != null) {
                        onShowWebViewLinkListener.value(value);
                    }
                })
                .setOnShowInAppLinkListener(value -> {
                    if (onShowInAppLinkListener != null) {
                        onShowInAppLinkListener.value(value);
                    }
                })
                .setOnShowStoriesListener(value -> {
                    if (onShowStoriesListener != null) {
                        onShowStoriesListener.value(value);
                    }
                })
                .setOnShowMegapowersTooltipListener(value -> {
                    if (onShowMegapowersTooltipListener != null) {
                        onShowMegapowersTooltipListener.value(value);
                    }
                })
                ;

        // Megapowers limits from the tariff group are passed only to a megapowers section.
        if (section.isSectionMegapower()) {
            EntityTariffGroup group = tariff.getDataGroup();
            builder.megapowersLimit(group.getMegapowersLimit());
            builder.megapowersLimitWarning(group.getMegapowersLimitWarning());
        }

        BlockTariffDetailsGroupBenefitsOptions block = (BlockTariffDetailsGroupBenefitsOptions) builder.build();
        blocksOptions.add(block);
        linearSections.addView(view);
    }

    /**
     * The change button is made visible and wired only when the tariff allows a change. Otherwise
     * it keeps the layout's default visibility.
     */
    private void initGroupBenefitsTariffChangeButton() {
        if (!tariff.isTariffChangeAvailable()) {
            return;
        }

        View view = findView(R.id.tariff_group_benefits_change_button);
        visible(view);

        view.setOnClickListener(v -> {
            trackClick(R.string.tracker_click_tariff_group_benefits_change_button);
            if (tariffChangeListener != null) {
                tariffChangeListener.click();
            }
        });
    }

    /**
     * Only a group with extra params replaces the additional container's content and resets its
     * margins to zero before inflating the benefits params view.
     */
    private void initAdditionalParams() {
        EntityTariffGroup group = tariff.getDataGroup();

        if (group.hasExtraParams()) {
            linearAdditional.removeAllViews();
            KitViewHelper.setLpMarginMatchWidth(linearAdditional, KitViewHelper.Offsets.all(0));
            View view = activity.getLayoutInflater().inflate(R.layout.view_tariff_group_benefits_additional_params, linearAdditional, false);
            linearAdditional.addView(view);
            visible(view);

            initOptionsMore(view.findViewById(R.id.group_benefits_params_additional_container), group.getExtraParams(), null, true);
        }
    }

    /**
     * Only the first configurable option of the rate plan is used. The result is null when there
     * is no rate plan or no such options.
     */
    private EntityTariffConfigurableOptions getConfigurableOptions() {
        return tariff.hasRatePlan() && tariff.getRatePlan().hasConfigurableOptions()
                ? tariff.getRatePlan().getConfigurableOptions().get(0)
                : null;
    }

    /**
     * No null check here, so setTileInfoClickListener must be set before any tile info can be
     * clicked.
     */
    private void handleTileInfo(String tileId) {
        tileInfoClickListener.value(tileId);
    }

    /**
     * Records the new state, forwards it to tileStatusListener (which must be set), then adds or
     * removes the option's title. An untitled option changes only the map.
     */
    private void handleTileStatus(Pair<EntityTariffInfoOption, Boolean> data) {
        newlySelectedOptions.put(data.first.getId(), data.second);
        tileStatusListener.value(data);

        if (data.first.hasTitle()) {
            if (data.second) {
                allSelectedOptionsName.add(data.first.getTitle());
            } else {
                allSelectedOptionsName.remove(data.first.getTitle());
            }
        }
    }

    /**
     * Bulk statuses overwrite matching ids in the map. They neither update allSelectedOptionsName
     * nor notify any listener.
     */
    private void handleAllTileStatuses(HashMap<String, Boolean> statuses) {
        newlySelectedOptions.putAll(statuses);
    }

    public static final class Builder extends BlockTariffDetailsBase.Builder<BlockTariffDetailsGroup> {

        private boolean ratePlanOnlyMainSection;

        public Builder(Activity activity, View parent, Group fragment, TrackerApi tracker) {
            super(activity, parent, fragment, tracker);
        }

        /**
         * Read by initContainer to place the button container after the main section even when the
         * group has no main section.
         */
        public Builder ratePlanOnlyMainSection(boolean ratePlanOnlyMainSection) {
            this.ratePlanOnlyMainSection = ratePlanOnlyMainSection;
            return this;
        }

        /**
         * The settings are copied onto the block before init and before any setTariff call,
         * because initContainer reads ratePlanOnlyMainSection.
         */
        @Override
        public BlockTariffDetailsGroup build() {
            super.build();

            BlockTariffDetailsGroup block = new BlockTariffDetailsGroup(activity, view, group, tracker);

            block.ratePlanOnlyMainSection = ratePlanOnlyMainSection;
            block.linkMoreListener = linkMoreListener;
            block.linkPdfListener = linkPdfListener;
            block.tariff = tariff;

            return block.init();
        }
    }
}
