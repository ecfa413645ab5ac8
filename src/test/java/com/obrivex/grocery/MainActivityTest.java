/*
 * Robolectric tests of MainActivity's permission flow. The first launch must ask for
 * POST_NOTIFICATIONS. A grant must enable reminders and leave an alarm scheduled, a later launch
 * must not ask again, and a denial must disable reminders.
 */
package com.obrivex.grocery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so onCreate's permission logic has already run when
     * this returns.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Calls the result callback directly, as the system would after the dialog, with one result
     * for the one permission.
     */
    private static void answer(MainActivity activity, int result) {
        activity.onRequestPermissionsResult(StoreNotificationScheduler.PERMISSION_REQUEST_CODE,
                new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {result});
    }

    @Test
    public void firstLaunchAsksOnceAndAGrantSetsTheReminderAlarm() {
        MainActivity activity = launch();
        // A request is only recorded when the test SDK is 33 or higher; lower levels enable
        // reminders without asking.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(StoreNotificationScheduler.PERMISSION_REQUEST_CODE, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertTrue(StoreNotificationScheduler.isEnabled(context));
        assertNotNull(shadowOf(context.getSystemService(AlarmManager.class))
                .getNextScheduledAlarm());

        // The second activity finds the request flag already saved, so it asks nothing.
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void aDenialDisablesReminders() {
        answer(launch(), PackageManager.PERMISSION_DENIED);
        assertFalse(StoreNotificationScheduler.isEnabled(context));
    }
}
