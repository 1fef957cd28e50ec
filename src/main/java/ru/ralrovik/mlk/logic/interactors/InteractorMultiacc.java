/*
 * Loads the multi-account view for a subscriber and switches or deletes linked numbers, reporting
 * outcomes through a Callback. load starts a LoaderMultiaccount whose listener picks data or
 * refresh by comparing the active phone with the one held in the current field from an earlier
 * result. change and delete run inside async tasks, call DataMultiAccount, then share
 * checkSuccessAndRefresh, which re-reads the state and hands it to a per-operation check; passing
 * checks end in DataMultiAccount.notifyChanges, failures post error, errorSummary or logout.
 * attachContactsInfo should precede load, which passes the stored resolver to the loader.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.content.ContentResolver;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityMultiAccount;
import ru.ralrovik.mlk.logic.entities.EntityMultiAccountNumber;
import ru.ralrovik.mlk.logic.entities.EntityMultiacc;
import ru.ralrovik.mlk.logic.entities.EntityMultiaccCurrent;
import ru.ralrovik.mlk.logic.entities.EntityMultiaccSlave;
import ru.ralrovik.mlk.logic.entities.EntityProfile;
import ru.ralrovik.mlk.logic.formatters.FormatterProfile;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.logic.loaders.LoaderMultiaccount;
import ru.ralrovik.mlk.storage.data.adapters.DataMultiAccount;
import ru.ralrovik.mlk.storage.data.adapters.DataSegment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMultiacc;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;

public class InteractorMultiacc extends Interactor {

    private static final String TAG = "InteractorMultiacc";

    private TasksDisposer disposer;
    private Callback callback;

    private LoaderMultiaccount loaderMultiaccount;

    private ContentResolver contactsResolver;

    private String myNumberName;

    private FormatterProfile formatter;

    /**
     * Passed to the loader's setInfo; load resets it to false before every start, so the loader
     * always receives false.
     */
    private boolean currentFirst = false;

    /**
     * Active phone from the latest loader result since the last load; null until a result arrives,
     * and used to tell a switched account (refresh) from a plain data delivery.
     */
    private EntityPhone current = null;

    public InteractorMultiacc(TasksDisposer disposer, Callback callback) {
        super(new InteractorConfigImpl());
        this.disposer = disposer;
        this.callback = callback;
    }

    private FormatterProfile formatter() {
        if (formatter == null) {
            formatter = new FormatterProfile();
        }
        return formatter;
    }

    public InteractorMultiacc attachContactsInfo(ContentResolver contactsResolver) {
        this.contactsResolver = contactsResolver;
        return this;
    }

    /**
     * Stores the name and clears the remembered phone before starting, so the first result of each
     * load is always delivered through data. The loader is created once and reused by later calls.
     */
    public InteractorMultiacc load(String subscriber, String myNumberName) {

        this.myNumberName = myNumberName;
        currentFirst = false;
        current = null;

        if (loaderMultiaccount == null) {
            loaderMultiaccount = new LoaderMultiaccount();
        }

        loaderMultiaccount
                .setResolver(contactsResolver)
                .setInfo(myNumberName, currentFirst)
                .setSubscriber(subscriber)
                .start(disposer, result -> {
                    if (result != null) {
                        EntityMultiAccount ma = result.ma;
                        EntityMultiaccCurrent current = result.current;

                        if (ma != null) {
                            // Masters go to ControllerProfile only when the active number is the
                            // original one; the local current here is the loader's
                            // EntityMultiaccCurrent and shadows the field.
                            if (ma.current.isOriginal()) {
                                ControllerProfile.setMasters(current.getMasters());
                            }

                            // A later result whose active phone differs from the remembered one,
                            // compared via cleanNoPlus, means the account switched: a B2B segment
                            // first calls DataSegment.b2b, then refresh is used instead of data.
                            // Example: remembered 79001112233, result active 79004445566 gives
                            // refresh.
                            if (this.current != null && !this.current.cleanNoPlus().equals(ma.current.getPhone().cleanNoPlus())) {
                                if (ControllerProfile.isSegmentB2b()) {
                                    DataSegment.b2b(disposer, true);
                                }
                                callback.refresh(ma);
                            } else {
                                callback.data(ma);
                            }
                            this.current = ma.current.getPhone();
                        } else {
                            // A result without a multi-account reports a summary error with no
                            // message; a null result uses the loader's own error.
                            callback.errorSummary(null, false);
                        }
                    } else {
                        callback.errorSummary(loaderMultiaccount.getError(), false);
                    }
                });

        return this;
    }

    public void reload() {
        DataMultiAccount.refresh();
    }

    /**
     * Asks DataMultiAccount to switch to the number, then checks that the re-read state really has
     * it active before switching the stored profile.
     */
    public void change(EntityMultiAccountNumber number) {

        async(disposer, callback, publish -> {

            DataResult result = DataMultiAccount.change(number.getPhone());
            checkSuccessAndRefresh(
                    true,
                    result,
                    publish,
                    ma -> {
                        // The refreshed current phone must match the requested one; otherwise
                        // error(null) is posted and the profile is not touched.
                        if (formatter().format(new EntityMultiacc(ma))
                                .getCurrent().getPhone().cleanNoPlus().equals(number.getPhone().cleanNoPlus())) {
                            // result.value is cast to DataEntityProfile, so a successful change
                            // must carry the new profile; if switchActive returns false, logout is
                            // posted instead of notifyChanges.
                            if (ControllerProfile.switchActive(formatter()
                                    .format(new EntityProfile((DataEntityProfile) result.value)))) {
                                DataMultiAccount.notifyChanges();
                            } else {
                                Log.e(TAG, "Switching impossible! Logout!");
                                publish.post(() -> callback.logout());
                            }
                        } else {
                            publish.post(() -> callback.error(null));
                        }
                    }
            );
        });
    }

    /**
     * Deletes a linked number as master or slave, then verifies the refreshed current entry no
     * longer lists it in that group. Example: deleting slave 79001234567 while getSlaves still
     * contains it leaves ok false and posts error(null); if it is gone, notifyChanges runs.
     */
    public void delete(EntityPhone phone, boolean isMaster) {
        async(disposer, callback, publish -> {

            checkSuccessAndRefresh(
                    false,
                    DataMultiAccount.delete(phone.original(), isMaster),
                    publish,
                    ma -> {
                        EntityMultiaccCurrent mac = formatter().format(ma.getCurrent());
                        boolean ok = true;
                        if (isMaster) {
                            if (mac.hasMasters()) {
                                for (EntityPhone enPhone : mac.getMasters()) {
                                    if (enPhone.cleanNoPlus().equals(phone.cleanNoPlus())) {
                                        ok = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            if (mac.hasSlaves()) {
                                for (EntityMultiaccSlave slave : mac.getSlaves()) {
                                    if (slave.getPhone().cleanNoPlus().equals(phone.cleanNoPlus())) {
                                        ok = false;
                                        break;
                                    }
                                }
                            }
                        }
                        if (ok) {
                            DataMultiAccount.notifyChanges();
                        } else {
                            publish.post(() -> callback.error(null));
                        }
                    });
        });
    }

    /**
     * Shared tail of change and delete, run inside their async task. A failed operation posts
     * error with its message. A successful one re-reads state with checkChanges; only a value
     * whose current entry has an msisdn reaches setSuccess, called directly here, else
     * errorSummary is posted with isChange telling change from delete.
     */
    private void checkSuccessAndRefresh(boolean isChange,
                                        DataResult result,
                                        BaseInteractor.TaskPublish publish,
                                        ITaskResult<DataEntityMultiacc> setSuccess) {
        if (result.isSuccess()) {
            DataResult refreshRes = DataMultiAccount.checkChanges();
            if (refreshRes.hasValue()
                    && ((DataEntityMultiacc) refreshRes.value).hasCurrent()
                    && ((DataEntityMultiacc) refreshRes.value).getCurrent().hasMsisdn()) {
                setSuccess.result((DataEntityMultiacc) refreshRes.value);
            } else {
                publish.post(() -> callback.errorSummary(refreshRes.getErrorMessage(), isChange));
            }
        } else {
            publish.post(() -> callback.error(result.getErrorMessage()));
        }
    }

    /**
     * data delivers a normal result, refresh one where the active account changed since the
     * previous result; error and errorSummary cover operation and reload failures.
     */
    public interface Callback extends InteractorBaseCallback {
        void data(EntityMultiAccount ma);

        void refresh(EntityMultiAccount ma);

        void error(String error);

        void errorSummary(String error, boolean isChange);

        void logout();
    }
}
