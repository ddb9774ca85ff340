package com.pelmerel.books;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmerel.books.activities.MainActivity;
import com.pelmerel.books.activities.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as its manifest joins it: the launcher activity, then each activity the app starts,
 * following the app's own flow. Used by the start command (AppStart) and the tests.
 */
public final class AppFlow {
    /** The controller of each activity built here, to pause, stop and resume it as the system would. */
    private static final java.util.Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new java.util.HashMap<>();

    private AppFlow() {
    }

    public static ActivityController<? extends Activity> controller(Activity activity) {
        return CONTROLLERS.get(activity);
    }

    /**
     * A launch is a new process: the app's process-wide singletons start empty again, while its
     * files and preferences (this test's) stay. Robolectric keeps static fields between tests.
     */
    public static void newProcess() throws Exception {
        // Robolectric's wall clock starts at 1970; the app shows today's date.
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        clear("com.pelmerel.books.sharedPrefs.SharedPref", "sSharedPref");
        clear("com.pelmerel.books.helper.ConsentHelper", "sConsentHelper");
        clear("com.pelmerel.books.helper.DialogHelper", "sDialogHelper");
        clear("com.pelmerel.books.helper.InAppHelper", "sInAppHelper");
        clear("com.pelmerel.books.helper.Utility", "sUtility");
        clear("com.pelmerel.books.helper.RemoteConfig", "mInstance");
        java.lang.reflect.Field db = com.pelmerel.books.database.FavoriteDB.class.getDeclaredField("INSTANCE");
        db.setAccessible(true);
        if (db.get(null) != null) {
            ((com.pelmerel.books.database.FavoriteDB) db.get(null)).close();
        }
        db.set(null, null);
        MainActivity.Companion.setInterstitialClosed(false);
        CONTROLLERS.clear();
    }

    private static void clear(String className, String field) throws Exception {
        java.lang.reflect.Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Starts the launcher activity that the manifest names, in a new process. */
    public static Activity launch() throws Exception {
        newProcess();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return build(cls, intent);
    }

    /** Creates, starts and resumes the activity, keeping its controller. */
    private static Activity build(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Builds the next activity the app asked to start, if any. */
    public static Activity nextStarted() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return build(cls, next);
    }

    /** Waits until the app asks for an activity of the given class, then builds it. */
    public static <T extends Activity> T awaitStarted(Class<T> cls) throws Exception {
        TestUtil.idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next == null) {
                return false;
            }
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return false;
        });
        Activity activity = nextStarted();
        if (!cls.isInstance(activity)) {
            throw new AssertionError(cls.getSimpleName() + " was not started");
        }
        return cls.cast(activity);
    }

    /** A visible view of the activity with the given id, after waiting for it to show. */
    public static View awaitVisible(Activity activity, int id) throws InterruptedException {
        TestUtil.idleUntil(() -> {
            View v = activity.findViewById(id);
            return v != null && v.isShown();
        });
        return activity.findViewById(id);
    }

    /**
     * From the launcher to the home screen: Start on the splash page; on a first run the language
     * page follows, where the language at {@code languagePosition} is chosen and applied.
     */
    public static MainActivity startToHome(int languagePosition) throws Exception {
        Activity start = launch();
        View startBtn = awaitVisible(start, R.id.start_btn);
        startBtn.performClick();
        if (!(start instanceof StartActivity)) {
            throw new AssertionError("launcher is not StartActivity");
        }
        RecyclerView languages = (RecyclerView) awaitVisible(start, R.id.langauge_recycler_view);
        if (languages != null && languages.isShown()) {
            languages.findViewHolderForAdapterPosition(languagePosition).itemView.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            awaitVisible(start, R.id.apply_language).performClick();
        }
        return awaitStarted(MainActivity.class);
    }

    /** Opens home's menu and clicks the row with the given id, which must show. */
    public static void clickMenuRow(MainActivity home, int rowId) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.menu_iv).performClick();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View row = popup.getContentView().findViewById(rowId);
        if (!row.isShown()) {
            throw new AssertionError("menu row is not shown");
        }
        row.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The text of every visible TextView under the activity's window, in layout order. */
    public static List<String> screenText(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/screens/{name}.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
