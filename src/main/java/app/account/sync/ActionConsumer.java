package app.account.sync;

public final class ActionConsumer implements h.c.r.b_2 {
    public ActionConsumer(j.n.a.l_2 function) {
        this.function = function;
    }
    public final j.n.a.l_2 function;

    @Override
    public final void b(Object p0) {
        j.n.b.j_2.d(function.b(p0), "invoke(...)");
    }


}
