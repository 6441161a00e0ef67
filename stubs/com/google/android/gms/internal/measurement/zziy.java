// Stand-in for zziy, where the shrinker merged small RxJava, view, text and Firebase helpers.
package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.ktx.Firebase;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class zziy {
    // disposable.addTo(composite)
    public static void x(Disposable disposable, CompositeDisposable composite) {
        composite.add(disposable);
    }

    public static View n0(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    // value == true
    public static boolean l0(Object value) {
        return Boolean.TRUE.equals(value);
    }

    // The emitter, or null once its subscriber has gone.
    public static ObservableEmitter I(ObservableEmitter emitter) {
        return emitter.isDisposed() ? null : emitter;
    }

    public static FirebaseFirestore X(Firebase firebase) {
        return FirebaseFirestore.getInstance();
    }

    public static FirebaseAuth U(Firebase firebase) {
        return FirebaseAuth.getInstance();
    }

    // calendar.format(pattern), bit 1 of mask taking the default pattern
    public static String W0(Calendar calendar, String pattern, int mask) {
        return new SimpleDateFormat((mask & 1) != 0 ? "yyyy-MM-dd HH:mm:ss" : pattern, Locale.US).format(calendar.getTime());
    }

    // "$value"
    public static String K(Object value) {
        return String.valueOf(value);
    }
}
