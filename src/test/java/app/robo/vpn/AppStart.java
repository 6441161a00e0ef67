/*
 * Each step builds the activity named by the previous step's intent through full setup. It then
 * polls for a newly started activity for up to 50 rounds of 100 ms of looper time. The walk ends
 * when a step starts nothing or after ten steps. NATIVE graphics mode makes window drawing produce
 * real pixels, and the fixed qualifiers give every window the same size.
 */
package app.robo.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on its Robolectric host: launches the manifest's launcher activity as Android
 * would, runs the main looper through the splash, follows every activity that gets started and,
 * for each, prints its class and texts and saves a PNG of its window under target/.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cap of ten steps stops an endless loop when activities keep starting each other.
        for (int step = 1; intent != null && step <= 10; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Cleared here so that the polling loop picks up only intents started after this
            // activity's setup.
            intent = null;
            for (int i = 0; i < 50 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                // The activity's own started-activity queue is checked before the application's,
                // because a start can be recorded on either shadow.
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
            View window = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(window, texts);
            System.out.println(step + ". " + type.getName() + texts);
            // The bitmap takes the decor view's laid-out size, and each file is named from the
            // step and the activity's simple name, e.g. target/1-<SimpleName>.png.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/" + step + "-" + type.getSimpleName() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Walks the view tree depth-first, skips any view that is not VISIBLE together with its
     * children, and appends each non-empty TextView's text on its own indented, quoted line.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
