// Stand-in for Play Core app updates: the store never offers an update.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        // Always reports no update, unlike Play.
        Log.i("AppUpdateManager", "Update check: no update available");
        return new Task<>(new AppUpdateInfo(1));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        return false;
    }
}
