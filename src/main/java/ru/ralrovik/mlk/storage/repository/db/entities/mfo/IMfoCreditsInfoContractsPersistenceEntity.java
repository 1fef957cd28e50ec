/*
 * Read-only view of one contract entry in credits info: an item id and contract number, sums and
 * periods as boxed Float values that may be null, and dates and explanatory texts as strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMfoCreditsInfoContractsPersistenceEntity extends IPersistenceEntity {

    String itemId();

    String contractNumber();

    Float contractSum();

    String contractSumDetail();

    String endDate();

    String endDateInfo();

    String endDateDetail();

    Float paidSum();

    String paidSumDetail();

    Float overduePeriod();

    Float overdueSum();

    String overdueDetail();

    String overdueInfo();

    Float amount();

    String amountDetail();

    String additionalInfo();
}
