/*
 * Tracks the ids of in-flight data requests in one shared static list, so that responses to
 * cancelled requests can be dropped. add registers an id, delete removes one, and clear forgets
 * them all. checkAndStop, called with a response, stops the current task through ThreadHelper when
 * that request's id is no longer listed. Every method synchronizes on the class.
 */
package ru.ralrovik.mlk.storage.data.gateways;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.async.threading.ThreadHelper;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResponse;
import ru.zenbeno.utils.logs.Log;

public class DataRequestPool {

    private final static String TAG = DataRequestPool.class.getSimpleName();

    private static List<String> requests = new ArrayList<>();

    public static synchronized void add(BaseData.DataRequest request){
        requests.add(request.getId());
        Log.i(TAG, "Requests: " + requests.size());
    }

    public static synchronized void delete(BaseData.DataRequest request){
        // Removes only the first matching id, so an id added twice stays listed until it is
        // deleted twice.
        requests.remove(request.getId());
        Log.w(TAG, "Requests: " + requests.size());
    }

    public static synchronized void clear(){
        Log.w(TAG, "Cancel requests: " + requests.size());
        requests.clear();
    }

    public static synchronized void checkAndStop(BaseData.DataRequest request, DataResponse response){

        if (!requests.contains(request.getId())){
            Log.w(TAG, "Request cancelled. Skip response: " + response.getBody());
            ThreadHelper.stopTask();
        }
    }
}
