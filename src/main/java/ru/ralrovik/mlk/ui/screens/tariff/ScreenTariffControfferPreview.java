/*
 * Previews a counter-offer tariff before the user opens it in full. setControffer must run before
 * init, which reads the offer's preview and fills the header, icon and main and additional
 * parameter lists. It then shows either a configuration block or a fixed price. With a
 * configuration, choosing a combination records its id in currentVariant and rewrites the price
 * fields from that combination. The "more" button passes the whole offer to navigation.next, and
 * the close button goes back.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffControffer;
import ru.ralrovik.mlk.logic.entities.EntityTariffParameter;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffConfiguration;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffControfferPreview<T extends ScreenTariffControfferPreview.Navigation> extends Screen<T> {

    private EntityTariffControffer controffer;
    private String parentTariffId;
    private String parentConfigId;
    private String currentVariant;

    /**
     * controffer must not be null by the time init runs, since init dereferences it at once.
     */
    public ScreenTariffControfferPreview<T> setControffer(EntityTariffControffer controffer, String parentTariffId, String parentConfigId) {
        this.controffer = controffer;
        this.parentTariffId = parentTariffId;
        this.parentConfigId = parentConfigId;
        return this;
    }

    @Override
    protected void init() {
        initNavBar();

        initTariff(controffer.getPreview());
    }

    private void initTariff(EntityTariffShowcase preview) {

        initHeader(preview);

        if (preview.hasIconUrl()) {
            Images.svgUrl((ImageView) findView(R.id.tariff_icon), preview.getIconUrl(), R.drawable.image_loader_stub);
        }

        if (preview.hasMainParams()) {
            initMainParams(preview.getMainParams());
        }

        if (preview.hasAdditionalParams()) {
            initAdditionalParams(preview.getAdditionalParams());
        }

        // With a config, prices come only from the combination chosen in the configuration block;
        // without one, the preview's fixed current cost, old cost, period and discount are shown.
        if (preview.hasConfig()) {
            initConfig(preview.getConfig());
        } else {
            initCost(preview.getCostOldValue(), preview.getCostValue(), preview.getCostPeriod(), preview.getDiscount());
        }

        findView(R.id.controffer_more).setOnClickListener(v -> {
            trackClick((Button) v);
            navigation.next(controffer);
        });

        findView(R.id.controffer_close).setOnClickListener(v -> {
            trackClick((TextView) v);
            navigation.back();
        });
    }

    private void initHeader(EntityTariffShowcase preview) {
        if (preview.hasName()) {
            TextView title = findView(R.id.tariff_title);
            title.setText(getString(R.string.tariff_controffer_name, preview.getName()));
        }
    }

    /**
     * Rows are built from item_tariff_param_main; the container is made visible only after the
     * adapter has filled it.
     */
    private void initMainParams(List<EntityTariffParameter> mainParams) {
        LinearLayout itemsView = findView(R.id.tariff_info_main);

        new AdapterLinear<EntityTariffParameter>(activity, itemsView)
                .init(mainParams, R.layout.item_tariff_param_main,
                        (param, v) -> {
                            // A null entry leaves its inflated row with the layout's default text.
                            if (param != null) {
                                KitTextViewHelper.setHtmlText((TextView) v.findViewById(R.id.text), param.getName());
                            }
                        }
                );

        visible(itemsView);
    }

    private void initConfig(EntityTariffConfig config) {
        // Starts from the config's preselected variant, which is also passed as the block's
        // initial selection, and later tracks the user's choice.
        currentVariant = config.getSelectedVariant();

        BlockTariffConfiguration configBlock = new BlockTariffConfiguration.Builder(activity, getView(), getGroup(), tracker)
                .middleSeparator(false)
                .config(config, currentVariant)
                .listener(v -> {
                    // v.first is the chosen combination. Its rate plan supplies the unit cost and
                    // period, while the old cost and discount are passed as null.
                    EntityTariffConfigCombination combo = v.first;
                    currentVariant = combo.getId();

                    EntityTariffRatePlan price = combo.getRatePlanCharges();
                    initCost(null, price.getCostValueUnit(), price.getCostUnitPeriod(), null);
                })
                .build();

        configBlock.visible();
    }

    private void initAdditionalParams(List<EntityTariffParameter> additionalParams) {
        LinearLayout itemsView = findView(R.id.tariff_info_additional);

        new AdapterLinear<EntityTariffParameter>(activity, itemsView)
                .init(additionalParams, R.layout.item_tariff_param_additional,
                        (param, v) -> {
                            // A parameter without a name keeps the row's default text.
                            if (param.hasName()) {
                                KitTextViewHelper.setHtmlText((TextView) v.findViewById(R.id.name), param.getName());
                            }
                            // A remote SVG icon takes priority over a local icon id; with neither,
                            // the icon view keeps its inflated state.
                            if (param.hasIconUrl()) {
                                Images.svgUrl((ImageView) v.findViewById(R.id.icon), param.getIconUrl(), R.drawable.image_loader_stub);
                            } else if (param.hasIconId()) {
                                Images.drawable((ImageView) v.findViewById(R.id.icon), param.getIconId());
                            }
                        }
                );
    }

    /**
     * Each price field goes through setTextOrGone. The subtitle is written only when discount is
     * non-null, so a null discount leaves any earlier subtitle text in place.
     */
    private void initCost(String oldCost, String cost, String period, Integer discount) {
        KitTextViewHelper.setTextOrGone(findView(R.id.tariff_price_old), oldCost);
        KitTextViewHelper.setTextOrGone(findView(R.id.tariff_price_current), cost);
        KitTextViewHelper.setTextOrGone(findView(R.id.tariff_price_period), period);

        if (discount != null) {
            // For a discount of 20 the template gets "20" and the offer's discount time, or an
            // empty string when it has none.
            String descr = getString(R.string.tariff_controffer_discount, String.valueOf(discount), controffer.hasDiscountTime() ? controffer.getDiscountTime() : "");
            KitTextViewHelper.setTextOrGone(findView(R.id.tariff_subtitle), descr);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_controffer;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void next(EntityTariffControffer controffer);
    }
}
