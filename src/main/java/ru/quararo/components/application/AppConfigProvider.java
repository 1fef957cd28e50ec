package ru.quararo.components.application;

import java.io.File;

/**
 * Интерфейс, представляющий поставщика конфигурации приложения.
 */
public interface AppConfigProvider {

    /**
     * Возвращает строку с версией приложения.
     * @return Версия приложения в виде строки.
     */
    String appVersion();

    /**
     * Возвращает строку с номером телефона для аутентификации OTP.
     * @return Номер телефона для OTP-аутентификации.
     */
    String authOtpPhoneNumber();

    /**
     * Возвращает признак сборки приложения в debug версии.
     * @return true, если это debug версия приложения, иначе - false.
     */
    boolean isDebug();

    /**
     * Возвращает строку представляющую значение версии приложения.
     * @return Версия приложения в виде строки.
     */
    String getAppVersionBase();

    /**
     * Возвращает строку, содержащую версию приложения с указанием даты.
     * @return Версия приложения с указанием даты в виде строки.
     */
    String getAppVersionWithDate();

    /**
     * Возвращает признак того, что приложение работает в сети Мегафона.
     * @return true, если приложение работает в сети Мегафона, иначе - false.
     */
    boolean isRalrovikNetwork();

    /**
     * Возвращает authority для загрузки файлов.
     * @return Authority для загрузки файлов в виде строки.
     */
    String getUploadAuthority();

    /**
     * Возвращает файл, представляющий каталог для загрузки файлов.
     * @return Каталог для загрузки файлов в виде файла.
     */
    File getUploadDirectory();

    /**
     * Возвращает URL-адрес внутренних deep-ссылок.
     * @return URL-адрес внутренних deep-ссылок.
     */
    String getUrlDeepLinksInternal();

    /**
     * Возвращает HTTP URL-адрес для внешних deep-ссылок.
     * @return HTTP URL-адрес для внешних deep-ссылок.
     */
    String getUrlDeepLinksExternalHttp();

    /**
     * Возвращает HTTPS URL-адрес для внешних deep-ссылок.
     * @return HTTPS URL-адрес для внешних deep-ссылок.
     */
    String getUrlDeepLinksExternalHttps();

    /**
     * Возвращает URL-адрес для перенаправления с Госуслуг.
     * @return URL-адрес для перенаправления с Госуслуг.
     */
    String getUrlGosuslugiRedirect();

    /**
     * возвращает URL-адрес для авторизации через ЕСИА
     * @return URL-адрес для авторизации через ЕСИА
     */
    String urlEsiaGosUslugi();
    /**
     * возвращает URL-адрес для перенаправления авторизации через ЕСИА
     * @return URL-адрес для перенаправления авторизации через ЕСИА
     */
    String urlGosRedirect();


    //region CALENDAR
    int getCalendarMinYears();
    /**
     * Calendar settings are plain ints with no range checks here; any clamping is left to the
     * implementation or the caller.
     */
    int getCalendarMaxYears();
    /**
     * Default age counts in years like the bounds above, but nothing here ties it to lie between
     * them.
     */
    int getCalendarDefaultAge();
    int calendarDayWheelRange();
    //endregion

    //region LOCATION
    double locationDefaultLat();
    /**
     * Latitude and longitude come from separate calls, so a caller must read both to get one
     * default point.
     */
    double locationDefaultLon();
    //endregion

    //region MAP
    float mapZoomDefault();
    /**
     * Zoom levels are floats and kept separate, so the general default and the city view can
     * differ.
     */
    float mapZoomCity();
    //endregion

    String getSupportPhoneShort();
    /**
     * The interface sets no bounds on this limit, so zero or negative values are not excluded at
     * this level.
     */
    int loginHistoryLimit();
}
