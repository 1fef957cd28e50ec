/*
 * Subscribes the app to BLE-only iBeacon sightings for two fixed UUIDs through the Google Play
 * services Nearby Messages client, with found messages delivered as broadcasts to this same
 * receiver. subscribe first checks that Play services is installed and that the needed permissions
 * are granted. It then clears any subscription held by the same PendingIntent and subscribes
 * again, blocking on each task. onReceive hands each broadcast back to the Messages client, which
 * calls FoundListener for found messages, and the message bytes go on to
 * WorkService.handleMessage. Each entry point catches Throwable and logs it, so failures never
 * reach the caller.
 */
package com.my.tracker.work;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageFilter;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.MessagesClient;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.Strategy;
import com.google.android.gms.nearby.messages.SubscribeOptions;
import com.google.android.gms.tasks.Tasks;
import com.my.tracker.TrackerLog;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class MessageReceiver extends BroadcastReceiver {
    /**
     * Returns false when the subscription attempt throws and true otherwise, including when
     * canSubscribe declines and nothing is subscribed.
     */
    static boolean subscribe(final Context context) {
        try {
            NearbySubscriber.subscribe(context);
            return true;
        } catch (Throwable e) {
            TrackerLog.logError("MessageReceiver: error occurred while subscribing: " + e.toString());
            return false;
        }
    }

    static void unsubscribe(final Context context) {
        try {
            NearbySubscriber.unsubscribe(context);
        } catch (Throwable e) {
            TrackerLog.logError("MessageReceiver: error occurred while unsubscribing: " + e.toString());
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            NearbySubscriber.handleIntent(context, intent);
        } catch (Throwable e) {
            TrackerLog.logError("MessageReceiver: error occurred while processing intent: " + e.toString());
        }
    }

    // Nested types

    static final class NearbySubscriber {
        /**
         * Passing null for major and minor matches every beacon carrying either UUID.
         */
        private static final MessageFilter beaconFilter = new MessageFilter.Builder()
                .includeIBeaconIds(UUID.fromString("f8752345-2187-6533-2198-743672190023"), null, null)
                .includeIBeaconIds(UUID.fromString("3c934fe7-bb09-4e7f-aa29-a5524fcd1528"), null, null)
                .build();
        /**
         * BLE_ONLY keeps scanning to Bluetooth Low Energy, and the filter limits results to the
         * iBeacon ids above.
         */
        private static final SubscribeOptions subscribeOptions = new SubscribeOptions.Builder()
                .setStrategy(Strategy.BLE_ONLY)
                .setFilter(beaconFilter)
                .build();
        private static final MessagesOptions messagesOptions = new MessagesOptions.Builder()
                .setPermissions(2)
                .build();

        /**
         * Tasks.await blocks the calling thread, so this must run off the main thread, as
         * WorkService does through its executor.
         */
        static void subscribe(final Context context) throws Exception {
            if (canSubscribe(context)) {
                // subscribe and unsubscribe build equal PendingIntents (same component, action and
                // request code 0), which is how a later unsubscribe matches this subscription.
                final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, MessageReceiver.class).setAction("com.my.tracker.work.MESSAGE"), PendingIntent.FLAG_UPDATE_CURRENT);
                final MessagesClient messagesClient = Nearby.getMessagesClient(context, NearbySubscriber.messagesOptions);

                // Removes any earlier subscription registered with this PendingIntent before
                // subscribing again with the current options.
                Tasks.await(messagesClient.unsubscribe(pendingIntent));
                Tasks.await(messagesClient.subscribe(pendingIntent, subscribeOptions));
            }
        }

        static void handleIntent(final Context context, final Intent intent) throws Exception {
            // Intents with any other action are ignored, so only broadcasts raised by the
            // subscription reach the Messages client.
            if (intent != null && "com.my.tracker.work.MESSAGE".equals(intent.getAction()))
                Nearby.getMessagesClient(context, NearbySubscriber.messagesOptions).handleIntent(intent, new FoundListener(context));
        }

        // A RECORD_AUDIO permission requested by the package must be granted; otherwise the check passes
        private static boolean isRecordAudioAllowed(final PackageInfo packageInfo) {
            // requestedPermissionsFlags does not exist below API 16, so the check cannot be made
            // there and passes.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                return true;

            final String[] requestedPermissions = packageInfo.requestedPermissions;
            // Only the first RECORD_AUDIO entry counts; its flag at the same index decides the
            // result.
            for (int i = 0; i < requestedPermissions.length; i++) {
                if (requestedPermissions[i].equals("android.permission.RECORD_AUDIO"))
                    return (packageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) == PackageInfo.REQUESTED_PERMISSION_GRANTED;
            }
            return true;
        }

        static void unsubscribe(final Context context) throws Exception {
            // With no Play services package there is no client to unsubscribe from, so the call is
            // skipped.
            if (findGmsPackage(context) != null) {
                final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, MessageReceiver.class).setAction("com.my.tracker.work.MESSAGE"), PendingIntent.FLAG_UPDATE_CURRENT);
                final MessagesClient messagesClient = Nearby.getMessagesClient(context, NearbySubscriber.messagesOptions);

                Tasks.await(messagesClient.unsubscribe(pendingIntent));
            }
        }

        /**
         * The checks run in order: Play services present, its RECORD_AUDIO, then this app's fine
         * location. Below Android Q fine location is enough. From Q on, the app must also be in
         * the foreground or hold background location.
         */
        private static boolean canSubscribe(final Context context) {
            final PackageInfo packageInfo = findGmsPackage(context);
            if (packageInfo == null)
                return false;

            if (!isRecordAudioAllowed(packageInfo))
                return false;

            if (PackageManager.PERMISSION_GRANTED != context.getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION", context.getPackageName()))
                return false;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                return true;

            if (isAppForeground(context))
                return true;

            if (PackageManager.PERMISSION_GRANTED == context.getPackageManager().checkPermission("android.permission.ACCESS_BACKGROUND_LOCATION", context.getPackageName()))
                return true;

            return false;
        }

        private static PackageInfo findGmsPackage(final Context context) {
            // GET_PERMISSIONS fills requestedPermissions and its flags, which isRecordAudioAllowed
            // reads. The method returns null when Play services is not installed.
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
                if (info.packageName.equals("com.google.android.gms"))
                    return info;
            }
            return null;
        }

        private static boolean isAppForeground(final Context context) {
            final ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null)
                return false;

            final String packageName = context.getPackageName();
            // Only a process named exactly like the package, ignoring case, is matched, so
            // secondary processes named with a suffix are never checked.
            for (final ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (packageName.equalsIgnoreCase(appProcess.processName))
                    return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
            return false;
        }

        // Nested types

        static final class FoundListener extends MessageListener {
            /**
             * Holds the application context weakly, so the listener never keeps it alive; once it
             * is collected, found messages are dropped.
             */
            private final WeakReference<Context> contextRef;

            FoundListener(final Context context) {
                this.contextRef = new WeakReference<>(context.getApplicationContext());
            }

            @Override
            public void onFound(final Message message) {
                final Context context = this.contextRef.get();
                if (context != null)
                    WorkService.handleMessage(message.getContent(), context);
            }
        }
    }
}
