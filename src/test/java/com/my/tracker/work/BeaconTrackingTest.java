/*
 * Follows a nearby beacon message through the tracking code. The broadcast receiver turns a
 * received message into a scheduled job that carries its bytes. The work service, started with the
 * track action, records a tracker event holding those bytes in Base64.
 */
package com.my.tracker.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.my.tracker.MyTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A beacon message found nearby is handed to the job service, which tracks it.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconTrackingTest {
    /**
     * Twenty ASCII bytes used as the message payload; a second, three-byte message in the service
     * test is expected to produce no event.
     */
    private static final byte[] BEACON = "0123456789abcdefghij".getBytes();

    @Test
    public void foundMessageIsScheduledAsJob() {
        final Application app = RuntimeEnvironment.getApplication();
        new MessageReceiver().onReceive(app, new Intent("com.my.tracker.work.MESSAGE")
                .putExtra(Nearby.EXTRA_MESSAGES, new Parcelable[]{new Message(BEACON)}));

        final JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getPendingJob returns null when no job has that id, so a missing schedule fails here
        // with an exception instead of an assertion message.
        final JobInfo job = scheduler.getPendingJob(614);
        assertTrue(Arrays.equals(BEACON, job.getTransientExtras().getByteArray("DATA")));
    }

    @Test
    public void trackedMessageReachesTheTracker() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        MyTracker.initTracker("key", app);
        // Counting the existing events first keeps the check independent of anything the tracker
        // recorded on init.
        final int before = MyTracker.getTracker().getEvents().size();
        final Intent track = new Intent(app, WorkService.class).setAction("com.my.tracker.work.WorkService.TRACK");
        Robolectric.buildService(WorkService.class, new Intent(track).putExtra("message", new byte[3]))
                .create().startCommand(0, 1);
        Robolectric.buildService(WorkService.class, new Intent(track).putExtra("message", BEACON))
                .create().startCommand(0, 2);
        final CountDownLatch done = new CountDownLatch(1);
        // Queues a marker task behind the service's work. The test relies on the executor running
        // tasks in order, so once the latch opens, both track commands have been handled.
        com.my.tracker.async.commands.CommandPool.executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        assertEquals(before + 1, MyTracker.getTracker().getEvents().size());
        final Map<String, String> event = MyTracker.getTracker().getEvents().get(before);
        // Base64.DEFAULT ends the encoding with a newline, and the stored value must match that
        // exact form.
        assertEquals(Base64.encodeToString(BEACON, Base64.DEFAULT), event.get("beacon"));
    }
}
