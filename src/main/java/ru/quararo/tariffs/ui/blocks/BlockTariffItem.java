/*
 * Builds and binds one tariff card. The card shows a header with optional badges, main parameter
 * bars, additional parameter rows and an additional package, and ends with either a fixed cost or
 * a configuration selector that switches variants. The field currentVariant is shared by every
 * click handler. It starts as the config's selected variant, or null without a config, and the
 * configuration listener updates it, so each click reports the variant chosen at that moment.
 * Builder supplies the recommended flag and locators, and init reads both, so init has to run
 * after createBlock has assigned them.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackageParameter;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.di.ui.blocks.configurations.BlockTariffConfigurationsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.item.BlockTariffItemComponent;
import ru.quararo.tariffs.di.ui.blocks.item.BlockTariffItemDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.logic.entities.EntityTariffParameter;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcaseHeader;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

/**
 * Tariff card block whose layout is found under R.id.tariff_item. All binding happens in init,
 * driven by the tariff object that the base block holds.
 */
public class BlockTariffItem extends BlockTariffItemBase {

    /**
     * Filled by the component injection in the constructor and handed on to the configuration and
     * note child blocks.
     */
    @Inject
    protected BlockTariffConfigurationsDependencyProvider blockTariffConfigurationsDependencyProvider;
    @Inject
    protected BlockTariffNoteDependencyProvider blockNoteDependencyProvider;

    private View headerView;
    private TextView titleView;
    private Button button;
    private View separatorView;

    /**
     * Created on the first variant-options callback and only refreshed after that, so rows are not
     * inflated twice into the same container.
     */
    private AdapterLinear<EntityTariffRatePlanParam> adapterVariantOptions;

    private Locators locators;
    private boolean isRecommended;
    private EntityTariffShowcaseHeader header;
    /**
     * Stays null for tariffs without a config, so clicks on those cards pass a null variant.
     */
    private String currentVariant;

    /**
     * Private, so instances come only from Builder.createBlock.
     */
    private BlockTariffItem(Activity activity, View view, Group group, BlockTariffItemDependencyProvider dependencyProvider) {
        super(activity, view, group);

        // Injection runs before init, so the injected providers are ready when child blocks are
        // built.
        BlockTariffItemComponent.create(dependencyProvider).inject(this);
    }

    @Override
    protected View getMeasureView() {
        return titleView;
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_item;
    }

    @Override
    protected void init() {
        // initViews must come first because initTariff and initLocatorsViews use button,
        // headerView, titleView and separatorView.
        initViews();
        initTariff();
        initLocatorsViews();

        super.init();
    }

    private void initViews() {
        button = findView(R.id.tariff_select);
        headerView = findView(R.id.tariff_header);
        // Title and separator are looked up inside the header view, not the whole block.
        titleView = headerView.findViewById(R.id.tariff_title);
        separatorView = headerView.findViewById(R.id.separator);
    }

    private void initTariff() {
        // The lambda reads currentVariant when the click happens, not when the listener is set, so
        // later variant changes are reported.
        button.setOnClickListener(v -> onClick(tariff, currentVariant));
        // The tariff the user already has cannot be selected again.
        button.setEnabled(!tariff.isCurrent());

        View container = findView(R.id.tariff_container);
        // Passing null clears any background when the card is not recommended.
        container.setBackground(isRecommended ? getResDrawable(R.drawable.tariffs_recommended) : null);
        container.setOnClickListener(v -> onClick(tariff, currentVariant));

        // Kept in a field because initMainParams later takes its colour for the parameter bars.
        header = tariff.getHeader();
        initHeader();

        if (tariff.hasMainParams()) initMainParams();
        if (tariff.hasAdditionalParams()) initAdditionalParams();
        if (tariff.hasAdditionalPackage()) initAdditionalPackage();
        // Cost comes from one of two sources. With a config, the configuration listener sets it on
        // each combination. Without one, the tariff's own old cost, cost and period are used once.
        if (tariff.hasConfig()) {
            initConfig();
        } else {
            initCost(tariff.getCostOldValue(), tariff.getCostValue(), tariff.getCostPeriod());
        }
    }

    private void initHeader() {
        if (tariff.hasName()) {
            titleView.setText(tariff.getName());
            headerView.setOnClickListener(v -> onClick(tariff, currentVariant));

            // A coloured header hides the separator and uses the header's background resource if
            // it has one, otherwise its colour.
            if (tariff.isColoredHeader()) {
                gone(separatorView);
                if (header.hasBackground()) {
                    headerView.setBackgroundResource(header.getBackground());
                } else {
                    headerView.setBackgroundColor(getResColor(header.getColor()));
                }
                titleView.setTextColor(getResColor(R.color.uikit_old_white));
            }
        }
        if (tariff.hasBadges()) {
            initBadges(findView(R.id.tariff_badges));
        }
    }

    private void initMainParams() {
        LinearLayout mainLayout = findView(R.id.tariff_info_main);

        new AdapterLinear<EntityTariffParameter>(activity, mainLayout)
                .setItemSpace(R.dimen.uikit_old_item_spacing_2x)
                .init(tariff.getMainParams(), R.layout.tariffs_block_item_param_main, (param, v) -> {
                    // A null parameter leaves its row unbound but still clickable through the
                    // listener below.
                    if (param != null) {
                        TextView paramText = v.findViewById(R.id.param_text);

                        // Parameters with a value or a scale are drawn as a bar in the header colour
                        // (full without a scale), and the plain text view is hidden.
                        if (param.hasValue() || param.hasScaleValue()) {
                            // A bar with a scale shows value against scale through setPercent. A
                            // value without a scale is drawn as unlimited.
                            BlockTariffBar paramBar = new BlockTariffBar(activity, v, getGroup());
                            paramBar.setColor(getResColor(header.getColor()))
                                    .setTitle(param.getName());
                            if (param.hasScaleValue()) {
                                paramBar.setPercent(param.getValue(), param.getScaleValue());
                            } else {
                                paramBar.setUnlimited();
                            }
                            gone(paramText);
                        } else {
                            KitTextViewHelper.setHtmlText(paramText, param.getName());
                        }
                    }
                    v.setOnClickListener(v1 -> onClick(tariff, currentVariant));
                });
        visible(mainLayout);
    }

    private void initAdditionalParams() {
        LinearLayout additionalParams = findView(R.id.tariff_info_additional);

        new AdapterLinear<EntityTariffParameter>(activity, additionalParams)
                .init(tariff.getAdditionalParams(), R.layout.tariffs_item_param_additional, (parameter, v) -> {
                    TextView titleView = v.findViewById(R.id.name);
                    TextView paramText = v.findViewById(R.id.caption);

                    // Convergent tariffs show the name and caption in separate views and hide each
                    // one that is missing. Other tariffs put the name into the caption view and
                    // always hide the title view.
                    if (tariff.isConvergent()) {
                        if (parameter.hasName()) {
                            KitTextViewHelper.setHtmlText(titleView, parameter.getName());
                        } else {
                            gone(titleView);
                        }

                        if (parameter.hasCaption()) {
                            KitTextViewHelper.setHtmlText(paramText, parameter.getCaption());
                        } else {
                            gone(paramText);
                        }

                        // Without an icon, the top padding and icon height are zeroed so the row
                        // has no empty icon gap.
                        if (!parameter.hasIcon()) {
                            KitViewHelper.setPaddingTop(v, 0);
                            KitViewHelper.setLpHeight(v.findViewById(R.id.icon), 0);
                        }
                    } else {
                        if (parameter.hasName()) {
                            KitTextViewHelper.setHtmlText(paramText, parameter.getName());
                        }
                        gone(titleView);
                    }

                    // An icon URL takes precedence over a local icon id. Without either, the icon
                    // view is left as the layout defines it.
                    if (parameter.hasIconUrl()) {
                        imagesApi.svgUrlStub((ImageView) v.findViewById(R.id.icon), parameter.getIconUrl(), R.drawable.lib_utils_image_loader_stub);
                    } else if (parameter.hasIconId()) {
                        imagesApi.drawable((ImageView) v.findViewById(R.id.icon), parameter.getIconId());
                    }

                    v.setOnClickListener(v1 -> onClick(tariff, currentVariant));
                });
    }

    private void initAdditionalPackage() {
        LinearLayout content = findView(R.id.tariff_additional_package);

        // An expandable package is wrapped in a card with its own header and content area.
        // Otherwise the rows go straight into the package container.
        if (tariff.additionalPackageExpandable()) {
            View cardView = inflate(R.layout.tariffs_item_info_addional_package, content);
            String title = tariff.getAdditionalPackage().getTitle();
            final TextView headerText = cardView.findViewById(R.id.header);
            // Passes the package title, with the default package title string as the alternative
            // to KitUtilText.notEmpty.
            headerText.setText(KitUtilText.notEmpty(title, getResString(R.string.tariffs_additional_package_title)));
            initAdditionalPackageParams(cardView.findViewById(R.id.content));
            content.addView(cardView);
        } else {
            initAdditionalPackageParams(content);
        }
    }

    private void initAdditionalPackageParams(LinearLayout content) {
        new AdapterLinear<EntityTariffAdditionalPackageParameter>(activity, content)
                .setSeparator(getResColor(R.color.tariffs_additional_package_separator), false, true)
                .setSeparatorOffsets(KitViewHelper.Offsets.hrz(getResDimenPixels(R.dimen.uikit_old_item_spacing_4x)))
                .init(tariff.getAdditionalPackage().getParameters(), R.layout.tariffs_item_additional_package, (item, converView) -> {
                    TextView captionView = converView.findViewById(R.id.caption);
                    captionView.setText(item.getTitle());
                    // Each package row gets a note block that shows the row caption behind "more"
                    // and "hide" buttons.
                    new BlockTariffNote.Builder(activity, converView, getGroup(), blockNoteDependencyProvider)
                            .title(getResString(R.string.components_button_more),
                                    getResString(R.string.components_button_hide), true)
                            .note(item.getCaption())
                            .build();
                });
        // Whenever package rows are shown, the footer margins are zeroed and the footer separator
        // is hidden.
        KitViewHelper.setLpMarginMatchWidth(findView(R.id.tariff_footer), KitViewHelper.Offsets.all(0));
        gone(findView(R.id.tariff_footer_separator));
    }

    private void initVariantOptions(List<EntityTariffRatePlanParam> optionsList) {
        // The first call binds a new adapter. Later calls reuse it and only refresh the list, for
        // example when another combination changes the options.
        if (adapterVariantOptions == null) {
            adapterVariantOptions = new AdapterLinear<EntityTariffRatePlanParam>(activity, findView(R.id.tariff_variant_options))
                    .init(optionsList, R.layout.tariffs_item_param_variant, (item, convertView) -> {
                        TextView titleView = convertView.findViewById(R.id.name);

                        if (item.hasTitle()) {
                            KitTextViewHelper.setHtmlText(titleView, item.getTitle());
                        } else {
                            gone(titleView);
                        }

                        if (item.hasIconUrl()) {
                            imagesApi.svgUrlStub((ImageView) convertView.findViewById(R.id.icon), item.getIconUrl(), R.drawable.lib_utils_image_loader_stub);
                        } else {
                            KitViewHelper.setPaddingTop(convertView, 0);
                            KitViewHelper.setLpHeight(convertView.findViewById(R.id.icon), 0);
                        }

                        convertView.setOnClickListener(v -> onClick(tariff, currentVariant));
                    });
        } else {
            adapterVariantOptions.refresh(optionsList);
        }

        // Only a null list hides the container. An empty list leaves it visible with no rows.
        visible(findView(R.id.tariff_variant_options), optionsList != null);
    }

    private void initConfig() {
        EntityTariffConfig config = tariff.getConfig();

        // Set before the configuration block is built, so it can preselect this variant and clicks
        // report it before any change.
        currentVariant = config.getSelectedVariant();

        // On each combination the variant id is updated and the cost is redrawn from the rate plan
        // unit cost and period, with no old cost.
        IValueListener<EntityTariffConfigCombination> listener = configCombination -> {
            currentVariant = configCombination.getId();
            EntityTariffRatePlanImpl ratePlanImpl = configCombination.getRatePlanCharges();
            initCost(null, ratePlanImpl.getCostValueUnit(), ratePlanImpl.getCostUnitPeriod());
        };

        new BlockTariffConfigurations.Builder(activity, getView(), getGroup(), blockTariffConfigurationsDependencyProvider)
                .withMiddleSeparator(false)
                .listener(pair -> {
                    EntityTariffConfigCombination configCombination = pair.first;
                    listener.value(configCombination);

                    if (pair.second) {
                        initVariantOptions(configCombination.getOptions());
                    }
                })
                .config(config, currentVariant)
                .lockMode(tariff.isLockConfig())
                .build().visible();
    }

    private void initLocatorsViews() {
        // Replaces the button's layout id with the caller's locator id, so each card's button can
        // be told apart.
        button.setId(locators.idButton);
    }

    /**
     * Holds the view id that the caller assigns to the select button.
     */
    public static class Locators {
        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }

    public static final class Builder extends BlockTariffItemBase.Builder<BlockTariffItem> {

        private final BlockTariffItemDependencyProvider dependencyProvider;
        private Locators locators;
        private boolean isRecommended;

        public Builder(Activity activity, View view, Group group, BlockTariffItemDependencyProvider dependencyProvider) {
            super(activity, view, group);

            this.dependencyProvider = dependencyProvider;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Adds locators and the dependency provider to the base class's required fields.
            return super.checkRequiredFields() && checkRequiredFields(locators, dependencyProvider);
        }

        @Override
        protected BlockTariffItem createBlock() {
            // isRecommended and locators are set only after the constructor returns, which is why
            // init must not run from the constructor.
            BlockTariffItem block = new BlockTariffItem(activity, view, group, dependencyProvider);
            block.isRecommended = isRecommended;
            block.locators = locators;
            return block;
        }

        /**
         * Defaults to false, which leaves the card without the recommended background.
         */
        public Builder isRecommended(boolean isRecommended) {
            this.isRecommended = isRecommended;
            return this;
        }

        /**
         * Required: building fails the required-field check without it, and initLocatorsViews
         * reads it.
         */
        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }
    }
}
