// Stand-in for zziy, where the shrinker merged small Kotlin, RxJava, view and Firebase helpers.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class zziy {
    // lazy { initializer }
    public static Lazy u0(Function0<?> initializer) {
        return LazyKt.lazy(initializer);
    }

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

    // The capacity of a hash map for n entries.
    public static int y0(int n) {
        return kotlin.collections.MapsKt.mapCapacity(n);
    }

    // mapOf(pair)
    public static Map z0(Pair pair) {
        Map map = new LinkedHashMap<>();
        MapsKt.putAll(map, new Pair[]{pair});
        return map;
    }

    // Observable.just(...) as assembled
    public static <T> T C0(T observable) {
        return observable;
    }

    // listOf(value)
    public static <T> List<T> v0(T value) {
        return Collections.singletonList(value);
    }
}
