/*
 * Shows a three-page onboarding pager of picture-and-text pages with an indicator and custom page
 * animations, plus an activation button. The button loads the available number types, marked as
 * having no additional numbers yet. A conflict in the result goes to the inherited handleConflict,
 * type details lead to navigation.numberTypes, and a null result shows a full-size error with a
 * retry. The animation parameters come from the display width and the width of the first
 * onboarding picture.
 */
package ru.ralrovik.mlk.ui.screens.additionalnumbers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.PageIndicatorView;

import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.transformers.PageTransformerSet;
import ru.zenbeno.uikit.transformers.PageViewTransformerAlpha;
import ru.zenbeno.uikit.transformers.PageViewTransformerRotate;
import ru.zenbeno.uikit.transformers.PageViewTransformerScale;
import ru.zenbeno.uikit.transformers.PageViewTransformerTranslation;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.ralrovik.mlk.ui.modals.ModalTopupNative;

public class ScreenAdditionalNumbersOnboarding<T extends ScreenAdditionalNumbersOnboarding.Navigation> extends ScreenAdditionalNumbersConflictable<T> {

    private static final float MULTIPLIER_SCALE_OFF_SCREEN_PICTURE = 0.6f;

    private LoaderAdditionalNumbersAvailableTypes loaderNumberTypes;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_additional_numbers_onboarding;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_additional_numbers_onboarding);
        initPager();
    }

    private void initPager() {
        CustomViewPager pager = findView(R.id.pager);

        initAdapter(pager);
        initTransformers(pager);
        initIndicator(pager);

        initButton();
    }

    public void initTransformers(CustomViewPager pager) {
        float displayWidth = KitUtilDisplay.getDisplayWidth(getContext());
        int pageMargin = getPageMargin(getResDrawable(R.drawable.onboarding_additional_numbers_1).getIntrinsicWidth(), displayWidth);
        // This is the ratio of one page step, width plus margin, to the display width. With the
        // margin of -552 from the example at getPageMargin and a width of 1080, the value is
        // 528/1080, about 0.49.
        float scalePosition = (displayWidth + pageMargin) / displayWidth;

        PageTransformerSet transformerSet = new PageTransformerSet();
        // The text moves by a full display width, while the picture is scaled, rotated and faded
        // by the three image transformers.
        transformerSet.addTransformer(new PageViewTransformerTranslation(R.id.text, (int) displayWidth));
        transformerSet.addTransformer(new PageViewTransformerScale(R.id.image, scalePosition, MULTIPLIER_SCALE_OFF_SCREEN_PICTURE));
        transformerSet.addTransformer(new PageViewTransformerRotate(R.id.image, scalePosition));
        transformerSet.addTransformer(new PageViewTransformerAlpha(R.id.image, scalePosition));

        pager.setPageTransformer(false, transformerSet);
        // A negative margin makes neighbouring pages overlap, which pulls the off-screen pictures
        // closer to the centre.
        pager.setPageMargin(pageMargin);
    }

    public void initAdapter(CustomViewPager pager) {
        AdapterViewPager adapter = new AdapterViewPager();

        adapter.addPage(createPage(R.drawable.onboarding_additional_numbers_1, R.string.additional_numbers_onboarding_text_1));
        adapter.addPage(createPage(R.drawable.onboarding_additional_numbers_2, R.string.additional_numbers_onboarding_text_2));
        adapter.addPage(createPage(R.drawable.onboarding_additional_numbers_3, R.string.additional_numbers_onboarding_text_3));

        pager.setDynamicHeight(true);
        // A limit of 3 is at least the number of pages, so all three pages stay alive while
        // swiping.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(adapter);
    }

    public void initIndicator(CustomViewPager pager) {
        PageIndicatorView indicator = findView(R.id.pager_indicator);
        indicator.setCount(pager.getChildCount());
        indicator.setSelection(0);
        // The indicator follows the pager's page changes from here on, starting from the first
        // page.
        indicator.setViewPager(pager);
    }

    private void initButton() {
        ButtonProgress button = findView(R.id.btnActivate);
        button.setOnClickListener(v -> {

            // The progress stays on until the loader callback runs, and the loader is created on
            // the first tap and reused on later ones.
            button.showProgress();

            if (loaderNumberTypes == null) {
                loaderNumberTypes = new LoaderAdditionalNumbersAvailableTypes()
                        .setHasAdditionalNumbers(false);
            }

            loaderNumberTypes.start(getDisposer(), numberTypes -> {
                button.hideProgress();

                // A null result means the load failed; a result with neither a conflict nor type
                // details only hides the progress.
                if (numberTypes != null) {
                    if (numberTypes.hasConflict()) {
                        handleConflict(numberTypes.getConflict(), "additional_numbers");
                    } else if (numberTypes.hasTypeDetails()) {
                        navigation.numberTypes();
                    }
                } else {
                    toastErrorUnavailable();
                    showErrorFullsize(R.id.container, loaderNumberTypes::refresh);
                }
            });
        });
    }

    /**
     * For example, a display of 1080, a picture of 600 and a 6x spacing of 48 give an
     * out-of-screen gap of (1080-360)/2=360 and an on-screen gap of (1080-600)/2=240, so the
     * margin is -(360+240-48) = -552.
     */
    private int getPageMargin(float pictureImageWidth, float displayWidth) {

        float mPictureOutOfScreen = (displayWidth - (MULTIPLIER_SCALE_OFF_SCREEN_PICTURE * pictureImageWidth)) / 2;
        float mPictureOnScreen = (displayWidth - pictureImageWidth) / 2;

        // Page margin derived from the side gaps of the scaled and unscaled picture, less 6x spacing
        return (int) -(mPictureOutOfScreen + mPictureOnScreen - getResDimen(R.dimen.item_spacing_6x));
    }

    private View createPage(int pictureId, int textId) {

        // Every page inflates the same item layout, and its ids text and image are the views that
        // the transformers target.
        View page = inflate(R.layout.item_onboarding_personal_account);

        TextView text = page.findViewById(R.id.text);
        text.setText(textId);

        ImageView image = page.findViewById(R.id.image);
        image.setImageResource(pictureId);

        return page;
    }

    public interface Navigation extends ModalTopupNative.Navigation {

        void numberTypes();
    }
}
