/*
 * Asks the API how long the OTP timeout is for a given verification method. It sends the phone in
 * its cleanNoPlus form and returns the loaded DataResult directly.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.data.core.DataResult;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOtpTimeout;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataOtp extends DataAdapter {

    public static DataResult<DataEntityOtpTimeout> timeout(String type, EntityPhone phone) {
        return Data.requestApi("otp_timeout")
                .arg("login", phone.cleanNoPlus())
                .arg("verificationMethod", type)
                .load();
    }
}
