/*
 * A Lottie view that plays an animation fetched by URL. It falls back to a bitmap from ImagesApi
 * when there is no URL or the download fails, and reports success or failure to an optional
 * progress listener. Each URL-based setAnimation first detaches the previous load, so a late
 * result cannot overwrite newer content. Playback can also be paused during list scrolling, and
 * animations can be loaded from app assets.
 */
package ru.quararo.components.ui.customview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.RenderMode;

import java.io.InputStream;

import ru.quararo.components.storage.images.ImagesApi;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoAssets;

public class CustomLottieAnimationView extends LottieAnimationView {

    /**
     * Held so cancelUrlImageLoading can remove exactly these callbacks from the pending task.
     */
    private LottieListener<LottieComposition> lottieSuccessListener;
    private LottieListener<Throwable> lottieFailureListener;
    private LottieTask<LottieComposition> lottieTask;
    /**
     * The handle returned by ImagesApi.bitmap, passed back to it to cancel that load.
     */
    private Object imageTarget;

    public CustomLottieAnimationView(Context context) {
        super(context);

        init();
    }

    public CustomLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CustomLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Принудительно SOFTWARE-рендеринг лотти на API 24 и 25
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N ||  Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            this.setRenderMode(RenderMode.SOFTWARE);
        }
    }

    public void setAnimation(String lottie, String image, ImagesApi imagesApi, IValueListener<Boolean> progressListener) {
        setAnimation(lottie, image, null, imagesApi, progressListener);
    }

    /**
     * A null or empty lottie URL goes straight to the image. defaultRes is handed to ImagesApi
     * together with the image.
     */
    public void setAnimation(String lottie, String image, @Nullable Integer defaultRes, ImagesApi imagesApi, IValueListener<Boolean> progressListener) {
        cancelUrlImageLoading(imagesApi);

        if (!TextUtils.isEmpty(lottie)) {
            processLottie(lottie, image, defaultRes, imagesApi, progressListener);
        } else {
            processImage(image, defaultRes, imagesApi, progressListener);
        }
    }

    private void processImage(String image, Integer defaultRes, ImagesApi imagesApi, IValueListener<Boolean> progressListener) {
        imageTarget = imagesApi.bitmap(image, defaultRes, bitmap -> {
            // A null bitmap counts as failure: the view keeps what it showed and the listener gets
            // false.
            boolean success = bitmap != null;
            if (success) {
                setImageBitmap(bitmap);
            }
            if (progressListener != null) {
                progressListener.value(success);
            }
        });
    }

    private void processLottie(String lottie, String image, Integer defaultRes, ImagesApi imagesApi, IValueListener<Boolean> progressListener) {
        // The listeners are assigned to the fields inline so the same instances can be removed
        // later. On success the composition plays at once and the listener gets true.
        lottieTask = LottieCompositionFactory.fromUrl(getContext(), lottie).addListener(lottieSuccessListener = composition -> {
            setComposition(composition);
            playAnimation();
            if (progressListener != null) {
                progressListener.value(true);
            }
        }).addFailureListener(lottieFailureListener = throwable -> {
            // On failure, falls back to the image when one is given, which then reports through
            // the same listener; with no image, reports false.
            if (!TextUtils.isEmpty(image)) {
                processImage(image, defaultRes, imagesApi, progressListener);
            } else if (progressListener != null) {
                progressListener.value(false);
            }
        });
    }

    /**
     * Removing the listeners detaches this view from the download rather than stopping it, while
     * the image request is cancelled through ImagesApi. imagesApi is used only when an image load
     * is pending.
     */
    public void cancelUrlImageLoading(ImagesApi imagesApi) {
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
            imagesApi.cancelRequestForTarget(imageTarget);

            imageTarget = null;
        }
    }

    /**
     * Takes a RecyclerView scroll state. Only SCROLL_STATE_IDLE counts as idle, so both dragging
     * and settling pause the animation.
     */
    public void scrollStateChanged(Integer state) {
        scrollStateChanged(state == RecyclerView.SCROLL_STATE_IDLE);
    }

    public void scrollStateChanged(boolean stateIdle) {
        if (stateIdle) {
            resumeAnimation();
        } else {
            pauseAnimation();
        }
    }

    /**
     * Reads the file from assets and uses its name as Lottie's cache key; a missing file leaves
     * the view unchanged.
     */
    public void setAnimation(final String fileNameLottie, Context context) {
        InputStream is = KitUtilIoAssets.getAssetFileInputStream(context, fileNameLottie);
        if (is != null) {
            setAnimation(is, fileNameLottie);
        }
    }
}
