/*
 * Shows a bottom-aligned onboarding overlay with a looping silent video whose top corners are
 * rounded. init relies on super.init having set contentView. It then finds the video, makes it
 * loop, clips it to a rounded outline on API 21 and up, and posts loading of the asset. The
 * activity pause and resume hooks stop and restart playback, and closeClick stops playback before
 * the base class closes the block. Builder only supplies this subclass to the generic onboarding
 * builder.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Outline;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.SilentVideoView;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit.utils.io.UtilIoAssets;
import ru.ralrovik.mlk.R;

public class BlockOnboardingWidgetShelf extends BlockOnboarding {

    private SilentVideoView silentVideoView;

    protected BlockOnboardingWidgetShelf(Activity activity, View screen, Group group, TrackerApi trackerApi) {
        super(activity, screen, group, trackerApi);
    }

    @Override
    protected View getFadeView() {
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected View getCloseView() {
        return contentView.findViewById(R.id.onboarding_button);
    }

    @Override
    protected void init() {
        super.init();

        silentVideoView = contentView.findViewById(R.id.video);
        // Restarting from the completion callback makes the video loop until stopPlayback is
        // called.
        silentVideoView.setOnCompletionListener(mediaPlayer -> silentVideoView.start());

        // Outline providers and setClipToOutline exist only from API 21, so on older devices the
        // video is drawn with square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewOutlineProvider vop = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {

                    // The value from getResDimenPixels is already in pixels and is used as is.
                    float radius = getResDimenPixels(R.dimen.onboarding_widget_shelf_video_radius_corner);

                    int left = 0;
                    int right = view.getWidth();
                    int top = 0;
                    // The outline runs one radius below the view, so its rounded bottom corners
                    // fall outside the view and only the top corners show as rounded. For example,
                    // height 400 and radius 16 give bottom 416.
                    int bottom = (int) (top + view.getHeight() + radius);

                    outline.setRoundRect(left, top, right, bottom, radius);
                }
            };

            silentVideoView.setOutlineProvider(vop);
            // Without this the outline would only shape the shadow; with it, the video's drawing
            // is clipped to the rounded rectangle.
            silentVideoView.setClipToOutline(true);
        }

        // Posting defers reading the asset and starting playback to a later pass of the view's
        // message queue, after init has returned. The asset name comes from a string resource.
        silentVideoView.post(() -> {

            AssetFileDescriptor afd = UtilIoAssets.getAssetFileDescriptor(
                    activity,
                    getResString(R.string.asset_onboarding_widget_shelf)
            );
            silentVideoView.setVideoAsset(afd);
            silentVideoView.start();
        });
    }

    @Override
    protected void initViews(View view, int layoutId, int layoutBgId) {
    }


    /**
     * Stops the video while the activity is paused, and onActivityResume starts it again.
     */
    public void onActivityPause() {
        super.onActivityPause();

        silentVideoView.stopPlayback();
    }

    public void onActivityResume() {
        super.onActivityResume();

        silentVideoView.start();
    }

    @Override
    protected void closeClick(String btnName, IFinishListener finishListener) {
        // Playback is stopped before the base class runs its close handling and calls the finish
        // listener.
        silentVideoView.stopPlayback();
        super.closeClick(btnName, finishListener);
    }

    @Override
    protected boolean alignBottom() {
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_widget_shelf;
    }

    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingWidgetShelf> {

        public Builder(Activity activity, View view, Group group, TrackerApi trackerApi) {
            super(activity, view, group, trackerApi);
        }

        @Override
        protected BlockOnboardingWidgetShelf initOnboarding() {
            // checkRequiredFields below returns true because this block takes no builder fields
            // beyond the base ones.
            return new BlockOnboardingWidgetShelf(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }
    }
}
