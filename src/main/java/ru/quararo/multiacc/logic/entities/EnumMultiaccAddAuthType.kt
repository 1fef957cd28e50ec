/*
 * Source-retained annotation whose companion holds two string constants, NONE and OTP.
 */
package ru.quararo.multiacc.logic.entities

@Retention(AnnotationRetention.SOURCE)
annotation class EnumMultiaccAddAuthType {

    companion object {
        const val NONE = "NONE"
        const val OTP = "OTP"
    }
}
