// Stand-in for RxJava 2's Scheduler (shrunk name h.c.n): a real Scheduler that hands each worker request to the one it names.
package h.c;

import java.util.function.Supplier;

import io.reactivex.Scheduler;

public final class n extends Scheduler {
    private final Supplier<Scheduler> scheduler;

    public n(Supplier<Scheduler> scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.get().createWorker();
    }
}
