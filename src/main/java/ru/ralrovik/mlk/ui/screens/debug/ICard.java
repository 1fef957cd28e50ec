/*
 * Interface for items that expose a title string; CardItem implements it.
 */
package ru.ralrovik.mlk.ui.screens.debug;

interface ICard {

    String getTitle();
}
