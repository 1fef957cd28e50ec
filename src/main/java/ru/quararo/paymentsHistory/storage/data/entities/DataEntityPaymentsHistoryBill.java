package ru.quararo.paymentsHistory.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The bill of one payment: a link to its PDF and the text of the button that opens it.
 */
public class DataEntityPaymentsHistoryBill extends DataEntityApiResponse {

    public String pdfUrl;
    public String buttonText;
}
