package app.account.sync;

public final class FunctionMapper implements h.c.r.c {

    public final j.n.a.l_2 function;
    @Override
    public final Object d(Object p0) {
        return function.b(p0);
    }
    public FunctionMapper(j.n.a.l_2 function) {
        this.function = function;
    }
}
