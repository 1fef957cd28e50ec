/*
 * Runs the multi-account screen's loading, number switching and number deletion, and reports
 * results to the MultiaccDataListener. After a change or delete action succeeds,
 * checkSuccessAndRefresh runs a silent reload, checks the refreshed data, and then persists it
 * through ActionMultiaccUpdate. init must come before load, change or delete, because the disposer
 * and callback are read from fields. attachContactsInfo should come before load so the loader
 * receives the contacts resolver. The `current` field holds the last loaded number, so each load
 * result is routed to either data() or refresh().
 */
package ru.quararo.multiacc.logic.interactors

import android.content.ContentResolver
import javax.inject.Inject
import ru.quararo.components.features.api.DataSegmentApi
import ru.quararo.components.features.api.WidgetTariffApi
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber
import ru.quararo.multiacc.api.logic.listeners.MultiaccDataListener
import ru.quararo.multiacc.logic.actions.ActionMultiaccUpdate
import ru.quararo.multiacc.logic.actions.ActionMultiaccountChange
import ru.quararo.multiacc.logic.actions.ActionMultiaccountDelete
import ru.quararo.multiacc.logic.entities.EntityProfileMultiaccImpl
import ru.quararo.multiacc.logic.formatters.FormatterMultiaccProfile
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccSilent
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.zenbeno.architecture.logic.BaseInteractor
import ru.zenbeno.async.interfaces.ITaskResult
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.utils.logs.Log

class InteractorMultiacc @Inject constructor(
    private val loaderMultiaccount: LoaderMultiaccount,
    private val loaderMultiaccSilent: LoaderMultiaccSilent,
    private val actionMultiaccountDelete: ActionMultiaccountDelete,
    private val actionMultiaccountChange: ActionMultiaccountChange,
    private val actionMultiaccUpdate: ActionMultiaccUpdate,
    private val profileDataApi: FeatureProfileDataApi,
    private val dataSegmentApi: DataSegmentApi,
    private val widgetTariffApi: WidgetTariffApi,
) : BaseInteractor() {
    /**
     * Stays null until init runs, and is passed to every task and action started here.
     */
    private var disposer: TasksDisposer? = null
    private var contactsResolver: ContentResolver? = null
    private var callback: MultiaccDataListener? = null
    private val formatter by lazy { FormatterMultiaccProfile() }
    /**
     * Cleared by load, so the first result after a load always goes to data() and never to
     * refresh().
     */
    private var current: EntityMsisdn? = null

    fun attachContactsInfo(contactsResolver: ContentResolver?): InteractorMultiacc {
        this.contactsResolver = contactsResolver
        return this
    }

    fun change(number: EntityMultiAccountNumber) {
        // A number without an msisdn is dropped here, and no callback is fired.
        val msisdn = number.msisdn ?: return
        actionMultiaccountChange
            .setPhone(msisdn.original())
            .execute<ActionMultiaccountChange>(disposer) { profile ->
                checkSuccessAndRefresh(true, actionMultiaccountChange.hasError(), actionMultiaccountChange.error, profile?.jwtToken) { result ->
                    if (result == null || result.current?.phone?.cleanNoPlus() != msisdn.cleanNoPlus()) {
                        // The switch counts as failed unless the refreshed current phone equals
                        // the requested msisdn, with both sides compared through cleanNoPlus.
                        callback?.error(null)
                        return@checkSuccessAndRefresh
                    }

                    if (profile == null) {
                        callback?.error(null)
                        return@checkSuccessAndRefresh
                    }

                    // The returned profile is wrapped and formatted so its display phone is filled
                    // before switchActive gets it.
                    val profileEntity = formatter.format(EntityProfileMultiaccImpl(profile))
                    async(disposer, callback) {
                        if (profileDataApi.switchActive(profileEntity)) {
                            // The cached tariff widget data for the newly active number is dropped
                            // before the refreshed account data is persisted.
                            widgetTariffApi.clearCache(msisdn.cleanBase().toLong())

                            actionMultiaccUpdate
                                .setData(result.persistenceEntity)
                                .execute(disposer)
                        } else {
                            Log.e(TAG, "Switching impossible! Logout!")
                            // The logout callback is posted through `it` instead of being called
                            // inline in the async block.
                            it.post { callback?.logout() }
                        }
                    }
                }
            }
    }

    fun delete(number: EntityMsisdn, master: Boolean) {
        actionMultiaccountDelete
            .setInfo(number.original(), master)
            .execute<ActionMultiaccountDelete>(disposer) { _ ->
                checkSuccessAndRefresh(false, actionMultiaccountDelete.hasError(), actionMultiaccountDelete.error) { result ->
                    if (result == null || result.current == null) return@checkSuccessAndRefresh

                    // The deleted number must no longer be among the refreshed masters or slaves
                    val found = if (master) {
                        // Masters are compared as msisdns directly, while slaves are compared
                        // through their phone field.
                        result.current?.masters?.any { it.cleanNoPlus() == number.cleanNoPlus() } ?: false
                    } else {
                        result.current?.slaves?.any { it.phone?.cleanNoPlus() == number.cleanNoPlus() } ?: false
                    }

                    if (!found) {
                        // Data is persisted only when the deleted number is gone; if it is still
                        // listed, the deletion is reported as an error.
                        actionMultiaccUpdate
                            .setData(result.persistenceEntity)
                            .execute(disposer)
                    } else {
                        callback?.error(null)
                    }
                }
            }
    }

    /**
     * byChange is passed to errorSummary so the listener knows which flow failed. newJwtToken is
     * null by default for delete.
     */
    private fun checkSuccessAndRefresh(byChange: Boolean, hasError: Boolean, error: String?, newJwtToken: String? = null, complete: ITaskResult<LoaderMultiaccSilent.Result>) {
        if (!hasError) {
            // The value is assigned even when null, so any token left over from an earlier change
            // is overwritten.
            loaderMultiaccSilent.jwtToken = newJwtToken
            loaderMultiaccSilent.start(disposer) { result ->
                if (result != null && result.current != null) {
                    complete.result(result)
                } else {
                    callback?.errorSummary(loaderMultiaccSilent.error, byChange)
                }
            }
        } else {
            // When the action itself fails, its error is reported and no reload is started.
            callback?.error(error)
        }
    }

    fun init(disposer: TasksDisposer, callback: MultiaccDataListener): InteractorMultiacc {
        this.disposer = disposer
        this.callback = callback

        return this
    }

    fun load(subscriber: String, myNumberName: String): InteractorMultiacc {
        current = null

        // contactsResolver stays null unless attachContactsInfo was called before this.
        loaderMultiaccount
            .setResolver(contactsResolver)
            .setInfo(myNumberName, false)
            .setSubscriber<LoaderMultiaccount>(subscriber)
            .start(disposer, loadCallback)

        return this
    }

    fun reload() {
        // Unlike load, this does not clear `current`.
        loaderMultiaccount.refresh()
    }

    /**
     * Routes each load result: a null result, or one with no account or no current number, goes to
     * errorSummary.
     */
    private val loadCallback = ITaskResult<LoaderMultiaccount.Result?> { result ->
        if (result == null) {
            callback?.errorSummary(loaderMultiaccount.error, false)
        } else {
            val multiaccount = result.ma
            val currentNumber = multiaccount?.current

            if (multiaccount == null || currentNumber == null) {
                callback?.errorSummary(null, false)
            } else {
                // Masters are handed to the profile module only when the current number
                // isOriginal.
                if (currentNumber.isOriginal) profileDataApi.setMasters(result.current?.masters)

                val phone = multiaccount.current?.msisdn?.cleanNoPlus()

                // For example, if the previous number was 79001112233 and the new one is
                // 79004445566, refresh() runs. After load the previous number is null, so data()
                // runs instead.
                if (current != null && current?.cleanNoPlus() != phone) {
                    // For a B2B segment, the B2B segment data load is also started.
                    if (profileDataApi.isSegmentB2b) dataSegmentApi.b2b(disposer, true)
                    callback?.refresh(multiaccount)
                } else {
                    callback?.data(multiaccount)
                }

                // Saved for the next comparison, including when the number is unchanged.
                current = currentNumber.msisdn
            }
        }
    }

    companion object {
        private const val TAG = "InteractorMultiacc"
    }
}
