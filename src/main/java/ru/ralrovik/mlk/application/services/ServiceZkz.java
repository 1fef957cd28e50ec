/*
 * Drives the caller-identification overlay windows shown during and after phone calls. Callers
 * obtain the shared instance through getInstance and report call events. onCall maps each
 * CallType. Received, Ended and Missed look the number up through InteractorZkz.defineNumber and
 * may show a caller overlay. Answered only clears overlays. After an ended or missed call, the
 * caller overlay carries feedback buttons: accept fetches categories and opens a feedback overlay,
 * and decline sends spam feedback. Every asynchronous step builds its own Interactor, which each
 * callback branch releases once it is done. The two overlay fields hold the windows currently
 * shown.
 */
package ru.ralrovik.mlk.application.services;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.threading.MainThread;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.uikit_2_0.common.utils.window.KitUtilWindow;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.selectors.SelectorEve;
import ru.ralrovik.mlk.storage.sp.adapters.SpZkz;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzAbonent;
import ru.ralrovik.mlk.ui.customviews.AgentEveWindowFeedbackView;
import ru.ralrovik.mlk.ui.customviews.AgentEveWindowView;

public class ServiceZkz {

    private static final String TAG = "ServiceZkz";
    private static final boolean TEST_MODE = false;

    /**
     * Held weakly, so the instance can be collected; getInstance then builds a new one.
     */
    private static WeakReference<ServiceZkz> instance;

    /**
     * Set once at construction; contexts passed to later getInstance calls are ignored while this
     * instance lives.
     */
    private final Context context;

    /**
     * The caller overlay currently on screen, or null; the remove methods take the window off and
     * reset the field.
     */
    private AgentEveWindowView viewCaller;
    /**
     * The feedback overlay currently on screen, or null.
     */
    private AgentEveWindowFeedbackView viewFeedback;

    private ServiceZkz(Context context) {
        Log.d(TAG, "Created ServiceZkz");

        this.context = context;

        App.initForService();
    }

    /**
     * needShow clears current overlays first, but only when authorised without a forced check and
     * a stored abonent exists. respondListener completes on both callback paths and when the
     * preconditions fail.
     */
    private void defineNumber(CallType callType, String number, boolean needShow, boolean needActualData, ITaskComplete respondListener) {
        Log.d(TAG, "defineNumber: " + number + " for callType: " + callType);
        Interactor.create(interactor -> {
            if (needShow && hasNecessaryConditionsAfterCall(interactor)) {
                removeAllViews();
            }
            // The lookup runs only when isAuthorized(true) holds, the number is not a saved
            // contact and the overlay permission is granted.
            if (hasNecessaryConditions(context, number, interactor)) {
                interactor.zkz.defineNumber(number, new InteractorZkz.Callback() {
                    @Override
                    public void abonent(ZkzAbonent abonent) {
                        Log.i(TAG, "ZkzAbonent from interactor.defineNumber:" + abonent);

                        // Shown before the listener completes, so the caller learns the lookup has
                        // finished only after the overlay decision.
                        boolean viewCreated = showCallerOverlay(context, abonent, callType);
                        Log.d(TAG, "createCallerView result: " + viewCreated);

                        if (respondListener != null) {
                            respondListener.complete();
                        }

                        // feedbackShowed is reported only for Ended and Missed calls where an
                        // overlay was actually created, never for Received.
                        if (viewCreated && callType != CallType.Received) {
                            interactor.zkz.feedbackShowed(null, abonent.getMsisdn());
                            Log.d(TAG, "Send feedbackShowed");
                        }

                        interactor.release();
                    }

                    @Override
                    public void exception() {
                        Log.e(TAG, "Failed to define incoming call number");

                        if (respondListener != null) {
                            respondListener.complete();
                        }

                        interactor.release();
                    }
                }, needActualData);
            } else {
                if (respondListener != null) {
                    respondListener.complete();
                }
                interactor.release();
            }
        });
    }

    /**
     * A new instance is built when none exists or the old one was collected; e.g. after
     * collection, instance.get() is null, so the instance is rebuilt with the new context.
     */
    public static ServiceZkz getInstance(Context context) {
        if (instance == null || instance.get() == null) {
            instance = new WeakReference<>(new ServiceZkz(context));
        }
        return instance.get();
    }

    @SuppressWarnings("SameParameterValue")
    private ZkzAbonent getTestAbonent(boolean show, boolean showFeedback) {
        return new ZkzAbonent(
                "+7-000-123-45-67", "Test category", ZkzAbonent.Conduct.SPAM, Color.parseColor("#00B956"),
                "Caller name", "Region name", "Button1", "Button2", show, showFeedback);
    }

    private List<String> getTestCategories(String begin) {
        return Arrays.asList(
                begin + " 1",
                begin + " 2",
                begin + " 3",
                begin + " 4",
                begin + " 5",
                begin + " 6",
                begin + " 7",
                begin + " 8",
                begin + " 9",
                begin + " 10",
                begin + " 11",
                begin + " 12",
                begin + " 13",
                begin + " 14",
                begin + " 15");
    }

    /**
     * Passes true to isAuthorized, unlike the after-call check, which passes false.
     */
    private boolean hasNecessaryConditions(Context context, String number, Interactor interactor) {
        return interactor.zkz.isAuthorized(true)
                && !hasNumberInContacts(context, number)
                && KitUtilPermission.hasPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW);
    }

    /**
     * Gates clearing of overlays: authorised and a stored abonent exists.
     */
    private boolean hasNecessaryConditionsAfterCall(Interactor interactor) {
        return interactor.zkz.isAuthorized(false)
                && SpZkz.getAbonent() != null;
    }

    /**
     * Without READ_CONTACTS this returns false, so the number is treated as unknown. An empty
     * number falls back to the stored abonent's msisdn; e.g. number "" with a stored abonent
     * checks that abonent's msisdn.
     */
    private boolean hasNumberInContacts(Context context, String number) {
        if (KitUtilPermission.hasPermission(context, Manifest.permission.READ_CONTACTS)) {
            return KitUtilIntentContacts.isContactExist(context,
                            TextUtils.isEmpty(number) && SpZkz.getAbonent() != null ?
                                    SpZkz.getAbonent().getMsisdn() :
                                    number);
        }

        return false;
    }

    private void onCall(CallType callType, String phone, ITaskComplete respondListener) {
        Log.d(TAG, "onCall: callType=" + callType + ", phone=" + phone);

        // Received asks for fresh data and clears old overlays first. Ended and Missed do neither.
        // Answered only clears overlays under the after-call conditions.
        switch (callType) {
            case Received:
                defineNumber(callType, phone, true, true, respondListener);
                break;
            case Ended:
            case Missed:
                defineNumber(callType, phone, false, false, respondListener);
                break;
            case Answered:
                Interactor.create(interactor -> {
                    if (hasNecessaryConditionsAfterCall(interactor)) {
                        removeAllViews();
                    }
                    interactor.release();
                });
                break;
        }
    }

    private void removeAllViews() {
        Log.d(TAG, "removeAllViews");
        removeCallerView();
        removeFeedbackView();
    }

    private void removeCallerView() {
        Log.d(TAG, "removeCallerView");
        if (viewCaller != null) {
            KitUtilWindow.removeOverlay(context, viewCaller.getView());
            viewCaller = null;
        }
    }

    private void removeFeedbackView() {
        Log.d(TAG, "removeFeedbackView");
        if (viewFeedback != null) {
            KitUtilWindow.removeOverlay(context, viewFeedback.getView());
            viewFeedback = null;
        }
    }

    /**
     * Sends the feedback with type "call". The callback given to sendFeedback releases the
     * interactor on either completion or exception.
     */
    private void sendFeedback(String msisdn, String category, String comment, boolean isSpam) {
        Log.d(TAG, "sendFeedback for msisdn=" + msisdn + " and category=" + category);

        Interactor.create(interactor -> interactor.zkz.sendFeedback(
            null,
            msisdn,
            "call",
            category,
            comment,
            isSpam,
            () -> new InteractorZkz.Callback() {
                @Override
                public void exception() {
                    interactor.release();
                }

                @Override
                public void sendFeedbackComplete() {
                    interactor.release();
                }
            }));
    }

    private boolean showCallerOverlay(Context context, ZkzAbonent abonent, CallType callType) {
        Log.i(TAG, "showCallerOverlay with callType=" + callType);

        // Example: an Ended call whose abonent has isShowFeedback false is skipped, as is any call
        // whose abonent has a null msisdn or isShow false. Below Android M nothing is shown
        // either.
        boolean sdkSupports = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        boolean showed = abonent.getMsisdn() != null && abonent.isShow();
        boolean hasCallEnded = callType == CallType.Missed || callType == CallType.Ended;
        boolean hideGreenSafeGuys = hasCallEnded && !abonent.isShowFeedback();

        if (context == null || !sdkSupports || hideGreenSafeGuys || !showed) {
            Log.w(TAG, "Skipped show caller view by conditions!");
            // Skipping also removes a caller view left from an earlier event.
            removeCallerView();
            return false;
        }

        // A fresh view replaces the old one; after an ended or missed call it carries the feedback
        // buttons.
        removeCallerView();
        // hasCallEnded tells the view to include the feedback buttons.
        viewCaller = new AgentEveWindowView(
                context,
                abonent,
                SelectorEve.getCallStatus(abonent.getConduct()),
                KitUtilFormatMsisdn.formatFullMsisdn(abonent.getMsisdn()),
                hasCallEnded)
                .setOnCloseClickListener(this::removeCallerView);

        // Button labels come from the abonent when non-empty, otherwise from the default feedback
        // strings.
        if (hasCallEnded) {
            ((TextView) viewCaller.getView().findViewById(R.id.feedback_container_accept)).setText(
                    !TextUtils.isEmpty(abonent.getButtonName1())
                            ? abonent.getButtonName1()
                            : context.getString(R.string.eve_window_feedback_button_positive));
            ((TextView) viewCaller.getView().findViewById(R.id.feedback_container_decline)).setText(
                    !TextUtils.isEmpty(abonent.getButtonName2())
                            ? abonent.getButtonName2()
                            : context.getString(R.string.eve_window_feedback_button_negative));
            viewCaller.setOnAcceptClick(() -> {
                Log.d(TAG, "AgentEveWindowView: PositiveButtonClick");
                // The caller overlay closes before the categories are fetched, so only the
                // feedback overlay can follow.
                removeCallerView();

                Interactor.create(interactor -> interactor.zkz.getFeedbackCategories(null, new InteractorZkz.Callback() {
                    @Override
                    public void categories(List<String> spamCategories, List<String> usefulCategories) {
                        // The feedback overlay opens only when both category lists are non-empty.
                        if (spamCategories.isEmpty()) {
                            Log.e(TAG, "SpamCategories is empty! Skip feedback!");
                        } else if (usefulCategories.isEmpty()) {
                            Log.e(TAG, "UsefulCategories is empty! Skip feedback!");
                        } else {
                            showFeedbackOverlay(context, abonent, spamCategories, usefulCategories);
                        }
                        interactor.release();
                    }

                    @Override
                    public void exception() {
                        Log.e(TAG, "Failed to get feedback categories");
                        interactor.release();
                    }
                }));
            });

            viewCaller.setOnDeclineClick(() -> {
                Log.d(TAG, "AgentEveWindowView: NegativeButtonClick");
                removeCallerView();
                // Decline reports the number as spam with an empty category and comment.
                sendFeedback(abonent.getMsisdn(), "", "", true);
            });
        }

        // A local copy lets the listeners below keep this view even after viewCaller is replaced
        // or cleared.
        AgentEveWindowView view = viewCaller;
        WindowManager.LayoutParams params = KitUtilWindow.getOverlayLayoutParamsNotFocusable();
        // The initial vertical position comes from the view.
        params.y = view.getY(context);
        // Dragging moves the window and keeps its height for the next call; a fling away closes it.
        view.setLayoutParamsUpdateListener((x, y) -> {
            params.x = x;
            params.y = y;
            SpZkz.setOverlayPointY(y);
            KitUtilWindow.updateView(context, view.getView(), params);
        }, this::removeCallerView);
        // Adding the window is posted to the main thread; the method returns true before the
        // window is on screen.
        MainThread.getInstance().post(() -> KitUtilWindow.addView(context, view.getView(), params));

        return true;
    }

    private void showFeedbackOverlay(
            Context context,
            ZkzAbonent abonent,
            List<String> spamCategories,
            List<String> usefulCategories) {

        Log.i(TAG, "showFeedbackOverlay");
        // Below Android M nothing is shown and any existing feedback view is left in place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        removeFeedbackView();

        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.Theme_AppCompat);
        // One list: the spam categories first, then the useful ones; a spam category marks the
        // feedback as spam.
        List<String> categories = new ArrayList<>(spamCategories);
        categories.addAll(usefulCategories);
        viewFeedback = new AgentEveWindowFeedbackView(ctw, categories)
                .setOnCloseClickListener(this::removeFeedbackView)
                .setOnButtonClick(result -> {
                    removeFeedbackView();
                    // Spam is decided by membership in the spam list; a category present in both
                    // lists counts as spam.
                    boolean spam = spamCategories.contains(result.first);
                    Log.d(TAG, "UI feedback values: " +
                            "Category: " + result.first + "; " +
                            "Comment: " + result.second + "; " +
                            "Spam: " + spam);

                    sendFeedback(abonent.getMsisdn(), result.first, result.second, spam);
                });

        WindowManager.LayoutParams params = KitUtilWindow.getOverlayLayoutParamsInScreenInsetDecor();
        // The window is added on the main thread, unless the view was removed or replaced before
        // then. Params are read before posting.
        AgentEveWindowFeedbackView view = viewFeedback;
        MainThread.getInstance().post(() -> {
            if (viewFeedback == view) {
                KitUtilWindow.addView(context, view.getView(), params);
            }
        });
    }

    /**
     * Entry point for every call event without a completion listener.
     */
    public void onCall(CallType callType, String phone) {
        onCall(callType, phone, null);
    }

    /**
     * Received event whose listener completes once the lookup has finished or been skipped.
     */
    public void onCallReceived(String phone, ITaskComplete respondListener) {
        onCall(CallType.Received, phone, respondListener);
    }

    /**
     * Wraps an InteractorZkz for one asynchronous step. The creation callback receives it only
     * after initWebMode finishes, and release must follow.
     */
    private static class Interactor {
        private final InteractorZkz zkz;
        private TasksDisposer disposer = new TasksDisposer();

        private Interactor(Context context, ITaskResult<Interactor> result) {
            this.zkz = new InteractorZkz(context);

            // initWebMode is tied to this disposer, so release can cancel its pending tasks.
            zkz.initWebMode(disposer, () -> result.result(this));
        }

        public static void create(ITaskResult<Interactor> result) {
            Log.d(TAG, "Interactor create");

            // Built on the application context, not on the context held by ServiceZkz.
            new Interactor(App.getContext(), result);
        }

        public void release() {
            Log.d(TAG, "Interactor release");

            // Release cancels pending tasks once and drops the disposer, so later calls do
            // nothing.
            if (disposer != null) {
                if (!disposer.isDisposed()) {
                    disposer.cancelTasks();
                }
                disposer = null;
            }
        }
    }

    /**
     * The call events onCall distinguishes.
     */
    public enum CallType {
        Received, Answered, Ended, Missed
    }
}
