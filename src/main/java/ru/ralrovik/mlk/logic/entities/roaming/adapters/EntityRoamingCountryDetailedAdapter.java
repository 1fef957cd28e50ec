/*
 * Builds the detailed roaming view of one country from its stored record. adapt sorts the country
 * info entries into common alerts and alerts for the basic tariffication. It then maps the
 * available and active option groups through adaptCategories, which descends through adaptOptions
 * into badges, params and captions. The two formatter fields are shared by every nested call: the
 * concatenation formatter builds param value strings and the HTML formatter renders alert and
 * caption text. Each list-mapping helper returns an empty list for null input and keeps input
 * order.
 */
package ru.ralrovik.mlk.logic.entities.roaming.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.ralrovik.mlk.logic.entities.alert.EntityAlertImpl;
import ru.ralrovik.mlk.logic.entities.alert.EntityAlertParamsImpl;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryCategory;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryDetailed;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryOption;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryOptionBadge;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryOptionCaption;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryOptionParam;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.selectors.SelectorRoaming;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryCategoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryOptionBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryOptionCaptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryOptionParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryOptionPersistenceEntity;

public class EntityRoamingCountryDetailedAdapter extends EntityRoamingBaseAdapter<IRoamingCountryDetailedPersistenceEntity, EntityRoamingCountryDetailed.Builder> {

    /**
     * Joins param value, unit and period with a single space; one instance is reused for every
     * param this adapter formats.
     */
    private final FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");
    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();

    /**
     * Returns null for a null record; otherwise every top-level list in the result is non-null,
     * though it may be empty.
     */
    public EntityRoamingCountryDetailed adapt(IRoamingCountryDetailedPersistenceEntity from) {
        if (from == null) return null;
        List<EntityAlert> commonAlerts = new ArrayList<>();
        List<EntityAlert> unlimitedAlerts = new ArrayList<>();
        // Info entries are routed by type, compared case-insensitively. "getInternetExotic" goes
        // to the country-wide alerts, and "disableBasic" goes to the alerts later attached only to
        // basic categories. Any other type is dropped.
        if (from.countryInfo() != null) {
            boolean internetExotic;
            boolean disableBasicOptions;
            for (IRoamingCountryInfoPersistenceEntity alert:from.countryInfo()) {
                internetExotic = "getInternetExotic".equalsIgnoreCase(alert.getInfoType());
                disableBasicOptions = "disableBasic".equalsIgnoreCase(alert.getInfoType());
                if (internetExotic) {
                    commonAlerts.add(adaptAlert(alert));
                } else if (disableBasicOptions) {
                    unlimitedAlerts.add(adaptAlert(alert));
                }
            }
        }
        String imageUrl = from.countryWallpaper();
        return EntityRoamingCountryDetailed.Builder.anEntityRoamingCountryDetailed()
                .countryId(from.countryId())
                .countryName(from.countryName())
                .countryFlag(from.countryFlag())
                .countryImage(imageUrl)
                .countryCaption(from.caption())
                .commonAlerts(commonAlerts)
                .availableCategories(adaptCategories(from.availableOptions(), unlimitedAlerts))
                .activeCategories(adaptCategories(from.activeOptions(), unlimitedAlerts))
                .banners(adaptBanners(from.banners()))
                .build();
    }

    /**
     * Closeability comes straight from canClose. Text is only set when the description is
     * non-empty, so an alert without a description has no initial text set. The link comes from
     * KitUtilText.notEmpty over the in-app URL and the caption URL, and the caption becomes the
     * link text.
     */
    private EntityAlert adaptAlert(IRoamingCountryInfoPersistenceEntity from) {
        EntityAlertImpl.Builder builder = EntityAlertImpl.Builder.anEntityAlert()
                .closeable(from.canClose());
        if (!TextUtils.isEmpty(from.getDescription()))
            builder.textInitial(formatterHtml.format(from.getDescription()));
        String link = KitUtilText.notEmpty(from.getInAppUrl(), from.getCaptionUrl());
        builder.params(EntityAlertParamsImpl.Builder.anEntityAlertParams()
                .urlText(from.getCaption())
                .urlForInApp(link)
                .build());
        return builder.build();
    }

    /**
     * A category counts as basic when its group id equals "basic", ignoring case. Only basic
     * categories get unlimitedAlerts; others get null alerts. The flag is also passed down so that
     * their options use the basic naming.
     */
    private List<EntityRoamingCountryCategory> adaptCategories(List<IRoamingCountryCategoryPersistenceEntity> from, List<EntityAlert> unlimitedAlerts) {
        List<EntityRoamingCountryCategory> to = new ArrayList<>();
        if (from != null) {
            boolean isBasicCategory;
            for (IRoamingCountryCategoryPersistenceEntity category:from) {
                isBasicCategory = "basic".equalsIgnoreCase(category.getGroupId());
                to.add(EntityRoamingCountryCategory.Builder.anEntityRoamingCountryCategory()
                        .categoryId(category.getGroupId())
                        .categoryName(category.getGroup())
                        .categoryIconUrl(category.getIconUrl())
                        .categoryOptions(adaptOptions(category.getOptions(), isBasicCategory))
                        .categoryAlerts(isBasicCategory ? unlimitedAlerts : null)
                        .build());
            }
        }
        return to;
    }

    /**
     * For options under a basic category, the displayed name is the basic tariffication name
     * instead of the option name, and isBasicOption records which one was used.
     */
    private List<EntityRoamingCountryOption> adaptOptions(List<IRoamingCountryOptionPersistenceEntity> from, boolean isBasicOption) {
        List<EntityRoamingCountryOption> to = new ArrayList<>();
        if (from != null) {
            for (IRoamingCountryOptionPersistenceEntity option:from) {
                to.add(EntityRoamingCountryOption.Builder.anEntityRoamingCountryOption()
                        .optionId(option.getOptionId())
                        .optionName(isBasicOption ? option.getBasicTarifficationName() : option.getOptionName())
                        .optionDescription(option.getDescription())
                        .optionUrl(option.getDetailUrl())
                        .isActive(option.isActive())
                        .isBasicOption(isBasicOption)
                        .optionBadges(adaptBadges(option.getBadges()))
                        .optionParams(adaptParams(option.getParams()))
                        .optionCaptions(adaptCaptions(option.getCaptions()))
                        .build());
            }
        }
        return to;
    }

    /**
     * Badge colors are translated through SelectorRoaming.getBadgeColor from the stored color
     * value rather than copied.
     */
    private List<EntityRoamingCountryOptionBadge> adaptBadges(List<IRoamingCountryOptionBadgePersistenceEntity> from) {
        List<EntityRoamingCountryOptionBadge> to = new ArrayList<>();
        if (from != null) {
            for (IRoamingCountryOptionBadgePersistenceEntity badge:from) {
                to.add(EntityRoamingCountryOptionBadge.Builder.anEntityRoamingCountryOptionBadge()
                        .title(badge.getTitle())
                        .color(SelectorRoaming.getBadgeColor(badge.getColor()))
                        .build());
            }
        }
        return to;
    }

    /**
     * Unlike the params mapping in EntityRoamingOptionDetailedAdapter, the value here includes the
     * unit period as a third joined part, and the icon URL is kept.
     */
    private List<EntityRoamingCountryOptionParam> adaptParams(List<IRoamingCountryOptionParamPersistenceEntity> from) {
        List<EntityRoamingCountryOptionParam> to = new ArrayList<>();
        if (from != null) {
            for (IRoamingCountryOptionParamPersistenceEntity param:from) {
                to.add(EntityRoamingCountryOptionParam.Builder.anEntityRoamingCountryOptionParam()
                        .title(param.getTitle())
                        .value(formatterConcat.format(param.getValue(), param.getUnit(), param.getUnitPeriod()))
                        .iconUrl(param.getIconUrl())
                        .build());
            }
        }
        return to;
    }

    /**
     * Caption color is parsed from its stored color code, and the description goes through the
     * HTML formatter. Each caption's nested params reuse adaptParams, so they get the same value
     * formatting and icons as option params.
     */
    private List<EntityRoamingCountryOptionCaption> adaptCaptions(List<IRoamingCountryOptionCaptionPersistenceEntity> from) {
        List<EntityRoamingCountryOptionCaption> to = new ArrayList<>();
        if (from != null) {
            for (IRoamingCountryOptionCaptionPersistenceEntity caption:from) {
                to.add(EntityRoamingCountryOptionCaption.Builder.anEntityRoamingCountryOptionCaption()
                        .color(KitUtilResources.parseColor(caption.getBadgeColorCode()))
                        .description(formatterHtml.format(caption.getBadgeDescription()))
                        .captionParams(adaptParams(caption.getParams()))
                        .build());
            }
        }
        return to;
    }
}
