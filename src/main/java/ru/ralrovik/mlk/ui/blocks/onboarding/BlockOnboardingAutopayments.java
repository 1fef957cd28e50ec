/*
 * Shows an autopayments onboarding as a swipeable pager of animated pages, with a page indicator
 * and a button that finishes it. init sets the pager offsets, builds the pages from four string
 * arrays read in parallel, and links the indicator to the pager. Because the constructor calls
 * init, the block is already visible once it has been created. The finish button saves a done flag
 * in SpOnboardings and then hides the block.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.rd.PageIndicatorView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.customview.CustomLottieAnimationView;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.sp.adapters.SpOnboardings;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockOnboardingAutopayments extends Block {

    public BlockOnboardingAutopayments(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        init();
    }

    private void init() {
        CustomViewPager pager = findView(R.id.pager);
        pager.setOffsets(getResDimenPixels(R.dimen.onboarding_autopayments_pager_padding),
                getResDimenPixels(R.dimen.uikit_old_item_spacing_3x));
        pager.setAdapter(initAdapter());

        PageIndicatorView indicator = findView(R.id.pager_indicator);
        // The indicator count comes from the pager's child views, not from the adapter.
        indicator.setCount(pager.getChildCount());
        indicator.setSelection(0);
        indicator.setViewPager(pager);

        findView(R.id.button_onboarding).setOnClickListener(v -> {
            // The flag is saved before the block is hidden.
            SpOnboardings.setOnboardingAutopaymentsDone(true);
            gone();
        });

        visible();
    }

    private AdapterViewPager initAdapter() {
        String[] titles = activity.getResources().getStringArray(R.array.autopayments_onboarding_titles);
        String[] texts = activity.getResources().getStringArray(R.array.autopayments_onboarding_texts);
        String[] images = activity.getResources().getStringArray(R.array.assets_onboarding_autopayments_images);
        String[] folders = activity.getResources().getStringArray(R.array.assets_onboarding_autopayments_folders);

        AdapterViewPager pager = new AdapterViewPager();
        View page;
        // The four arrays are read at the same index. If any array is shorter than titles, this
        // loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            page = inflate(R.layout.item_onboarding_autopayments);
            ((TextView) page.findViewById(R.id.title)).setText(titles[i]);
            ((TextView) page.findViewById(R.id.text)).setText(texts[i]);
            CustomLottieAnimationView image = page.findViewById(R.id.image);
            image.setAnimation(images[i], activity);
            image.setImageAssetsFolder(folders[i]);
            // Every page starts its animation as it is built, looping without end, not just the
            // visible page.
            image.setRepeatCount(ValueAnimator.INFINITE);
            image.playAnimation();
            pager.addPage(page);
        }

        return pager;
    }

    @Override
    protected int getRootViewId() {
        return R.id.onboarding_autopayments;
    }

}
