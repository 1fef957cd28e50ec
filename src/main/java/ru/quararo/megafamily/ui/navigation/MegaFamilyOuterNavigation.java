/*
 * Declares navigation actions that the feature hands to its host: onboarding, region-based SIM
 * ordering and mnpRegion, tariff selection and tariff detail by URL, an expired SIM order by trace
 * id, and top-up.
 */
package ru.quararo.megafamily.ui.navigation;

import ru.quararo.components.storage.data.entities.DataEntityRegion;

public interface MegaFamilyOuterNavigation {

    void showOnBoarding();
    void orderSim(DataEntityRegion region);
    void mnpRegion(DataEntityRegion region);

    void orderSimTimeExpired(String traceId);
    void selectTariff();
    void tariffDetail(String url);

    void topUp();
}
