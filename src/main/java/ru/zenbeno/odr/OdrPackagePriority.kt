/*
 * Package priority; OdrPackage defaults to HIGH and parcels it by constant name.
 */
package ru.zenbeno.odr

enum class OdrPackagePriority {
    LOW,
    MEDIUM,
    HIGH
}
