/*
 * Exposes the application's AppProvider; App implements it by returning its DI component.
 */
package ru.ralrovik.mlk.application;

import ru.ralrovik.mlk.di.app.AppProvider;

public interface IApp {

    AppProvider getAppProvider();

}
