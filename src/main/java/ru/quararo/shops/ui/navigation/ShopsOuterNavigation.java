/*
 * Lets the shops feature open a web view outside itself.
 */
package ru.quararo.shops.ui.navigation;

public interface ShopsOuterNavigation {

    void openScreenWebView(String title, String url, String errorText);
}
