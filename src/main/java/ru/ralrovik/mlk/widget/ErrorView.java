/*
 * A sliding error banner: a container inflated from a layout starts hidden, and show expands it to
 * fit its text, then collapses it after four seconds. The mIsShowing flag guards this cycle, so
 * calling show while the banner is up only swaps the text and leaves the pending collapse where it
 * is. Expanding and collapsing are custom Animations that set the container's layout height on
 * each frame and request a new layout. Both use the height getTargetHeight computes from the
 * current text.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.hardware.DeviceInfo;

import ru.ralrovik.mlk.R;

public class ErrorView extends RelativeLayout {

    private static final int DURATION = 400;
    private boolean mIsShowing = false;

    private LinearLayout mContainer;
    private TextView mErrorTitle;
    private String mErrorText;
    private Animation animation;

    public ErrorView(Context context) {
        super(context);
        initUI();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUI();
    }

    private void initUI() {
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mInflater.inflate(R.layout.layout_error, this, true);

        mContainer = (LinearLayout) findViewById(R.id.error_view);
        mErrorTitle = (TextView) findViewById(R.id.error_text);

        // The banner stays hidden until the first show.
        mContainer.setVisibility(View.GONE);

    }

    private void updateUI() {
        mErrorTitle.setText(mErrorText);
    }

    public String getErrorText() {
        return mErrorText;
    }

    private void setErrorText(String errorText) {
        this.mErrorText = errorText;
        updateUI();
    }


    public final void show(String errorText) {
        // The text is set even while a banner is showing, so the visible message changes in place.
        setErrorText(errorText);
        show();
    }

    public final void show() {
        if (!mIsShowing) {
            expand();
            mIsShowing = true;
            // The flag is cleared only when the delayed collapse runs. A show at 0 s and another
            // at 2 s give one banner that closes at 4 s with the second text.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    collapse();
                    mIsShowing = false;
                }
            }, 4000);
        }
    }

    private void expand() {
        mContainer.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        final int targetHeight = getTargetHeight();

        // The container starts 1 px tall as it becomes visible, so it opens from almost nothing
        // instead of from its last height.
        mContainer.getLayoutParams().height = 1;
        mContainer.setVisibility(View.VISIBLE);
        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly with the interpolated time: a 120 px target is 60 px
                // halfway through the 400 ms.
                mContainer.getLayoutParams().height = (int) (targetHeight * interpolatedTime);
                mContainer.requestLayout();
            }

            @Override
            public void initialize(int width, int height, int parentWidth, int parentHeight) {
                super.initialize(width, height, parentWidth, parentHeight);
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(DURATION);
        mContainer.startAnimation(animation);
    }

    private void collapse() {
        // The starting height is measured again from the current text; it is not kept from expand.
        final int initialHeight = getTargetHeight();

        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the container is hidden with GONE instead of being sized to
                // zero. Its layout height keeps the last value until the next expand resets it to
                // 1.
                if (interpolatedTime == 1) {
                    mContainer.setVisibility(View.GONE);
                } else {
                    mContainer.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    mContainer.requestLayout();
                }
            }

            @Override
            public void initialize(int width, int height, int parentWidth, int parentHeight) {
                super.initialize(width, height, parentWidth, parentHeight);
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION);
        mContainer.startAnimation(animation);
    }

    /**
     * Takes the taller of the container's measured height and the text wrapped at a 300 dp
     * width, so long messages get their full height.
     */
    private int getTargetHeight() {
        mContainer.measure(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int mRowHeight = mContainer.getMeasuredHeight();

        int widthSpec = MeasureSpec.makeMeasureSpec(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                        getResources().getDisplayMetrics()), MeasureSpec.AT_MOST
        );
        int heightSpec = MeasureSpec.makeMeasureSpec(
                0, MeasureSpec.UNSPECIFIED
        );
        mErrorTitle.measure(widthSpec, heightSpec);
        int mTextHeight = mErrorTitle.getMeasuredHeight();
        return Math.max(mRowHeight, mTextHeight);

    }

}
