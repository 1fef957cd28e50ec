/*
 * Actions the auth screens hand off outside the auth flow; the navigation classes here forward
 * matching calls to it.
 */
package ru.quararo.auth.ui.navigation

import ru.quararo.components.storage.data.entities.DataEntityRegion

interface AuthOuterNavigation {
    fun activateSim()
    fun changeOperator(region: DataEntityRegion)
    fun debug()
    fun faq()
    fun finish()
    fun nearestShops()
    fun orderSim(region: DataEntityRegion)
    fun simTimeExpired(message: String?)
}
