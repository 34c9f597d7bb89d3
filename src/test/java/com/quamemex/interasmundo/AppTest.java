/*
 * Base class for Robolectric tests. Before each test it starts a Backend, points the app's URL
 * properties and the plain-HTTP proxy at that backend's port, fakes the VM name and resets
 * ButterKnife's click gate. After each test it stops the backend and restores the VM name.
 * Subclasses inherit this setup, so every test gets a fresh backend, and they use the static
 * helpers to sign in, drive the main looper until answers arrive, prepare emptied shared storage,
 * tap views and read the intents and snackbars that result.
 */
package com.quamemex.interasmundo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import android.view.View;
import android.webkit.MimeTypeMap;

import app.api.ApiService;
import butterknife.internal.DebouncingOnClickListener;
import app.di.RetrofitModule;
import app.model.ApiResult;
import app.model.LoginResult;
import backend.Backend;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the backend stand-in for each test and points the app at it, as the README's settings do.
 * What a device gives and the JVM lacks is set here: the VM name that makes Retrofit hand its
 * answers to the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * signIn reads a token from the login answer, so the backend's data must accept these
     * credentials.
     */
    public static final String EMAIL = "ana@example.com";
    public static final String PASSWORD = "secret1";

    /**
     * Tests may replace this field with a backend restarted on the same port; stopBackend stops
     * whichever instance the field holds at the end.
     */
    public Backend backend;
    /**
     * The JVM's own value, saved here so stopBackend can put it back after the override below.
     */
    private String vmName;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend(Path.of("stubs/backend/data.json"), 0);
        // The port is read back from the backend rather than fixed, so every address below follows
        // whichever port it took.
        String address = "http://127.0.0.1:" + backend.port();
        System.setProperty("backend.url", address + "/api/");
        System.setProperty("registration.url", address + "/registration");
        System.setProperty("contract.url", address + "/api/");
        System.setProperty("bill.url", address + "/api/");
        // These send plain HTTP through the backend as a proxy, as well as to the URLs set above.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        new OkHttpClient();
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // ButterKnife lets one click through until a posted reset; a test's end drops that post.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // java.vm.name is a property of the whole JVM, so it must be restored for later tests in
        // the same run.
        System.setProperty("java.vm.name", vmName);
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        // This is the preferences file where signIn writes the session keys and where tests set or
        // read "Token".
        return context().getSharedPreferences("myPreferences", Context.MODE_PRIVATE);
    }

    /** Logs in through the app's own API and stores the session as the login screen does. */
    public static void signIn(String email, String password) throws Exception {
        // execute() runs the call synchronously on the test thread, so the session is ready before
        // signIn returns.
        ApiService api = new RetrofitModule().provideRetrofit();
        ApiResult<LoginResult> login = api.login(email, password).execute().body();
        // Calling commit instead of apply writes the keys at once, so an activity built right
        // after sees them; the reservation id is stored as text.
        prefs().edit().putString("user", email).putString("password", password)
                .putString("Token", login.getData().getToken())
                .putString("user_reservation_id", login.getData().getReservationId() + "").commit();
    }

    /** Runs the main thread until the condition holds, as answers arrive from the backend. */
    public static void await(BooleanSupplier condition) {
        // The ten-second limit makes a condition that never holds fail with "timed out" instead of
        // hanging the test.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Running the tasks already posted to the main looper, such as delivered callbacks,
            // before each check lets the condition see their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A short pause between polls gives the background network threads time to make
                // progress.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure, so it is never silently swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * This path is kept across tests for the whole run, and later calls empty it instead of making
     * a new one.
     */
    private static Path storage;

    /**
     * A device's shared storage, emptied, at the depth of /storage/emulated/0 (FileProvider keeps
     * its root for the whole run), and its table of MIME types.
     */
    public static Path storage() throws Exception {
        if (storage == null) {
            // resolve only names the "sd" path and does not create that directory.
            storage = Files.createTempDirectory("storage").resolve("sd");
        } else if (Files.exists(storage)) {
            try (var files = Files.walk(storage)) {
                // Reverse order deletes children before their parents, since a directory must be
                // empty to be deleted; the "sd" root itself is removed last.
                files.sorted(java.util.Comparator.reverseOrder()).map(Path::toFile).forEach(java.io.File::delete);
            }
        }
        // Both the general and the public external directories point at the same path, so a file
        // under Download lands inside it.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // These register the extensions the tests' files use, so a lookup by extension finds a
        // type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        return storage;
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        // performClick runs the listener synchronously, and idling the looper then runs whatever
        // the listener posted to the main thread.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent next(Activity activity) {
        // Each call takes one started intent off Robolectric's queue, so a second call returns the
        // next one, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String nextName(Activity activity) {
        Intent intent = next(activity);
        // Returns null when no activity was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static String snackbar(Activity activity) {
        // Idling first lets a snackbar shown by a posted task attach before the lookup; the method
        // returns null when no snackbar text is in the hierarchy.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
