/*
 * Runs the Google Pay and Tap and Pay calls behind the GooglePay facade. State lives in the
 * companion object: context and activity providers set by initContext and initActivity, a lazily
 * built production PaymentsClient, and one shared instance holding the pending listeners. pay,
 * tokenize and deleteFromWallet each store a listener and then start a flow that ends in an
 * activity result. The host passes that result to handleIntent, which routes it by request code to
 * a handler that calls the listener and clears it. The cancel methods only drop the stored
 * listener, so a later result finds none and is skipped.
 */
package ru.zenbeno.gms.payments

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

import org.json.JSONObject

import java.lang.ref.WeakReference

import ru.zenbeno.gms.Gms
import ru.zenbeno.utils.logs.Log

@Suppress("unused")
class GooglePayImpl private constructor() {

    /**
     * Pending listener for pay. It is set just before the payment sheet starts and cleared after
     * its result is delivered, or by cancelPay.
     */
    private var tokenListener: IGooglePayListener<String>? = null
    /**
     * Cached Tap and Pay client, rebuilt by the companion's tokenizeClient getter.
     */
    private var tokenizeClient: GoogleApiClient? = null
    /**
     * Held weakly so the cache does not keep a finished activity alive. It is compared by identity
     * with the current activity on each access.
     */
    private var tokenizeActivity: WeakReference<FragmentActivity>? = null
    /**
     * Pending listener for tokenize, cleared after the push-tokenize result or by cancelTokenize.
     */
    private var tokenizeListener: IGooglePayListener<String>? = null
    /**
     * Pending listener for deleteFromWallet, cleared after the delete result or by
     * cancelDeleteToken.
     */
    private var deleteTokenListener: IGooglePayListener<Boolean>? = null

    companion object {

        /**
         * Reading either provider before its init method runs throws
         * UninitializedPropertyAccessException. isReadyToPay catches that and reports false, while
         * the other entry points let it propagate.
         */
        private lateinit var activity: IContextProvider<FragmentActivity>
        private lateinit var ctx: IContextProvider<Context>

        private const val TAG = "GooglePayImpl"

        /**
         * 256 and 257 sit beside the public REQUEST_CODE_DELETE_TOKEN, 258, so handleIntent can
         * tell the three flows apart.
         */
        private const val GOOGLE_PAY_REQUEST_CODE = 256
        private const val REQUEST_CODE_PUSH_TOKENIZE = 257
        /**
         * Intent extra read for the issuer token id after a successful push tokenization.
         */
        private const val EXTRA_TOKEN_ID = "extra_issuer_token_id"

        /**
         * PUBLICATION mode lets concurrent first reads each build a client, but all of them then
         * use the first one stored. It is built from ctx, so initContext must come first.
         */
        private val paymentClient: PaymentsClient by lazy(LazyThreadSafetyMode.PUBLICATION) {
            Wallet.getPaymentsClient(
                ctx.get(),
                Wallet.WalletOptions.Builder()
                    .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                    .setTheme(WalletConstants.THEME_LIGHT)
                    .build()
            )
        }

        /**
         * Sole holder of the pending listeners and the cached client; the private constructor
         * leaves this lazy as the only place one is made.
         */
        private val instance: GooglePayImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GooglePayImpl()
        }

        /**
         * Built on first access, and again whenever the current activity changes; bound to that
         * activity through enableAutoManage.
         */
        private val tokenizeClient: GoogleApiClient? get() {
            val current = activity.get()
            // Since !== compares identity, a new activity object forces a rebuild even if it is of
            // the same class. A cleared weak reference yields null, which also differs from the
            // current activity.
            if (instance.tokenizeClient == null || instance.tokenizeActivity?.get() !== current) {
                instance.tokenizeActivity = WeakReference(current)
                instance.tokenizeClient = GoogleApiClient
                    .Builder(ctx.get())
                    .addApi(TapAndPay.TAP_AND_PAY_API)
                    .enableAutoManage(current) {
                        // If the auto-managed connection fails, the cached client is dropped, so
                        // the next access builds a fresh one.
                        instance.tokenizeClient = null
                    }
                    .build()
            }
            return instance.tokenizeClient
        }

        private fun googlePayRequestCodeHandleAction(
            impl: GooglePayImpl,
            resultCode: Int,
            data: Intent?
        ) {
            // Only RESULT_OK with non-null data can yield a token. A cancel, any other code or
            // missing data gives null, so the listener still hears back exactly once.
            val token: String? = when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) paymentTokenPrepare(data) else null
                }
                Activity.RESULT_CANCELED -> null
                else -> null
            }
            // The listener is cleared after the call, so a repeated result cannot reach it twice.
            impl.tokenListener?.value(token)
            impl.tokenListener = null
        }

        private fun requestCodeDeleteTokenHandleAction(
            g: GooglePayImpl,
            resultCode: Int
        ) {
            // Any code other than RESULT_OK, a cancel included, reports false.
            g.deleteTokenListener?.value(resultCode == Activity.RESULT_OK)
            g.deleteTokenListener = null
        }

        private fun requestCodePushTokenizeHandleAction(
            impl: GooglePayImpl,
            resultCode: Int,
            data: Intent?
        ) {
            val tokenId = when (resultCode) {
                Activity.RESULT_OK -> {
                    // A missing extra also yields null.
                    data?.getStringExtra(EXTRA_TOKEN_ID)
                }
                Activity.RESULT_CANCELED -> null
                else -> null
            }
            impl.tokenizeListener?.value(tokenId)
            impl.tokenizeListener = null
        }

        // Вернуть токен Google Pay из данных интента :
        private fun paymentTokenPrepare(data: Intent): String? {
            var token: String? = null
            try {
                val paymentData = PaymentData.getFromIntent(data)
                if (paymentData != null) {
                    val paymentJSON = JSONObject(paymentData.toJson())
                    // This walks paymentMethodData, then tokenizationData, then token. A missing
                    // key makes getJSONObject or getString throw, and the catch below leaves the
                    // token null.
                    token = paymentJSON
                        .getJSONObject(Config.Fields.PAYMENT_METHOD_DATA)
                        .getJSONObject(Config.Fields.TOKENIZATION_DATA)
                        .getString(Config.Fields.TOKEN)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to handle intent.", e)
            }
            return token
        }

        // Запрос на доступность оплаты Google Pay с клиента :
        private fun paymentClientAddListener(
            existingPaymentMethodRequired: Boolean,
            callback: IGooglePayListener<Boolean>
        ) {
            // The JSONObject from RequestCreator goes through its string form, because the Wallet
            // request is parsed with IsReadyToPayRequest.fromJson.
            val req = RequestCreator.getIsReadyToPayRequest(existingPaymentMethodRequired)
            val r = IsReadyToPayRequest.fromJson(req.toString())
            paymentClient?.isReadyToPay(r)?.addOnCompleteListener {
                try {
                    // getResult rethrows a failed task's ApiException. That exception, like any
                    // other error here, is reported as false.
                    callback.value(it.getResult(ApiException::class.java))
                } catch (e: Exception) {
                    Log.e(TAG, "Check failed.", e)
                    callback.value(false)
                }
            }
        }

        //***** Settings ***************************************************************************

        // Доступен ли на устройстве сервис Google Play Services :
        val isAvailable: Boolean get() = Gms.isAvailableNoDialog(ctx.get())

        //***** Activity & context *****************************************************************

        // Инициализировать активити :
        fun initActivity(provider: IContextProvider<FragmentActivity>) {
            // This only stores the provider. Its get() is called on every later use, so the
            // provider can hand back whichever activity is current at that moment.
            activity = provider
        }

        // Инициализировать контекст :
        fun initContext(context: IContextProvider<Context>) {
            ctx = context
        }

        //***** Is ready to pay ********************************************************************

        // Запрос доступности оплаты Google Pay с клиента :
        fun isReadyToPay(
            existingPaymentMethodRequired: Boolean,
            callback: IGooglePayListener<Boolean>
        ) {
            try {
                // Without Google Play Services the callback gets false and no request is made. A
                // thrown exception, such as from ctx not yet being set, is also reported as false.
                if (isAvailable) paymentClientAddListener(existingPaymentMethodRequired, callback)
                else callback.value(false)
            } catch (e: Exception) {
                Log.e(TAG, "Check failed.", e)
                callback.value(false)
            }
        }

        //***** Pay ********************************************************************************

        // Запрос оплаты :
        fun pay(price: String?, key: String?, tokenListener: IGooglePayListener<String>) {
            // Both price and key must be non-null. Otherwise checkoutRequest is null, and the
            // elvis at the end reports null to the listener at once.
            val checkoutRequest: JSONObject? = if (price != null && key != null) {
                RequestCreator.getPaymentDataRequest(price, key)
            } else null
            checkoutRequest?.let {
                val paymentDataRequest: PaymentDataRequest? = PaymentDataRequest.fromJson(it.toString())
                // If fromJson gives null, this let returns null and the same elvis fallback
                // reports null. Otherwise the listener is stored before the sheet opens, so the
                // result that resolveTask sends to the activity under GOOGLE_PAY_REQUEST_CODE can
                // find it in handleIntent.
                paymentDataRequest?.let { paymentRequest ->
                    instance.tokenListener = tokenListener
                    paymentClient?.let { client ->
                        AutoResolveHelper.resolveTask(
                            client.loadPaymentData(paymentRequest),
                            activity.get(),
                            GOOGLE_PAY_REQUEST_CODE
                        )
                    }
                }
            } ?: tokenListener.value(null)
        }

        // Отменить запрос оплаты :
        fun cancelPay() {
            // The sheet stays open. When its result arrives, handleIntent finds no listener and
            // returns false.
            instance.tokenListener = null
        }

        //***** Wallet  ****************************************************************************

        // Токенизация :
        fun tokenize(
            opc: ByteArray?,
            cardName: String?,
            cardLastDigits: String?,
            listener: IGooglePayListener<String>
        ) {
            // The listener is stored first, so the result under REQUEST_CODE_PUSH_TOKENIZE can be
            // routed to it.
            instance.tokenizeListener = listener
            val tokenizeRequest: PushTokenizeRequest = PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(opc)
                .setNetwork(3)
                .setTokenServiceProvider(3)
                .setDisplayName(cardName)
                .setLastDigits(cardLastDigits)
                .setUserAddress(null)
                .build()
            // Reading tokenizeClient here may build a new client bound to the current activity.
            TapAndPay.TapAndPay.pushTokenize(
                tokenizeClient,
                activity.get(),
                tokenizeRequest,
                REQUEST_CODE_PUSH_TOKENIZE
            )
        }

        // Отменить запрос токенизации :
        fun cancelTokenize() {
            instance.tokenizeListener = null
        }

        // Проверка наличия карты в приложении Google Pay :
        fun checkInWallet(googleCardTokenId: String?, callback: IGooglePayListener<Boolean>) {
            // This result comes through the PendingResult callback, not through handleIntent, so
            // no listener is stored.
            TapAndPay.TapAndPay.getTokenStatus(
                tokenizeClient,
                3,
                googleCardTokenId
            ).setResultCallback { getTokenStatusResult ->
                if (getTokenStatusResult.status.isSuccess) {
                    // True only when the reported token state equals 5. A failed status reports
                    // false.
                    val result = getTokenStatusResult.tokenStatus.tokenState == 5
                    callback.value(result)
                } else {
                    callback.value(false)
                }
            }
        }

        // Удалить карту из приложения Google Pay :
        fun deleteFromWallet(token: String?, listener: IGooglePayListener<Boolean>) {
            // The listener is stored before the request, so the result under
            // REQUEST_CODE_DELETE_TOKEN can reach it.
            instance.deleteTokenListener = listener
            TapAndPay.TapAndPay.requestDeleteToken(
                tokenizeClient,
                activity.get(),
                token,
                3,
                GooglePay.REQUEST_CODE_DELETE_TOKEN
            )
        }

        // Отменить запрос на удаление сохраненной карты :
        fun cancelDeleteToken() {
            instance.deleteTokenListener = null
        }

        //***** Handling ***************************************************************************

        // Перехват результатов для обработки :
        fun handleIntent(requestCode: Int, resultCode: Int, data: Intent?): Boolean {

            val g = instance
            // When the Intent is null and the request code is not one of ours, nothing is
            // dispatched.
            if (data == null && requestCode != GOOGLE_PAY_REQUEST_CODE &&
                requestCode != REQUEST_CODE_PUSH_TOKENIZE &&
                requestCode != GooglePay.REQUEST_CODE_DELETE_TOKEN) return false

            // Обработка по коду реквеста :
            when (requestCode) {
                // A payment result is dispatched only while a listener is waiting, and only this
                // branch returns true.
                GOOGLE_PAY_REQUEST_CODE -> {
                    if (g.tokenListener != null) {
                        googlePayRequestCodeHandleAction(g, resultCode, data)
                        return true
                    }
                }
                REQUEST_CODE_PUSH_TOKENIZE -> {
                    if (g.tokenizeListener != null) {
                        requestCodePushTokenizeHandleAction(g, resultCode, data)
                    }
                }
                // For example, code 258 with null data gets past the check above and reaches this
                // branch. It reports false unless resultCode is RESULT_OK.
                GooglePay.REQUEST_CODE_DELETE_TOKEN -> {
                    if (g.deleteTokenListener != null) {
                        requestCodeDeleteTokenHandleAction(g, resultCode)
                    }
                }
            }
            // Push-tokenize and delete results end here too, even after their listener has been
            // called, as do unknown codes and codes with no listener.
            return false
        }
    }
}
