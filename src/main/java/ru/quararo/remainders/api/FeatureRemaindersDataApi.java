/*
 * Contract with a single refresh call, which the implementation forwards to DataRemainders.
 */
package ru.quararo.remainders.api;

public interface FeatureRemaindersDataApi {
    void refresh();
}
