/*
 * Builds the personal offer check entity from its stored record. Id and name are copied, the start
 * date is formatted, and the first notice info and the activation charge go through their own
 * adapters. Tariff options and enable options are mapped into lists, and the enable-options list
 * is read three times: for display parameters, for ids and for an id-to-name map. adaptChangeError
 * is the other entry point and builds an entity that carries only an error message. Null input
 * gives null, while empty lists give empty collections, not null.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import static ru.quararo.tariffs.logic.entities.EntityTariffChangeEnableOptionParameter.Builder.anEntityTariffChangeEnableOptionParameter;
import static ru.quararo.tariffs.logic.entities.EntityTariffChangeOptionImpl.Builder.anEntityTariffChangeOptionImpl;
import static ru.quararo.tariffs.logic.entities.EntityTariffChangePersonalOfferCheck.Builder.anEntityTariffChangePersonalOfferCheck;
import static ru.zenbeno.utils.collections.UtilCollections.isEmpty;
import static ru.zenbeno.utils.collections.UtilCollections.isNotEmpty;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeEnableOptionParameter;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeOptionImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffChangePersonalOfferCheck;
import ru.quararo.tariffs.logic.entities.EntityTariffNoticeInfo;
import ru.quararo.tariffs.logic.formatters.FormatterTariff;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffChangePersonalOfferCheckPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffEnableOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffNoticeInfoPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffOptionPersistenceEntity;
import ru.quararo.tariffs.tools.TariffsResourceProvider;
import ru.zenbeno.uikit_2_0.parameter.IEntityParameter;

public class EntityTariffChangePersonalOfferCheckAdapter {

    /**
     * Only the notice info at this position is used; any later entries in the list are ignored.
     */
    private static final int NOTICE_INFO_DEFAULT_INDEX = 0;

    private final FormatterDate formatterDate;
    private final FormatterTariff formatterTariff;
    private final EntityTariffNoticeInfoAdapter noticeInfoAdapter;
    private final EntityTariffChangeActivationChargeAdapter activationChargeAdapter;
    private final TariffsResourceProvider resourceProvider;

    @Inject
    public EntityTariffChangePersonalOfferCheckAdapter(
            FormatterDate formatterDate,
            FormatterTariff formatterTariff,
            EntityTariffNoticeInfoAdapter noticeInfoAdapter,
            EntityTariffChangeActivationChargeAdapter activationChargeAdapter,
            TariffsResourceProvider resourceProvider) {

        this.formatterDate = formatterDate;
        this.formatterTariff = formatterTariff;
        this.noticeInfoAdapter = noticeInfoAdapter;
        this.activationChargeAdapter = activationChargeAdapter;
        this.resourceProvider = resourceProvider;
    }

    @Nullable
    public EntityTariffChangePersonalOfferCheck adapt(@Nullable ITariffChangePersonalOfferCheckPersistenceEntity source) {
        if (source == null) {
            return  null;
        }

        // The three enable-option results can differ in size: the parameter list keeps every item,
        // while the id list and map skip items with an empty id. For example, ids "a", "" and "a"
        // give three parameters, the id list ["a","a"] and a one-entry map.
        return anEntityTariffChangePersonalOfferCheck()
                .id(source.getId())
                .name(source.getName())
                .dateFrom(formatterDate.setFormat("dd.MM.yyyy HH:mm").format(source.getDateFrom()))
                .info(mapInfo(source.getInfo()))
                .activationCharge(activationChargeAdapter.adapt(source.getActivationCharge()))
                .options(mapOptions(source.getOptions()))
                .enableOptions(mapEnableOptions(source.getEnableOptions()))
                .enableOptionIds(mapEnableOptionIds(source.getEnableOptions()))
                .enableOptionIdNames(mapEnableOptionIdNames(source.getEnableOptions()))
                .build();
    }

    /**
     * Only the error message is set on the builder, so the result carries no id, name, options or
     * charges from any record.
     */
    public EntityTariffChangePersonalOfferCheck adaptChangeError(String changeErrorMessage) {
        return anEntityTariffChangePersonalOfferCheck()
                .changeErrorMessage(changeErrorMessage)
                .build();
    }

    @Nullable
    private EntityTariffNoticeInfo mapInfo(@Nullable List<ITariffNoticeInfoPersistenceEntity> source) {
        if (isEmpty(source)) {
            return  null;
        }

        return noticeInfoAdapter.adapt(source.get(NOTICE_INFO_DEFAULT_INDEX));
    }

    @NonNull
    private List<EntityTariffChangeOptionImpl> mapOptions(@Nullable List<ITariffOptionPersistenceEntity> source) {
        // The list is created before the empty check so that callers get a non-null list even for
        // null or empty input.
        List<EntityTariffChangeOptionImpl> result = new ArrayList<>();
        if (isEmpty(source)) {
            return result;
        }

        // Only the id and name of each option are kept, in source order.
        for(ITariffOptionPersistenceEntity item : source) {
            result.add(anEntityTariffChangeOptionImpl()
                    .id(item.getId())
                    .name(item.getName())
                    .build());
        }

        return result;
    }

    @NonNull
    private List<IEntityParameter> mapEnableOptions(@Nullable List<ITariffEnableOptionPersistenceEntity> source) {
        List<IEntityParameter> result = new ArrayList<>();
        if (isEmpty(source)) {
            return result;
        }

        for(ITariffEnableOptionPersistenceEntity item : source) {
            // Id, name, the price formatted with its unit period, and the icon from the labels are
            // set for every item, including one with an empty id.
            EntityTariffChangeEnableOptionParameter.Builder builder = anEntityTariffChangeEnableOptionParameter()
                    .id(item.getId())
                    .title(item.getName())
                    .value(formatterTariff.formatPrice(item.getPriceValue(), item.getPriceUnit(), item.getPriceUnitPeriod()))
                    .icon(mapIcon(item.getLabels()));

            // The description is added only when a connect price value is present. The connect
            // price is formatted without a period and inserted as the argument of the string
            // resource.
            if (!TextUtils.isEmpty(item.getConnectPriceValue())) {
                String value = formatterTariff.formatPrice(item.getConnectPriceValue(), item.getConnectPriceUnit(), null);
                builder.description(resourceProvider.getResString(R.string.tariffs_change_personal_offer_check_connect_options_description, value));
            }

            result.add(builder.build());
        }

        return result;
    }

    /**
     * Returns the drawable resource for the first label equal to "megapower", or 0 when the list
     * is null, empty or has no such label.
     */
    private Integer mapIcon(@Nullable List<String> source) {
        if (isEmpty(source)) {
            return 0;
        }

        if (isNotEmpty(source)) {
            for(String item : source) {
                if ("megapower".equals(item)) {
                    return R.drawable.tariffs_ic_megapower_24;
                }
            }
        }

        return 0;
    }

    @NonNull
    private List<String> mapEnableOptionIds(@Nullable List<ITariffEnableOptionPersistenceEntity> source) {
        List<String> result = new ArrayList<>();
        if (isEmpty(source)) {
            return result;
        }

        for(ITariffEnableOptionPersistenceEntity item : source) {
            // Items with an empty or null id are skipped, so this list can be shorter than the
            // parameter list built from the same source.
            if (TextUtils.isEmpty(item.getId())) {
                continue;
            }
            result.add(item.getId());
        }

        return result;
    }

    @NonNull
    private Map<String, String> mapEnableOptionIdNames(@Nullable List<ITariffEnableOptionPersistenceEntity> source) {
        Map<String, String> result = new HashMap<>();
        if (isEmpty(source)) {
            return result;
        }

        // With duplicate ids, the later item's name replaces the earlier one because HashMap.put
        // overwrites. Items with an empty id are skipped, as in mapEnableOptionIds.
        for(ITariffEnableOptionPersistenceEntity item : source) {
            if (TextUtils.isEmpty(item.getId())) {
                continue;
            }
            result.put(item.getId(), item.getName());
        }

        return result;
    }

}
