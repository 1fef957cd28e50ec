/*
 * Returns one Int per main-screen element: five navigation items, the scroll, the number list,
 * each row's phone and delete parts, the number field and the continue button.
 */
package ru.quararo.auth.di.ui.screens.main

interface ScreenAuthMainLocatorsProvider {

    fun mainMenuNavigationItemActivation(): Int

    fun mainMenuNavigationItemFaq(): Int

    fun mainMenuNavigationItemMnp(): Int

    fun mainMenuNavigationItemSalons(): Int

    fun mainMenuNavigationItemOrder(): Int

    fun mainScroll(): Int

    fun mainListNumbers(): Int

    fun mainListNumbersItemViewPhone(): Int

    fun mainLstNumbersItemButtonDelete(): Int

    fun mainEditMsisdn(): Int

    fun mainButtonContinue(): Int
}
