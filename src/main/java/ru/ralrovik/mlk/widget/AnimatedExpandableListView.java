package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list whose groups open and close with their children fading in, and that remembers which
 * group its screen keeps open.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final int FADE_MILLIS = 200;

    /**
     * The adapter of this list: subclasses give their children through getRealChildView and
     * getRealChildrenCount.
     */
    public abstract static class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        private int mAnimatedGroup = -1;

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            if (groupPosition == mAnimatedGroup) {
                Animation fade = new AlphaAnimation(0f, 1f);
                fade.setDuration(FADE_MILLIS);
                view.startAnimation(fade);
                if (isLastChild) {
                    mAnimatedGroup = -1;
                }
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }

    private int mExpandedGroupIndex = -1;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Remembers the group that the screen keeps open (or its mark for none). */
    public void saveGroupIndex(int groupIndex) {
        mExpandedGroupIndex = groupIndex;
    }

    public int getExpandedGroupIndex() {
        return mExpandedGroupIndex;
    }

    /** Opens the group, its children fading in; false when there is no such group. */
    public boolean expandGroupWithAnimation(int groupPosition) {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (adapter == null || groupPosition < 0 || groupPosition >= adapter.getGroupCount()) {
            return false;
        }
        if (adapter instanceof AnimatedExpandableListAdapter) {
            ((AnimatedExpandableListAdapter) adapter).mAnimatedGroup = groupPosition;
        }
        return expandGroup(groupPosition);
    }

    /** Closes the group; false when there is no such group. */
    public boolean collapseGroupWithAnimation(int groupPosition) {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (adapter == null || groupPosition < 0 || groupPosition >= adapter.getGroupCount()) {
            return false;
        }
        return collapseGroup(groupPosition);
    }
}
