package app.robo.vpn.common.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import core.app.main.common.ads.AdsSettings;

import f.x.s;

public final class AdsWorker extends Worker {
    public final Context context;

    @Override
    public ListenableWorker.Result doWork() {
        // Sets the banner flag to true on each run, then hands the AdsSettings value to s.L; the
        // work always reports success.
        s.M("KEY_SHOULD_SHOW_BANNER", true);
        AdsSettings.Companion companion = AdsSettings.Companion;
        s.L(this, AdsSettings.aBoolean);
        ListenableWorker.Result.Success result = new ListenableWorker.Result.Success();
        return result;
    }

    public AdsWorker(Context context, WorkerParameters wp) {
        super(context, wp);
        this.context = context;
    }
}
