/*
 * Reads and deletes remembered phone numbers held by SpProfile inside async tasks, returning the
 * resulting list through Callback.history.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.List;

import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpProfile;

public class InteractorPhoneNumbersHistory extends Interactor {

    private TasksDisposer disposer;
    private Callback callback;

    public InteractorPhoneNumbersHistory(){
        super(new InteractorConfigImpl());
    }

    /**
     * Stores disposer and callback for later deleteNumber calls, which use these fields, so this
     * method must be called first.
     */
    public void loadNumbersHistory(TasksDisposer disposer, Callback callback) {
        this.callback = callback;
        this.disposer = disposer;

        async(disposer, callback, publish -> {
            List<String> list = SpProfile.loadHistoryPhones();
            if(list != null){
                // Delivered through publish.post, like deleteNumber. A
                // null list produces no callback.
                publish.post(() -> callback.history(list));
            }
        });
    }

    /**
     * Removes the number and posts whatever list SpProfile returns, null included, unlike
     * loadNumbersHistory which skips a null list.
     */
    public void deleteNumber(String number){
        async(disposer, callback, publish -> {
            List<String> list = SpProfile.deleteHistoryPhone(number);
            publish.post(() -> {
                callback.history(list);
            });
        });

    }

    public interface Callback extends InteractorBaseCallback {
        void history(List<String> list);
    }

}
