/*
 * Runs two location-permission flows for AddreesSetActivity: fine location leads to startLocating
 * under request code 1, and coarse location leads to restartLocating under request code 0. Each
 * request method calls the activity directly when the permission is already held, and otherwise
 * asks the system. onLocationPermissionResult maps the returned code back to the matching activity
 * method once every permission in the result was granted.
 */
package com.torvetro.huigou.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LocationPermissions {
    private static final String[] fineLocationPermissions = new String[] {
        Manifest.permission.ACCESS_FINE_LOCATION
    };

    private static final String[] coarseLocationPermissions = new String[] {
        Manifest.permission.ACCESS_COARSE_LOCATION
    };

    static void requestFineLocation(AddreesSetActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, fineLocationPermissions)) {
            activity.startLocating();
        }
        else {
            ActivityCompat.requestPermissions(activity, fineLocationPermissions, 1);
        }
    }

    static void requestCoarseLocation(AddreesSetActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, coarseLocationPermissions)) {
            activity.restartLocating();
        }
        else {
            ActivityCompat.requestPermissions(activity, coarseLocationPermissions, 0);
        }
    }

    static void onLocationPermissionResult(AddreesSetActivity activity, int requestCode,
        int[] grantResults) {

        // A denied result, or any code other than 0 or 1, falls through without calling the
        // activity.
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.restartLocating();
                }

                break;

            case 1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.startLocating();
                }

                break;
        }
    }
}
