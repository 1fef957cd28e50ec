package ru.zenbeno.gms.payments

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

@Suppress("unused")
class GooglePay private constructor() {

    /**
     * REQUEST_CODE_DELETE_TOKEN is public so the host can recognise it. The host must forward
     * onActivityResult for 256, 257 and 258 to handleIntent, and its own request codes must not
     * use these values.
     */
    companion object {

        // Код реквеста удаления виртуальной карты :
        const val REQUEST_CODE_DELETE_TOKEN = 258

        //***** Settings ***************************************************************************

        // Доступен ли на устройстве сервис Google Play Services :
        @JvmStatic
        val isAvailable: Boolean get() = GooglePayImpl.isAvailable

        //***** Activity & context *****************************************************************

        // Инициализировать активити :
        // Вызывать перед использованием любых методов!
        @JvmStatic
        fun initActivity(provider: IContextProvider<FragmentActivity>) =
            GooglePayImpl.initActivity(provider)

        // Инициализировать контекст :
        // Вызывать перед использованием любых методов!
        @JvmStatic
        fun initContext(provider: IContextProvider<Context>) = GooglePayImpl.initContext(provider)

        //***** Is ready to pay ********************************************************************

        // Запрос доступности оплаты Google Pay с клиента :
        @JvmOverloads
        @JvmStatic
        fun isReadyToPay(
            existingPaymentMethodRequired: Boolean = false,
            callback: IGooglePayListener<Boolean>
        ) = GooglePayImpl.isReadyToPay(existingPaymentMethodRequired, callback)

        //***** Pay ********************************************************************************

        // Запрос оплаты :
        @JvmStatic
        fun pay(price: String?, key: String?, tokenListener: IGooglePayListener<String>) =
            GooglePayImpl.pay(price, key, tokenListener)

        // Отменить запрос оплаты :
        @JvmStatic
        fun cancelPay() = GooglePayImpl.cancelPay()

        //***** Wallet  ****************************************************************************

        // Токенизация :
        @JvmStatic
        fun tokenize(
            payload: ByteArray?,
            cardName: String?,
            panEnd: String?,
            listener: IGooglePayListener<String>
        ) = GooglePayImpl.tokenize(payload, cardName, panEnd, listener)

        // Отменить запрос токенизации :
        @JvmStatic
        fun cancelTokenize() = GooglePayImpl.cancelTokenize()

        // Проверка наличия карты в приложении Google Pay :
        @JvmStatic
        fun checkCardInWallet(cardId: String?, callback: IGooglePayListener<Boolean>) =
            GooglePayImpl.checkInWallet(cardId, callback)

        // Удалить карту из приложения Google Pay :
        @JvmStatic
        fun deleteCardFromWallet(token: String?, listener: IGooglePayListener<Boolean>) =
            GooglePayImpl.deleteFromWallet(token, listener)

        // Отменить запрос на удаление сохраненной карты :
        @JvmStatic
        fun cancelDeleteToken() = GooglePayImpl.cancelDeleteToken()

        //***** Handling ***************************************************************************

        // Перехват результатов для обработки :
        @JvmStatic
        fun handleIntent(requestCode: Int, resultCode: Int, intent: Intent?) =
            GooglePayImpl.handleIntent(requestCode, resultCode, intent)
    }
}
