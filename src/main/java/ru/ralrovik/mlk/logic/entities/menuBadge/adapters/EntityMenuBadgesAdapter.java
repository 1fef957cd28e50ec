/*
 * Turns a storage-layer DataEntityMenuBadges into the API-facing MenuBadgesApi.EntityMenuBadges by
 * feeding each of its thirteen badge values into EntityMenuBadgesImpl's builder.
 */
package ru.ralrovik.mlk.logic.entities.menuBadge.adapters;

import ru.quararo.components.features.api.MenuBadgesApi;
import ru.ralrovik.mlk.logic.entities.menuBadge.EntityMenuBadgesImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMenuBadges;

public class EntityMenuBadgesAdapter {

    public MenuBadgesApi.EntityMenuBadges adapt(DataEntityMenuBadges entity) {

        // A null input yields null rather than an all-false entity, so callers must check the
        // result.
        if (entity == null) return null;

        // Each flag is true only when the data entity reports the value as present and the value
        // is true. Because && short-circuits, the getter is never read when has... is false. For
        // example, hasFamily() false gives family false whatever getFamily() would return.
        return EntityMenuBadgesImpl.Builder.anEntityMenuBadgesImpl()
                .about(entity.hasAbout() && entity.getAbout())
                .authSettings(entity.hasAuthSettings() && entity.getAuthSettings())
                .bankCard(entity.hasBankCard() && entity.getBankCard())
                .convertation(entity.hasConvertation() && entity.getConvertation())
                .family(entity.hasFamily() && entity.getFamily())
                .ralrovikTv(entity.hasRalrovikTv() && entity.getRalrovikTv())
                .multiaccount(entity.hasMultiAccount() && entity.getMultiAccount())
                .nearestShops(entity.hasNearestShops() && entity.getNearestShops())
                .remaindExpenses(entity.hasRemaindExpenses() && entity.getRemaindExpenses())
                .smallBusiness(entity.hasSmallBusiness() && entity.getSmallBusiness())
                .support(entity.hasSupport() && entity.getSupport())
                .roamingInternetOptions(entity.hasRoamingInternetOptions() && entity.getRoamingInternetOptions())
                .tariffWidget(entity.hasTariffWidget() && entity.getTariffWidget())
                .build();
    }
}
