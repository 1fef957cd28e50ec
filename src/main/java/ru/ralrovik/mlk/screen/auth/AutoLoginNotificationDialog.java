/*
 * Shows a titleless auto-login offer whose texts come from arguments, with string resources used
 * whenever an argument is null or empty. Android calls onCreate first, which reads the arguments.
 * onCreateView then inflates the layout and binds the views, onViewCreated fills the label, and
 * onStart sizes the window. Every way out posts one OnAutoLoginUpdateEvent on the app bus: the
 * close button, the back key and the confirmation's cancel post false, and only a confirmation
 * posts true. The enable button does not close this dialog itself; it stays open until the
 * confirmation dialog is answered.
 */
package ru.ralrovik.mlk.screen.auth;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import eu.branebex.labs.android.robotools.hardware.DeviceInfo;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnAutoLoginUpdateEvent;
import ru.ralrovik.mlk.screen.activity.BaseActivity;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.widget.OnYesNoListener;
import ru.ralrovik.mlk.widget.TextView;

public class AutoLoginNotificationDialog extends DialogFragment {

    @InjectView(R.id.text_label)
    protected TextView mTextLabel;

    @InjectView(R.id.scroll_container)
    protected FrameLayout mScrollContainer;

    private String mMessage;
    private String mConfirmMessage;
    private String mConfirmHeader;


    public AutoLoginNotificationDialog() {
    }

    /**
     * Any of the three strings may be null. onCreate stores them, and the fallbacks apply wherever
     * they are later used.
     */
    public static AutoLoginNotificationDialog newInstance(String message, String confirmDialogMessage, String confirmDialogHeader) {
        AutoLoginNotificationDialog dialog = new AutoLoginNotificationDialog();

        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("confirmDialogMessage", confirmDialogMessage);
        args.putString("confirmDialogHeader", confirmDialogHeader);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A dialog built with the plain constructor has no arguments. All three fields then stay
        // null, and every text falls back to a resource.
        if (getArguments() != null) {

            if (getArguments().containsKey("message")) {
                mMessage = getArguments().getString("message");
            }

            if (getArguments().containsKey("confirmDialogMessage")) {
                mConfirmMessage = getArguments().getString("confirmDialogMessage");
            }

            if (getArguments().containsKey("confirmDialogHeader")) {
                mConfirmHeader = getArguments().getString("confirmDialogHeader");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // A color of 0 is fully transparent, so only the inflated layout's own background
            // shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Tablets let the window wrap its content. Phones set the width to the activity's
            // screen width less DeviceInfo.px2dp of 21, and the height wraps.
            if (BaseActivity.isTablet()) {
                getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                mScrollContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                getDialog().getWindow().setLayout((int) (((BaseActivity) getActivity()).getScreenWidth() - DeviceInfo.px2dp(getActivity(), 21.0F)), WindowManager.LayoutParams.WRAP_CONTENT);
            }
            // Outside taps do not dismiss. Each button posts an event, and so does a cancel
            // through the back key.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The no-title feature is requested here, before the inflated view becomes the
            // dialog's content; Android rejects requestFeature once content is set.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        View rootView = inflater.inflate(R.layout.dialog_auto_login_notification, null);
        // The views are bound only when inflation returned a view. onViewCreated and onStart use
        // mTextLabel and mScrollContainer without a null check.
        if (rootView != null) {
            ButterKnife.inject(this, rootView);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!TextUtils.isEmpty(mMessage)) {
            mTextLabel.setText(mMessage);
        } else {
            mTextLabel.setText(getString(R.string.autologin_notif_message_1));
        }
    }

    /**
     * dismiss is not a cancel, so onCancel does not run here and false is posted once.
     */
    @OnClick(R.id.button_close)
    public void onCloseButtonClick() {
        App.getBus().post(new OnAutoLoginUpdateEvent(false));
        closeDialog();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling with the back key counts as declining and posts false.
        App.getBus().post(new OnAutoLoginUpdateEvent(false));
    }

    /**
     * Does nothing when the fragment has no dialog, such as when it is shown embedded rather than
     * as a dialog.
     */
    private void closeDialog() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    /**
     * Opens a second dialog with the header and message fallbacks and the enable_2 label.
     * Confirming posts true and cancelling posts false, and either answer then closes this dialog.
     */
    @OnClick(R.id.button_enable)
    public void onEnableButtonClick() {

        DialogFactory.createDialog(getActivity(),
                !TextUtils.isEmpty(mConfirmHeader) ? mConfirmHeader : getString(R.string.autologin_notif_confirmation_header),
                !TextUtils.isEmpty(mConfirmMessage) ? mConfirmMessage : getString(R.string.autologin_notif_confirmation_message),
                getString(R.string.enable_2), new OnYesNoListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        App.getBus().post(new OnAutoLoginUpdateEvent(true));
                        closeDialog();
                    }

                    @Override
                    public void onCancel(Context context) {
                        App.getBus().post(new OnAutoLoginUpdateEvent(false));
                        closeDialog();
                    }
                }).show();
    }
}
