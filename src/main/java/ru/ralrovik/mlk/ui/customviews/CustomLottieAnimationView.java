/*
 * Lottie view that loads an animation from an asset or a URL, with a fallback to a static image.
 * The URL setter first cancels any earlier load, then tries the Lottie URL. It falls back to
 * imageUrl when the Lottie URL is empty or fails to load. onComplete receives true when something
 * was shown and false otherwise. The task, both listeners and the image target are kept in fields
 * so cancelUrlImageLoading can detach them. scrollStateChanged pauses playback while a list
 * scrolls.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.RenderMode;

import java.io.InputStream;

import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoAssets;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class CustomLottieAnimationView extends LottieAnimationView {

    /**
     * Handle returned by Images.bitmap, kept so the request can be cancelled.
     */
    private Object imageTarget;
    private LottieTask<LottieComposition> lottieTask;
    private LottieListener<LottieComposition> lottieSuccessListener;
    private LottieListener<Throwable> lottieFailureListener;

    public CustomLottieAnimationView(Context context) {
        super(context);
        init();
    }

    public CustomLottieAnimationView(Context context, AttributeSet set) {
        super(context, set);
        init();
    }

    public CustomLottieAnimationView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        init();
    }

    private void init() {
        // On Android 7.0 and 7.1 only, rendering is switched to software.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            setRenderMode(RenderMode.SOFTWARE);
        }
    }

    public void setAnimation(String resourceName, Context context) {
        // If the asset is missing and the stream is null, the current animation stays unchanged.
        InputStream inputStream = KitUtilIoAssets.getAssetFileInputStream(context, resourceName);
        if (inputStream != null) {
            setAnimation(inputStream, resourceName);
        }
    }

    public void setAnimation(String lottieUrl, String imageUrl, IValueListener<Boolean> onComplete) {
        setAnimation(lottieUrl, imageUrl, null, onComplete);
    }

    public void setAnimation(String lottieUrl, String imageUrl, Integer placeholder, IValueListener<Boolean> onComplete) {
        // Cancelling first stops callbacks from an earlier request from overwriting the result of
        // this one.
        cancelUrlImageLoading();

        // Example: an empty lottieUrl with a non-empty imageUrl loads the image only.
        if (!TextUtils.isEmpty(lottieUrl)) {
            processLottie(lottieUrl, imageUrl, placeholder, onComplete);
        } else {
            processImage(imageUrl, placeholder, onComplete);
        }
    }

    public void cancelUrlImageLoading() {
        // Detaches the listeners rather than stopping the task, so a late result is ignored.
        if (lottieTask != null) {
            if (lottieSuccessListener != null) {
                lottieTask.removeListener(lottieSuccessListener);
            }
            if (lottieFailureListener != null) {
                lottieTask.removeFailureListener(lottieFailureListener);
            }
            lottieTask = null;
        }
        if (imageTarget != null) {
            Images.cancelRequestForTarget(imageTarget);
            imageTarget = null;
        }
    }

    public void scrollStateChanged(Integer newState) {
        // Any state other than idle, such as dragging or settling, pauses the animation.
        scrollStateChanged(newState == RecyclerView.SCROLL_STATE_IDLE);
    }

    public void scrollStateChanged(boolean isIdle) {
        if (isIdle) {
            resumeAnimation();
        } else {
            pauseAnimation();
        }
    }

    private void processLottie(String lottieUrl, String imageUrl, Integer placeholder, IValueListener<Boolean> onComplete) {
        lottieTask = LottieCompositionFactory.fromUrl(getContext(), lottieUrl)
                .addListener(lottieSuccessListener = composition -> {
                    setComposition(composition);
                    playAnimation();
                    if (onComplete != null) onComplete.value(true);
                })
                .addFailureListener(lottieFailureListener = throwable -> {
                    // On failure, the image is tried if a URL was given. Otherwise false is
                    // reported, and nothing happens if onComplete is null.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        processImage(imageUrl, placeholder, onComplete);
                    } else if (onComplete != null) {
                        onComplete.value(false);
                    }
                });
    }

    private void processImage(String imageUrl, Integer placeholder, IValueListener<Boolean> onComplete) {
        imageTarget = Images.bitmap(imageUrl, placeholder, bitmap -> {
            // A null bitmap counts as failure: the current image is kept and false is reported.
            boolean success = bitmap != null;
            if (success) {
                setImageBitmap(bitmap);
            }
            if (onComplete != null) {
                onComplete.value(success);
            }
        });
    }
}
