/*
 * Declares three string getters: a refresh token, a user id and a slave id.
 */
package ru.quararo.components.network;

public interface CookieHeadersConfigProvider {

	String refreshToken();

	String userId();

	String slaveId();

}
