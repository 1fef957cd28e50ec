/*
 * Composes and sends a support message about one Topic passed in the arguments. The message is
 * checked first, and errors are not shown here but posted as events on the app bus. The fragment
 * registers with that bus in onCreate and leaves it in onDestroy. A valid message goes out as
 * SendFeedback through the rest loader. On success the screen unwinds the back stack, opens the
 * inquiries list and shows a confirmation toast.
 */
package ru.ralrovik.mlk.screen.support;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.Topic;
import ru.ralrovik.mlk.requests.feedback.SendFeedback;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.text.Validator;

@Inject(R.layout.fragment_support_request_send)
public class SupportRequestSendFragment extends BaseFragment {
    private static final String EXTRA_TOPIC = "extra_topic";

    @Widget(R.id.message)
    EditText mMessage;

    @Extra(EXTRA_TOPIC)
    private Topic mTopic;

    /**
     * The topic travels as a Parcelable argument under EXTRA_TOPIC, the key the mTopic field is
     * injected from.
     */
    public static SupportRequestSendFragment newInstance(Topic category) {
        SupportRequestSendFragment result = new SupportRequestSendFragment();
        Bundle args = new Bundle();

        args.putParcelable(EXTRA_TOPIC, category);
        result.setArguments(args);
        return result;
    }

    /**
     * Showing the keyboard here and hiding it in onStop ties it to the span between onStart and
     * onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        ViewUtils.showKeyboard(mMessage);
    }

    @Override
    public void onStop() {
        super.onStop();
        Keyboard.hideKeyboard(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mTopic != null) {
            setTitle(mTopic.name);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    @Click(R.id.send)
    private void send() {
        final CharSequence message = mMessage.getText();
        // Empty input gets its own message; non-empty text must pass Validator.TEXT, whose
        // requirements text is reused as the error shown.
        if (TextUtils.isEmpty(message)) {
            showError(getString(R.string.empty_message));
        } else if (!Validator.TEXT.isValid(message)) {
            showError(Validator.TEXT.getRequirements());
        } else {
            getRestLoader().exec(new SendFeedback(message, mTopic.topicId), new DialogCallback<String>(getActivity()) {
                @Override
                public void onSuccess(RequestQueue queue, String data) {
                    // Back stack depth decides how far to unwind. With exactly three entries two
                    // are popped; with any other count, or with no fragment manager, one is
                    // popped. The inquiries list is pushed after that.
                    if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() == 3) {
                        pop(2);
                    } else {
                        pop(1);
                    }
                    startFragment(new InquiresFragment());
                    showToast(R.string.inquire_sent);
                }
            });
        }
    }

    private void showError(String error) {
        App.getBus().post(new OnShowGlobalValidationError(error));
    }
}
