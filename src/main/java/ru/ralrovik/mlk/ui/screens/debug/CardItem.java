/*
 * Holds a fixed title and returns it as an ICard.
 */
package ru.ralrovik.mlk.ui.screens.debug;

class CardItem implements ICard {

    private final String title;

    CardItem(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
