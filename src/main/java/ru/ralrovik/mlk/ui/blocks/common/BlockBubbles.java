/*
 * Presents a list of interest subcategories as selectable bubbles on a BubblePicker. The root view
 * is cast to the picker, styled with row limit, swipe speed, fonts, text sizes and gradients, then
 * fed an adapter over the given list. The listener and selection queries pass straight to the
 * picker. Activity resume and pause are forwarded so the picker follows the activity lifecycle.
 * initPicker must run before initData, because it sets the picker field that initData uses.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;

import com.kienht.bubblepicker.BubblePickerAdapter;
import com.kienht.bubblepicker.BubblePickerListener;
import com.kienht.bubblepicker.model.PickerItem;
import com.kienht.bubblepicker.rendering.BubblePicker;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.zenbeno.uikit.utils.resources.UtilResources;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyInterestsSubcategory;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockBubbles extends Block {

    private static final String TAG = "BlockBubbles";
    /**
     * The icon's drawable name is this prefix plus the item's image id; for example, id 7 gives
     * "ic_interests_id_7".
     */
    private static final String ICON_PREFIX = "ic_interests_id_";
    private static final float MAX_ROWS = 3.5f;
    /**
     * Given in dp and converted to pixels for the current display in initPicker.
     */
    private static final int SWIPE_MOVE_SPEED = 2;
    private BubblePicker picker;

    public BlockBubbles(Activity activity, View view, Group group, TrackerApi tracker, List<EntityLoyaltyInterestsSubcategory> data) {
        super(activity, view, group, tracker);
        initPicker();
        initData(data);
    }

    public BlockBubbles setListener(BubblePickerListener listener) {
        picker.setListener(listener);
        return this;
    }

    public void clearSelection() {
        picker.clearSelection();
    }

    public List<PickerItem> getSelection() {
        return picker.getSelectedItems();
    }

    public boolean hasSelection() {
        return picker.hasSelection();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        picker.onResume();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        picker.onPause();
    }

    private void initPicker() {
        // The root view must be a BubblePicker; any other view type throws ClassCastException
        // here.
        picker = (BubblePicker) view;
        picker.setMaxRows(MAX_ROWS);
        picker.setSwipeMoveSpeed(UtilDisplay.dpToPx(activity, SWIPE_MOVE_SPEED));
        picker.setFonts(getResFont(R.font.regular), getResFont(R.font.medium));
        picker.setTextSizes(getResDimenPixels(R.dimen.text_bubble), getResDimenPixels(R.dimen.text_bubble_chosen));
        picker.setBackGradients(getResColor(R.color.bubble_gradient_start), getResColor(R.color.bubble_gradient_end),
                getResColor(R.color.bubble_gradient_chosen_start), getResColor(R.color.bubble_gradient_chosen_end));
    }

    private void initData(List<EntityLoyaltyInterestsSubcategory> data) {
        picker.setAdapter(new BubblePickerAdapter() {

            @Override
            public int getTotalCount() {
                // The adapter reads the captured list directly, so the count and items come from
                // that same list object.
                return data.size();
            }

            @Override
            public PickerItem getItem(int position) {
                PickerItem item = new PickerItem();
                item.setTitle(data.get(position).getName());
                // The whole entity is attached, so callers of getSelection can get the subcategory
                // back from each PickerItem.
                item.setCustomData(data.get(position));

                // If the icon cannot be loaded, the error is logged and the item is returned
                // without an image, so one bad id does not drop the bubble.
                try {
                    item.setImgDrawable(UtilResources.getDrawable(ICON_PREFIX + data.get(position).getImageId(), activity));
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }

                return item;
            }

        });
    }

    @Override
    protected int getRootViewId() {
        return R.id.bubbles;
    }
}
