package com.github.gallera.sdkkiozk.ui.reader;

/**
 * Описание: Интерфейс управления ридером из меню
 */
public interface IReaderMenu {

    /**
     * Функция смены темы
     *
     * @param b тип темы
     */
    void changeMode(boolean b);

    /**
     * Функция дизлайка материала
     */
    void dislike();

    /**
     * Функция лайка материала
     */
    void like();

    /**
     * Функция увеличения шрифта на одну позицию
     */
    void fontUp();

    /**
     * Функция уменьшения шрифта на одну позицию
     */
    void fontDown();

}
