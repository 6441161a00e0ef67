/*
 * Presenter holding an injected userRepository that must be present by the time onCreate runs, or
 * creation ends in an exception.
 */
package app.robo.vpn.presentation.profile;

import app.robo.vpn.common.base.BasePresenter;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import j.n.b.j_2;

import shared.vpn.app.domain.repository.UserRepository;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class EditProfilePresenter extends BasePresenter<Object> {
    public UserRepository userRepository;

    public EditProfilePresenter() {
        LazyKt.lazy(
                new Function0<GoogleSignInOptions>() {
                    @Override
                    public GoogleSignInOptions invoke() {
                        new GoogleSignInOptions.Builder(GoogleSignInOptions.v).a.add(GoogleSignInOptions.r);
                        if (EditProfilePresenter.this != null) {
                            j_2.k("contextApp");
                            throw null;
                        }
                        throw null;
                    }
                }
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A set repository returns early; a missing one reaches j_2.k with "userRepository", and
        // throw null then raises a NullPointerException if that call returns.
        if (this.userRepository != null) return;
        j_2.k("userRepository");
        throw null;
    }
}
