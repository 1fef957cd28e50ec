/*
 * Turns a stored current-service record into an EntityServiceDetailsCurrent for display. adapt is
 * the entry point: it creates the rate formatter, fills a builder with copied ids and flags, then
 * calls private helpers that build the important, info, extra-description, included-card and price
 * data, and finally adds optional config, badge, description, permissions, connection date and
 * roaming data. The helpers all write into the one builder, and setPrice reads the formatter
 * field, so it works only after adapt has assigned it.
 */
package ru.quararo.services.logic.entities.adapters;

import android.text.Spannable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.services.R;
import ru.quararo.services.logic.entities.EntityServiceConfig;
import ru.quararo.services.logic.entities.EntityServiceDetailsCurrent;
import ru.quararo.services.logic.entities.EntityServiceExtraDescription;
import ru.quararo.services.logic.entities.EntityServiceImportant;
import ru.quararo.services.logic.entities.EntityServiceIncluded;
import ru.quararo.services.logic.entities.EntityServiceIncludedCompact;
import ru.quararo.services.logic.entities.EntityServiceInfoItem;
import ru.quararo.services.logic.entities.EntityServiceNetByNetConfig;
import ru.quararo.services.logic.entities.EntityServicePrice;
import ru.quararo.services.logic.entities.EnumServicesCategoryId;
import ru.quararo.services.logic.formatters.FormatterServices;
import ru.quararo.services.logic.selectors.SelectorServicesPermissions;
import ru.quararo.services.storage.repository.db.entities.IServiceImportantPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentBundledPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentExtraDescriptionPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentFeePersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentUsefulInfoPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class EntityServiceDetailsCurrentAdapter {

    /**
     * Delimiter passed to FormatterConcat when each fee's text and value are joined into one
     * string for formatFees.
     */
    private static final String FEE_DELIMITER = " ";
    /**
     * Used when the record's retention() is null, so a missing value counts as true.
     */
    private static final boolean RETENTION_DEFAULT = true;

    /**
     * In the button case, includedShort keeps this many cards, indices 0 to 4.
     */
    private static final int INCLUDED_LIMIT_FULL = 5;
    /**
     * Compact entries start at index INCLUDED_LIMIT_COMPACT + 1 = 5, right after the five full
     * cards.
     */
    private static final int INCLUDED_LIMIT_COMPACT = 4;

    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();
    /**
     * format returns an EntityDate or null; adapt sets dateFrom only for a non-null result.
     */
    private final FormatterDate formatterDate = new FormatterDate().setFormat("dd.MM.yyyy HH:mm");

    /**
     * Recreated from the ApiConfigProvider on every adapt call before setPrice uses it; it stays
     * null until the first adapt.
     */
    private FormatterServices formatter;

    /**
     * Returns an empty list when the record has none; an entry is kept only when both title and
     * value are non-empty.
     */
    private List<EntityServiceExtraDescription> prepareExtraDescription(IServiceDetailedCurrentPersistenceEntity persistenceEntity) {
        List<EntityServiceExtraDescription> extraDescriptionItems = new ArrayList<>();

        if (persistenceEntity.extraDescription() != null) {
            for (IServiceDetailedCurrentExtraDescriptionPersistenceEntity item : persistenceEntity.extraDescription()) {

                if (!TextUtils.isEmpty(item.title()) && !TextUtils.isEmpty(item.value())) {
                    extraDescriptionItems.add(new EntityServiceExtraDescription(item.title(), item.value()));
                }
            }
        }

        return extraDescriptionItems;
    }

    /**
     * adaptForServiceCurrent returns null when either color name does not resolve to a design
     * color, and such entries are dropped, so the result may be shorter than the stored list.
     */
    private List<EntityServiceImportant> prepareImportant(IServiceDetailedCurrentPersistenceEntity persistenceEntity) {
        List<EntityServiceImportant> importantItems = new ArrayList<>();

        if (persistenceEntity.importantInformation() != null) {
            EntityServiceImportantAdapter importantAdapter = new EntityServiceImportantAdapter();

            for (IServiceImportantPersistenceEntity important : persistenceEntity.importantInformation()) {
                EntityServiceImportant item = importantAdapter.adaptForServiceCurrent(important);
                if (item != null) {
                    importantItems.add(item);
                }
            }
        }

        return importantItems;
    }

    /**
     * Unlike the other helpers, keeps every stored item without filtering; only the description
     * goes through the HTML formatter, and a null description stays null.
     */
    private List<EntityServiceInfoItem> prepareInfo(IServiceDetailedCurrentPersistenceEntity persistenceEntity) {
        List<EntityServiceInfoItem> infoItems = new ArrayList<>();

        if (persistenceEntity.usefulInfo() != null) {
            for (IServiceDetailedCurrentUsefulInfoPersistenceEntity item : persistenceEntity.usefulInfo()) {
                Spannable description = item.description() != null ? formatterHtml.format(item.description()) : null;
                EntityServiceInfoItem infoItem = EntityServiceInfoItem.Builder.anEntityServiceInfoItem()
                        .id(item.id())
                        .title(item.title())
                        .description(description)
                        .build();

                infoItems.add(infoItem);
            }
        }

        return infoItems;
    }

    /**
     * evaSettings is always copied. adapt calls this after configError(disableError), so when a
     * NetByNet config exists its error is the later value given to the builder.
     */
    private void processConfig(EntityServiceDetailsCurrent.Builder builder, EntityServiceConfig config) {
        builder.evaSettings(config.getEvaSettings());

        if (config.hasNetByNetConfig()) {
            EntityServiceNetByNetConfig netByNetConfig = config.getNetByNetConfig();
            builder.configUrls(netByNetConfig.getConfigUrls());
            builder.configParams(netByNetConfig.getConfigParams());
            builder.configError(netByNetConfig.getConfigError());
        }
    }

    /**
     * With no bundled cards the method returns before touching the builder, leaving included,
     * includedShort and includedCompact unset rather than empty. Otherwise every card becomes an
     * EntityServiceIncluded with both gradient colors parsed.
     */
    private void setIncluded(IServiceDetailedCurrentPersistenceEntity persistenceEntity, EntityServiceDetailsCurrent.Builder builder) {
        if (persistenceEntity.bundledProductCards() == null) return;
        List<EntityServiceIncluded> included = new ArrayList<>();

        for (IServiceDetailedCurrentBundledPersistenceEntity includedItem : persistenceEntity.bundledProductCards()) {
            included.add(EntityServiceIncluded.Builder.anEntityServiceIncluded()
                    .id(includedItem.id())
                    .title(includedItem.title())
                    .subTitle(includedItem.subtitle())
                    .url(includedItem.url())
                    .imageUrl(includedItem.imageUrl())
                    .bgColorStart(KitUtilResources.parseColor(includedItem.colorCode1()))
                    .bgColorEnd(KitUtilResources.parseColor(includedItem.colorCode2()))
                    .build());
        }

        // The button case needs at least seven cards: with 6, 6 - 5 = 1 is not greater than 1, so
        // all six go into includedShort and no compact list is built.
        boolean showButton = included.size() - INCLUDED_LIMIT_FULL > 1;
        int limit = showButton ? INCLUDED_LIMIT_FULL : included.size();
        List<EntityServiceIncluded> includedShort = new ArrayList<>();
        List<EntityServiceIncludedCompact> includedCompact = new ArrayList<>();

        for (int i = 0; i < limit && i < included.size(); i++) {
            includedShort.add(included.get(i));
        }

        if (showButton) {
            // Takes at most four image-only entries, indices 5 to 8, from the cards after the full
            // ones.
            for (int i = INCLUDED_LIMIT_COMPACT + 1; i < 9 && i < included.size(); i++) {
                includedCompact.add(EntityServiceIncludedCompact.Builder.anEntityServiceIncludedCompact()
                        .imageUrl(included.get(i).getImageUrl())
                        .build());
            }
            // Adds a counter entry for the cards past index 8; with 12 cards it carries 12 - 9 =
            // 3.
            if (included.size() > 9) {
                includedCompact.add(EntityServiceIncludedCompact.Builder.anEntityServiceIncludedCompact()
                        .text(new EntityString(R.string.services_included_more, included.size() - 9))
                        .build());
            }
        }
        // Puts the counter first and the images in descending index order; with 12 cards the
        // result is counter(3), 8, 7, 6, 5. Outside the button case the list is empty and reversal
        // does nothing.
        Collections.reverse(includedCompact);

        // included always receives the full list, whatever the limits.
        builder.included(included)
                .includedShort(includedShort)
                .includedCompact(includedCompact);
    }

    /**
     * Price rows go in a fixed order: activation charge, then each fee, then deactivation charge.
     * Activation and deactivation rows are added only for non-empty charges, yet the formatted
     * deactivation charge is passed to the builder even when the charge is empty.
     */
    private void setPrice(IServiceDetailedCurrentPersistenceEntity persistenceEntity, EntityServiceDetailsCurrent.Builder builder) {
        String formattedDeactivation = formatter.formatRate(persistenceEntity.deactivationCharge());
        List<EntityServicePrice> priceParams = new ArrayList<>();

        if (!TextUtils.isEmpty(persistenceEntity.activationCharge())) {
            priceParams.add(new EntityServicePrice(
                    R.string.services_condition_activation, formatter.formatRate(persistenceEntity.activationCharge())));
        }

        List<String> formattedFees = new ArrayList<>();
        if (persistenceEntity.fees() != null) {
            FormatterConcat fc = new FormatterConcat().setDelimiter(FEE_DELIMITER);

            for (IServiceDetailedCurrentFeePersistenceEntity item : persistenceEntity.fees()) {
                // A fee with empty text or value is skipped both as a row and in the joined rate
                // text, and formattedRate stays null if none pass.
                if (!TextUtils.isEmpty(item.text()) && !TextUtils.isEmpty(item.value())) {
                    priceParams.add(new EntityServicePrice(item.text(), item.value()));
                    formattedFees.add(fc.format(item.text(), item.value()));
                }
            }
        }

        String formattedRate = !formattedFees.isEmpty() ? formatter.formatFees(formattedFees) : null;

        if (!TextUtils.isEmpty(persistenceEntity.deactivationCharge())) {
            priceParams.add(new EntityServicePrice(R.string.services_condition_deactivation, formattedDeactivation));
        }

        builder.formattedDeactivationCharge(formattedDeactivation)
                .formattedRate(formattedRate)
                .priceParams(priceParams);
    }

    /**
     * Returns null for a null record. config may be null, in which case evaSettings and NetByNet
     * data are not set; disableError becomes the initial configError.
     */
    public EntityServiceDetailsCurrent adapt(IServiceDetailedCurrentPersistenceEntity persistenceEntity, EntityServiceConfig config, String disableError, ApiConfigProvider apiConfigProvider) {
        if (persistenceEntity == null) return null;

        // Must happen before setPrice runs further down, since setPrice formats charges through
        // this field.
        formatter = new FormatterServices(apiConfigProvider);

        // Among the copied values, showDisableButton inverts hideDisableButton, isStayConnected is
        // true only for the single option id equal to the literal shown, and a null retention
        // falls back to RETENTION_DEFAULT.
        EntityServiceDetailsCurrent.Builder builder = EntityServiceDetailsCurrent.Builder.anEntityServiceDetailsCurrent()
                .serviceId(persistenceEntity.optionId())
                .serviceName(persistenceEntity.optionName())
                .logoUrl(persistenceEntity.partnerLogoUrl())
                .imageUrl(persistenceEntity.imageDetailUrl())
                .link(persistenceEntity.link())
                .linkInapp(persistenceEntity.linkInapp())
                .groupId(persistenceEntity.groupId())
                .showNative(persistenceEntity.showNative())
                .redirectUrl(persistenceEntity.redirectUrl())
                .showDisableButton(!persistenceEntity.hideDisableButton())
                .isStayConnected("tBMREktyeEse8WcSASYUvQ".equals(persistenceEntity.optionId()))
                .retention(persistenceEntity.retention() != null ? persistenceEntity.retention() : RETENTION_DEFAULT)
                .isBlocked(persistenceEntity.blocked())
                .needsTopUp(persistenceEntity.refillButton())
                .canBeDisabled(persistenceEntity.canBeDeactivated())
                .important(prepareImportant(persistenceEntity))
                .infoItems(prepareInfo(persistenceEntity))
                .extraDescription(prepareExtraDescription(persistenceEntity))
                .configError(disableError);

        if (config != null) {
            processConfig(builder, config);
        }

        // The badge is adapted only when the record has badges; otherwise the builder's badge is
        // left unset.
        if (persistenceEntity.badges() != null) {
            builder.badge(new EntityServicesBadgeAdapter().adaptForServiceCurrent(persistenceEntity.badges()));
        }

        setIncluded(persistenceEntity, builder);
        setPrice(persistenceEntity, builder);

        if (!TextUtils.isEmpty(persistenceEntity.description())) {
            builder.descriptionFormatted(formatterHtml.format(persistenceEntity.description()));
        }

        if (persistenceEntity.configurationProvider() != null) {
            builder.evaConfigurationProvider(persistenceEntity.configurationProvider());
        }

        if (persistenceEntity.requiredPermissionsScheme() != null) {
            builder.permissionsScheme(SelectorServicesPermissions.getPermissionsScheme(persistenceEntity.requiredPermissionsScheme()));
        }

        // dateFrom puts the formatted day and time into a string resource and is skipped when the
        // date cannot be formatted.
        if (persistenceEntity.dateConnection() != null) {
            EntityDate date = formatterDate.format(persistenceEntity.dateConnection());

            if (date != null) {
                builder.dateFrom(new EntityString(R.string.services_date_added_long, date.ddMMyyyy(), date.time()));
            }
        }

        // Calling equals on the constant means a null groupId simply gives false.
        builder.isGroupRoaming(EnumServicesCategoryId.ROAMING.equals(persistenceEntity.groupId()));

        return builder.build();
    }
}
