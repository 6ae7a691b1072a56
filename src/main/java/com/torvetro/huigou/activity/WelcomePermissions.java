/*
 * Runs the storage-permission flow that lets WelcomeActivity load its banner images. When the
 * permission is missing, the play time is parked in the static pendingAction and the system is
 * asked under request code 3; onStoragePermissionResult replays the load on grant. The pending
 * action holds the activity only weakly, so an activity already collected by then gets no call.
 */
package com.torvetro.huigou.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class WelcomePermissions {
    private static final String[] storagePermissions = new String[] {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static void requestStorageForImages(WelcomeActivity activity, int imagePlayTime) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.loadWelcomeImages(imagePlayTime);
        }
        else {
            // Stored before the request so it is in place when the result arrives; a second
            // request before that result replaces the first one.
            pendingAction = new PendingImageLoad(activity, imagePlayTime);
            ActivityCompat.requestPermissions(activity, storagePermissions, 3);
        }
    }

    private static final class PendingImageLoad implements GrantableRequest {
        private final WeakReference<WelcomeActivity> activityRef;
        private final int                              delaySeconds;

        private PendingImageLoad(WelcomeActivity activity, int delaySeconds) {
            activityRef = new WeakReference<>(activity);
            this.delaySeconds = delaySeconds;
        }

        @Override
        public void grant() {
            WelcomeActivity activity = activityRef.get();

            if (activity == null) {
                return;
            }

            activity.loadWelcomeImages(delaySeconds);
        }
    }

    private static GrantableRequest pendingAction;

    static void onStoragePermissionResult(WelcomeActivity activity, int requestCode,
                                          int[] grantResults) {
        if (requestCode == 3) {
            // The pending action runs only when every permission in the result was granted.
            if (PermissionUtils.verifyPermissions(grantResults) && pendingAction != null) {
                pendingAction.grant();
            }

            // Cleared after both grant and denial, so one stored action runs at most once.
            pendingAction = null;
        }
    }
}
