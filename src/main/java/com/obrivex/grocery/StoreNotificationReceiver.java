/*
 * Ignores broadcasts with any other action. For the reminder action it builds a tap intent to
 * MainActivity that carries EXTRA_OPEN_STORE, wraps it in an immutable PendingIntent on a
 * notification in the scheduler's channel, and records each post with the scheduler.
 */
package com.obrivex.grocery;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Fired by the scheduler's alarm: posts one reminder while shouldSendNow holds, then sets the
 * next alarm either way.
 */
public final class StoreNotificationReceiver extends BroadcastReceiver {
    /**
     * Used as both the notification id and the PendingIntent request code, so a new reminder
     * replaces the earlier one instead of adding a second.
     */
    private static final int NOTIFICATION_ID = 4822;

    @Override
    public void onReceive(Context context, Intent intent) {
        // An unknown action also returns before any rescheduling.
        if (!StoreNotificationScheduler.ACTION_STORE_REMINDER.equals(intent.getAction())) {
            return;
        }

        if (StoreNotificationScheduler.shouldSendNow(context)) {
            // CLEAR_TOP removes any activities above an existing MainActivity in its task.
            Intent openStore = new Intent(context, MainActivity.class)
                    .putExtra(StoreNotificationScheduler.EXTRA_OPEN_STORE, true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID,
                    new NotificationCompat.Builder(context, StoreNotificationScheduler.CHANNEL_ID)
                            .setSmallIcon(android.R.drawable.ic_dialog_info)
                            .setContentTitle("فروشگاه منتظر شماست")
                            .setContentText("سری به فروشگاه و مأموریت‌های امروز بزنید")
                            .setContentIntent(PendingIntent.getActivity(
                                    context,
                                    NOTIFICATION_ID,
                                    openStore,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                            | PendingIntent.FLAG_IMMUTABLE))
                            .setAutoCancel(true)
                            .build());
            StoreNotificationScheduler.recordNotificationSent(context);
        }
        // The receiver tests fire the next scheduled alarm again and rely on this call having set
        // it.
        StoreNotificationScheduler.scheduleNextReminder(context);
    }
}
