package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.widget.TextView;

import ru.quararo.components.ui.dialogs.Dialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;

/**
 * The one-time hint over the assistant's call history: a title, a text and one button. The
 * button, the close cross and back all go to the close listener, which marks the hint as seen
 * and hides the dialog; with no listener they just hide it.
 */
public class DialogAgentEveCallHistoryOnboarding extends Dialog {

    private TextView title;
    private TextView text;
    private TextView button;

    private IEventListener closeListener;

    public DialogAgentEveCallHistoryOnboarding(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agent_eve_call_history_onboarding;
    }

    @Override
    protected void init() {
        title = findView(R.id.title);
        text = findView(R.id.text);
        button = findView(R.id.button);

        button.setOnClickListener(v -> close());
        findView(R.id.close).setOnClickListener(v -> close());
        closeByBack(this::close);
    }

    private void close() {
        if (closeListener != null) {
            closeListener.event();
        } else {
            hide();
        }
    }

    public DialogAgentEveCallHistoryOnboarding setButtonText(String buttonText) {
        if (buttonText != null && !buttonText.isEmpty()) button.setText(buttonText);
        return this;
    }

    public DialogAgentEveCallHistoryOnboarding setCloseListener(IEventListener listener) {
        this.closeListener = listener;
        return this;
    }

    public DialogAgentEveCallHistoryOnboarding setText(String value) {
        KitTextViewHelper.setTextOrGone(text, value);
        return this;
    }

    public DialogAgentEveCallHistoryOnboarding setTitle(String value) {
        KitTextViewHelper.setTextOrGone(title, value);
        return this;
    }
}
