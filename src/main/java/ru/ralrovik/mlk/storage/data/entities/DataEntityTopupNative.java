/*
 * Response describing the native top-up screen: a title and subtitle, a balance block and the list
 * of payment methods. The strings and the list use inherited helpers for presence, while
 * balanceInfo is tested by a null check only.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The native top-up screen: texts, balance and the methods.
 */
public class DataEntityTopupNative extends DataEntityApiResponse {

    private String title;
    private String subTitle;
    private DataEntityTopupNativeBalance balanceInfo;
    /**
     * getPaymentMethods may return null, so check hasPaymentMethods before iterating.
     */
    private List<DataEntityTopupNativeMethod> paymentMethods;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public DataEntityTopupNativeBalance getBalanceInfo() {
        return balanceInfo;
    }

    public boolean hasBalanceInfo() {
        return balanceInfo != null;
    }

    public List<DataEntityTopupNativeMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public boolean hasPaymentMethods() {
        return hasListValue(paymentMethods);
    }
}
