/*
 * Supplies an interstitial ad fragment as the activity's content, and while creating it sets up
 * the Play in-app update manager, checks for an update and starts a license check. Each resume
 * asks again for update info and restarts an update flow that is already in progress. The shared
 * appUpdateManager field links these steps: both update methods do nothing until
 * createContentFragment has assigned it. Remote config setup, showing a loaded interstitial and a
 * static launcher that clears the task are separate entry points.
 */
package app.robo.vpn.presentation.main

import android.content.Context
import android.content.Intent
import android.util.Log
import shared.vpn.app.common.base.BaseActivity
import shared.vpn.app.common.base.BaseFragment
import app.ads.InterstitialFragment
import com.github.javiersantos.piracychecker.PiracyChecker
import com.github.javiersantos.piracychecker.enums.Display
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.TaskExecutors
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.lkhgaakajshshjkkhgk

class MainActivity : BaseActivity() {

    /**
     * Null until createContentFragment runs, and while it is null both update methods skip all
     * work.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * The same request code is passed to both update flows.
     */
    private val updateRequestCode = 100

    override fun createContentFragment(): BaseFragment<*, *> {
        // Must be assigned before checkFlexibleUpdate on the next line, which reads it.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkFlexibleUpdate()
        checkLicense()
        return InterstitialFragment()
    }

    override fun onResume() {
        lkhgaakajshshjkkhgk.a(this)
        super.onResume()
        // Runs after super.onResume on every resume, so the update check repeats each time the
        // activity comes back.
        installDownloadedUpdate()
    }

    // Starts an immediate update (type 1) when an update is available (availability 2).
    fun checkFlexibleUpdate() {
        appUpdateManager?.let { manager ->
            manager.appUpdateInfo?.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == 2) {
                    if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                        appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, 1, this@MainActivity, updateRequestCode)
                    }
                }
            })
        }
    }

    // Resumes an immediate update that is already in progress (availability 3).
    fun installDownloadedUpdate() {
        appUpdateManager?.let { manager ->
            manager.appUpdateInfo?.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == 3) {
                    // Unlike checkFlexibleUpdate, this does not check isUpdateTypeAllowed before
                    // starting type 1.
                    appUpdateManager?.startUpdateFlowForResult(appUpdateInfo, 1, this@MainActivity, updateRequestCode)
                }
            })
        }
    }

    fun initRemoteConfig() {
        // The Firebase app is initialized first so that getInstance has a default app to bind to.
        FirebaseApp.initializeApp(this)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Defaults XML resource
        remoteConfig.setDefaultsAsync(2132017152)
        // Completion goes to the single shared listener, which only logs the outcome.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(ConfigLogListener.instance)
    }

    fun checkLicense() {
        PiracyChecker(this).apply {
            display(Display.ACTIVITY)
            // Layout shown when the license check fails
            withActivityLayout(2131558556)
            enableGooglePlayLicensing("GOOGLE_PLAY_LICENSE_KEY_PLACEHOLDER")
            // The check result is stored under this preferences file and key.
            saveResultToSharedPreferences("rob_preferences", "rob_notify")
        }.start()
    }

    fun showInterstitialAd(){
        // Takes the first InterstitialFragment held by the fragment manager; with none, with no ad
        // or with an ad not yet loaded, nothing is shown.
        val interstitial: InterstitialFragment? =
            supportFragmentManager.fragments.find { it is InterstitialFragment } as? InterstitialFragment
        interstitial?.interstitialAd?.let { ad ->
            if (ad.isLoaded()) {
                ad.show()
            }
        }
    }

    private class ConfigLogListener<TResult> : OnCompleteListener<Boolean> {
        override fun onComplete(task: Task<Boolean>) {
            val updated = task.o() && task.result
            val message = "Config params updated: $updated"
            Log.d("TAG", message)
        }

        companion object {
            /**
             * One instance serves every initRemoteConfig call.
             */
            val instance = ConfigLogListener<Any>()
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context?) {
            val i = Intent(context, MainActivity::class.java)
            // NEW_TASK lets a non-activity context start this activity, and CLEAR_TASK removes the
            // task's existing activities first.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // A null context builds the intent but starts nothing.
            context?.startActivity(i)
        }

    }
}
