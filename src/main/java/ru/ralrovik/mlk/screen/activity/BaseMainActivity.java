/*
 * Base activity that decides on each resume, until resolved, whether to show the main screen or
 * the login flow. It also locks the app back to login after a period without user interaction,
 * hides the keyboard when a tap lands outside a focused text field, and manages a chat service and
 * a Wear data client. initUser runs the auth check through the rest loader, stores the results in
 * MLKSettings and reconciles the stored user with the reported phone. resolveAuth then posts
 * either the main fragment or LoginRootFragment into the base container. Whether an auth screen is
 * showing comes from the top back-stack entry name or, with an empty back stack, from the fragment
 * in the base container. Subclasses supply updateActionBar and onHomeButtonClick, which the
 * back-stack listener and the home item call.
 */
package ru.ralrovik.mlk.screen.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.util.Arrays;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnLogoutEvent;
import ru.ralrovik.mlk.model.settings.UserProfileModel;
import ru.ralrovik.mlk.requests.auth.AuthCheck;
import ru.ralrovik.mlk.requests.settings.GetProfileInfo;
import ru.ralrovik.mlk.screen.auth.LoginRootFragment;
import ru.ralrovik.mlk.screen.auth.NoActionBarFragment;
import ru.ralrovik.mlk.screen.auth.PincodeFragment;
import ru.ralrovik.mlk.screen.auth.SetupPinFragment1;
import ru.ralrovik.mlk.screen.auth.SetupPinFragment2;
import ru.ralrovik.mlk.screen.main.MainFragment;
import ru.ralrovik.mlk.screen.support.chat.receiver.ChatFragmentReceiver;
import ru.ralrovik.mlk.screen.support.chat.service.ChatService;
import ru.ralrovik.mlk.screen.support.chat.service.DismissNotificationMessageService;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.settings.User;
import ru.ralrovik.mlk.tablet.screen.main.MainTabletFragment;
import ru.ralrovik.mlk.widget.ErrorView;

public abstract class BaseMainActivity extends BaseActivity {

    /**
     * Set to true by both initUser callbacks, on success and on error; while it is false, every
     * onResume starts initUser again.
     */
    protected boolean isAuthResolved;
    public static final int BASE_CONTENT_ID = R.id.baseContainer;
    /**
     * Only read and written through the accessors below.
     */
    protected boolean isSmsStarategyUsed = false;

    protected Toolbar mToolbar;
    protected ImageView mToolbarLogo;
    protected View mToolbarShadow;
    protected ErrorView mErrorView;

    /**
     * Runs AuthCheck, then GetProfileInfo only when the check reports authenticated, so profile
     * stays null for guests. It is static and shared by every instance, but keeps no state between
     * runs because each execution builds a new DataSet.
     */
    private final static Codeblock<DataSet> mCheckLoginCodeBlock = new Codeblock<DataSet>() {
        @Override
        public DataSet execute() throws Exception {
            DataSet dataSet = new DataSet();
            dataSet.authCheck = new AuthCheck().execute();
            if (dataSet.authCheck.authenticated) {
                dataSet.profile = new GetProfileInfo().execute();
            }
            return dataSet;
        }
    };

    static class DataSet {
        AuthCheck.Response authCheck;
        UserProfileModel profile;
    }

    /**
     * The four auth-flow fragments; isAuthClass matches class names against their canonical names.
     */
    private static final List<Class<? extends NoActionBarFragment>> EXCLUDED_CLASSES = Arrays.asList(LoginRootFragment.class, PincodeFragment.class, SetupPinFragment1.class, SetupPinFragment2.class);

    /**
     * Added in onStart and removed in onStop, so the action bar and menu follow back-stack changes
     * only while the activity is started.
     */
    protected final FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            updateActionBar();
            updateMenuState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client lives from onCreate to onDestroy; clearWearData depends on it being
        // connected.
        buildGoogleApiClient();
        mGoogleApiClient.connect();
    }

    private void buildGoogleApiClient() {

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
    }

    @Override
    protected void onDestroy() {
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    /**
     * Looks up the local node asynchronously, then builds a URI with the Wear scheme, the watch
     * data path and the node id as authority, and deletes the data items under it. checkUser calls
     * it when the stored user is dropped or replaced.
     */
    private void clearWearData() {
        Wearable.NodeApi.getLocalNode(mGoogleApiClient).setResultCallback(
                new ResultCallback<NodeApi.GetLocalNodeResult>() {
                    @Override
                    public void onResult(NodeApi.GetLocalNodeResult getLocalNodeResult) {

                        Uri dataUri = new Uri.Builder()
                                .scheme(PutDataRequest.WEAR_URI_SCHEME)
                                .path("/mlk_watch/mlk_data")
                                .authority(getLocalNodeResult.getNode().getId())
                                .build();
                        Wearable.DataApi.deleteDataItems(mGoogleApiClient, dataUri);
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once either initUser callback has run, later resumes skip the auth check.
        if (!isAuthResolved) {
            initUser();
        }
    }

    protected void updateMenuState() {
    }

    public static String getMainClassName() {
        return isTablet() ? MainTabletFragment.class.getCanonicalName() : MainFragment.class.getCanonicalName();
    }

    public void initUser() {
        getRestLoader().exec(mCheckLoginCodeBlock, new SimpleCallback<DataSet>() {

            @Override
            public void onSuccess(RequestQueue queue, DataSet dataSet) {
                super.onSuccess(queue, dataSet);
                isAuthResolved = true;
                MLKSettings.setAffiliate(dataSet.authCheck.operKey);
                if (dataSet.profile != null) {
                    MLKSettings.setProfile(dataSet.profile);
                }
                // Autologin needs an authenticated check, and the profile's autologin flag when a
                // profile came back. For example, authenticated with a null profile gives true;
                // authenticated with profile.autologin false gives false, so only the phone is
                // stored and the login flow is shown.
                boolean autologin = dataSet.authCheck.authenticated && (dataSet.profile != null ? dataSet.profile.autologin : true);
                if (autologin) {
                    checkUser(dataSet.authCheck);
                    if (TextUtils.isEmpty(dataSet.authCheck.widgetKey) == false) {
                        MLKSettings.getWidgetSettings().setWidgetKey(dataSet.authCheck.widgetKey);
                    }
                } else {
                    // Without autologin the stored user is not reconciled; the reported phone is
                    // only kept as the MSISDN.
                    if (dataSet.authCheck.hasPhone()) {
                        MLKSettings.getUser().setMsisdnNumber(dataSet.authCheck.phone);
                    }
                }
                // The captcha flag only matters on the login branch of resolveAuth.
                resolveAuth(autologin, dataSet.authCheck.captchaNeeded);
            }

            @Override
            public void onError(RequestQueue queue, Throwable t) {
                super.onError(queue, t);
                // Marked resolved even on failure so onResume does not retry in a loop; the
                // affiliate is cleared and login opens without captcha.
                isAuthResolved = true;
                MLKSettings.setAffiliate(null);
                LoginRootFragment.start(BaseMainActivity.this, R.id.baseContainer, getMainClassName(), false);
            }
        });
    }

    /**
     * Reconciles the saved login with the phone from the auth check. If a login is saved and the
     * phone differs (ignoring case), the user is cleared, re-seeded with the phone and an empty
     * second login parameter, and the watch data is cleared. If a login is saved but no phone came
     * back, the user and the watch data are cleared. If no login is saved, a reported phone is
     * adopted. A matching phone changes nothing.
     */
    private void checkUser(AuthCheck.Response response) {
        if (TextUtils.isEmpty(MLKSettings.getUser().getLogin()) == false) {
            if (response.hasPhone()) {
                if (MLKSettings.getUser().getLogin().equalsIgnoreCase(response.phone) == false) {
                    MLKSettings.getUser().clear();
                    MLKSettings.getUser().setLoginParams(response.phone, "");
                    MLKSettings.getUser().setMsisdnNumber(response.phone);
                    clearWearData();
                }
            } else {
                MLKSettings.getUser().clear();
                clearWearData();
            }
        } else {
            if (response.hasPhone()) {
                MLKSettings.getUser().setLoginParams(response.phone, "");
                MLKSettings.getUser().setMsisdnNumber(response.phone);
            }
        }
    }

    public void resolveAuth(final boolean authenticated, final boolean isShowCaptcha) {
        final User user = MLKSettings.getUser();
        final Handler handler = mHandler;
        // Posted to mHandler, so the fragment switch runs on a later pass of the handler's message
        // loop rather than inside the callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (authenticated) {
                    RobotoolsFragment.startFragment(BaseMainActivity.this, BASE_CONTENT_ID, Fragment.instantiate(BaseMainActivity.this, getMainClassName()), false);
                    MLKSettings.setIsLoginPart(false);
                } else {
                    // Prevents stacking a second login screen on one already showing.
                    if (isAuthFragmentShowed(BaseMainActivity.this) == false) {
                        LoginRootFragment.start(BaseMainActivity.this, R.id.baseContainer, getMainClassName(), isShowCaptcha);
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The home/up item is handed to the subclass; all other items use the default handling.
        if (item.getItemId() == android.R.id.home) {
            onHomeButtonClick();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    protected abstract void onHomeButtonClick();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void setTitle(@StringRes int id) {
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        // With no support action bar the title is silently ignored.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Looks the shadow view up lazily on first use and swallows any lookup failure; it does
     * nothing if the view is absent.
     */
    public void changeShadowVisibility(boolean visible) {
        if (mToolbarShadow == null) {
            try {
                mToolbarShadow = findViewById(R.id.toolbar_shadow);
            } catch (Exception e) {

            }
        }
        if (mToolbarShadow != null) {
            mToolbarShadow.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected abstract void updateActionBar();

    @Override
    public void onStart() {
        super.onStart();
        getSupportFragmentManager().addOnBackStackChangedListener(mOnBackStackChangedListener);
        // Compares the time saved in onStop with the timeout, so returning after too long opens
        // login at once.
        checkPasswordTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        getSupportFragmentManager().removeOnBackStackChangedListener(mOnBackStackChangedListener);
        // Cancelling here means the lock cannot fire in the background; the saved interaction time
        // lets checkPasswordTimer account for the time spent away.
        resetPasswordTimer();
        MLKSettings.saveUserLastInteractionTime();
        stopChatService();
        removeChatNotification();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Each touch or key restarts the full inactivity countdown.
        updatePasswordTimer();
    }

    public static boolean isAuthFragmentShowed(FragmentActivity activity) {
        return getShowedAuthFragmentClass(activity) != null;
    }

    /**
     * @param activity Активити, у которой определяется текущий фрагмент
     * @return Имя класса авт. фрагмента, если он отображается на экране, иначе null.
     */
    public static String getShowedAuthFragmentClass(FragmentActivity activity) {
        String clazzName = null;
        FragmentManager fm = activity.getSupportFragmentManager();
        // Uses the name of the top entry, so it only matches when entries were added under the
        // fragment's canonical class name.
        if (fm.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
            if (isAuthClass(entry.getName())) {
                clazzName = entry.getName();
            }
        } else {
            // With an empty back stack, the fragment currently in the base container decides.
            Fragment currentFragment = fm.findFragmentById(R.id.baseContainer);
            if (currentFragment != null) {
                clazzName = currentFragment.getClass().getCanonicalName();
                if (!isAuthClass(clazzName)) {
                    clazzName = null;
                }
            }
        }
        return clazzName;
    }

    /**
     * @param activity Активити, у которой определяется текущий фрагмент
     * @return Имя класса текущего фрагмента
     */
    public static String getShowedFragmentClass(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        String name;
        // Same lookup as above without the auth filter; returns null when the back stack is empty
        // and the container holds no fragment.
        if (fm.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
            name = entry.getName();
        } else {
            Fragment currentFragment = fm.findFragmentById(R.id.baseContainer);
            name = currentFragment == null ? null : currentFragment.getClass().getCanonicalName();
        }
        return name;
    }

    public static boolean isAuthClass(String clazz) {
        boolean found = false;
        for (Class<? extends NoActionBarFragment> excludedClass : EXCLUDED_CLASSES) {
            // A null name never matches, because equalsIgnoreCase returns false for null.
            if (excludedClass.getCanonicalName().equalsIgnoreCase(clazz)) {
                found = true;
                break;
            }
        }
        return found;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result;
        // On auth screens touches pass through unchanged.
        if (isAuthFragmentShowed(this)) {
            result = super.dispatchTouchEvent(event);
        } else {
            // Focus is read before dispatch, so the keyboard is only hidden if an EditText was
            // already focused when the touch began.
            View view = getCurrentFocus();
            result = super.dispatchTouchEvent(event);

            if (view instanceof EditText) {
                View w = getCurrentFocus();
                if (w != null) {
                    int scrcoords[] = new int[2];
                    w.getLocationOnScreen(scrcoords);
                    // Converts raw screen coordinates into the focused view's parent space: raw
                    // minus the view's screen origin plus its left/top. For example, a view at
                    // screen x 100 with left 20 and a tap at raw x 50 gives 50 + 20 - 100 = -30,
                    // which is left of 20, so the tap is outside.
                    float x = event.getRawX() + w.getLeft() - scrcoords[0];
                    float y = event.getRawY() + w.getTop() - scrcoords[1];

                    // Only the finger-up of a tap outside the view's bounds hides the keyboard.
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && (x < w.getLeft() || x >= w.getRight()
                            || y < w.getTop() || y > w.getBottom())) {
                        Keyboard.hideKeyboard(this);
                    }
                }
            }
        }
        return result;
    }

    public boolean isSmsStarategyUsed() {
        return isSmsStarategyUsed;
    }

    public void setIsSmsStarategyUsed(boolean isSmsStarategyUsed) {
        this.isSmsStarategyUsed = isSmsStarategyUsed;
    }

    /**
     * Shared by resolveAuth and the inactivity timer; created on the thread that constructs the
     * activity.
     */
    protected final Handler mHandler = new Handler();

    void checkPasswordTimer() {
        long lastInteractionTime = MLKSettings.getUserLastInteractionTime();
        // A stored value of -1 skips the check, so no countdown starts until the next interaction.
        if (lastInteractionTime != -1) {
            long elapsedTime = System.currentTimeMillis() - lastInteractionTime;
            // For example, a timeout of 300000 ms with 400000 ms elapsed gives -100000, so login
            // opens now. With 100000 ms elapsed the value is positive, and updatePasswordTimer
            // starts a full new timeout rather than the remaining 200000 ms.
            long startDelta = MLKSettings.getPasswordTimeout() - elapsedTime;
            if (startDelta <= 0) {
                mStartPasswordScreen.run();
            } else {
                updatePasswordTimer();
            }
        }
    }

    void updatePasswordTimer() {
        mHandler.removeCallbacks(mStartPasswordScreen);
        mHandler.postDelayed(mStartPasswordScreen, MLKSettings.getPasswordTimeout());
    }

    void resetPasswordTimer() {
        mHandler.removeCallbacks(mStartPasswordScreen);
    }

    /**
     * Does nothing if an auth screen is already on top; otherwise it posts a logout event on the
     * bus, pops all fragments and opens login without captcha.
     */
    private final Runnable mStartPasswordScreen = new Runnable() {
        @Override
        public void run() {
            if (!isAuthFragmentShowed(BaseMainActivity.this)) {
                App.getBus().post(new OnLogoutEvent());
                popAll();
                LoginRootFragment.start(BaseMainActivity.this, R.id.baseContainer, getMainClassName(), false);
            }
        }
    };

    /**
     * isChatServiceRun records whether this activity started the service; isChatServiceShouldRun
     * is set from outside, and both gate startChatService.
     */
    private boolean isChatServiceRun, isChatServiceShouldRun;
    private ChatFragmentReceiver mChatReceiver;
    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the chat that onStop stopped; the first start of the activity does not pass
        // through here.
        startChatService();
    }

    public void setChatServiceShouldRun(boolean chatServiceShouldRun) {
        isChatServiceShouldRun = chatServiceShouldRun;
    }

    public void startChatService() {
        if (!isChatServiceRun && isChatServiceShouldRun) {

            // The receiver is created and registered once per run and is unregistered and nulled
            // in stopChatService, so registrations stay paired.
            if (mChatReceiver == null) {
                mChatReceiver = new ChatFragmentReceiver(getSupportFragmentManager());
                registerReceiver(mChatReceiver, mChatReceiver.getIntentFilter());
            }
            Intent intent = new Intent(this, ChatService.class);
            startService(intent);
            isChatServiceRun = true;
        }
    }

    public void stopChatService() {
        if (isChatServiceRun) {
            if (mChatReceiver != null) {
                unregisterReceiver(mChatReceiver);
                mChatReceiver = null;
            }
            Intent intent = new Intent(this, ChatService.class);
            stopService(intent);
            isChatServiceRun = false;
        }
    }

    /**
     * Starts the dismiss service each time it is called, whether or not a chat notification
     * exists.
     */
    public void removeChatNotification() {
        Intent intent = new Intent(this, DismissNotificationMessageService.class);
        startService(intent);
    }
}
