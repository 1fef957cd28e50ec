/*
 * Wraps a non-cyclic WheelView, inflated from a layout into this FrameLayout, and feeds it a list
 * of strings through a private adapter. setValues gives the list to the single adapter instance
 * and then reattaches that adapter to the wheel. getSelectedItem and setCurrentItem pass the
 * selected index straight through to the wheel.
 */
package ru.zenbeno.uikit.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

import ru.zenbeno.uikit.R;

public class SingleWheelView extends FrameLayout {
    private static final int DEFAULT_TEXT_SIZE_PX = 24;

    private WheelView wheelView;
    private Adapter adapter;

    public SingleWheelView(Context context) {
        this(context, null);
    }

    public SingleWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor chains here. The layout must be inflated into this view before
     * findViewById can return the wheel, and the adapter is created here so setValues never finds
     * it null.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.uikit_old_single_wheel, this);
        wheelView = findViewById(R.id.wheel);
        wheelView.setCyclic(false);
        wheelView.setTextSize(DEFAULT_TEXT_SIZE_PX);
        wheelView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.uikit_old_medium));
        adapter = new Adapter();
    }

    public int getSelectedItem() {
        return wheelView.getCurrentItem();
    }

    public void setCurrentItem(int index) {
        wheelView.setCurrentItem(index);
    }

    /**
     * The adapter's list is swapped before the adapter is set on the wheel again, so the wheel
     * reads the new item count. The adapter keeps the list by reference, so later changes to that
     * list are read by the adapter without another call.
     */
    public SingleWheelView setValues(List<String> values) {
        adapter.setList(values);
        wheelView.setAdapter(adapter);
        return this;
    }

    /**
     * Reads from whatever list was last set; with no list set, the wheel sees zero items and
     * getItem returns null.
     */
    private static class Adapter implements WheelAdapter<String> {
        private List<String> list;

        public void setList(List<String> list) {
            this.list = list;
        }

        @Override
        public String getItem(int i) {
            return list != null ? list.get(i) : null;
        }

        @Override
        public int getItemsCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public int indexOf(String o) {
            return list != null ? list.indexOf(o) : 0;
        }
    }
}
