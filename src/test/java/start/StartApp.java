/*
 * Runs as a JUnit test but serves as a launcher. Servers start once per class, then the test picks
 * the activity to show. It pumps the main looper until loaded() reports the first screen ready or
 * 20 seconds pass. It then prints texts and later-started activities and writes a PNG. The static
 * server is shared state: ContentService is registered before any App exists, CoreService only
 * inside the test, once an Application is there for FirebaseHelper.getDB.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belledor.jalmevex.databinding.HeadlineFragmentBinding;
import com.belledor.jalmevex.ui.activities.MainActivity;
import com.belledor.jalmevex.ui.activities.RouterActivity;
import com.belledor.jalmevex.ui.fragments.MainFragment;
import com.belledor.jalmevex.ui.fragments.headlines.HeadlineContentFragment;
import com.belledor.piriidcore.helper.FirebaseHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import server.ContentService;
import server.CoreService;
import server.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a user would, with Robolectric as the host: the content servers on
 * 127.0.0.1, App created from the manifest, MainActivity (or RouterActivity with -Dlink=URL)
 * launched, the main looper run until the home page has loaded; prints the texts on screen and
 * writes target/screenshots/start.png. Run: mvn -B test -Dtest=StartApp [-Dlink=URL]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    private static LocalServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        // before App is created, so its start-up requests reach the server
        server = new LocalServer().start();
        new ContentService().register(server);
        // Set as a system property so code in the same JVM can find the local server's url.
        System.setProperty("jalmevex.server.url", server.url());
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // Registered here rather than in startServers, because Robolectric only provides the
        // Application once a test runs.
        new CoreService(FirebaseHelper.getDB(RuntimeEnvironment.getApplication())).register(server);
        String link = System.getProperty("link");
        Activity activity;
        // An empty -Dlink= counts as no link.
        if (link != null && !link.isEmpty()) {
            // setup() takes the activity through create, start, resume and visible.
            Activity router = Robolectric.buildActivity(RouterActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
            // RouterActivity starts either MainActivity, or MainActivity with the target on top; the top one is shown.
            Intent top = null;
            // Drains every intent the router started: the first becomes top, and a later one
            // replaces it only if it is not MainActivity, so [MainActivity, X] gives X and
            // [MainActivity] gives MainActivity. With no intent at all, top stays null and the
            // next line throws NullPointerException.
            for (Intent i; (i = shadowOf(router).getNextStartedActivity()) != null; )
                if (top == null || !i.getComponent().getClassName().equals(MainActivity.class.getName())) top = i;
            // The chosen intent is passed to a new controller, so its data and extras reach the
            // activity that is shown.
            activity = Robolectric.buildActivity(Class.forName(top.getComponent().getClassName()).asSubclass(Activity.class), top).setup().get();
        } else {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // Each 20 ms pass first runs work posted to the main looper, so results the app hands to
        // the main thread get applied.
        long end = System.currentTimeMillis() + 20_000;
        while (!loaded(activity) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // a little longer for images and the remaining blocks
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Loaded is checked again so a timeout is printed rather than failing the test.
        System.out.println("== " + activity.getClass().getName() + (loaded(activity) ? "" : " (not loaded in time)"));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Activities started by the shown one are only listed, not launched.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; )
            System.out.println("== started next: " + i.getComponent());
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        // Math.max(1, ...) keeps createBitmap, which rejects a zero size, working when the decor
        // view was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // Real pixels come from the NATIVE graphics mode set on the class.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + out.getAbsolutePath());
    }

    /** Home has loaded when the current page of MainFragment shows its headlines; other screens once drawn. */
    private static boolean loaded(Activity activity) {
        // Any other activity counts as loaded once laid out with a non-zero width.
        if (!(activity instanceof MainActivity)) return activity.getWindow().getDecorView().getWidth() > 0;
        Fragment home = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        if (!(home instanceof MainFragment) || ((MainFragment) home).getPager().getAdapter() == null) return false;
        MainFragment main = (MainFragment) home;
        // Asks the adapter for the object of the current item to reach the shown page.
        Object page = main.getPager().getAdapter().instantiateItem(main.getPager(), main.getPager().getCurrentItem());
        // Any other page type gives null and so counts as not loaded.
        HeadlineFragmentBinding binding = page instanceof HeadlineContentFragment ? ((HeadlineContentFragment) page).binding : null;
        return binding != null && binding.mainHeadlineRecycler.getAdapter() != null
                && binding.mainHeadlineRecycler.getAdapter().getItemCount() > 0;
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each text prints on one line.
            System.out.println(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
