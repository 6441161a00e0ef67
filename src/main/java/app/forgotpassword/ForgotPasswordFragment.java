/*
 * Screen where a user asks for a password-reset email. initViews wires the address input and the
 * bottom action button: each text change re-runs updateBottomAction, and a click runs
 * handleForgotPassword. That method either marks the input as invalid or subscribes to a Firebase
 * reset request, whose completion reaches showResetEmailSent through the presenter's view. Every
 * view lookup goes through findCachedView, whose map is emptied in onDestroyView. The presenter
 * field must already be set before createPresenter runs or the button is clicked.
 */
package app.forgotpassword;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.robo.vpn.R;
import app.robo.vpn.common.base.BasePresenter;
import app.robo.vpn.common.utils.IoToMainTransformers;
import app.robo.vpn.common.widget.InputView;
import app.robo.vpn.common.widget.SnackBarView;
import app.robo.vpn.presentation.auth.ForgotPasswordPresenter;
import shared.vpn.app.common.base.BaseFragment;
import shared.vpn.app.common.base.MvpView;
import core.app.main.common.di.component.AppComponent;
import app.vpn.client.common.dialog.MessageDialog;
import app.remote.firebase.CountryFlags;
import app.remote.firebase.SendPasswordResetCompletable;
import shared.vpn.app.domain.repository.UserRepository;

import com.google.android.gms.internal.measurement.zziy;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.ktx.Firebase;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordView {
    /**
     * The button is activated and clickable only when the address is non-empty. Text "" gives
     * false for both, and "a@b" gives true. The address is not validated here, so a malformed
     * address still enables the button.
     */
    public final void updateBottomAction() {
        boolean isEmpty = ((InputView) findCachedView(R.id.inputAddress)).getText().length() == 0;
        TextView tvBottomAction = (TextView) findCachedView(R.id.tvBottomAction);
        Intrinsics.checkNotNullExpressionValue((Object) tvBottomAction, "tvBottomAction");
        tvBottomAction.setActivated(!isEmpty);
        TextView tvBottomAction2 = (TextView) findCachedView(R.id.tvBottomAction);
        Intrinsics.checkNotNullExpressionValue((Object) tvBottomAction2, "tvBottomAction");
        tvBottomAction2.setClickable(!isEmpty);
    }

    /**
     * Static entry point used by the text-change callback in initViews to re-run
     * updateBottomAction on the given fragment.
     */
    public static final void access$updateBottomAction(ForgotPasswordFragment forgotPasswordFragment) {
        forgotPasswordFragment.updateBottomAction();
    }

    /**
     * Runs on each click with the current address text. Text accepted by CountryFlags.isValidEmail
     * starts a reset request. Any other text marks the input as errored and shows the
     * invalid-email message in the snack bar, and no request is sent.
     */
    public static final void access$handleForgotPassword(ForgotPasswordFragment forgotPasswordFragment, View view) {
        String text = ((InputView) forgotPasswordFragment.findCachedView(R.id.inputAddress)).getText();
        if (CountryFlags.isValidEmail(text)) {
            ((SnackBarView) forgotPasswordFragment.findCachedView(R.id.snackBar)).setVisibility(4);
            // A null presenter or an uninitialized userRepository throws, so both must be set
            // before the button is clicked.
            ForgotPasswordPresenter forgotPasswordPresenter = forgotPasswordFragment.presenter;
            if (forgotPasswordPresenter != null) {
                UserRepository userRepository = forgotPasswordPresenter.userRepository;
                if (userRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                    throw null;
                }
                FirebaseAuth auth = zziy.U(Firebase.a);
                // Built from the Firebase auth instance and the typed address; the request does
                // not start until the subscribe call below.
                Completable completable = Completable.create(new SendPasswordResetCompletable(auth, text));
                Completable scheduled = completable.compose(IoToMainTransformers.COMPLETABLE);
                // Success and failure both reach the view through the presenter.
                Disposable disposable = scheduled.subscribe(new ResetSuccessAction(forgotPasswordPresenter), forgotPasswordPresenter::handleError);
                // The subscription is passed along with the presenter's getDisposable() result,
                // and the fragment keeps no reference to it.
                zziy.x(disposable, forgotPasswordPresenter.getDisposable());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
        ((InputView) forgotPasswordFragment.findCachedView(R.id.inputAddress)).setError(true);
        SnackBarView snackBarView = (SnackBarView) forgotPasswordFragment.findCachedView(R.id.snackBar);
        snackBarView.showMessage(forgotPasswordFragment.getString(R.string.error_invalid_email));
    }

    /**
     * Maps a view id to the view found for it. It stays null until findCachedView's first call
     * creates it.
     */
    public HashMap _$_findViewCache;

    @Override
    public void clearFindViewCache() {
        // Only empties the map, so later lookups repopulate the same instance.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache once the view is destroyed keeps findCachedView from returning views
        // of the old hierarchy after a new one is inflated.
        clearFindViewCache();
    }

    /**
     * Read by createPresenter and handleForgotPassword, both of which throw while it is still
     * null.
     */
    public ForgotPasswordPresenter presenter;

    @Override
    public void injectDependencies(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        appComponent.injectForgotPassword(this);
    }

    @Override
    public BasePresenter<ForgotPasswordView> createPresenter() {
        ForgotPasswordPresenter forgotPasswordPresenter = this.presenter;
        if (forgotPasswordPresenter != null) {
            return forgotPasswordPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public void initViews() {
        // Runs on every change of the address text. The new text is ignored because
        // updateBottomAction reads the input again.
        final class OnAddressChanged extends Lambda<Unit> implements Function1<String, Unit> {
            public OnAddressChanged() {
                super(1);
            }

            @Override
            public Unit invoke(String text) {
                access$updateBottomAction(ForgotPasswordFragment.this);
                return Unit.INSTANCE;
            }
        }
        ((InputView) findCachedView(R.id.inputAddress)).setOnTextChanged(new OnAddressChanged());
        // Function reference to handleForgotPassword. Its invoke forwards the clicked view through
        // the static access method, and OnClickAdapter turns it into a click listener.
        final class OnBottomActionClick extends FunctionReferenceImpl implements Function1 {
            public OnBottomActionClick(ForgotPasswordFragment fragment) {
                super(1, fragment, ForgotPasswordFragment.class, "handleForgotPassword", "handleForgotPassword(Landroid/view/View;)V", 0);
            }

            @Override
            public Object invoke(Object view) {
                access$handleForgotPassword(ForgotPasswordFragment.this, (View) view);
                return Unit.INSTANCE;
            }
        }
        ((TextView) findCachedView(R.id.tvBottomAction)).setOnClickListener(new OnClickAdapter(new OnBottomActionClick(this)));
        // Called once after wiring, so the button reflects the input's current text before any
        // change event arrives.
        updateBottomAction();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void showResetEmailSent() {
        // A null context means the fragment is not attached, and in that case no dialog is shown.
        Context context = getContext();
        if (context != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue((Object) fragmentManager, "childFragmentManager");
            MessageDialog messageDialog = new MessageDialog();
            String string = context.getString(R.string.reset_password_email);
            Intrinsics.checkNotNullExpressionValue((Object) string, "context.getString(R.string.reset_password_email)");
            messageDialog.setTitle(string);
            String string2 = context.getString(R.string.message_reset_password_email);
            Intrinsics.checkNotNullExpressionValue((Object) string2, "context.getString(R.stri…age_reset_password_email)");
            messageDialog.setMessage(string2);
            String string3 = context.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue((Object) string3, "context.getString(R.string.ok)");
            messageDialog.setButtonText(string3);
            messageDialog.buttonAction = null;
            messageDialog.show(fragmentManager, "resetPassword");
        }
    }

    /**
     * Returns the cached view for id i, or else finds it under the fragment's root view and caches
     * it. Returns null when the fragment has no view. A lookup that finds nothing stores null, so
     * the next call for that id searches again.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
