/*
 * Turns a stored detailed-country record into an EntityRoamingCountryDetailed tree. adapt is the
 * entry point: it sorts the country info records into country-wide alerts and basic-category
 * alerts. It then descends through adaptCategories, adaptOptions and the badge, param and caption
 * adapters, each mapping one list of stored records to a new list of entities. Every list adapter
 * here returns a new empty list rather than null when its input is null. The two formatters are
 * created once per adapter instance and reused for every record.
 */
package ru.quararo.roaming.logic.entities;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.roaming.logic.entities.adapters.EntityRoamingBaseAdapter;
import ru.quararo.roaming.logic.selectors.SelectorRoaming;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryCategoryPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryInfoPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryOptionBadgePersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryOptionCaptionPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryOptionParamPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryOptionPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class EntityRoamingCountryDetailedAdapter extends EntityRoamingBaseAdapter<IRoamingCountryDetailedPersistenceEntity, EntityRoamingCountryDetailed.Builder> {

    private final FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");
    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();

    /**
     * Builds one alert from a country info record. The HTML description is formatted only when
     * TextUtils.isEmpty reports it as non-empty, so a null or empty description leaves the initial
     * text unset instead of reaching the formatter. The link target is chosen by
     * KitUtilText.notEmpty from the in-app URL and the caption URL. Params are attached even when
     * the caption text is null.
     */
    private EntityRoamingAlert adaptAlert(IRoamingCountryInfoPersistenceEntity da) {
        EntityRoamingAlert.Builder builder = EntityRoamingAlert.Builder.anEntityAlert();

        builder.closeable(da.canClose());

        if (!TextUtils.isEmpty(da.getDescription())) {
            builder.textInitial(formatterHtml.format(da.getDescription()));
        }

        String url = KitUtilText.notEmpty(da.getInAppUrl(), da.getCaptionUrl());
        builder.params(
                EntityRoamingAlertParams.Builder.anEntityAlertParams()
                        .urlText(da.getCaption())
                        .urlForInApp(url)
                        .build()
        );

        return builder.build();
    }

    private List<EntityRoamingCountryOptionBadge> adaptBadges(List<IRoamingCountryOptionBadgePersistenceEntity> das) {
        List<EntityRoamingCountryOptionBadge> result = new ArrayList<>();

        // Null input yields an empty list. Each badge color is mapped through
        // SelectorRoaming.getBadgeColor rather than parsed directly.
        if (das != null) for (IRoamingCountryOptionBadgePersistenceEntity da : das) {
            result.add(
                    EntityRoamingCountryOptionBadge.Builder.anEntityRoamingCountryOptionBadge()
                            .title(da.getTitle())
                            .color(SelectorRoaming.getBadgeColor(da.getColor()))
                            .build()
            );
        }

        return result;
    }

    private List<EntityRoamingCountryOptionCaption> adaptCaptions(List<IRoamingCountryOptionCaptionPersistenceEntity> das) {
        List<EntityRoamingCountryOptionCaption> result = new ArrayList<>();

        // Unlike badges, caption colors are parsed from the raw color code with
        // KitUtilResources.parseColor. Each caption reuses adaptParams for its own parameter rows.
        if (das != null) for (IRoamingCountryOptionCaptionPersistenceEntity da : das) {
            result.add(
                    EntityRoamingCountryOptionCaption.Builder.anEntityRoamingCountryOptionCaption()
                            .color(KitUtilResources.parseColor(da.getBadgeColorCode()))
                            .description(formatterHtml.format(da.getBadgeDescription()))
                            .captionParams(adaptParams(da.getParams()))
                            .build()
            );
        }

        return result;
    }

    private List<EntityRoamingCountryCategory> adaptCategories(List<IRoamingCountryCategoryPersistenceEntity> das, List<EntityAlert> basicCategoryAlerts) {
        List<EntityRoamingCountryCategory> result = new ArrayList<>();

        if (das != null) for (IRoamingCountryCategoryPersistenceEntity da : das) {

            // The match ignores case, so a group id of "BASIC" also counts. A null group id gives
            // false without throwing because the literal is the receiver. This flag drives both
            // the option naming and whether the category receives the basic alerts.
            boolean isBasicOption = "basic".equalsIgnoreCase(da.getGroupId());

            // Every basic category gets the single basicCategoryAlerts list passed in, while
            // non-basic categories get null alerts.
            result.add(
                    EntityRoamingCountryCategory.Builder.anEntityRoamingCountryCategory()
                            .categoryId(da.getGroupId())
                            .categoryName(da.getGroup())
                            .categoryIconUrl(da.getIconUrl())
                            .categoryOptions(adaptOptions(da.getOptions(), isBasicOption))
                            .categoryAlerts(isBasicOption ? basicCategoryAlerts : null)
                            .build()
            );
        }

        return result;
    }

    private List<EntityRoamingCountryOption> adaptOptions(List<IRoamingCountryOptionPersistenceEntity> das, boolean isBasicOption) {
        List<EntityRoamingCountryOption> result = new ArrayList<>();

        if (das != null) for (IRoamingCountryOptionPersistenceEntity da : das) {

            // In a basic category the option name comes from the basic tariffication name instead
            // of the option name. The active flag and the free roaming days are passed through as
            // given.
            result.add(
                    EntityRoamingCountryOption.Builder.anEntityRoamingCountryOption()
                            .optionId(da.getOptionId())
                            .optionName(isBasicOption ? da.getBasicTarifficationName() : da.getOptionName())
                            .optionDescription(da.getDescription())
                            .optionFreeRoamingDays(da.getFreeRoamingDays())
                            .optionUrl(da.getDetailUrl())
                            .isActive(da.isActive())
                            .isBasicOption(isBasicOption)
                            .optionBadges(adaptBadges(da.getBadges()))
                            .optionParams(adaptParams(da.getParams()))
                            .optionCaptions(adaptCaptions(da.getCaptions()))
                            .build()
            );
        }

        return result;
    }

    private List<EntityRoamingCountryOptionParam> adaptParams(List<IRoamingCountryOptionParamPersistenceEntity> das) {
        List<EntityRoamingCountryOptionParam> result = new ArrayList<>();

        // The displayed value is produced by the space-delimited concat formatter from the value,
        // the unit and the unit period, in that order.
        if (das != null) for (IRoamingCountryOptionParamPersistenceEntity da : das) {
            result.add(
                    EntityRoamingCountryOptionParam.Builder.anEntityRoamingCountryOptionParam()
                            .title(da.getTitle())
                            .value(formatterConcat.format(da.getValue(), da.getUnit(), da.getUnitPeriod()))
                            .iconUrl(da.getIconUrl())
                            .build()
            );
        }

        return result;
    }

    /**
     * Returns null for a null record. Otherwise it returns a built entity whose alert and category
     * lists are never null.
     */
    public EntityRoamingCountryDetailed adapt(IRoamingCountryDetailedPersistenceEntity da) {

        if (da == null) {
            return null;
        }

        List<EntityAlert> commonAlerts = new ArrayList<>();
        List<EntityAlert> basicCategoryAlerts = new ArrayList<>();

        // Each info record lands in at most one bucket. Type getInternetExotic goes to
        // commonAlerts and disableBasic goes to basicCategoryAlerts, both compared ignoring case.
        // Any other type is dropped, and order within each bucket follows the stored order.
        if (da.countryInfo() != null) for (IRoamingCountryInfoPersistenceEntity dai : da.countryInfo()) {
            boolean isCommonAlert = "getInternetExotic".equalsIgnoreCase(dai.getInfoType());
            boolean isBasicCategoryAlert = "disableBasic".equalsIgnoreCase(dai.getInfoType());

            if (isCommonAlert) {
                commonAlerts.add(adaptAlert(dai));
            } else if (isBasicCategoryAlert) {
                basicCategoryAlerts.add(adaptAlert(dai));
            }
        }

        // Available and active categories are adapted separately but with the same
        // basicCategoryAlerts list, so a basic group in either place shows the same alerts.
        // adaptBanners is inherited from EntityRoamingBaseAdapter.
        return EntityRoamingCountryDetailed.Builder.anEntityRoamingCountryDetailed()
                .countryId(da.countryId())
                .countryName(da.countryName())
                .countryFlag(da.countryFlag())
                .countryImage(da.countryWallpaper())
                .countryCaption(da.caption())
                .commonAlerts(commonAlerts)
                .availableCategories(adaptCategories(da.availableOptions(), basicCategoryAlerts))
                .activeCategories(adaptCategories(da.activeOptions(), basicCategoryAlerts))
                .banners(adaptBanners(da.banners()))
                .build();
    }
}
