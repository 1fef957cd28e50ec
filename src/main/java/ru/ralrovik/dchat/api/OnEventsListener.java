package ru.ralrovik.dchat.api;

/**
 * Callbacks Dchat forwards from the chat fragment. Each is skipped while no listener is set.
 */
public interface OnEventsListener {
  /**
   * Пришла push нотификация
   * @param text - текст нотификации
   */
  void onPushNotification(String text);

  /**
   * Какая-либо ошибка
   */
  void onError(Exception e);

  /**
   * Запрос на закрытие чата - нужно убрать с экрана
   */
  void onCloseRequest();

  /**
   * Токен истёк - новый токен передаётся через updateToken(...)
   */
  void onTokenExpired(String token);


}
