/*
 * Passes saves and lookups straight to the injected IOdrStorage. getAll answers through an
 * IPackageListener callback rather than a return value.
 */
package ru.zenbeno.odr

class OdrRegistry(
    private val storage: IOdrStorage,
) {

    fun interface IPackageListener {
        fun list(list: MutableList<OdrPackage>)
    }

    interface IOdrStorage {
        fun save(odrPackage: OdrPackage)
        fun getAll(listener: IPackageListener)
        fun delete(odrPackage: OdrPackage)
    }

    fun addPackage(odrPackage: OdrPackage) {
        storage.save(odrPackage)
    }

    fun getPackages(listener: IPackageListener) {
        storage.getAll(listener)
    }
}
