// Stand-in for the Wear support library's view package (com.google.android.support:wearable, not served by
// the registry; a watch's UI): a vertical list whose tapped item goes to the click listener and whose item
// nearest the middle is told it is centred (items that implement OnCenterProximityListener).
package android.support.wearable.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class WearableListView extends RecyclerView {

    public interface ClickListener {
        void onClick(ViewHolder viewHolder);

        /**
         * This stub never calls onTopEmptyRegionClick; the library calls it when the empty region
         * at the top of the list is tapped.
         */
        void onTopEmptyRegionClick();
    }

    public interface OnCenterProximityListener {
        void onCenterPosition(boolean animate);

        void onNonCenterPosition(boolean animate);
    }

    public abstract static class Adapter extends RecyclerView.Adapter<ViewHolder> {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private ClickListener mClickListener;

    public WearableListView(Context context) {
        this(context, null);
    }

    public WearableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain LinearLayoutManager does no snapping: the library settles the list so that an
        // item rests in the middle, and this stub does not.
        setLayoutManager(new LinearLayoutManager(context));
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onClick((ViewHolder) getChildViewHolder(v));
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public void setClickListener(ClickListener listener) {
        mClickListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        markCentre();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        markCentre();
    }

    private void markCentre() {
        float middle = getHeight() / 2f;
        View centre = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (centre == null || Math.abs((child.getTop() + child.getBottom()) / 2f - middle)
                    < Math.abs((centre.getTop() + centre.getBottom()) / 2f - middle)) {
                centre = child;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof OnCenterProximityListener) {
                if (child == centre) {
                    ((OnCenterProximityListener) child).onCenterPosition(false);
                } else {
                    ((OnCenterProximityListener) child).onNonCenterPosition(false);
                }
            }
        }
    }
}
