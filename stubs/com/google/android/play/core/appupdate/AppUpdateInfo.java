// Stand-in for Play Core app updates: what the store says about an update (1 none, 2 available, 3 in progress).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int availability;

    public AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        // The update type is ignored.
        return availability == 2;
    }
}
