/*
 * Gates DownloadActivity's sync service on the external-storage write permission. requestStorage
 * starts the sync at once when the permission is held, or asks the system under request code 2.
 * onStoragePermissionResult starts it once that code comes back fully granted.
 */
package com.torvetro.huigou.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class DownloadPermissions {
    private static final String[] storagePermissions = new String[] {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static void requestStorage(DownloadActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.startSyncService();
        }
        else {
            ActivityCompat.requestPermissions(activity, storagePermissions, 2);
        }
    }

    static void onStoragePermissionResult(DownloadActivity activity, int requestCode,
                                          int[] grantResults)  {
        // Results for any other request code pass through with no effect.
        if (requestCode == 2) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.startSyncService();
            }
        }
    }
}
