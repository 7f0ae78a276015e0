package com.belledor.jalmevex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.belledor.jalmevex.data.repository.local.RoomDb;
import com.belledor.jalmevex.data.repository.utils.Resource;
import com.belledor.jalmevex.data.repository.utils.Status;
import com.belledor.pirimobile.android.helper.ServiceGenerator;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import server.ContentService;
import server.LocalServer;

/**
 * Starts the content servers' stand-in on 127.0.0.1 and points the app's HTTP clients at it with
 * the setting jalmevex.server.url; every test gets a fresh Room database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DataTestBase {
    protected Application app;
    protected LocalServer server;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // What App.onCreate asked for (the author cache check) goes to the loopback default and fails
        // first; answered by this server, it would rewrite the authors while a test reads them.
        OkHttpClient client = ReflectionHelpers.callStaticMethod(ServiceGenerator.class, "getClient");
        waitFor(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
        RoomDb.INSTANCE = null;
        server = new LocalServer().start();
        new ContentService().register(server);
        System.setProperty("jalmevex.server.url", server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
        // Answers still on their way, and what they save on AsyncTask's pool (NetworkBoundResource)
        // and then show, end within this test: a save cut off inside its transaction by the close
        // below would keep the database locked for the tests after it.
        OkHttpClient client = ReflectionHelpers.callStaticMethod(ServiceGenerator.class, "getClient");
        ThreadPoolExecutor saves = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int quiet = 0, i = 0; quiet < 3 && i < 2000; i++) {
            ShadowLooper.idleMainLooper();
            boolean idle = client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0
                    && saves.getActiveCount() == 0 && saves.getQueue().isEmpty();
            quiet = idle ? quiet + 1 : 0;
            Thread.sleep(5);
        }
        System.clearProperty("jalmevex.server.url");
        server.stop();
        if (RoomDb.INSTANCE != null) RoomDb.INSTANCE.close();
    }

    /** Runs main-looper work (answers and database reads arrive from other threads) until the value matches, 10 s at most. */
    public static <T> T await(LiveData<T> live, Predicate<T> done) {
        Observer<T> observer = value -> { };
        live.observeForever(observer);
        waitFor(() -> live.getValue() != null && done.test(live.getValue()));
        live.removeObserver(observer);
        return live.getValue();
    }

    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper.idleMainLooper();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** The data of the first answer, which must be a success. */
    public static <T> T success(LiveData<Resource<T>> live) {
        Resource<T> answer = await(live, r -> r.status != Status.LOADING);
        assertEquals(answer.message, Status.SUCCESS, answer.status);
        return answer.data;
    }

    /** Runs database work off the main thread, as Room requires, and waits for it. */
    public static void onWorker(Runnable work) throws InterruptedException {
        Thread t = new Thread(work);
        t.start();
        t.join();
    }
}
