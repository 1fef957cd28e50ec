/*
 * Converts stored top-up info into an EntityTopUpInfo whose categories, and the payment methods
 * inside each, are sorted by ascending priority. adapt copies the disabled flag and user
 * agreement, then getCategories maps each category. For each category it calls getPaymentMethods,
 * which calls getButtonParams for every method's button. Type strings are normalised along the
 * way: button types other than banner and offer become default, unlisted payment types become SFP,
 * and APPLE_PAY methods are dropped entirely. The two comparators are the only state and never
 * change after construction.
 */
package ru.ralrovik.mlk.logic.entities.topup.adapters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.topup.EntityMethodButtonParams;
import ru.ralrovik.mlk.logic.entities.topup.EntityMethodButtonParamsOfferParams;
import ru.ralrovik.mlk.logic.entities.topup.EntityTopUpInfo;
import ru.ralrovik.mlk.logic.entities.topup.EntityTopUpInfoCategories;
import ru.ralrovik.mlk.logic.entities.topup.EntityTopUpInfoCategoriesMethod;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.ITopUpInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.TopUpInfoCategoriesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods.ButtonParamsOfferParamsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods.ButtonParamsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods.TopUpInfoCategoriesPaymentMethodsPersistenceEntity;

public class EntityTopUpInfoAdapter extends EntityAdapter<ITopUpInfoPersistenceEntity, EntityTopUpInfo.Builder> {

    /**
     * Integer.compare orders by priority without the overflow a subtraction could hit. Because
     * Collections.sort is stable, methods with equal priority keep their input order.
     */
    private final Comparator<EntityTopUpInfoCategoriesMethod> comparatorMethods =
            (el1, el2) -> Integer.compare(el1.getPriority(), el2.getPriority());

    private final Comparator<EntityTopUpInfoCategories> comparatorCategories =
            (el1, el2) -> Integer.compare(el1.getGroupPriority(), el2.getGroupPriority());

    /**
     * offerParams is mapped only when present, so a method without an offer leaves the builder's
     * offer field unset. data itself must be non-null.
     */
    private EntityMethodButtonParams getButtonParams(ButtonParamsPersistenceEntity data) {
        EntityMethodButtonParams.Builder entity = EntityMethodButtonParams.Builder
                .anEntityMethodButtonParams();
        entity.buttonType(getButtonType(data.buttonType()));
        if (data.offerParams() != null) {
            entity.offerParams(getOfferParams(data.offerParams()));
        }
        return entity.build();
    }

    /**
     * Any other value, including null, maps to default. Because equals is case-sensitive, "BANNER"
     * in upper case also becomes default.
     */
    private String getButtonType(String buttonType) {
        if ("banner".equals(buttonType)) {
            return "banner";
        } else if ("offer".equals(buttonType)) {
            return "offer";
        } else {
            return "default";
        }
    }

    /**
     * Categories are sorted by groupPriority only after all are built, so input priorities 3, 1, 2
     * come out as 1, 2, 3. A null list throws when iterated.
     */
    private List<EntityTopUpInfoCategories> getCategories(List<TopUpInfoCategoriesPersistenceEntity> categories) {
        List<EntityTopUpInfoCategories> list = new ArrayList<>();
        for (TopUpInfoCategoriesPersistenceEntity item : categories) {
            EntityTopUpInfoCategories.Builder entity = EntityTopUpInfoCategories.Builder
                    .anEntityTopUpInfoCategories();
            entity.category(item.category());
            entity.categoryName(item.categoryName());
            entity.groupPriority(item.groupPriority());
            entity.paymentMethods(getPaymentMethods(item.paymentMethods()));
            list.add(entity.build());
        }
        Collections.sort(list, comparatorCategories);
        return list;
    }

    private EntityMethodButtonParamsOfferParams getOfferParams(ButtonParamsOfferParamsPersistenceEntity data) {
        EntityMethodButtonParamsOfferParams.Builder entity = EntityMethodButtonParamsOfferParams.Builder
                .anEntityMethodButtonParamsOfferParams();
        entity.amount(data.amount());
        entity.charge(data.charge());
        entity.duration(data.duration());
        return entity.build();
    }

    /**
     * type() is compared by calling equals on it, so a method with a null type throws here.
     * Methods typed APPLE_PAY are skipped before any mapping.
     */
    private List<EntityTopUpInfoCategoriesMethod> getPaymentMethods(List<TopUpInfoCategoriesPaymentMethodsPersistenceEntity> methods) {
        List<EntityTopUpInfoCategoriesMethod> list = new ArrayList<>();
        for (TopUpInfoCategoriesPaymentMethodsPersistenceEntity item : methods) {
            if (item.type().equals("APPLE_PAY")) {
                continue;
            }
            EntityTopUpInfoCategoriesMethod.Builder entity = EntityTopUpInfoCategoriesMethod.Builder
                    .anEntityTopUpInfoCategoriesMethod();
            entity.type(getPaymentType(item.type()));
            entity.title(item.title());
            entity.iconUrl(item.iconUrl());
            entity.hint(item.hint());
            entity.priority(item.priority());
            entity.show(item.show());
            entity.buttonParams(getButtonParams(item.buttonParams()));
            list.add(entity.build());
        }
        // For example, methods with priorities 5, 2, 2 come out as 2, 2, 5, with the two 2s in
        // their input order.
        Collections.sort(list, comparatorMethods);
        return list;
    }

    /**
     * Any type not listed, such as a new server value, falls back to SFP.
     */
    private String getPaymentType(String type) {
        switch (type) {
            case "BANK_CARD":
                return "BANK_CARD";
            case "GOOGLE_PAY":
                return "GOOGLE_PAY";
            case "APPLE_PAY":
                return "APPLE_PAY";
            case "PROMISED_PAYMENTS":
                return "PROMISED_PAYMENTS";
            case "AUTOPAYMENT":
                return "AUTOPAYMENT";
            default:
                return "SFP";
        }
    }

    /**
     * A null source yields null rather than an empty entity, but source.categories() is passed on
     * without a null check.
     */
    public EntityTopUpInfo adapt(ITopUpInfoPersistenceEntity source) {
        if (source == null) {
            return null;
        }
        EntityTopUpInfo.Builder entity = EntityTopUpInfo.Builder
                .anEntityTopUpInfo();
        entity.disabled(source.disabled());
        entity.userAgreement(source.userAgreement());
        entity.categories(getCategories(source.categories()));
        return entity.build();
    }
}
