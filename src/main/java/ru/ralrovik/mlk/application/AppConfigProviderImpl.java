/*
 * Adapts App's static helpers and AppConfig constants to the AppConfigProvider interface, so
 * injected consumers read configuration without depending on those classes. Every method is a
 * pass-through: values that come from App, such as version strings, the network check and upload
 * paths, are computed at call time, while the rest are compile-time constants.
 */
package ru.ralrovik.mlk.application;

import java.io.File;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;

public class AppConfigProviderImpl implements AppConfigProvider {

    @Inject
    public AppConfigProviderImpl() {
    }

    @Override
    public String appVersion() {
        // App caches the version after the first non-null lookup, so repeated calls are cheap.
        return App.getAppVersion();
    }

    @Override
    public boolean isDebug() {
        return AppConfig.DEBUG;
    }

    @Override
    public boolean isRalrovikNetwork() {
        // Delegates to App.isRalrovikNetwork, which returns true whenever the mobile connection is
        // up.
        return App.isRalrovikNetwork();
    }

    @Override
    public String authOtpPhoneNumber() {
        return AppConfig.AUTH_OTP_PHONE_NUMBER;
    }

    @Override
    public String getUrlGosuslugiRedirect() {
        // Returns the same constant as urlGosRedirect below; both names reach one value.
        return AppConfig.URL_GOS_REDIRECT;
    }

    @Override
    public String urlEsiaGosUslugi() {
        return AppConfig.URL_ESIA_GOSUSLUGI;
    }

    @Override
    public String urlGosRedirect() {
        return AppConfig.URL_GOS_REDIRECT;
    }

    @Override
    public String getUrlDeepLinksExternalHttps() {
        return AppConfig.URL_DEEP_LINKS_EXTERNAL_HTTPS;
    }

    @Override
    public String getUrlDeepLinksExternalHttp() {
        return AppConfig.URL_DEEP_LINKS_EXTERNAL_HTTP;
    }

    @Override
    public String getUrlDeepLinksInternal() {
        return AppConfig.URL_DEEP_LINKS_INTERNAL;
    }

    @Override
    public int loginHistoryLimit() {
        return AppConfig.LOGIN_HISTORY_LIMIT;
    }

    @Override
    public double locationDefaultLat() {
        return AppConfig.LOCATION_DEFAULT_LAT;
    }

    @Override
    public double locationDefaultLon() {
        return AppConfig.LOCATION_DEFAULT_LON;
    }

    @Override
    public float mapZoomDefault() {
        return AppConfig.MAP_ZOOM_DEFAULT;
    }

    @Override
    public float mapZoomCity() {
        return AppConfig.MAP_ZOOM_CITY;
    }

    @Override
    public int calendarDayWheelRange() {
        return AppConfig.CALENDAR_DAY_WHEEL_RANGE;
    }

    @Override
    public int getCalendarMaxYears() {
        // A count of years, unlike getCalendarMinYears, which returns a year.
        return AppConfig.CALENDAR_MAX_YEARS;
    }

    @Override
    public int getCalendarMinYears() {
        return AppConfig.CALENDAR_DEFAULT_MIN_YEAR;
    }

    @Override
    public int getCalendarDefaultAge() {
        return AppConfig.CALENDAR_DEFAULT_AGE;
    }

    @Override
    public String getSupportPhoneShort() {
        return AppConfig.SUPPORT_PHONE_SHORT;
    }

    @Override
    public String getAppVersionBase() {
        return App.getAppVersionBase();
    }

    @Override
    public String getAppVersionWithDate() {
        return App.getAppVersionWithDate();
    }

    @Override
    public String getUploadAuthority() {
        return App.getUploadAuthority();
    }

    @Override
    public File getUploadDirectory() {
        return App.getUploadDirectory();
    }
}
