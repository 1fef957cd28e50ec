package ru.zenbeno.gms.payments

/**
 * Информация о платеже конкретного пользователя.
 */
class TransactionInfo(val totalPrice: String) {
    /**
     * Поле со значением FINAL указывает, что общая цена является окончательной.
     */
    val totalPriceStatus = "FINAL"
    /**
     * Трехбуквенный код валюты
     */
    val currencyCode = "RUB"
}
