/*
 * Declares a tariff block and the builder that sets it up before it is made. A caller picks one
 * mode with a tariff id (forSim, forActivation or forTeleport), attaches listeners for errors,
 * links, loading, progress and cost display, sets display flags, and then calls build. The block
 * it returns has calls to load its tariff, to show or hide the cost section, and to set up select
 * buttons that hand a ButtonProgress back to the caller.
 */
package ru.quararo.tariffs.api.ui;

import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface BlockTariff {

    void loadTariff();

    boolean isGroupBenefits();

    void showCostSection(boolean visible);

    void showCostSectionDetailed();

    void hideCostSection();

    ButtonProgress setupTariffSelectButton(KitClickListener onClickListener);

    ButtonProgress setupTariffSelectButtonByVersionGroup(Integer versionGroup, KitClickListener onClickListener);

    ButtonProgress getActiveGroupButton();

    /**
     * Each setter returns the Builder, so calls chain up to build.
     */
    interface Builder {
        BlockTariff build();

        Builder forSim(String tariffId);

        Builder forActivation(String tariffId);

        Builder forTeleport(String tariffId);

        Builder setErrorListener(KitValueListener<String> valueListener);

        Builder setCustomErrorListener(KitValueListener<String> customErrorListener);

        Builder setLinkMoreListener(KitValueListener<String> linkMoreListener);

        Builder setLinkPdfListener(KitValueListener<String> linkPdfListener);

        Builder setTariffCostVisualizer(KitEventListener tariffCostVisualizer);

        Builder ptrAllow(boolean onPtrAllow);

        Builder setTariffLoadListener(KitEventListener onTariffLoaded);

        Builder showRatePlanOnlyMainSection(boolean showOnlyMainSection);

        Builder setShowProgressListener(KitValueListener<Boolean> onShowProgress);

        Builder showNavbarShadow(boolean showShadow);

        Builder setCheckMainCostByVersionGroup(boolean checkVersionGroup);
    }
}
