/*
 * Scans incoming SMS for an app link; when one is found, it opens the main screen with that link
 * and announces it on the app bus. onReceive builds the message text from the intent, using the
 * Telephony helper on KitKat and newer and the raw "pdus" extra before that. getRalrovikLink then
 * extracts the last matching link. The isTablet boolean chooses the activity class.
 */
package ru.ralrovik.mlk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v4.content.ContextCompat;
import android.telephony.SmsMessage;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnSmsReceivedEvent;
import ru.ralrovik.mlk.screen.activity.MainActivity;
import ru.ralrovik.mlk.tablet.MainTabletActivity;

public class SmsReceiver extends BroadcastReceiver {

    /**
     * Action set on the intent that starts the main activity; the link itself travels in the
     * "link" extra.
     */
    public static String ACTION_START_APP_SMS = "ACTION_START_APP_SMS";

    /**
     * Matches a fixed custom scheme, then at least one colon and at least two slashes, then a run
     * of URL characters. The final character may not be '?', so a trailing question mark stays
     * outside the match.
     */
    private Pattern ralrovikUrlPattern = Pattern.compile("(megafonmlk)+[:]+[/]+[/]+[-a-zA-Z0-9+&@#/%?=]+[-a-zA-Z0-9+&@#/%=]");

    @Override
    public void onReceive(Context context, Intent intent) {
        // When Utils.isMarshmallow() reports true, a denied RECEIVE_SMS permission ends the call
        // before the intent is read.
        if (Utils.isMarshmallow() &&
                ContextCompat.checkSelfPermission(context, "android.permission.RECEIVE_SMS") ==
                        PackageManager.PERMISSION_DENIED) {
            return;
        }
        if (intent.getAction().equalsIgnoreCase("android.provider.Telephony.SMS_RECEIVED")) {
            String smsBody = null;
            String loginLink = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                SmsMessage[] msgs = null;
                try {
                    // A NullPointerException from the platform parser is swallowed, which leaves
                    // msgs null and the body unset.
                    msgs = Telephony.Sms.Intents.getMessagesFromIntent(intent);
                } catch (NullPointerException ignored) {
                    //ignored
                }
                if (msgs != null) {
                    for (SmsMessage sms : msgs) {
                        // A null part stops the loop, so any parts after it are not read.
                        if (sms == null) {
                            break;
                        }

                        smsBody = String.format("%s%s", smsBody, sms.getDisplayMessageBody());
                    }
                }
            } else {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    if (pdus != null) {
                        SmsMessage[] msgs = new SmsMessage[pdus.length];
                        for (int i = 0; i < msgs.length; i++) {
                            // Each raw PDU is cast to byte[] and decoded; this path uses
                            // getMessageBody rather than the display body.
                            msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                            smsBody = String.format("%s%s", smsBody, msgs[i].getMessageBody());
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(smsBody)) {
                SpannableString spannableBody = new SpannableString(smsBody);
                loginLink = getRalrovikLink(spannableBody);
            }

            // Nothing happens unless a link was found. FLAG_ACTIVITY_NEW_TASK is needed because a
            // receiver's Context is not an Activity.
            if (!TextUtils.isEmpty(loginLink)) {
                Intent startMainActivity = new Intent(context, context.getResources().getBoolean(R.bool.isTablet) ? MainTabletActivity.class : MainActivity.class);
                startMainActivity.setAction(ACTION_START_APP_SMS);
                startMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startMainActivity.putExtra("link", loginLink);
                context.startActivity(startMainActivity);

                OnSmsReceivedEvent onSmsReceivedEvent = new OnSmsReceivedEvent();
                onSmsReceivedEvent.setLink(loginLink);
                App.getBus().post(onSmsReceivedEvent);
            }
        }
    }

    private String getRalrovikLink(Spanned inputText) {
        String text = null;
        if (!TextUtils.isEmpty(inputText)) {
            Matcher matcher = ralrovikUrlPattern.matcher(inputText);
            // Every match is visited and each one overwrites text, so when one body holds several
            // links the last one wins; with no match, the result is null.
            while (matcher.find()) {
                int matchStart = matcher.start();
                int matchEnd = matcher.end();
                text = inputText.subSequence(matchStart, matchEnd).toString();
            }
        }
        return text;
    }
}
