// The run command's host part (README, "Run"): Robolectric stands in for the device. It starts the
// backend stand-in on 127.0.0.1, points the app at it, starts the app from its manifest (the
// application class and the launcher activity) and shows what each screen shows: it prints the
// screen's visible texts and saves a PNG of it under target/run/. It taps what a user taps to get
// through the start: agreeing to the privacy dialog and granting the permissions.
// Run it with: mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    private static final File OUT = new File("target/run");
    private int screens;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Backend stand-in: " + Backend.baseUrl());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Looper.idle(Duration.ofMillis(200));
        show(activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-> tap: " + tap(dialog.getWindow().getDecorView(), "Agree"));
            Looper.idle(Duration.ofMillis(200));
        }
        String[] asked = shadowOf(activity).getLastRequestedPermission() == null
                ? null : shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        if (asked != null) {
            System.out.println("-> grant: " + String.join(", ", asked));
            shadowOf(app).grantPermissions(asked);
            int[] granted = new int[asked.length];
            activity.onRequestPermissionsResult(
                    shadowOf(activity).getLastRequestedPermission().requestCode, asked, granted);
        }
        show(activity);
        for (int i = 0; i < 3; i++) {
            Looper.idle(Duration.ofSeconds(3));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                if (next != null) {
                    System.out.println("-> leaves the app: " + next);
                }
                break;
            }
            Class<? extends Activity> cls =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
            Looper.idle(Duration.ofSeconds(2));
            show(activity);
        }
    }

    private static String tap(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, found);
        for (TextView view : found) {
            if (text.contentEquals(view.getText())) {
                view.performClick();
                return text;
            }
        }
        return "(no \"" + text + "\" on screen)";
    }

    private void show(Activity activity) throws IOException {
        String name = String.format("%02d-%s", ++screens, activity.getClass().getSimpleName());
        System.out.println("== Screen " + name);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = draw(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            print(dialogRoot, "dialog: ");
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(128, 0, 0, 0);
            canvas.drawBitmap(draw(dialogRoot), (root.getWidth() - dialogRoot.getWidth()) / 2f,
                    (root.getHeight() - dialogRoot.getHeight()) / 2f, null);
        }
        print(root, "");
        OUT.mkdirs();
        File file = new File(OUT, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file.getPath());
    }

    private static Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void print(View root, String prefix) {
        List<TextView> texts = new ArrayList<>();
        collect(root, texts);
        for (TextView view : texts) {
            System.out.println("   " + prefix + view.getText());
        }
    }

    private static void collect(View view, List<TextView> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Lets the main looper run, as the device would while the user waits. */
    static final class Looper {
        static void idle(Duration duration) throws InterruptedException {
            long end = System.currentTimeMillis() + duration.toMillis();
            while (System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
        }
    }
}
