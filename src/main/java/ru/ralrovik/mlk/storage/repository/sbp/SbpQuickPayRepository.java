/*
 * Declares quickPayTopUp, returning an Observable of Resource-wrapped DataEntityTopUpSbpQuickPay
 * for an SbpQuickPayRequest.
 */
package ru.ralrovik.mlk.storage.repository.sbp;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPay;

public interface SbpQuickPayRepository {

    Observable<Resource<DataEntityTopUpSbpQuickPay>> quickPayTopUp(SbpQuickPayRequest requestParams);

}
