/*
 * Builds the content view for a floating window that shows a category and a phone number, with a
 * close button. A touch listener turns each raw touch point into the view's top-left corner so
 * that the finger stays at its centre. It reports that point while moving and stores the y value
 * in SpZkz on release. getY returns the stored y, or a default near mid-screen.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.utils.window.IWindowView;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.sp.adapters.SpZkz;

public class ZkzWindowView implements IWindowView {

    private static final int DEFAULT_Y_SHIFT = 100;

    private View view;

    public ZkzWindowView(Context context, String category, String number) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so no parent layout params are applied.
        view = inflater.inflate (R.layout.zkz_window_view, null);

        initView(category, number);
    }

    private void initView (String category, String phoneNumber) {
        ((TextView) view.findViewById(R.id.phone_number_tv)).setText(phoneNumber);
        ((TextView) view.findViewById(R.id.zkz_category_tv)).setText(category);
    }

    public void setOnCloseClickListener (IClickListener clickListener) {
        view.findViewById(R.id.close).setOnClickListener(v -> clickListener.click());
    }


    public void setLayoutParamsUpdateListener (LayoutParamsUpdateListener layoutParamsUpdateListener) {
        view.setOnTouchListener((v, event) -> {
            double halfWidth = v.getWidth() / 2;
            double halfHeight = v.getHeight() / 2;
            int x_cord = (int) event.getRawX() - (int) halfWidth;
            // For example, a 200×100 view touched at raw point (300, 500) gives a top-left of
            // (200, 450).
            int y_cord = (int) event.getRawY() - (int) halfHeight;

            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    layoutParamsUpdateListener.update(x_cord, y_cord);
                    return true;
                case MotionEvent.ACTION_UP:
                    // Only the vertical position is persisted.
                    SpZkz.setOverlayPointY(y_cord);
                    break;
            }
            return false;
        });
    }

    public int getY(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int defY = (displayMetrics.heightPixels / 2) - DEFAULT_Y_SHIFT;
        int storedValue = SpZkz.getOverlayPointY();
        // A stored 0 counts as unset, so a window left at y = 0 comes back at the default. For
        // example, a 1920px-tall screen gives 860.
        return storedValue != 0 ? storedValue : defY;
    }

    @Override
    public View getView() {
        return view;
    }

    public interface LayoutParamsUpdateListener {
        void update(int x, int y);
    }
}
