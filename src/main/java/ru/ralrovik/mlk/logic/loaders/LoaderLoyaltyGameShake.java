/*
 * Picks one loyalty-game video at random and hands it on through the inherited data() as an
 * EntityLoyaltyGameVideo with its resource id, loop times and an android.resource URI; setData and
 * setVideosIds must both be called before load.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;
import android.content.res.TypedArray;
import android.net.Uri;

import java.io.File;
import java.util.Random;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyGameVideo;

public class LoaderLoyaltyGameShake extends BaseLoader<EntityLoyaltyGameVideo> {

    private String packageName;
    private int[] startLoopTimes;
    private int[] endLoopTimes;
    private TypedArray videoIds;

    @Override
    protected void load() {
        Random random = new Random();
        // Throws when videoIds is empty; the same index also reads both loop-time arrays, which
        // must be at least as long.
        int index = random.nextInt(videoIds.length());
        EntityLoyaltyGameVideo videoInfo = new EntityLoyaltyGameVideo();
        videoInfo.setGameResourceId(videoIds.getResourceId(index, R.raw.loyalty_game_video_1));
        videoInfo.setStartLoopTime(startLoopTimes[index]);
        videoInfo.setEndLoopTime(endLoopTimes[index]);
        videoInfo.setUri(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + File.pathSeparator + File.separator + File.separator
                + packageName + File.separator + videoInfo.getGameResourceId()));
        // The array is recycled after use, so each load needs a fresh TypedArray.
        videoIds.recycle();

        data(videoInfo);
    }

    public LoaderLoyaltyGameShake setData(String packageName, int[] startLoopTimes, int[] endLoopTimes) {
        this.packageName = packageName;
        this.startLoopTimes = startLoopTimes;
        this.endLoopTimes = endLoopTimes;
        return this;
    }

    public LoaderLoyaltyGameShake setVideosIds(TypedArray videoIds) {
        this.videoIds = videoIds;
        return this;
    }
}
