/*
 * Decides when the app may post a quiet evening reminder after the user has been away, and keeps
 * the needed state in a private SharedPreferences file: the on/off switch, the time of the last
 * app open, how many reminders went out since then, and the local day of the last one.
 * markAppOpened starts a fresh idle period, and scheduleNextReminder sets one alarm for
 * StoreNotificationReceiver at the first 19:30 not earlier than eight hours after that open. When
 * the alarm fires, shouldSendNow applies the caps, and recordNotificationSent advances the
 * counters those caps read.
 */
package com.obrivex.grocery;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class StoreNotificationScheduler {
    static final String ACTION_STORE_REMINDER =
            "com.obrivex.grocery.action.STORE_REMINDER";
    static final String CHANNEL_ID = "store_reminders";
    static final String EXTRA_OPEN_STORE = "open_store";
    static final int PERMISSION_REQUEST_CODE = 4823;

    private static final String PREFS_NAME = "store_notification_preferences";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_PERMISSION_REQUESTED = "permission_requested";
    private static final String KEY_LAST_APP_OPEN = "last_app_open";
    private static final String KEY_SENT_COUNT = "sent_count";
    private static final String KEY_LAST_SENT_DAY = "last_sent_day";

    /**
     * Used with the same component and action in both scheduleNextReminder and cancelReminder, so
     * both build a matching PendingIntent and cancel reaches the alarm that was set.
     */
    private static final int REQUEST_CODE = 4821;
    /**
     * Limit on reminders between two app opens; markAppOpened puts the count back to zero.
     */
    private static final int MAX_REMINDERS_AFTER_INACTIVITY = 3;
    /**
     * Eight hours, 8 × 3,600,000 = 28,800,000 ms.
     */
    private static final long MIN_INACTIVE_MS = 8L * 60L * 60L * 1000L;

    private StoreNotificationScheduler() {
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    static void createChannel(Context context) {
        // Notification channels exist only from Android 8.0 (API 26), so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "یادآوری‌های بقالی",
                NotificationManager.IMPORTANCE_LOW);
        channel.setDescription(
                "یادآوری‌های کم‌تعداد درباره مأموریت‌ها و فروشگاه");
        channel.setSound(null, null);
        channel.enableVibration(false);

        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }

    static boolean canPostNotifications(Context context) {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33; on older versions
        // only the user's app-level notification switch decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context.checkSelfPermission(
                        Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    static void setEnabled(Context context, boolean enabled) {
        // The flag is written first because scheduleNextReminder reads it back through isEnabled;
        // apply() updates the in-memory preferences at once, so that read sees the new value.
        preferences(context)
                .edit()
                .putBoolean(KEY_ENABLED, enabled)
                .apply();

        if (enabled) {
            createChannel(context);
            scheduleNextReminder(context);
        } else {
            cancelReminder(context);
        }
    }

    static boolean isEnabled(Context context) {
        return preferences(context).getBoolean(KEY_ENABLED, false);
    }

    static boolean permissionWasRequested(Context context) {
        return preferences(context).getBoolean(KEY_PERMISSION_REQUESTED, false);
    }

    static void markPermissionRequested(Context context) {
        preferences(context)
                .edit()
                .putBoolean(KEY_PERMISSION_REQUESTED, true)
                .apply();
    }

    static void markAppOpened(Context context) {
        // Starts a new idle period: the count is reset and the last-sent day is cleared, so up to
        // three reminders are allowed again after this open.
        preferences(context)
                .edit()
                .putLong(KEY_LAST_APP_OPEN, System.currentTimeMillis())
                .putInt(KEY_SENT_COUNT, 0)
                .remove(KEY_LAST_SENT_DAY)
                .apply();

        if (isEnabled(context)) {
            scheduleNextReminder(context);
        }
    }

    static void scheduleNextReminder(Context context) {
        if (!isEnabled(context) || !canPostNotifications(context)) {
            return;
        }

        long lastOpenAt = preferences(context)
                .getLong(KEY_LAST_APP_OPEN, System.currentTimeMillis());
        long inactiveAt = lastOpenAt + MIN_INACTIVE_MS;
        long now = System.currentTimeMillis();
        // Example: last open at 14:00 gives inactiveAt 22:00; 19:30 today is earlier, so the
        // trigger moves to the next 19:30 after 22:00, which is 19:30 tomorrow. A 10:00 open gives
        // 18:00, and today's 19:30 is kept.
        long triggerAt = nextQuietEveningAfter(now);
        if (triggerAt < inactiveAt) {
            triggerAt = nextQuietEveningAfter(inactiveAt);
        }

        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        Intent intent = new Intent(context, StoreNotificationReceiver.class);
        intent.setAction(ACTION_STORE_REMINDER);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
        // setAndAllowWhileIdle may run during Doze but is not exact, so the broadcast can arrive
        // later than triggerAt.
        alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerAt,
                pendingIntent);
    }

    static void cancelReminder(Context context) {
        AlarmManager alarmManager = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            Intent intent = new Intent(context, StoreNotificationReceiver.class);
            intent.setAction(ACTION_STORE_REMINDER);
            alarmManager.cancel(PendingIntent.getBroadcast(
                    context,
                    REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                            | PendingIntent.FLAG_IMMUTABLE));
        }
    }

    static boolean shouldSendNow(Context context) {
        if (!isEnabled(context) || !canPostNotifications(context)) {
            return false;
        }

        SharedPreferences prefs = preferences(context);
        // Unlike scheduleNextReminder, a missing open time defaults to 0 here and blocks sending.
        long lastOpenAt = prefs.getLong(KEY_LAST_APP_OPEN, 0L);
        if (lastOpenAt == 0L
                || System.currentTimeMillis() - lastOpenAt < MIN_INACTIVE_MS) {
            return false;
        }
        if (prefs.getInt(KEY_SENT_COUNT, 0) >= MAX_REMINDERS_AFTER_INACTIVITY) {
            return false;
        }
        // Allows at most one reminder per local calendar day, compared by the key from
        // localDayKey.
        return !localDayKey().equals(prefs.getString(KEY_LAST_SENT_DAY, ""));
    }

    /**
     * Returns the new count, for example 1 for the first reminder after an open, and stamps
     * today's key so a second send on the same day is blocked.
     */
    static int recordNotificationSent(Context context) {
        SharedPreferences prefs = preferences(context);
        int sentCount = prefs.getInt(KEY_SENT_COUNT, 0) + 1;
        prefs.edit()
                .putString(KEY_LAST_SENT_DAY, localDayKey())
                .putInt(KEY_SENT_COUNT, sentCount)
                .apply();
        return sentCount;
    }

    static String localDayKey() {
        // Locale.US keeps the digits in the key the same whatever the device language; the default
        // time zone makes the day change at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(new Date());
    }

    // Next 19:30 local time strictly after the given moment.
    private static long nextQuietEveningAfter(long timeMs) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMs);
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Uses <= so a moment of exactly 19:30 moves to the next day; 21:00 also gives 19:30
        // tomorrow, while 18:00 gives 19:30 today.
        if (calendar.getTimeInMillis() <= timeMs) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        return calendar.getTimeInMillis();
    }
}
