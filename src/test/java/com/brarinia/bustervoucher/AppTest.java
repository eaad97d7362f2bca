/*
 * Shares helpers that drive the real screens under Robolectric: typeNumber and signIn walk the
 * login flow, click and waitFor run the main looper so posted work and server replies take effect,
 * enterFriendCode fills the friend code dialog, and goOffline makes connectivity checks fail.
 * Subclasses sign in before touching MainActivity, since its screens need the user the server
 * returns.
 */
package com.brarinia.bustervoucher;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.StubServer;

import com.brarinia.bustervoucher.activity.LoginActivity;
import com.brarinia.bustervoucher.retrofit.RetroClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against a fresh server stand-in, with READ_PHONE_STATE granted as an install of a
 * target-22 app grants it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Replaced before each test and stopped after it, so no server state carries from one test to
     * the next.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        // Points the app's requests at this test's server; the field is static, so it must be set
        // before any screen makes a request.
        RetroClient.BASE_URL = server.url();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, so server replies reach the screens.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 500 rounds with a 10 ms sleep, so about five seconds before giving up; the sleep
        // lets replies arriving on other threads post their work to the looper.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        // One last check after the final round, so a timeout fails with the message "timed out".
        assertTrue("timed out", condition.call());
    }

    /**
     * Waits for the toast; tests call it once the toast can't have been shown yet.
     */
    public static void waitForToast(final String text) throws Exception {
        // Compares only the latest toast; a matching toast left from earlier would pass at once,
        // which is why enterFriendCode resets toasts first.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static LoginActivity typeNumber(String number) {
        // setupActivity runs the whole lifecycle so the views exist before the number is typed.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login)).setText(number);
        click(login.findViewById(R.id.sign_in_button));
        return login;
    }

    /**
     * Taps the view and runs what the tap posted; ButterKnife's debounced listeners take the next
     * tap only once the main looper has run.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Signs in from the launcher and waits until the Task tab has loaded the user.
     */
    public static MainActivity signIn(String number) throws Exception {
        // Reuses the Intent the login screen started, so MainActivity receives whatever extras
        // login put in it.
        Intent next = shadowOf(typeNumber(number)).getNextStartedActivity();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits for a non-empty name, the sign that the server's user reply has been shown.
        waitFor(() -> ((TextView) main.findViewById(R.id.txtName)).length() > 0);
        return main;
    }

    /**
     * Taps the Task tab's friend code button and submits the code in the dialog it opens.
     */
    public static void enterFriendCode(MainActivity main, String code) {
        // Clears earlier toasts so a later waitForToast matches only a toast from this submission.
        ShadowToast.reset();
        click(main.findViewById(R.id.btnInputFriendCode));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    public static void goOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes NetworkConnection.isNetworkAvailable return false.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }
}
