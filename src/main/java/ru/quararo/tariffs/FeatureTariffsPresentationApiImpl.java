/*
 * Gives other modules the tariff screens, UI blocks, modals, the change-check feature and a rate
 * plan list renderer. The constructor runs the tariffs presentation component, which fills every
 * Provider field. Each getter then pulls a dependency provider or a screen from its Provider and
 * passes it to the matching builder or constructor. Screens that need arguments are configured
 * through chained setters before they are returned. Builders are returned unbuilt, so the caller
 * sets their remaining options and builds them.
 */
package ru.quararo.tariffs;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariffChangePersonalOfferCheckResult;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.api.ui.BlockTariff;
import ru.quararo.tariffs.api.ui.BlockTariffCaptionIcons;
import ru.quararo.tariffs.api.ui.BlockTariffDetails;
import ru.quararo.tariffs.api.ui.BlockTariffDetailsGroupBenefitsOptions;
import ru.quararo.tariffs.api.ui.BlockTariffsCarousels;
import ru.quararo.tariffs.api.ui.FeatureTariffChangeCheck;
import ru.quararo.tariffs.api.ui.ModalTariffExtraParamTile;
import ru.quararo.tariffs.api.ui.ModalTariffOptionTile;
import ru.quararo.tariffs.di.FeatureTariffsPresentationComponent;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.captionIcons.BlockTariffCaptionIconsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.detailGroupOption.BlockTariffDetailsGroupBenefitsOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.details.BlockTariffDetailsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.note.BlockTariffNoteDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariff.BlockTariffDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProvider;
import ru.quararo.tariffs.di.ui.features.FeatureTariffChangeCheckDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.extra.ModalTariffExtraTileDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tariffs.ui.blocks.BlockTariffCaptionIconsImpl;
import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsGroupBenefitsOptionsImpl;
import ru.quararo.tariffs.ui.blocks.BlockTariffDetailsImpl;
import ru.quararo.tariffs.ui.blocks.BlockTariffImpl;
import ru.quararo.tariffs.ui.blocks.BlockTariffNote;
import ru.quararo.tariffs.ui.blocks.BlockTariffsCarouselsImpl;
import ru.quararo.tariffs.ui.features.FeatureTariffChangeCheckImpl;
import ru.quararo.tariffs.ui.modals.ModalTariffExtraParamTileImpl;
import ru.quararo.tariffs.ui.modals.ModalTariffOptionTileImpl;
import ru.quararo.tariffs.ui.navigation.FeatureTariffChangeNavigationImpl;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePersonalOfferCheck;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class FeatureTariffsPresentationApiImpl implements FeatureTariffsPresentationApi {

    /**
     * Each field is a Provider and not an instance, so every getter resolves its dependency again
     * when called. Whether that gives a new object depends on how the component scopes the
     * binding.
     */
    @Inject
    protected Provider<ScreenTariffs> screenTariffs;
    @Inject
    protected Provider<ScreenTariffChangePersonalOfferCheck> screenChangePersonalOfferCheck;
    @Inject
    protected Provider<ScreenTariffCurrent> screenCurrent;
    @Inject
    protected Provider<ScreenTariffDetail> screenDetail;
    @Inject
    protected Provider<BlockTariffDependencyProvider> blockTariffDependencyProvider;
    @Inject
    protected Provider<BlockTariffDetailsDependencyProvider> blockTariffDetailsDependencyProviderProvider;
    @Inject
    protected Provider<FeatureTariffChangeNavigationImpl> featureTariffChangeNavigationProvider;
    @Inject
    protected Provider<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider;
    @Inject
    protected Provider<BlockTariffCaptionIconsDependencyProvider> blockTariffCaptionIconsDependencyProvider;
    @Inject
    protected Provider<BlockTariffNoteDependencyProvider> blockTariffNoteDependencyProvider;
    @Inject
    protected Provider<ModalTariffExtraTileDependencyProvider> modalTariffExtraTileDependencyProviderProvider;
    @Inject
    protected Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProviderProvider;
    @Inject
    protected Provider<FeatureTariffChangeCheckDependencyProvider> featureTariffChangeCheckDependencyProviderProvider;
    @Inject
    protected Provider<BlockTariffDetailsGroupBenefitsOptionsDependencyProvider> blockTariffBenefitsOptionsProvider;

    /**
     * Every injected field is null until this injection finishes, so no getter may be used before
     * the constructor returns.
     */
    public FeatureTariffsPresentationApiImpl(TariffsDependencyProvider dependencyProvider) {
        FeatureTariffsPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BlockTariff.Builder getBlockTariffBuilder(Activity activity, ViewGroup container, Group group) {
        // The block's dependency provider is resolved now and bound to this builder. The caller
        // finishes configuring the block and builds it.
        return new BlockTariffImpl.Builder(activity, container, group, blockTariffDependencyProvider.get());
    }

    @Override
    public BlockTariffCaptionIcons.Builder getBlockTariffCaptionIcons(Activity activity, ViewGroup container, Group group) {
        return new BlockTariffCaptionIconsImpl.Builder(activity, container, group, blockTariffCaptionIconsDependencyProvider.get());
    }

    @Override
    public BlockTariffDetails.Builder getBlockTariffDetails(Activity activity, ViewGroup container, Group group) {
        return new BlockTariffDetailsImpl.Builder(activity, container, group, blockTariffDetailsDependencyProviderProvider.get());
    }

    @Override
    public BlockTariffDetailsGroupBenefitsOptions.Builder getBlockTariffDetailsGroupBenefitsOptions(Activity activity, ViewGroup container, Group group) {
        return new BlockTariffDetailsGroupBenefitsOptionsImpl.Builder(activity, container, group, blockTariffBenefitsOptionsProvider.get());
    }

    @Override
    public BlockTariffsCarousels.Builder getBlockTariffsCarouselsBuilder(Activity activity, ViewGroup container, Group group) {
        return new BlockTariffsCarouselsImpl.Builder(activity, container, group, blockTariffsCarouselsDependencyProvider.get());
    }

    @Override
    public ModalTariffExtraParamTile getExtraParamModal(Activity activity, Group group) {
        // Each call creates a new modal with a freshly resolved dependency provider.
        return new ModalTariffExtraParamTileImpl(activity, group, modalTariffExtraTileDependencyProviderProvider.get());
    }

    @Override
    public ModalTariffOptionTile getOptionTileModal(Activity activity, Group group) {
        return new ModalTariffOptionTileImpl(activity, group, modalTariffOptionTileDependencyProviderProvider.get());
    }

    @Override
    public BaseScreen<?> getScreenCurrent() {
        return screenCurrent.get();
    }

    @Override
    public BaseScreen<?> getScreenTariffChangePersonalOfferCheck(String tariffId, List<String> checkedMegapowersOptionIds, KitValueListener<EntityTariffChangePersonalOfferCheckResult> resultListener) {
        // The setters return the screen, so the tariff id, the checked option ids and the result
        // listener are all set before the screen is handed back.
        return screenChangePersonalOfferCheck.get()
            .setTariffId(tariffId)
            .setCheckedMegapowersOptionIds(checkedMegapowersOptionIds)
            .setResultListener(resultListener);
    }

    @Override
    public BaseScreen<?> getScreenTariffDetail(String tariffId, String configId, int buttonTextRes) {
        // This overload identifies the tariff by id and config id. The other overload takes a flag
        // instead of a config id.
        return screenDetail.get()
            .setTariffInfo(tariffId, configId)
            .setButtonText(buttonTextRes);
    }

    @Override
    public BaseScreen<?> getScreenTariffDetail(String tariffId, boolean checkIsCurrent, int buttonTextRes) {
        // Same screen type as the overload above, set up from the id plus the checkIsCurrent flag
        // instead of a config id.
        return screenDetail.get()
            .setTariffInfo(tariffId, checkIsCurrent)
            .setButtonText(buttonTextRes);
    }

    @Override
    public BaseScreen<?> getScreenTariffs() {
        return screenTariffs.get();
    }

    @Override
    public FeatureTariffChangeCheck getTariffChangeCheck(Activity activity, Group group) {
        // Navigation is passed to the constructor, and the dependency provider is attached
        // afterwards through a setter whose return value is handed to the caller.
        return new FeatureTariffChangeCheckImpl(activity, group, featureTariffChangeNavigationProvider.get())
            .setDependencyProvider(featureTariffChangeCheckDependencyProviderProvider.get());
    }

    @Override
    public void initRatePlanList(Activity activity, Group group, LinearLayout layout, EntityTariffRatePlanParamGroup featureParam) {
        // Adds one row to the layout for each parameter in the group's details, inflated from the
        // info option layout, with separators between rows in the old separator line color.
        new AdapterLinear<EntityTariffRatePlanParam>(activity, layout)
            .setSeparator(KitUtilResources.getColor(R.color.uikit_old_separator_line, activity))
            .init(featureParam.getDetails(), R.layout.tariffs_item_info_option, (param, view) -> {
                // The title is rendered as HTML. The value unit goes through setTextOrGone, so it
                // can be hidden.
                KitTextViewHelper.setHtmlText((TextView) view.findViewById(R.id.name), param.getTitle());
                KitTextViewHelper.setTextOrGone((TextView) view.findViewById(R.id.value), param.getValueUnit());
                // Only parameters with a footnote get a note block. It is built inside the row's
                // own view with the "more" and "hide" button strings as its titles, and it gets
                // its own freshly resolved dependency provider.
                if (param.hasFootnote()) {
                    new BlockTariffNote.Builder(activity, view, group, blockTariffNoteDependencyProvider.get())
                        .title(activity.getString(R.string.components_button_more), activity.getString(R.string.components_button_hide))
                        .note(param.getFootnote())
                        .build();
                }
            });
    }
}
