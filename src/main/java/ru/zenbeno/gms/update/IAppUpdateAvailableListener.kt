/*
 * Callback interface that delivers a single boolean, passed as hasUpdate.
 */
package ru.zenbeno.gms.update

interface IAppUpdateAvailableListener {
    fun onResult(hasUpdate: Boolean)
}
