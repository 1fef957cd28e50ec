/*
 * Exposes the tariff presentation layer to other modules. Screen factories return a BaseScreen<?>,
 * so callers depend only on the base type. One void method fills a layout the caller already
 * holds. The remaining methods return block builders or modal objects, and each takes the host
 * Activity and a Group.
 */
package ru.quararo.tariffs.api;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import ru.quararo.tariffs.api.logic.entities.EntityTariffChangePersonalOfferCheckResult;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.api.ui.BlockTariff;
import ru.quararo.tariffs.api.ui.BlockTariffCaptionIcons;
import ru.quararo.tariffs.api.ui.BlockTariffDetails;
import ru.quararo.tariffs.api.ui.BlockTariffDetailsGroupBenefitsOptions;
import ru.quararo.tariffs.api.ui.BlockTariffsCarousels;
import ru.quararo.tariffs.api.ui.FeatureTariffChangeCheck;
import ru.quararo.tariffs.api.ui.ModalTariffExtraParamTile;
import ru.quararo.tariffs.api.ui.ModalTariffOptionTile;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeatureTariffsPresentationApi {

    BaseScreen<?> getScreenTariffs();
    /**
     * Two overloads share this name: this one takes a single tariff id and a flag, and the next
     * takes a pair of plan ids; both take the same int status.
     */
    BaseScreen<?> getScreenTariffDetail(String tariffId, boolean isSettings, int currentServicesStatus);
    BaseScreen<?> getScreenTariffDetail(String commonRatePlanId, String ratePlanId, int currentServicesStatus);
    /**
     * Unlike the other screen factories, this screen hands its outcome to the listener as a
     * personal-offer check result.
     */
    BaseScreen<?> getScreenTariffChangePersonalOfferCheck(String commonRatePlanId, List<String> optionIds, KitValueListener<EntityTariffChangePersonalOfferCheckResult> onResultListener);
    BaseScreen<?> getScreenCurrent();

    /**
     * Returns nothing: it works on the caller's layout and param group rather than producing a new
     * view or builder.
     */
    void initRatePlanList(Activity activity, Group group, LinearLayout layout, EntityTariffRatePlanParamGroup param);

    /**
     * Block getters return Builder objects, while the modal and change-check getters return the
     * finished object directly.
     */
    BlockTariffDetails.Builder getBlockTariffDetails(Activity activity, ViewGroup parent, Group group);
    BlockTariffDetailsGroupBenefitsOptions.Builder getBlockTariffDetailsGroupBenefitsOptions(Activity activity, ViewGroup parent, Group group);
    ModalTariffOptionTile getOptionTileModal(Activity activity, Group group);
    ModalTariffExtraParamTile getExtraParamModal(Activity activity, Group group);

    //ChangeCheck
    FeatureTariffChangeCheck getTariffChangeCheck(Activity activity, Group group);

    BlockTariff.Builder getBlockTariffBuilder(Activity activity, ViewGroup parent, Group group);
    BlockTariffCaptionIcons.Builder getBlockTariffCaptionIcons(Activity activity, ViewGroup parent, Group group);
    BlockTariffsCarousels.Builder getBlockTariffsCarouselsBuilder(Activity activity, ViewGroup parent, Group group);
}
