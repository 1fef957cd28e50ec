/*
 * Maps the top-up screen description from the network into a tree of database entities. The root
 * carries the disabled flag, the user agreement and a list of categories; each category holds its
 * payment methods, and each method holds button parameters with optional offer parameters.
 * mapNetworkToDb starts the descent, and each private helper converts one level and calls the
 * next, so output lists keep the input order and size.
 */
package ru.ralrovik.mlk.storage.repository.mappers.topup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.topupinfo.DataEntityButtonParams;
import ru.ralrovik.mlk.storage.data.entities.topupinfo.DataEntityButtonParamsOfferParams;
import ru.ralrovik.mlk.storage.data.entities.topupinfo.DataEntityTopUpInfo;
import ru.ralrovik.mlk.storage.data.entities.topupinfo.DataEntityTopUpInfoCategories;
import ru.ralrovik.mlk.storage.data.entities.topupinfo.DataEntityTopUpInfoPaymentMethods;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.TopUpInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.TopUpInfoCategoriesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods.ButtonParamsOfferParamsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods.ButtonParamsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods.TopUpInfoCategoriesPaymentMethodsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.topup.TopUpInfoRequest;

public class TopUpInfoMapper extends DataSourceMapper<TopUpInfoPersistenceEntity, DataEntityTopUpInfo, TopUpInfoRequest> {

    @Inject
    public TopUpInfoMapper() {
    }

    /**
     * Copies the button type and converts offer parameters only when present. params itself must
     * be non-null, because getButtonType is called unconditionally and getPaymentMethods passes it
     * in without a check.
     */
    private ButtonParamsPersistenceEntity getButtonParams(DataEntityButtonParams params) {
        ButtonParamsPersistenceEntity.Builder buttonParamsBuilder = ButtonParamsPersistenceEntity.Builder.anButtonParamsPersistenceEntity();

        buttonParamsBuilder.buttonType(params.getButtonType());
        if (params.getOfferParams() != null) {
            buttonParamsBuilder.offerParams(getOfferParams(params.getOfferParams()));
        }

        return buttonParamsBuilder.build();
    }

    /**
     * Builds a new list with one entity per input category, in the same order. The input list must
     * not be null, since it is iterated directly; an empty list yields an empty result.
     */
    private List<TopUpInfoCategoriesPersistenceEntity> getCategories(List<DataEntityTopUpInfoCategories> categories) {
        List<TopUpInfoCategoriesPersistenceEntity> dbCategoriesList = new ArrayList<>();

        for (DataEntityTopUpInfoCategories network : categories) {
            TopUpInfoCategoriesPersistenceEntity.Builder dbCategories = TopUpInfoCategoriesPersistenceEntity.Builder.anTopUpInfoCategoriesPersistenceEntity();
            dbCategories.setCategory(network.getCategory());
            dbCategories.setGroupPriority(network.getGroupPriority());
            dbCategories.setCategoryName(network.getCategoryName());
            // Each category's payment methods are converted by getPaymentMethods, so a null
            // methods list from the network would fail at this point.
            dbCategories.setPaymentMethods(getPaymentMethods(network.getPaymentMethods()));


            dbCategoriesList.add(dbCategories.build());
        }

        return dbCategoriesList;
    }

    /**
     * Copies amount, charge and duration unchanged into a new offer entity.
     */
    private ButtonParamsOfferParamsPersistenceEntity getOfferParams(DataEntityButtonParamsOfferParams params) {
        ButtonParamsOfferParamsPersistenceEntity.Builder paramsBuilder = ButtonParamsOfferParamsPersistenceEntity.Builder.anButtonParamsOfferParamsPersistenceEntity();

        paramsBuilder.amount(params.getAmount());
        paramsBuilder.charge(params.getCharge());
        paramsBuilder.duration(params.getDuration());

        return paramsBuilder.build();
    }

    /**
     * Each element is a wrapper whose getMethod supplies the fields. getMethod and its button
     * parameters must not be null, since both are read with no check.
     */
    private List<TopUpInfoCategoriesPaymentMethodsPersistenceEntity> getPaymentMethods(List<DataEntityTopUpInfoPaymentMethods> methods) {
        List<TopUpInfoCategoriesPaymentMethodsPersistenceEntity> methodsDbList = new ArrayList<>();

        for (DataEntityTopUpInfoPaymentMethods network : methods) {
            TopUpInfoCategoriesPaymentMethodsPersistenceEntity.Builder methodsDb = TopUpInfoCategoriesPaymentMethodsPersistenceEntity.Builder.anTopUpInfoCategoriesPaymentMethodsPersistenceEntity();
            methodsDb.setType(network.getMethod().getType());
            methodsDb.setTitle(network.getMethod().getTitle());
            methodsDb.setIconUrl(network.getMethod().getIconUrl());
            methodsDb.setHint(network.getMethod().getHint());
            methodsDb.setPriority(network.getMethod().getPriority());
            methodsDb.setShow(network.getMethod().isShow());
            methodsDb.setButtonParams(getButtonParams(network.getMethod().getButtonParams()));

            methodsDbList.add(methodsDb.build());
        }

        return methodsDbList;
    }


    /**
     * Entry point of the conversion: network must be non-null and carry a non-null categories
     * list. For example, a response with two categories of three methods each produces a root with
     * two category entities holding three method entities apiece.
     */
    @Override
    public TopUpInfoPersistenceEntity mapNetworkToDb(DataEntityTopUpInfo network) {
        TopUpInfoPersistenceEntity.Builder db = TopUpInfoPersistenceEntity.Builder.anTopUpInfoPersistenceEntity();
        db.setDisabled(network.isDisabled());
        db.setUserAgreement(network.getUserAgreement());
        db.setCategories(getCategories(network.getCategories()));

        return db.build();
    }
}
