package com.obrivex.grocery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class StoreNotificationSchedulerTest {
    /**
     * One hour in milliseconds, 3,600,000.
     */
    static final long HOUR = 60L * 60L * 1000L;

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each test starts with the permission granted and reminders on, as after a granted first
     * launch.
     */
    @Before
    public void enable() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StoreNotificationScheduler.setEnabled(context, true);
    }

    /**
     * Backdates the open time by writing the scheduler's last_app_open key, so tests need not
     * wait.
     */
    static void lastOpenedHoursAgo(Context context, long hours) {
        StoreNotificationScheduler.preferences(context).edit()
                .putLong("last_app_open", System.currentTimeMillis() - hours * HOUR).apply();
    }

    @Test
    public void alarmIsTheNextQuietEveningAtLeastEightHoursAfterTheLastOpen() {
        long openedAt = System.currentTimeMillis();
        StoreNotificationScheduler.markAppOpened(context);

        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(shadowOf(context.getSystemService(AlarmManager.class))
                .getNextScheduledAlarm().triggerAtTime);
        assertEquals(19, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, trigger.get(Calendar.MINUTE));
        long wait = trigger.getTimeInMillis() - openedAt;
        // The 32-hour bound is a day plus eight hours. If the app is opened at 12:00, that day's
        // 19:30 is only 7.5 hours away, so the alarm moves to the next day's 19:30, 31.5 hours on.
        // If it is opened at 11:30, the same day's 19:30 is exactly 8 hours away, which the test
        // accepts.
        assertTrue(wait >= 8 * HOUR && wait < 32 * HOUR);
    }

    @Test
    public void oneReminderADayThreeAtMostAndNoneBeforeEightHoursAfterAnOpen() {
        assertFalse(StoreNotificationScheduler.shouldSendNow(context));
        lastOpenedHoursAgo(context, 7);
        assertFalse(StoreNotificationScheduler.shouldSendNow(context));

        lastOpenedHoursAgo(context, 9);
        for (int sent = 1; sent <= 3; sent++) {
            assertTrue(StoreNotificationScheduler.shouldSendNow(context));
            // recordNotificationSent returns the running total, which is 1, 2 and 3 across the
            // loop.
            assertEquals(sent, StoreNotificationScheduler.recordNotificationSent(context));
            assertFalse(StoreNotificationScheduler.shouldSendNow(context));
            // A new day.
            StoreNotificationScheduler.preferences(context).edit()
                    .putString("last_sent_day", "2000-01-01").apply();
        }
        // Even on a fresh day a fourth reminder is refused.
        assertFalse(StoreNotificationScheduler.shouldSendNow(context));

        StoreNotificationScheduler.markAppOpened(context);
        lastOpenedHoursAgo(context, 9);
        // A new open, backdated past eight hours, allows reminders again after the cap of three.
        assertTrue(StoreNotificationScheduler.shouldSendNow(context));
    }
}
