/*
 * Launcher screen that shows a single title view and feeds StoreNotificationScheduler. Each
 * onCreate records an app open. Unless a request was already made, it then asks for notification
 * permission and turns reminders on or off from the result.
 */
package com.obrivex.grocery;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

/** The launcher. Every launch records an app open; the first one alone asks for notifications. */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        // A reminder tap sets EXTRA_OPEN_STORE, which swaps the app label for a fixed title.
        title.setText(getIntent().getBooleanExtra(StoreNotificationScheduler.EXTRA_OPEN_STORE, false)
                ? "فروشگاه"
                : getApplicationInfo().loadLabel(getPackageManager()));
        setContentView(title);

        StoreNotificationScheduler.markAppOpened(this);
        if (StoreNotificationScheduler.permissionWasRequested(this)) {
            return;
        }
        // Marked before asking, so a recreated activity does not ask again while the dialog is
        // still open.
        StoreNotificationScheduler.markPermissionRequested(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                    StoreNotificationScheduler.PERMISSION_REQUEST_CODE);
        } else {
            // Below API 33 notifications need no runtime grant.
            StoreNotificationScheduler.setEnabled(this, true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == StoreNotificationScheduler.PERMISSION_REQUEST_CODE) {
            // An interrupted request returns empty arrays, which are read here as a denial.
            StoreNotificationScheduler.setEnabled(this, grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
