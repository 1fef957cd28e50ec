/*
 * Models a multi-account as a current number plus nullable lists of masters, slaves and numbers,
 * each with a presence check.
 */
package ru.quararo.multiacc.api.logic.entities

interface EntityMultiAccount {
    val current: EntityMultiAccountNumber?
    val masters: List<EntityMultiAccountNumber>?
    fun hasMasters(): Boolean
    val slaves: List<EntityMultiAccountNumber>?
    fun hasSlaves(): Boolean
    val numbers: List<EntityMultiAccountNumber>?
    fun hasNumbers(): Boolean
}
