/*
 * Builds the floating caller-info window from a layout, showing a title, the phone number and the
 * subscriber's category and name. It also has accept and decline buttons and a close icon. The
 * accept and decline clicks forward to listeners stored by setters, and
 * setLayoutParamsUpdateListener attaches AgentEveMotionListener for dragging and swipe-away. getY
 * supplies the starting vertical position, from a saved point or from the screen height.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.utils.window.IWindowView;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.sp.adapters.SpZkz;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzAbonent;

public class AgentEveWindowView implements IWindowView {

    private final View view;
    private final TextView callerCategory;
    private final TextView acceptButton;
    private final TextView declineButton;
    private final TextView callerInfoName;
    /**
     * Read when the button is tapped, so it must be set before the user can tap accept. The same
     * applies to onDeclineClick.
     */
    private IClickListener onAcceptClick;
    private IClickListener onDeclineClick;

    /**
     * Pixels above the middle of the screen for the default position.
     */
    private static final int DEFAULT_Y_SHIFT = 100;

    @SuppressLint("InflateParams")
    public AgentEveWindowView(Context context, ZkzAbonent abonent, int titleResId, String number, boolean feedback) {
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_agent_eve_window, null);
        callerCategory = view.findViewById(R.id.caller_info_category);
        acceptButton = view.findViewById(R.id.feedback_container_accept);
        declineButton = view.findViewById(R.id.feedback_container_decline);
        callerInfoName = view.findViewById(R.id.caller_info_name);

        initView(abonent, titleResId, number, feedback, context);
    }

    public AgentEveWindowView setOnAcceptClick(IClickListener listener) {
        this.onAcceptClick = listener;
        return this;
    }

    public AgentEveWindowView setOnDeclineClick(IClickListener listener) {
        this.onDeclineClick = listener;
        return this;
    }

    public AgentEveWindowView setOnCloseClickListener(IClickListener listener) {
        view.findViewById(R.id.icon_close).setOnClickListener(view -> listener.click());
        return this;
    }

    public void setLayoutParamsUpdateListener(LayoutParamsUpdateListener listener, OutsideListener outsideListener) {
        // Replaces any earlier touch handler, so only the last pair of listeners takes effect.
        view.setOnTouchListener(new AgentEveMotionListener(view.getContext(), outsideListener, listener));
    }

    /**
     * Example: on a 2000-pixel-tall screen with no saved point, this gives 1000 - 100 = 900. A
     * saved non-zero point wins, and a stored 0 counts as no saved point.
     */
    public int getY(Context context) {
        int y = context.getResources().getDisplayMetrics().heightPixels / 2 - DEFAULT_Y_SHIFT;
        int pointY = SpZkz.getOverlayPointY();
        if (pointY != 0) {
            y = pointY;
        }
        return y;
    }

    @Override
    public View getView() {
        return view;
    }

    private void initView(ZkzAbonent abonent, int titleResiId, String number, boolean feedback, Context context) {
        // Visibility of the feedback container is set only when feedback is requested; otherwise
        // the layout's own setting stays.
        if (feedback) {
            view.findViewById(R.id.feedback_container).setVisibility(abonent.isShowFeedback() ? View.VISIBLE : View.GONE);
        }
        TextView callerTitle = view.findViewById(R.id.caller_title);
        callerTitle.setText(titleResiId);
        TextView callerNumber = view.findViewById(R.id.caller_number);
        callerNumber.setText(number);
        // The lambdas read the fields at click time, so setters called after the constructor still
        // take effect.
        acceptButton.setOnClickListener(view -> onAcceptClick.click());
        declineButton.setOnClickListener(view -> onDeclineClick.click());
        // There are four cases. With neither category nor name, the box turns gray, shows the
        // could-not-define text and hides the name line. With both, both are shown. With only one,
        // the other line is hidden.
        if (TextUtils.isEmpty(abonent.getCategory()) && TextUtils.isEmpty(abonent.getName())) {
            view.findViewById(R.id.caller_info_container).setBackgroundResource(R.drawable.bg_eve_window_caller_info_gray);
            callerCategory.setTextColor(context.getResources().getColor(R.color.text_gray));
            callerCategory.setText(R.string.eve_window_category_cant_define);
            callerInfoName.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(abonent.getCategory()) && !TextUtils.isEmpty(abonent.getName())) {
                callerInfoName.setText(abonent.getName());
                callerCategory.setText(abonent.getCategory());
            } else if (!TextUtils.isEmpty(abonent.getCategory()) && TextUtils.isEmpty(abonent.getName())) {
                callerInfoName.setVisibility(View.GONE);
                callerCategory.setText(abonent.getCategory());
            } else if (TextUtils.isEmpty(abonent.getCategory()) && !TextUtils.isEmpty(abonent.getName())) {
                callerInfoName.setText(abonent.getName());
                callerCategory.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the window position computed from each drag.
     */
    public interface LayoutParamsUpdateListener {

        void update(int x, int y);
    }

    /**
     * Called when the window is swiped aside.
     */
    public interface OutsideListener {

        void outside();
    }
}
