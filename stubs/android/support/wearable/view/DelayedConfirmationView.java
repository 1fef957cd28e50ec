// Stand-in for the Wear support library's view package (com.google.android.support:wearable, not served by
// the registry; a watch's UI): a countdown that confirms when its time runs out and is cancelled by a tap.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The library's view extends CircledImageView and draws the time left as a ring; this stub extends
 * ImageView, draws no ring and only posts the finish callback after the total time.
 */
public class DelayedConfirmationView extends ImageView {

    public interface DelayedConfirmationListener {
        void onTimerFinished(View view);

        void onTimerSelected(View view);
    }

    private final Runnable mFinish = new Runnable() {
        @Override
        public void run() {
            mRunning = false;
            if (mListener != null) {
                mListener.onTimerFinished(DelayedConfirmationView.this);
            }
        }
    };

    private DelayedConfirmationListener mListener;
    private long mTotalTimeMs;
    private boolean mRunning;

    public DelayedConfirmationView(Context context) {
        this(context, null);
    }

    public DelayedConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRunning) {
                    mRunning = false;
                    removeCallbacks(mFinish);
                }
                if (mListener != null) {
                    mListener.onTimerSelected(DelayedConfirmationView.this);
                }
            }
        });
    }

    public void setListener(DelayedConfirmationListener listener) {
        mListener = listener;
    }

    public void setTotalTimeMs(long totalTimeMs) {
        mTotalTimeMs = totalTimeMs;
    }

    public void start() {
        mRunning = true;
        removeCallbacks(mFinish);
        postDelayed(mFinish, mTotalTimeMs);
    }
}
