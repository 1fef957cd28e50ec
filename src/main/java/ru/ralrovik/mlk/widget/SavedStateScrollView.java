/*
 * A ScrollView that reports each scroll change to one optional listener and carries its own scroll
 * offset across state saves. The offset is packed into SavedState together with the parent's
 * state. On restore it is applied only once the first child has been laid out with a real size,
 * and the children's own saved state is skipped.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

import ru.ralrovik.mlk.utils.ViewUtils;

public class SavedStateScrollView extends ScrollView {

    public interface OnScrollListener {
        void onScrollChanged(SavedStateScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollListener mScrollListener;

    public SavedStateScrollView(Context context) {
        super(context);

    }

    public SavedStateScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SavedStateScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Forwards the same offsets after the parent has handled the change; with no listener set,
        // nothing more happens.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            mScrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    protected static class SavedState implements Parcelable {

        private final Parcelable mSuperState;
        final int scrollX;
        final int scrollY;

        private SavedState(Parcelable superState, int scrollX, int scrollY) {
            this.mSuperState = superState;
            this.scrollX = scrollX;
            this.scrollY = scrollY;
        }

        public final Parcelable getSuperState() {
            return mSuperState;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here must match the Parcel constructor below, which reads the parent
            // state, then x, then y.
            dest.writeParcelable(mSuperState, 0);
            dest.writeInt(scrollX);
            dest.writeInt(scrollY);
        }

        public static final Parcelable.Creator<SavedStateScrollView.SavedState> CREATOR = new Parcelable.Creator<SavedStateScrollView.SavedState>() {
            @Override
            public SavedStateScrollView.SavedState createFromParcel(Parcel source) {
                return new SavedStateScrollView.SavedState(source);
            }

            @Override
            public SavedStateScrollView.SavedState[] newArray(int size) {
                return new SavedStateScrollView.SavedState[size];
            }
        };

        private SavedState(Parcel in) {
            mSuperState = in.readParcelable(Parcelable.class.getClassLoader());
            scrollX = in.readInt();
            scrollY = in.readInt();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, getScrollX(), getScrollY());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the object returned by onSaveInstanceState; the parent gets back only the state
        // it saved itself.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        if (getChildCount() > 0) {
            View innerViewGroup = getChildAt(0);
            ViewTreeObserver viewTreeObserver = innerViewGroup.getViewTreeObserver();
            // The listener holds the child only weakly, so a pending listener does not keep a
            // discarded child alive.
            final WeakReference<View> viewReference = new WeakReference<>(innerViewGroup);
            // The scroll is deferred because before layout the child has no size, and ScrollView
            // would clamp a scrollTo against that empty range.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View view = viewReference.get();
                    // Global layout can fire while the child is still 0 by 0. The listener waits
                    // for a pass with positive width and height, scrolls once, then removes itself
                    // so later layouts don't reset the position.
                    if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
                        scrollTo(savedState.scrollX, savedState.scrollY);
                        ViewUtils.removeOnGlobalLayoutListener(view.getViewTreeObserver(), this);
                    }
                }
            });
        } else {
            // Without a child there is nothing to scroll, so the saved offset is dropped.
            Log.w("SavedStateScrollView", "No scrolling layout");
        }
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Saves only this view's own entry in the container and not its children's, so views
        // inside the scroll area keep no saved state through this path.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Mirrors the save: only this view's own entry is restored.
        super.dispatchThawSelfOnly(container);
    }
}
