/*
 * Shows a preview of the controffer passed to setControffer: header, icon, main and additional
 * parameter lists, and either a configuration block or a fixed cost. When a configuration block is
 * shown, each combination picked in it updates currentVariant and redraws the cost from that
 * combination's rate plan charges. The more button hands the controffer to Navigation.next, and
 * close goes back. setControffer and setDependencyProvider must run before init, which reads
 * controffer and the injected fields.
 */
package ru.quararo.tariffs.ui.screens;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.di.ui.screens.controfferPreview.ScreenTariffControfferPreviewComponent;
import ru.quararo.tariffs.di.ui.screens.controfferPreview.ScreenTariffControfferPreviewDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.logic.entities.EntityTariffControffer;
import ru.quararo.tariffs.logic.entities.EntityTariffParameter;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.ui.blocks.BlockTariffConfiguration;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class ScreenTariffControfferPreview extends ScreenFeature<ScreenTariffControfferPreview.Navigation> {

    @Inject protected ImagesApi imagesApi;
    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider;

    private String parentTariffId;
    private String parentConfigId;
    private EntityTariffControffer controffer;

    /**
     * Starts as the config's selected variant and follows the combination last picked in the
     * configuration block.
     */
    private String currentVariant;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void next(EntityTariffControffer controffer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_screen_controffer;
    }

    @Override
    protected void init() {
        initNavBar();

        // Everything shown comes from controffer.getPreview(), so the controffer must already be
        // set.
        initTariff(controffer.getPreview());
    }

    private void initTariff(EntityTariffShowcase data) {
        initHeader(data);

        // Without an icon URL the icon view is left as laid out.
        if (data.hasIconUrl()) {
            imagesApi.svgUrlStub(findView(R.id.tariff_icon), data.getIconUrl(), R.drawable.lib_utils_image_loader_stub);
        }
        if (data.hasMainParams()) initMainParams(data.getMainParams());
        if (data.hasAdditionalParams()) initAdditionalParams(data.getAdditionalParams());

        // With a config the cost is drawn by the block listener when a combination is picked.
        // Without one the preview's own old price, price, period and discount are used.
        if (data.hasConfig()) {
            initConfig(data.getConfig());
        } else {
            initCost(data.getCostOldValue(), data.getCostValue(), data.getCostPeriod(), data.getDiscount());
        }

        findView(R.id.controffer_more).setOnClickListener(v -> {
            // The click handlers cast the views to Button and TextView for trackClick, so the
            // layout must declare them as those types.
            trackerApi.trackClick((Button) v);
            navigation.next(controffer);
        });
        findView(R.id.controffer_close).setOnClickListener(v -> {
            trackerApi.trackClick((TextView) v);
            navigation.back();
        });
    }

    private void initHeader(EntityTariffShowcase data) {
        if (data.hasName()) {
            TextView title = findView(R.id.tariff_title);
            title.setText(getString(R.string.tariffs_controffer_name, data.getName()));
        }
    }

    private void initMainParams(List<EntityTariffParameter> params) {
        LinearLayout view = findView(R.id.tariff_info_main);

        AdapterLinear<EntityTariffParameter> adapter = new AdapterLinear<>(activity, view);
        adapter.init(params, R.layout.tariffs_item_param_main, ((data, root) -> {
            // A null entry leaves its row's text as inflated.
            if (data != null) {
                TextView name = root.findViewById(R.id.text);
                KitTextViewHelper.setHtmlText(name, data.getName());
            }
        }));

        // Only the main list container is made visible here.
        visible(view);
    }

    private void initAdditionalParams(List<EntityTariffParameter> params) {
        LinearLayout view = findView(R.id.tariff_info_additional);

        AdapterLinear<EntityTariffParameter> adapter = new AdapterLinear<>(activity, view);
        adapter.init(params, R.layout.tariffs_item_param_additional, ((data, root) -> {
            if (data.hasName()) {
                TextView name = root.findViewById(R.id.name);
                KitTextViewHelper.setHtmlText(name, data.getName());
            }

            // An icon URL takes priority over an icon id; with neither, the row's icon is left
            // untouched.
            if (data.hasIconUrl()) {
                ImageView iconView = root.findViewById(R.id.icon);
                imagesApi.svgUrlStub(iconView, data.getIconUrl(), R.drawable.lib_utils_image_loader_stub);
            } else if (data.hasIconId()) {
                ImageView iconView = root.findViewById(R.id.icon);
                imagesApi.drawable(iconView, data.getIconId());
            }
        }));
    }

    private void initCost(String costOld, String costValue, String costPeriod, String discount) {
        TextView cost = findView(R.id.tariff_price_old);
        // From the configuration listener, costOld and discount arrive as null, so the old price
        // is passed null and the subtitle keeps its previous text.
        KitTextViewHelper.setTextOrGone(cost, costOld);
        cost = findView(R.id.tariff_price_current);
        KitTextViewHelper.setTextOrGone(cost, costValue);
        cost = findView(R.id.tariff_price_period);
        KitTextViewHelper.setTextOrGone(cost, costPeriod);

        // The subtitle is built from the discount and the controffer's discount time, or an empty
        // string when there is no time.
        if (discount != null) {
            String text = getString(R.string.tariffs_controffer_discount,
                    discount,
                    controffer.hasDiscountTime() ? controffer.getDiscountTime() : "");

            TextView subtitle = findView(R.id.tariff_subtitle);
            KitTextViewHelper.setTextOrGone(subtitle, text);
        }
    }

    private void initConfig(EntityTariffConfig config) {

        // Seeds currentVariant with the config's selected variant, which is also the variant the
        // block opens on.
        currentVariant = config.getSelectedVariant();
        BlockTariffConfiguration blockTariffConfiguration =
                new BlockTariffConfiguration.Builder(activity, getView(), getGroup(), blockTariffConfigurationDependencyProvider)
                .middleSeparator(false)
                .config(config, currentVariant)
                .listener(pair -> {
                    // pair.first is the picked combination; only its id and rate plan charges are
                    // used.
                    EntityTariffConfigCombination configurationCombination = pair.first;
                    currentVariant = configurationCombination.getId();
                    EntityTariffRatePlanImpl ratePlanCharges = configurationCombination.getRatePlanCharges();
                    // Only price and period change here; for example, picking a combination whose
                    // rate plan gives a value and a period redraws those two views and passes null
                    // as the old price.
                    initCost(null, ratePlanCharges.getCostValueUnit(), ratePlanCharges.getCostUnitPeriod(), null);
                }).build();
        // The block is shown explicitly after building.
        blockTariffConfiguration.visible();
    }

    /**
     * Stores the controffer and parent ids and returns this for chaining.
     */
    public ScreenTariffControfferPreview setControffer(EntityTariffControffer controffer, String parentTariffId, String parentConfigId) {
        this.controffer = controffer;
        this.parentTariffId = parentTariffId;
        this.parentConfigId = parentConfigId;
        return this;
    }

    public ScreenTariffControfferPreview setDependencyProvider(ScreenTariffControfferPreviewDependencyProvider dependencyProvider) {
        // Builds the screen's component from the provider and fills the @Inject fields.
        ScreenTariffControfferPreviewComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenTariffControfferPreview setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }
}
