package ru.quararo.multiacc.api.logic.entities

/**
 * The list getters are nullable, so each is paired with a has* check.
 */
interface EntityMultiAccount {
    fun getCurrent(): EntityMultiAccountNumber?
    fun getMasters(): List<EntityMultiAccountNumber>?
    fun hasMasters(): Boolean
    fun getSlaves(): List<EntityMultiAccountNumber>?
    fun hasSlaves(): Boolean
    fun getNumbers(): List<EntityMultiAccountNumber>?
    fun hasNumbers(): Boolean
}
