/*
 * Startup values that Api.init stores and later reads to build headers and HTTP clients: version,
 * device and screen ids, cookie store, interceptor and antispam listener.
 */
package ru.ralrovik.mlk.network.api;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import okhttp3.Interceptor;

import ru.zenbeno.network.http.antispam.AntispamListener;

public interface IApiInitArgs {

    AntispamListener antispamListener();
    String appVersion();
    String appInstanceId();
    String appScreenId();
    SharedPrefsCookiePersistor httpCookies();
    Interceptor httpInterceptor();
}
