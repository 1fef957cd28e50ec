/*
 * Turns a network tariff-change response into a personal-offer-check persistence entity. The
 * single entry point, mapNetworkToDb, copies scalar fields and hands each nested part to a private
 * helper. The helpers for notice info, options, options to enable and additional charges return a
 * new list, which is empty when the input is empty. The activation-charge helper returns null for
 * null input and calls the additional-charges helper itself. Prices are flattened into separate
 * value, unit and period fields, and only when the source reports a price.
 */
package ru.quararo.tariffs.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeActivationCharge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeCharge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeOption;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffIdName;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNoticeInfo;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.quararo.tariffs.storage.repository.TariffChangePersonalOfferCheckRequest;
import ru.quararo.tariffs.storage.repository.db.entities.TariffActivationChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffChangePersonalOfferCheckPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffEnableOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffNoticeInfoPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffOptionPersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * Only the network-to-database direction is overridden; everything else comes from
 * DataSourceMapper.
 */
public class TariffChangePersonalOfferCheckMapper extends DataSourceMapper<TariffChangePersonalOfferCheckPersistenceEntity, DataEntityTariffChange, TariffChangePersonalOfferCheckRequest> {

    @Inject
    public TariffChangePersonalOfferCheckMapper() {
    }

    /**
     * Returns null for null input, so callers must expect a null entity when there is no response
     * body.
     */
    @Override
    public TariffChangePersonalOfferCheckPersistenceEntity mapNetworkToDb(DataEntityTariffChange networkData) {

        if (networkData == null) {
            return null;
        }

        // Every nested field goes through a helper, so info, options and enableOptions are never
        // null on the result; activationCharge can still be null.
        return TariffChangePersonalOfferCheckPersistenceEntity.Builder
                .aTariffChangePersonalOfferCheckPersistenceEntity()
                .id(networkData.getId())
                .name(networkData.getName())
                .dateFrom(networkData.getDateFrom())
                .info(mapInfo(networkData.getInfo()))
                .options(mapOptions(networkData.getOptions()))
                .enableOptions(mapEnableOptions((networkData.getEnableOptions())))
                .activationCharge(mapActivationCharge(networkData.getActivationCharge()))
                .build();
    }

    /**
     * Maps each notice-info element field by field, keeping the source order.
     */
    private List<TariffNoticeInfoPersistenceEntity> mapInfo(List<DataEntityTariffNoticeInfo> infoDataEntities) {
        List<TariffNoticeInfoPersistenceEntity> result = new ArrayList<>();

        // Returns an empty list rather than null, so the built entity always has a list for info.
        if (UtilCollections.isEmpty(infoDataEntities)) {
            return result;
        }

        for (DataEntityTariffNoticeInfo infoDataEntity : infoDataEntities) {
            result.add(TariffNoticeInfoPersistenceEntity.Builder.aTariffNoticeInfoPersistenceEntity()
                    .infoType(infoDataEntity.getInfoType())
                    .title(infoDataEntity.getTitle())
                    .imageUrl(infoDataEntity.getImageUrl())
                    .description(infoDataEntity.getDescription())
                    .color(infoDataEntity.getColor())
                    .build());
        }

        return result;
    }

    /**
     * Keeps only the id and name of each option.
     */
    private List<TariffOptionPersistenceEntity> mapOptions(List<DataEntityTariffIdName> optionList) {
        List<TariffOptionPersistenceEntity> result = new ArrayList<>();

        if (UtilCollections.isEmpty(optionList)) {
            return result;
        }

        for (DataEntityTariffIdName idName : optionList) {
            result.add(TariffOptionPersistenceEntity.Builder.aTariffOptionPersistenceEntity()
                    .id(idName.getId())
                    .name(idName.getName())
                    .build());
        }

        return result;
    }

    /**
     * Builds one entity per option to enable. Price and connect-price fields are set only when the
     * option reports having them.
     */
    private List<TariffEnableOptionPersistenceEntity> mapEnableOptions(List<DataEntityTariffChangeOption> enableOptions) {
        List<TariffEnableOptionPersistenceEntity> result = new ArrayList<>();

        if (UtilCollections.isEmpty(enableOptions)) {
            return result;
        }

        for (DataEntityTariffChangeOption option : enableOptions) {
            TariffEnableOptionPersistenceEntity.Builder builder = TariffEnableOptionPersistenceEntity.Builder.aTariffEnableOptionPersistenceEntity()
                    .id(option.getId())
                    .name(option.getName());

            // When hasPrice is false, the three price fields are never set on the builder and keep
            // the builder's defaults.
            if (option.hasPrice()) {
                DataEntityTariffRatePlanPrice price = option.getPrice();
                builder.priceValue(price.getValue())
                        .priceUnit(price.getUnit())
                        .priceUnitPeriod(price.getUnitPeriod());
            }

            // The connect price copies only value and unit; unlike the regular price, its period
            // is not mapped.
            if (option.hasConnectPrice()) {
                DataEntityTariffRatePlanPrice connectPrice = option.getConnectPrice();
                builder.connectPriceValue(connectPrice.getValue())
                        .connectPriceUnit(connectPrice.getUnit());
            }

            // Labels are copied into a new list, or replaced by an empty list when absent. The
            // entity then never shares the source's list and never holds null labels.
            builder.labels(option.hasLabels() ? new ArrayList<>(option.getLabels()) : new ArrayList<>());

            result.add(builder.build());
        }

        return result;
    }

    /**
     * Unlike the list helpers, this returns null rather than an empty object when the source has
     * no activation charge.
     */
    private TariffActivationChargePersistenceEntity mapActivationCharge(DataEntityTariffChangeActivationCharge activationCharge) {

        if (activationCharge == null) {
            return null;
        }

        TariffActivationChargePersistenceEntity.Builder builder = TariffActivationChargePersistenceEntity.Builder.aTariffActivationChargePersistenceEntity()
                .title(activationCharge.getTitle())
                .description(activationCharge.getDescription());

        // Only value and unit are taken from the activation price; its period is not carried over.
        if (activationCharge.hasPrice()) {
            DataEntityTariffRatePlanPrice price = activationCharge.getPrice();
            builder.priceValue(price.getValue())
                    .priceUnit(price.getUnit());
        }

        // Always set, so a present activation charge has at least an empty list of additional
        // charges.
        builder.additionalCharges(mapAdditionalCharges(activationCharge.getAdditionalCharges()));

        return builder.build();
    }

    /**
     * Maps each additional charge with its title, description and type, plus price value, unit and
     * period when a price is present.
     */
    private List<TariffAdditionalChargePersistenceEntity> mapAdditionalCharges(List<DataEntityTariffChangeCharge> additionalCharges) {
        List<TariffAdditionalChargePersistenceEntity> result = new ArrayList<>();

        if (UtilCollections.isEmpty(additionalCharges)) {
            return result;
        }

        for (DataEntityTariffChangeCharge charge : additionalCharges) {
            TariffAdditionalChargePersistenceEntity.Builder builder = TariffAdditionalChargePersistenceEntity.Builder.aTariffAdditionalChargePersistenceEntity()
                    .title(charge.getTitle())
                    .description(charge.getDescription())
                    .type(charge.getType());

            if (charge.hasPrice()) {
                DataEntityTariffRatePlanPrice price = charge.getPrice();
                builder.priceValue(price.getValue())
                        .priceUnit(price.getUnit())
                        .priceUnitPeriod(price.getUnitPeriod());
            }

            // Elements are appended in source order, so the stored charges keep the order of the
            // response.
            result.add(builder.build());
        }

        return result;
    }
}
