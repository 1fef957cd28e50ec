/*
 * Embeds the Dchat chat into this screen's fragment container and passes its events on to the app.
 * A close request navigates back. A push event becomes a local notice whose link is the chat
 * deeplink. An expired token starts LoaderJWT, and the result goes back to the chat either as a
 * new token or as a failure. The chat is only built when the API check in init passes, and saving
 * state uses the same check.
 */
package ru.ralrovik.mlk.ui.screens.chat;

import android.os.Build;
import android.os.Bundle;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.dchat.api.Dchat;
import ru.ralrovik.dchat.api.OnEventsListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderJWT;
import ru.ralrovik.mlk.ui.navigation.intents.IntentConfig;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenChat<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    public final static String TAG = ScreenChat.class.getSimpleName();

    /**
     * Stays null when init skips initChat or when injection throws, which is why every later use
     * checks it first.
     */
    private Dchat dchat;
    /**
     * Created on the first token expiry and reused for every later one.
     */
    private LoaderJWT loaderJWT;


    private void initChat() {
        try {
            dchat = Dchat.Builder().inject(requireActivity(), getChildFragmentManager(), R.id.dchat_fragment_container);
            dchat.setOnEventsListener(new OnEventsListener() {
                @Override
                public void onCloseRequest() {
                    Log.d(TAG, "onCloseRequest");
                    navigation.back();
                }

                @Override
                public void onError(Exception error) {
                    Log.d(TAG, "onError ", error);
                }

                @Override
                public void onPushNotification(String caption) {
                    Log.d(TAG, "onPushNotification " + caption);
                    IntentNotifier.Notice notice = new IntentNotifier.Notice();
                    notice.title = getString(R.string.chat_notice_title);
                    notice.text = caption;
                    notice.openUrl = IntentConfig.Deeplinks.url("chat");
                    IntentNotifier.showNotice(getActivity(), notice);
                }

                @Override
                public void onTokenExpired(String refreshToken) {
                    Log.d(TAG, "onTokenExpired " + refreshToken);
                    updateToken();
                }
            });

        } catch (Exception e) {
            // Any failure while injecting or wiring the chat replaces the container with a
            // full-size error whose action goes back.
            Log.d(TAG, "catchError ", e);
            e.printStackTrace();
            showErrorFullsize(R.id.dchat_fragment_container, navigation::back);
        }
    }

    private void updateToken() {
        if (loaderJWT == null) {
            loaderJWT = new LoaderJWT();
        }
        // A non-null token goes to the chat. A null token means the load failed, so the loader's
        // error text is wrapped in an Exception for updateTokenFailed. Both branches do nothing
        // when the chat was never created.
        loaderJWT.start(getDisposer(), token -> {
            if (token != null) {
                if (dchat != null) {
                    dchat.updateToken(token);
                }
            } else {
                if (dchat != null) {
                    dchat.updateTokenFailed(new Exception(loaderJWT.getError()));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_chat;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_support_chat);
        // The chat is only started on API 21 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initChat();
        } else {
            showErrorFullsize(R.id.dchat_fragment_container, null);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Mirrors the check in init, since below API 21 no chat exists; dchat may still be null
        // after a failed injection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (dchat != null) {
                dchat.saveState(outState);
            }
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void open(String href);
    }
}
