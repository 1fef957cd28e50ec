package ru.quararo.components.application;

/**
 * Интерфейс, представляющий удаленную конфигурацию приложения.
 */
public interface AppRemoteConfig {

    /**
     * Возвращает признак отображения историй на главном экране.
     * @return true, если истории должны быть показаны, иначе - false.
     */
    boolean showMainStories();

    /**
     * Возвращает признак отображения общего центра уведомлений.
     * @return true, если центр уведомлений должен быть показан, иначе - false.
     */
    boolean showCommonNotifyCenter();

    /**
     * Возвращает признак отображения гейм-центра программы лояльности.
     * @return true, если гейм-центр должен быть показан, иначе - false.
     */
    boolean showLoyaltyGameCenter();

    //--------SERVICES---------

    /**
     * Возвращает признак отображения опций интернета в роуминге.
     * @return true, если опции интернета в роуминге должны быть показаны, иначе - false.
     */
    boolean showServicesRoamingInternetOptions();

    /**
     * Возвращает признак отображения дополнительных номеров.
     * @return true, если дополнительные номера должны быть показаны, иначе - false.
     */
    boolean showMoreAdditionalNumbers();
}
