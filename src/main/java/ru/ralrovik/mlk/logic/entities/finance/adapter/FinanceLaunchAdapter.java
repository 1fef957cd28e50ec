/*
 * Maps a stored finance launch record into an EntityFinanceLaunch by turning its promo-pay and
 * refill-pay parts into entity blocks. Both parts pass through getElements, which drops hidden
 * methods and, unless the constructor flag allows them, methods of type PROMISED_PAYMENTS, then
 * orders the rest by ascending priority. The flag is fixed per adapter instance, so one instance
 * filters the same way on every call.
 */
package ru.ralrovik.mlk.logic.entities.finance.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.finance.EntityElementMethod;
import ru.ralrovik.mlk.logic.entities.finance.EntityFinanceLaunch;
import ru.ralrovik.mlk.logic.entities.finance.EntityPromoPay;
import ru.ralrovik.mlk.logic.entities.finance.EntityRefillPay;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.FinanceLaunchPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.base.IElementMethodBasePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayPersistenceEntity;

public class FinanceLaunchAdapter extends EntityAdapter<FinanceLaunchPersistenceEntity, EntityFinanceLaunch> {

    private final boolean showPromoPayPromisedBlock;
    /**
     * Orders by ascending priorityMethod; Integer.compare avoids the overflow a subtraction could
     * hit at extreme values.
     */
    private final Comparator<EntityElementMethod> comparatorMethods = (o1, o2) -> Integer.compare(o1.getPriorityMethod(), o2.getPriorityMethod());

    public FinanceLaunchAdapter(boolean showPromoPayPromisedBlock) {
        this.showPromoPayPromisedBlock = showPromoPayPromisedBlock;
    }

    /**
     * Example with the flag false: A (priority 3), B (hidden), C (PROMISED_PAYMENTS, priority 1),
     * D (priority 2) give [D, A]; with the flag true they give [C, D, A]. A null list throws
     * NullPointerException in the loop.
     */
    private List<EntityElementMethod> getElements(List<IElementMethodBasePersistenceEntity> data) {
        List<EntityElementMethod> elementsMethods = new ArrayList<>();
        for (IElementMethodBasePersistenceEntity element : data) {
            // Skip hidden methods, and promised payments unless that block is enabled
            if (("PROMISED_PAYMENTS".equals(element.type()) && !showPromoPayPromisedBlock) || !element.showMethod()) {
                continue;
            }
            elementsMethods.add(getEntityElementMethod(element));
        }
        // Collections.sort is stable, so elements with equal priority keep their stored order.
        Collections.sort(elementsMethods, comparatorMethods);
        return elementsMethods;
    }

    private EntityElementMethod getEntityElementMethod(IElementMethodBasePersistenceEntity element) {
        return EntityElementMethod.Builder.anEntityElementMethod()
                .title(element.title())
                .type(element.type())
                .hint(element.hint())
                .showMethod(element.showMethod())
                .priorityMethod(element.priorityMethod())
                .build();
    }

    private EntityPromoPay getPromoPay(PromoPayPersistenceEntity data) {
        return EntityPromoPay.Builder.anEntityPromoPay()
                .show(data.show())
                .elements(getElements(data.elements()))
                .build();
    }

    private EntityRefillPay getRefillPay(RefillPayPersistenceEntity data) {
        return EntityRefillPay.Builder.anEntityRefillPay()
                .blockName(data.blockName())
                .blockHint(data.blockHint())
                .show(data.show())
                .elements(getElements(data.elements()))
                .build();
    }

    /**
     * Neither data nor its promoPay and refillPay fields are null-checked; a missing part throws
     * NullPointerException inside getPromoPay or getRefillPay.
     */
    public EntityFinanceLaunch adapt(FinanceLaunchPersistenceEntity data) {
        return EntityFinanceLaunch.Builder.anEntityFinanceLaunch()
                .promoPay(getPromoPay(data.promoPay))
                .refillPay(getRefillPay(data.refillPay))
                .build();
    }
}
