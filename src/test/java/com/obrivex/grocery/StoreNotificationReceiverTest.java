/*
 * Drives StoreNotificationReceiver through real alarm delivery in Robolectric. It checks that a
 * reminder is posted only when due and once per day, on the scheduler's channel, with a tap intent
 * that opens MainActivity in store mode.
 */
package com.obrivex.grocery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class StoreNotificationReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sends the PendingIntent of the next scheduled alarm, then idles the main looper so the
     * broadcast reaches the receiver; this throws a null pointer if no alarm is set.
     */
    private void fireAlarm() throws Exception {
        shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm()
                .operation.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postsAReminderThatOpensTheStoreOnlyWhileOneIsDue() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StoreNotificationScheduler.setEnabled(context, true);
        ShadowNotificationManager posted =
                shadowOf(context.getSystemService(NotificationManager.class));

        // Nothing is due without an open at least eight hours back, as the scheduler tests also
        // expect.
        fireAlarm();
        assertEquals(0, posted.size());

        StoreNotificationSchedulerTest.lastOpenedHoursAgo(context, 9);
        fireAlarm();
        fireAlarm();
        // Two alarms, one post: a second notify would reuse the same id and replace the first, so
        // sent_count is what proves the second alarm posted nothing.
        assertEquals(1, posted.size());
        assertEquals(1, StoreNotificationScheduler.preferences(context).getInt("sent_count", 0));
        Notification notification = posted.getAllNotifications().get(0);
        assertEquals(StoreNotificationScheduler.CHANNEL_ID, notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra(StoreNotificationScheduler.EXTRA_OPEN_STORE, false));
    }
}
