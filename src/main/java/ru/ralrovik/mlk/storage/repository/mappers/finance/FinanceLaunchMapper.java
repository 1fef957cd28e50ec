/*
 * Turns a finance launch response into a FinanceLaunchPersistenceEntity holding a promo pay block
 * and a refill pay block, or into null when the response is not usable. mapNetworkToDb first runs
 * hasItems, which checks both blocks and uses hasEntityElements to require in each at least one
 * element whose method has a non-empty type and title. Only then are the blocks converted by
 * getPromoPay and getRefillPay, which copy their own fields and pass the element list to a helper
 * that fills a new shared base builder per element. The mapper keeps no state between calls.
 */
package ru.ralrovik.mlk.storage.repository.mappers.finance;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.entities.finance.DataEntityElement;
import ru.ralrovik.mlk.storage.data.entities.finance.DataEntityElementMethod;
import ru.ralrovik.mlk.storage.data.entities.finance.DataEntityFinanceLaunch;
import ru.ralrovik.mlk.storage.data.entities.finance.DataEntityPromoPay;
import ru.ralrovik.mlk.storage.data.entities.finance.DataEntityRefillPay;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.FinanceLaunchPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.base.ElementMethodBasePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayElementMethodPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayElementMethodPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayPersistenceEntity;

public class FinanceLaunchMapper extends DataSourceMapper<FinanceLaunchPersistenceEntity, DataEntityFinanceLaunch, LoadDataRequest> {

    @Inject
    public FinanceLaunchMapper() {

    }

    /**
     * Dereferences dataEntity without a null check; it is only called from mapNetworkToDb after
     * hasItems has confirmed the promo pay block is non-null.
     */
    private PromoPayPersistenceEntity getPromoPay(DataEntityPromoPay dataEntity) {

        PromoPayPersistenceEntity.Builder dbEntity = PromoPayPersistenceEntity.Builder.anPromoPayPersistenceEntity();

        dbEntity.show(dataEntity.isShow());
        // The element list is iterated directly by the helper; on this path hasItems has already
        // required hasElements() to be true for this block.
        dbEntity.elements(getPromoPayElements(dataEntity.getElements()));

        return dbEntity.build();
    }

    /**
     * Copies each element's method fields through the shared base builder. The result keeps the
     * source order; elements without a method are skipped.
     */
    private List<PromoPayElementMethodPersistenceEntity> getPromoPayElements(List<DataEntityElement> listEntity) {
        List<PromoPayElementMethodPersistenceEntity> list = new ArrayList<>();

        for (DataEntityElement element : listEntity) {
            if (element.getMethod() == null) continue;

            // A new builder per element keeps values from one element from leaking into the next.
            ElementMethodBasePersistenceEntity.ElementMethodBaseBuilder dbEntity = ElementMethodBasePersistenceEntity.ElementMethodBaseBuilder.anElementMethodBasePersistenceEntity();

            dbEntity.type(element.getMethod().getType());
            dbEntity.title(element.getMethod().getTitle());
            dbEntity.hint(element.getMethod().getHint());
            dbEntity.priorityMethod(element.getMethod().getPriorityMethod());
            dbEntity.showMethod(element.getMethod().isShowMethod());

            // The same base builder fields are written into a promo-specific entity, which lets
            // one builder type serve both this list and the refill list.
            list.add(dbEntity.fillData(new PromoPayElementMethodPersistenceEntity()));
        }

        return list;
    }


    /**
     * Like getPromoPay but also carries blockHint and blockName; blockName is known to be
     * non-empty here, while blockHint may be null or empty.
     */
    private RefillPayPersistenceEntity getRefillPay(DataEntityRefillPay dataEntity) {

        RefillPayPersistenceEntity.Builder dbEntity = RefillPayPersistenceEntity.Builder.anRefillPayPersistenceEntity();

        dbEntity.show(dataEntity.isShow());
        dbEntity.blockHint(dataEntity.getBlockHint());
        dbEntity.blockName(dataEntity.getBlockName());
        dbEntity.elements(getRefillPayElements(dataEntity.getElements()));

        return dbEntity.build();
    }

    /**
     * Mirrors getPromoPayElements but yields refill entities. Elements whose method lacks a type
     * or title are still copied here; the stricter type-and-title test in hasEntityElements only
     * decides whether the whole response is stored.
     */
    private List<RefillPayElementMethodPersistenceEntity> getRefillPayElements(List<DataEntityElement> listEntity) {
        List<RefillPayElementMethodPersistenceEntity> list = new ArrayList<>();

        for (DataEntityElement element : listEntity) {
            if (element.getMethod() == null) continue;

            ElementMethodBasePersistenceEntity.ElementMethodBaseBuilder dbEntity = ElementMethodBasePersistenceEntity.ElementMethodBaseBuilder.anElementMethodBasePersistenceEntity();

            dbEntity.type(element.getMethod().getType());
            dbEntity.title(element.getMethod().getTitle());
            dbEntity.hint(element.getMethod().getHint());
            dbEntity.priorityMethod(element.getMethod().getPriorityMethod());
            dbEntity.showMethod(element.getMethod().isShowMethod());

            list.add(dbEntity.fillData(new RefillPayElementMethodPersistenceEntity()));
        }

        return list;
    }

    /**
     * True when at least one element has a method with non-empty type and title. For example,
     * elements with no method, with type "a" and title "", and with type "a" and title "b" give
     * true, since only the third qualifies.
     */
    private boolean hasEntityElements(List<DataEntityElement> elements) {
        List<DataEntityElement> realElements = new ArrayList<>();

        for (DataEntityElement element : elements)
            if (element.getMethod() != null) {
                DataEntityElementMethod method = element.getMethod();
                // TextUtils.isEmpty treats null and "" alike, so a missing type or title counts as
                // empty.
                if (!TextUtils.isEmpty(method.getType()) && !TextUtils.isEmpty(method.getTitle()))
                    realElements.add(element);
            }

        return !UtilCollections.isEmpty(realElements);
    }

    /**
     * The && chain short-circuits left to right, so the null checks on both blocks must stay ahead
     * of the getBlockName(), hasElements() and getElements() calls that dereference them;
     * reordering could throw a NullPointerException.
     */
    private boolean hasItems(DataEntityFinanceLaunch networkData) {
        return networkData.getPromoPay() != null &&
                networkData.getRefillPay() != null &&
                !TextUtils.isEmpty(networkData.getRefillPay().getBlockName()) &&
                networkData.getPromoPay().hasElements() && hasEntityElements(networkData.getPromoPay().getElements()) &&
                networkData.getRefillPay().hasElements() && hasEntityElements(networkData.getRefillPay().getElements());
    }

    @Override
    public FinanceLaunchPersistenceEntity mapNetworkToDb(DataEntityFinanceLaunch networkData) {

        FinanceLaunchPersistenceEntity.Builder dbEntityBuilder;

        // Null is returned instead of a partial entity when either block is missing, the refill
        // block name is empty, or either block lacks a qualifying element.
        if (networkData == null || !hasItems(networkData)) return null;

        dbEntityBuilder = FinanceLaunchPersistenceEntity.Builder.anFinanceLaunchPersistenceEntity();

        // A block that passes with one qualifying element still stores every element that has a
        // method, including ones with an empty type or title.
        dbEntityBuilder.promoPay(getPromoPay(networkData.getPromoPay()));
        dbEntityBuilder.refillPay(getRefillPay(networkData.getRefillPay()));

        return dbEntityBuilder.build();
    }
}
