/*
 * Bottom sheet that shows the outcome of submitted feedback, either success or failure, with a
 * close button. setSuccessful stores the flag, redraws the icon, text and title color, and
 * attaches the close handler, so the button gets no handler from this class until setSuccessful
 * has run. Closing by the button tracks the click and fires the optional listener. Cancelling by
 * swipe or outside tap only tracks and hides, without calling the listener.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;

public class ModalAgentEveFeedbackResult extends ModalBottomSheet {
    private IClickListener clickListener;
    private boolean isSuccessful;
    private final TrackerApi trackerApi;

    public ModalAgentEveFeedbackResult(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    private void updateView() {
        TextView title = (TextView) findView(R.id.title);

        // Both branches set the same four properties, so calling setSuccessful again fully
        // switches between the two displays.
        if (isSuccessful) {
            ((ImageView) findView(R.id.icon)).setImageResource(R.drawable.ic_success_circle);
            ((TextView) findView(R.id.text)).setText(R.string.agent_eve_transcript_popup_result_successful_text);
            title.setText(R.string.agent_eve_transcript_popup_result_successful_title);
            title.setTextColor(getResColor(R.color.uikit_old_green));
        } else {
            ((ImageView) findView(R.id.icon)).setImageResource(R.drawable.agent_eve_action_unsuccessful);
            ((TextView) findView(R.id.text)).setText(R.string.agent_eve_transcript_popup_result_unsuccessful_text);
            title.setText(R.string.agent_eve_transcript_popup_result_unsuccessful_title);
            title.setTextColor(getResColor(R.color.uikit_old_red));
        }
        findView(R.id.button_close).setOnClickListener(view -> {
            // The tracked label comes from a string resource, not from the button's current
            // on-screen text.
            trackerApi.trackClick(getResString(R.string.agent_eve_transcript_popup_result_button_text));
            if (clickListener != null) {
                clickListener.click();
            }
            // The listener runs before hide, the reverse of the order in the call setting sheet.
            hide();
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_agent_eve_feedback_result;
    }

    @Override
    protected void init() {
        hideHeader();
        // The cancel argument is ignored, so every cancel path tracks the same event.
        setCancelListener(swiper -> {
            trackerApi.trackClick(getResString(R.string.tracker_click_agent_eve_transcript_feedback_result_popup_close));
            hide();
        });
    }

    public ModalAgentEveFeedbackResult setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public ModalAgentEveFeedbackResult setSuccessful(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
        updateView();
        return this;
    }
}
