package app.robo.vpn.common.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import core.app.main.common.ads.AdsSettings;


public final class AdsWorker extends Worker {
    public final Context context;

    @Override
    public ListenableWorker.Result doWork() {
        // Sets the banner flag to true on each run, then posts the AdsSettings value as an event;
        // the work always reports success.
        Extensions.putFlag("KEY_SHOULD_SHOW_BANNER", true);
        Extensions.postEvent(this, AdsSettings.SHOW_BANNER);
        ListenableWorker.Result.Success result = new ListenableWorker.Result.Success();
        return result;
    }

    public AdsWorker(Context context, WorkerParameters wp) {
        super(context, wp);
        this.context = context;
    }
}
