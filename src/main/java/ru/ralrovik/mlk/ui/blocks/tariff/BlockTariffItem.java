/*
 * Renders one regular tariff card inside a view tree. It builds the header, the main parameter
 * bars, the additional parameters and an optional additional package, plus either fixed prices or
 * a configuration selector whose chosen combination drives the price and the variant option list.
 * The Builder creates the block with a recommended flag and Locators, then the base builder fills
 * in the tariff and listeners and calls init. init looks the views up, binds the tariff data,
 * replaces the select button's id, and then lets the base class post the title height measurement.
 * Clicks on the card, header, button, parameter rows and option rows all go to the base onClick
 * with the variant held in currentVariant.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackageParameter;
import ru.ralrovik.mlk.logic.entities.EntityTariffParameter;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcaseHeader;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class BlockTariffItem extends BlockTariffItemBase {

    /**
     * Required by the Builder, so it is non-null by the time init runs; only its button id is
     * used.
     */
    private Locators locators;
    private Button button;
    private TextView titleView;
    private View headerView;
    private View separatorView;
    /**
     * Set by the Builder before init; when true the card container gets the recommended drawable,
     * otherwise the container's background is cleared.
     */
    private boolean isRecommended;
    /**
     * Cached from the tariff in initTariff before initHeader and initMainParams read its colour
     * and background.
     */
    private EntityTariffShowcaseHeader header;
    /**
     * Id of the selected configuration combination; it starts as the config's selected variant and
     * is replaced by each combination the configurations block reports. Click lambdas read this
     * field when clicked, not when created, so they pass the latest choice. It stays null for
     * tariffs without a config.
     */
    private String currentVariant;
    /**
     * Created on the first variant option update and reused afterwards, so later combinations
     * refresh the same list.
     */
    private AdapterLinear<EntityTariffRatePlanParam> adapterVariantOptions;

    /**
     * Private, so instances come only from the Builder, which sets isRecommended and locators
     * before the base builder calls init.
     */
    private BlockTariffItem(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected View getMeasureView() {
        return titleView;
    }

    @Override
    protected void init() {
        // Order matters: initTariff needs the views found here, and initLocatorsViews must run
        // after the button has been looked up by R.id.tariff_select, because it replaces that id
        // and a later lookup by the old id would not find the button.
        initViews();
        initTariff();
        initLocatorsViews();

        // Called last so the posted height measurement sees the title already filled.
        super.init();
    }

    private void initViews() {
        button = findView(R.id.tariff_select);
        headerView = findView(R.id.tariff_header);
        titleView = headerView.findViewById(R.id.tariff_title);
        separatorView = headerView.findViewById(R.id.separator);
    }

    private void initTariff() {
        button.setOnClickListener(view -> onClick(tariff, currentVariant));
        // The tariff the user already has cannot be selected here; onClick also ignores it for
        // every other clickable area.
        button.setEnabled(!tariff.isCurrent());

        View container = findView(R.id.tariff_container);
        container.setBackground(isRecommended ? getResDrawable(R.drawable.tariff_recommended) : null);
        container.setOnClickListener(view -> onClick(tariff, currentVariant));

        header = tariff.getHeader();
        initHeader();

        if (tariff.hasMainParams()) {
            initMainParams();
        }

        if (tariff.hasAdditionalParams()) {
            initAdditionalParams();
        }

        if (tariff.hasAdditionalPackage()) {
            initAdditionalPackage();
        }

        // With a config, no cost is set here: prices come from the combination passed to the
        // configurations listener, with no old price.
        if (tariff.hasConfig()) {
            initConfig();
        } else {
            initCost(tariff.getCostOldValue(), tariff.getCostValue(), tariff.getCostPeriod());
        }
    }

    private void initLocatorsViews() {
        // Gives the select button the caller's id from Locators in place of its layout id.
        button.setId(locators.idButton);
    }

    private void initHeader() {
        // Without a name the header keeps its layout text and background and gets no click
        // listener; badges are still bound.
        if (tariff.hasName()) {
            titleView.setText(tariff.getName());
            headerView.setOnClickListener(view -> onClick(tariff, currentVariant));

            // A coloured header drops the separator and uses the header entity's background
            // resource when present, otherwise its colour resource, and turns the title white.
            if (tariff.isColoredHeader()) {
                gone(separatorView);

                if (header.hasBackground()) {
                    headerView.setBackgroundResource(header.getBackground());
                } else {
                    headerView.setBackgroundColor(getResColor(header.getColor()));
                }

                titleView.setTextColor(getResColor(R.color.white));
            }
        }

        if (tariff.hasBadges()) {
            initBadges(findView(R.id.tariff_badges));
        }
    }

    /**
     * A parameter with a value or a scale value becomes a BlockTariffBar in the header colour (full
     * when it has no scale value), and its text view is hidden. Otherwise the name is shown as HTML.
     */
    private void initMainParams() {
        LinearLayout layout = findView(R.id.tariff_info_main);
        AdapterLinear<EntityTariffParameter> adapterMain = new AdapterLinear<EntityTariffParameter>(activity, layout)
                .setItemSpace(R.dimen.item_spacing_2x);

        // Example: a parameter with value 5 and scale value 20 gets setPercent(5, 20), while one
        // with a value but no scale value is drawn unlimited. A null parameter leaves its row
        // unfilled, but the row still gets the click listener.
        adapterMain.init(tariff.getMainParams(), R.layout.block_tariff_item_param_main, (param, view) -> {
            if (param != null) {
                TextView paramText = view.findViewById(R.id.param_text);

                if (param.hasValue() || param.hasScaleValue()) {
                    BlockTariffBar bar = new BlockTariffBar(activity, view, getGroup(), tracker);
                    bar.setColor(getResColor(header.getColor()))
                            .setTitle(param.getName());

                    if (param.hasScaleValue()) {
                        bar.setPercent(param.getValue(), param.getScaleValue());
                    } else {
                        bar.setUnlimited();
                    }

                    gone(paramText);
                } else {
                    KitTextViewHelper.setHtmlText(paramText, param.getName());
                }
            }

            view.setOnClickListener(v -> onClick(tariff, currentVariant));
        });

        visible(layout);
    }

    private void initConfig() {
        EntityTariffConfig config = tariff.getConfig();
        currentVariant = config.getSelectedVariant();

        // Applies a chosen combination: it stores the combination's id as the current variant and
        // shows its rate plan unit cost and period, passing null for the old price.
        IValueListener<EntityTariffConfigCombination> listenerConfig = combination -> {
            currentVariant = combination.getId();
            EntityTariffRatePlan plan = combination.getRatePlanCharges();
            initCost(null, plan.getCostValueUnit(), plan.getCostUnitPeriod());
        };

        BlockTariffConfigurations configurations = new BlockTariffConfigurations.Builder(activity, getView(), getGroup(), tracker)
                .withMiddleSeparator(false)
                .listener(value -> {
                    EntityTariffConfigCombination combination = value.first;

                    listenerConfig.value(combination);

                    if (value.second) {
                        initVariantOptions(combination.getOptions());
                    }
                })
                .config(config, currentVariant)
                .lockMode(tariff.isLockConfig())
                .build();

        configurations.visible();
    }

    private void initAdditionalParams() {
        new AdapterLinear<EntityTariffParameter>(activity, findView(R.id.tariff_info_additional))
                .init(tariff.getAdditionalParams(), R.layout.item_tariff_param_additional, (param, view) -> {
                    TextView name = view.findViewById(R.id.name);
                    TextView caption = view.findViewById(R.id.caption);

                    // Convergent tariffs use both text views and collapse the icon slot (zero top
                    // padding and zero icon height) when the parameter has no icon. Other tariffs
                    // show only the name, placed in the caption view, and hide the name view.
                    if (tariff.isConvergent()) {
                        if (param.hasName()) {
                            KitTextViewHelper.setHtmlText(name, param.getName());
                        } else {
                            gone(name);
                        }

                        if (param.hasCaption()) {
                            KitTextViewHelper.setHtmlText(caption, param.getCaption());
                        } else {
                            gone(caption);
                        }

                        if (!param.hasIcon()) {
                            KitViewHelper.setPaddingTop(view, 0);
                            KitViewHelper.setLpHeight(view.findViewById(R.id.icon), 0);
                        }
                    } else {
                        if (param.hasName()) {
                            KitTextViewHelper.setHtmlText(caption, param.getName());
                        }

                        gone(name);
                    }

                    // An icon URL takes precedence over an icon id: the URL is loaded as SVG with
                    // a stub drawable, and the id as a local drawable. With neither, the icon view
                    // keeps its layout state.
                    if (param.hasIconUrl()) {
                        Images.svgUrl((ImageView) view.findViewById(R.id.icon), param.getIconUrl(), R.drawable.image_loader_stub);
                    } else if (param.hasIconId()) {
                        Images.drawable((ImageView) view.findViewById(R.id.icon), param.getIconId());
                    }

                    view.setOnClickListener(v -> onClick(tariff, currentVariant));
                });
    }

    private void initAdditionalPackage() {
        LinearLayout container = findView(R.id.tariff_additional_package);

        // An expandable package is wrapped in an inflated block whose header shows the package
        // title, with the default package title string given to KitUtilText.notEmpty as the
        // alternative, and the parameters go into that block's content. Otherwise the parameters
        // are added straight into the container.
        if (tariff.additionalPackageExpandable()) {
            View block = inflate(R.layout.item_tariff_info_addional_package, container);

            String title = tariff.getAdditionalPackage().getTitle();

            // This local header shadows the header field.
            TextView header = block.findViewById(R.id.header);
            header.setText(KitUtilText.notEmpty(title, getResString(R.string.tariff_additional_package_title)));

            LinearLayout content = block.findViewById(R.id.content);
            initAdditionalPackageParams(content);

            container.addView(block);
        } else {
            initAdditionalPackageParams(container);
        }
    }

    /**
     * Each parameter row shows its title and a BlockTariffNote that toggles its caption with more
     * and hide labels. Separators use the package separator colour and horizontal insets of
     * item_spacing_4x.
     */
    private void initAdditionalPackageParams(LinearLayout container) {
        AdapterLinear<EntityTariffAdditionalPackageParameter> adapterLinear =
                new AdapterLinear<EntityTariffAdditionalPackageParameter>(activity, container)
                        .setSeparator(getResColor(R.color.tariff_additional_package_separator), false, true)
                        .setSeparatorOffsets(KitViewHelper.Offsets.hrz(getResDimenPixels(R.dimen.item_spacing_4x)));

        adapterLinear.init(tariff.getAdditionalPackage().getParameters(), R.layout.item_tariff_additional_package, (entity, view) -> {
            ((TextView) view.findViewById(R.id.caption)).setText(entity.getTitle());

            new BlockTariffNote.Builder(activity, view, getGroup(), tracker)
                    .title(getResString(R.string.button_more), getResString(R.string.button_hide), true)
                    .note(entity.getCaption())
                    .build();
        });

        // Once the package is filled, the footer loses its margins and its separator is hidden.
        KitViewHelper.setLpMarginMatchWidth(findView(R.id.tariff_footer), KitViewHelper.Offsets.all(0));
        gone(findView(R.id.tariff_footer_separator));
    }

    private void initVariantOptions(List<EntityTariffRatePlanParam> options) {
        // The first call binds a new adapter to the variant options container, and later calls
        // only refresh it with the new list. Each option shows its title as HTML or hides it,
        // loads its icon URL as SVG or collapses the icon slot, and forwards clicks with the
        // current variant.
        if (adapterVariantOptions == null) {
            adapterVariantOptions = new AdapterLinear<EntityTariffRatePlanParam>(activity, findView(R.id.tariff_variant_options))
                    .init(options, R.layout.item_tariff_param_variant, (param, view) -> {

                        TextView nameView = view.findViewById(R.id.name);
                        if (param.hasTitle()) {
                            KitTextViewHelper.setHtmlText(nameView, param.getTitle());
                        } else {
                            gone(nameView);
                        }

                        if (param.hasIconUrl()) {
                            Images.svgUrl((ImageView) view.findViewById(R.id.icon), param.getIconUrl(), R.drawable.image_loader_stub);
                        } else {
                            KitViewHelper.setPaddingTop(view, 0);
                            KitViewHelper.setLpHeight(view.findViewById(R.id.icon), 0);
                        }

                        view.setOnClickListener(v -> onClick(tariff, currentVariant));
                    });
        } else {
            adapterVariantOptions.refresh(options);
        }

        visible(options != null);
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_item;
    }

    /**
     * Adds the recommended flag and the required Locators to the base builder.
     */
    public static final class Builder extends BlockTariffItemBase.Builder<BlockTariffItem> {

        private boolean isRecommended;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder isRecommended(boolean isRecommended) {
            this.isRecommended = isRecommended;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // locators is required on top of the base fields (tariff, click listener, track type).
            return super.checkRequiredFields()
                    && checkRequiredFields(locators);
        }

        @Override
        protected BlockTariffItem createBlock() {
            // Subclass fields are set here, before the base build assigns the tariff and calls
            // init, so init already sees them.
            BlockTariffItem block = new BlockTariffItem(activity, view, group, tracker);
            block.isRecommended = isRecommended;
            block.locators = locators;
            return block;
        }
    }

    /**
     * Holds the view id assigned to the select button in place of its layout id.
     */
    public static class Locators {
        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }
}
