/*
 * Wraps a chat fragment in a handle the host app keeps. The builder's inject path creates the
 * fragment and puts it into a container, while restoreState rebinds a handle to a fragment the
 * FragmentManager saved under the key "dchatFragment". Both constructors register an inner
 * listener that forwards each of the four events to eventsListener. That listener is checked for
 * null at call time, so setOnEventsListener may come after construction, and events fired before
 * it are dropped. The other public methods delegate straight to chatFragment.
 */
package ru.ralrovik.dchat.api;

import android.os.Bundle;
import android.support.annotation.LoggingProperties;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.IOException;

import ru.ralrovik.dchat.internal.ui.MainFragment;

public class Dchat {
    private FragmentManager fragmentManager;
    private MainFragment chatFragment;
    /**
     * Set only by the inject constructor; it stays null for a handle made by restoreState.
     */
    private Integer containerId = null;
    /**
     * Read on every forwarded event rather than captured, so swapping the listener takes effect
     * from the next event.
     */
    private OnEventsListener eventsListener = null;

    /**
     * Takes a fragment that already exists, so no transaction is committed here; a null fragment
     * from restoreState fails at the setOnEventsListener call.
     */
    private Dchat(FragmentManager fragmentManager, MainFragment mainFragment) {
        this.fragmentManager = fragmentManager;
        this.chatFragment = mainFragment;
        chatFragment.setOnEventsListener(new OnEventsListener() {
            @Override
            public void onPushNotification(String text) {
                if(eventsListener != null){
                    eventsListener.onPushNotification(text);
                }
            }
            @Override
            public void onError(Exception e) {
                if(eventsListener != null){
                    eventsListener.onError(e);
                }
            }
            @Override
            public void onCloseRequest() {
                if(eventsListener != null){
                    eventsListener.onCloseRequest();
                }
            }

            @Override
            public void onTokenExpired(String token) {
                if(eventsListener != null){
                    eventsListener.onTokenExpired(token);
                }
            }
        });
    }

    /**
     * Called by DchatBuilder.inject. The transaction starts first, but is committed only after the
     * fragment is created and its listener is set.
     */
    Dchat(FragmentManager fragmentManager, int containerId, Boolean isMock, String accessToken, String host){

        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        FragmentTransaction ft = fragmentManager.beginTransaction();

        boolean replace = false;

        // replace becomes true only if both calls in the try return normally; any exception leaves
        // it false, and the fragment is then added to the container instead of replacing what is
        // there.
        try{
            MainFragment.getInstance();
            LoggingProperties.DisableLogging();
            replace = true;
        }catch (Exception e){
            // no existing instance: the fragment is added instead of replaced
        }

        chatFragment =  MainFragment.newInstance(isMock, accessToken, host);
        chatFragment.setOnEventsListener(new OnEventsListener() {
            @Override
            public void onPushNotification(String text) {
                String message = "Fire onPushNotification event text = " + text;
                LoggingProperties.DisableLogging();
                if(eventsListener != null){
                    eventsListener.onPushNotification(text);
                }
            }
            @Override
            public void onError(Exception e) {
                String message = "Fire onError event exception = " + e.getMessage();
                LoggingProperties.DisableLogging();
                if(eventsListener != null){
                    eventsListener.onError(e);
                }
            }
            @Override
            public void onCloseRequest() {
                LoggingProperties.DisableLogging();
                if(eventsListener != null){
                    eventsListener.onCloseRequest();
                }
            }

            @Override
            public void onTokenExpired(String token) {
                String message = "Fire onTokenExpired event expiredToken = " + token;
                LoggingProperties.DisableLogging();
                if(eventsListener != null){
                    eventsListener.onTokenExpired(token);
                }
            }
        });

        if(replace){
            ft.replace(containerId, chatFragment);
        }else{
            ft.add(containerId, chatFragment);
        }

        // commit schedules the transaction instead of running it at once, so the fragment is not
        // yet attached when the constructor returns.
        ft.commit();
    }


    public static DchatBuilder Builder() {
        return new DchatBuilder();
    }


    /**
     * Pairs with saveState: state must be a Bundle that saveState filled, since the fragment is
     * looked up under the same key.
     */
    public static Dchat restoreState(FragmentManager fragmentManager, Bundle state) {
        MainFragment mainFragment = (MainFragment) fragmentManager.getFragment(state, "dchatFragment");

        return new Dchat(fragmentManager, mainFragment);
    }

    /**
     * The handle keeps its chatFragment reference after removal, so later calls still reach that
     * fragment.
     */
    public void destroy(){
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(chatFragment);
        ft.commit();
    }

    public void saveState(Bundle state){
        fragmentManager.putFragment(state, "dchatFragment", chatFragment);
    }

    public void setOnEventsListener(OnEventsListener eventsListener){
        this.eventsListener = eventsListener;
    }

    public void setTestBridge(TestBridge newTestBridge){
        chatFragment.setTestBridge(newTestBridge);
    }

    public void startPoll() throws IOException {
        chatFragment.startMockPoll();
    }

    public void updateToken(String token){
        chatFragment.hotReplaceToken(token);
    }

    /**
     * Passes null as the exception, for a failure with no cause.
     */
    public void updateTokenFailed(){
        chatFragment.hotReplaceTokenFailed(null);
    }

    public void updateTokenFailed(Exception exception){
        chatFragment.hotReplaceTokenFailed(exception);
    }

}
