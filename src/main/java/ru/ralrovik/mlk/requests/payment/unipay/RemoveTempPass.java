/*
 * Sends a POST to the temp-pass removal endpoint; it sets no result type and adds no parsing of
 * its own.
 */
package ru.ralrovik.mlk.requests.payment.unipay;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class RemoveTempPass extends RalrovikRequest {

    public RemoveTempPass() {
        super(RestRequest.Method.POST, "/api/payments/removeTempPass");
    }
}
