/*
 * Application subclass that sets up process-wide state when the app starts. The constructor only
 * registers a lazy builder, so DaggerAppComponent is created on the first read of component, with
 * this application passed in. onCreate then creates an app update manager, stores FirebaseAuth,
 * the application context and the static instance, configures f2 from manifest meta-data, and
 * finally starts a Firebase auth step chosen by the state of the current user. getInstance and
 * appContext return null until onCreate has run.
 */
package app.robo.vpn.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.internal.firebase_auth_api.zzqd;
import com.google.android.gms.internal.firebase_auth_api.zzse;
import com.google.android.gms.internal.firebase_auth_api.zzvc;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.zzs;

import core.app.main.common.di.component.AppComponent;
import core.app.main.common.di.component.DaggerAppComponent;
import core.app.main.common.di.module.AppModule;

import androidx.lifecycle.MutableLiveData;

import g.d.f2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class MyApp extends Application {


    public static MyApp instance;


    public MyApp() {
        new MutableLiveData<>();
        // the component is created lazily on first access
        component = LazyKt.lazy(new Function0<AppComponent>() {
            @Override
            public AppComponent invoke() {
                return new DaggerAppComponent(new AppModule(), MyApp.this);
            }
        });
    }

    //define your component
    public final Lazy component;


    public static final MyApp getInstance(){
        return instance;
    }

    public FirebaseAuth auth;

    //context 전달
   public static Context appContext;



    @Override
    public void onCreate() {

        super.onCreate();


        AppUpdateManagerFactory.create(this);

        auth = FirebaseAuth.getInstance();
        appContext = getApplicationContext();
        instance = this;


        // OneSignal setup
        f2.p user    = f2.p.VERBOSE;
        f2.p message = f2.p.NONE;

        f2.g_4    = user;
        f2.f = message;

        // A new builder made from this application; its i, j and g_4 fields are set here before it
        // replaces the static f2.L.
        f2.g_2 builder = new f2.g_2(this, null);
        f2.s displayOption = f2.s.Notification;
        builder.i = false;
        builder.j = displayOption;
        builder.g_4 = true;

        f2.g_2 getBuilder = f2.L;

        // If the previously stored f2.L has i set, its j carries over into the new builder, so a
        // value set earlier is kept.
        if ( getBuilder.i)
            builder.j = getBuilder.j;
        f2.L = builder;

        // The context is read out of the builder and the field is cleared, so the stored f2.L no
        // longer holds a Context reference.
        Context context = builder.a;
        builder.a = null;


        // Any failure in this block is caught and printed, so startup continues. That includes a
        // null metaData bundle when the manifest has no meta-data.
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            Bundle bundle = ai.metaData;
            String projectNumber = bundle.getString("onesignal_google_project_number");
            String oneSignalAppId = bundle.getString("onesignal_app_id");
            // Values longer than four characters lose their first four; for example, a
            // ten-character value keeps its last six. Null or shorter values pass through
            // unchanged.
            if (projectNumber != null && projectNumber.length() > 4)
                projectNumber = projectNumber.substring(4);


            f2.v( context, projectNumber, oneSignalAppId,
                    f2.L.b, f2.L.c);
        } catch (Throwable t) {
            t.printStackTrace();
        }



        FirebaseAuth auth = this.auth;
        FirebaseUser firebaseUser = auth.f;
        // When auth.f is null or its b1() returns false, a zzse request carrying auth.j, the
        // FirebaseApp and a zzs callback is submitted through auth.e. Otherwise the user is cast
        // to zzx, its p flag is cleared and a zzr is passed to Tasks.e.
        if (firebaseUser == null || !firebaseUser.b1()) {
            zzqd authApi = auth.e;
            FirebaseApp firebaseApp = auth.a;
            zzs callback = new zzs(auth);
            String authParam = auth.j;
            // throw null raises a NullPointerException, so a missing auth.e ends onCreate here.
            if (authApi == null) {
                throw null;
            } else {
                zzvc request = new zzse(authParam);
                request.d(firebaseApp);
                request.f(callback);
                authApi.b(request);
            }
        } else {
            zzx currentUser = (zzx)firebaseUser;
            currentUser.p = false;
            Tasks.e(new zzr(currentUser));
        }



    }


}
