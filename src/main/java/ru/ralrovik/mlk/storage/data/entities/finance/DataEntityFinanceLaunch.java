/*
 * Finance launch API response that groups a promo payment block and a refill payment block. Both
 * are read-only and may be null, since no has methods check them.
 */
package ru.ralrovik.mlk.storage.data.entities.finance;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFinanceLaunch extends DataEntityApiResponse {

    private DataEntityPromoPay promoPay;

    private DataEntityRefillPay refillPay;


    public DataEntityPromoPay getPromoPay() {
        return promoPay;
    }


    public DataEntityRefillPay getRefillPay() {
        return refillPay;
    }
}
