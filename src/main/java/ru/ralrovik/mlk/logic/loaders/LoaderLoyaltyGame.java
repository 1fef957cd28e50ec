/*
 * Builds a loyalty game entry for display. load reads the cached offers summary to decide whether
 * another game remains, then requests the game asynchronously; on success it refreshes the summary
 * and publishes the prepared entity, and on any failure it reports the error message. The video is
 * picked at random from a resource array, skipping the resource whose id equals previousId, and
 * its loop times are read from the parallel arrays at the same index. setData, setPreviousId and
 * setVideosIds must all be called before loading.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;
import android.content.res.TypedArray;
import android.net.Uri;

import java.io.File;
import java.util.Random;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyGame;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyGameVideo;
import ru.ralrovik.mlk.storage.data.adapters.DataLoyalty;
import ru.quararo.games.storage.entities.DataEntityGame;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;

public class LoaderLoyaltyGame extends BaseLoader<EntityLoyaltyGame> {

    private int previousId;
    private int[] startLoopTimes;
    private int[] endLoopTimes;
    private String packageName;
    private TypedArray videoIds;

    /**
     * Draws positions uniformly and redraws while the resource id there equals currentId. For
     * example, if currentId matches position 2, a draw of 2 is repeated. A position with no
     * resource reads as loyalty_game_video_1.
     */
    private int getRandomResourcePosition(TypedArray currentIds, int currentId) {
        Random generator = new Random();
        int position = generator.nextInt(currentIds.length());
        int id = currentIds.getResourceId(position, R.raw.loyalty_game_video_1);
        while (id == currentId) {
            position = generator.nextInt(currentIds.length());
            id = currentIds.getResourceId(position, R.raw.loyalty_game_video_1);
        }
        return position;
    }

    /**
     * A missing summary, or one with one new offer or none, means no further game.
     */
    private boolean hasAnotherGame(DataEntityLoyaltyOffersSummary summary) {
        return summary != null && summary.getNewCount() > 1;
    }

    private void loadGame(boolean hasAnotherGame) {
        DataLoyalty.game(disposer, result -> {
            if (result.hasValue()) {
                // The summary is refreshed once a game has been fetched, so later reads of the
                // cached summary reflect it.
                DataLoyalty.refreshOffersSummary();

                data(prepareGame(result.value, hasAnotherGame));
            } else error(result.getErrorMessage());
        });
    }

    private EntityLoyaltyGame prepareGame(DataEntityGame data, boolean hasAnotherGame) {
        EntityLoyaltyGame game = new EntityLoyaltyGame();
        game.setHasAnotherGame(hasAnotherGame);
        game.setOfferId(String.valueOf(data.getId()));
        game.setOfferTitle(data.getTitle());

        EntityLoyaltyGameVideo video = prepareVideo();
        game.setVideo(video);

        return game;
    }

    private EntityLoyaltyGameVideo prepareVideo() {
        // The same position indexes videoIds, startLoopTimes and endLoopTimes, so both loop arrays
        // must be at least as long as videoIds.
        int videoPosition = getRandomResourcePosition(videoIds, previousId);

        EntityLoyaltyGameVideo video = new EntityLoyaltyGameVideo();
        video.setGameResourceId(videoIds.getResourceId(videoPosition, R.raw.loyalty_game_video_1));
        video.setStartLoopTime(startLoopTimes[videoPosition]);
        video.setEndLoopTime(endLoopTimes[videoPosition]);
        video.setUri(Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE
                        + File.pathSeparator + File.separator + File.separator
                        + packageName + File.separator + video.getGameResourceId()));

        // A recycled TypedArray cannot be read again, so a fresh one must be passed through
        // setVideosIds before each load.
        videoIds.recycle();

        return video;
    }

    @Override
    protected void load() {
        DataResult<DataEntityLoyaltyOffersSummary> result = DataLoyalty.offersSummaryCached();
        if (result.hasValue()) {
            boolean hasAnotherGame = hasAnotherGame(result.value);

            loadGame(hasAnotherGame);
        } else error(result.getErrorMessage());
    }

    public LoaderLoyaltyGame setData(String packageName, int[] startLoopTimes, int[] endLoopTimes) {
        this.packageName = packageName;
        this.startLoopTimes = startLoopTimes;
        this.endLoopTimes = endLoopTimes;
        return this;
    }

    public LoaderLoyaltyGame setPreviousId(int previousId) {
        this.previousId = previousId;
        return this;
    }

    public LoaderLoyaltyGame setVideosIds(TypedArray videoIds) {
        this.videoIds = videoIds;
        return this;
    }
}
