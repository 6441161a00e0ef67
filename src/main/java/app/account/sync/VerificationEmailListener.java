package app.account.sync;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class VerificationEmailListener<TResult> implements OnCompleteListener<Void> {



    public static final VerificationEmailListener<Void> INSTANCE = new VerificationEmailListener<>();
    @Override
    public final void onComplete(Task<Void> it) {
        j.n.b.j_2.e(it, "it");
        if (it.o()) {
            m.a.a.d("sendVerificationEmail: success");
        } else {
            m.a.a.d("sendVerificationEmail: error");
        }

    }
}
