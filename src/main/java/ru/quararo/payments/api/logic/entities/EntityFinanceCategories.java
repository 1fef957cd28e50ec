/*
 * Exposes a list of payment categories together with a Date named as the cache time.
 */
package ru.quararo.payments.api.logic.entities;

import java.util.Date;
import java.util.List;

public interface EntityFinanceCategories {

    List<EntityPaymentCategory> categories();
    Date cacheTime();
}
