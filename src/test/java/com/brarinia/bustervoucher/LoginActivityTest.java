/*
 * Drives LoginActivity through typeNumber and checks that a ten-digit number is stored and leads
 * to MainActivity, that empty and short numbers only get a toast, and that being offline shows the
 * connection dialog and nothing more.
 */
package com.brarinia.bustervoucher;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brarinia.bustervoucher.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J1: sign in from the launcher.
 */
public class LoginActivityTest extends AppTest {

    @Test
    public void tenDigitsStoreTheNumberAndOpenTheMainScreen() {
        LoginActivity login = typeNumber("9876543210");
        assertEquals("9876543210", Application.preferences.getLogin_MBnumber());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes itself, so back from MainActivity does not return to it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyOrShortNumbersAreRefused() {
        LoginActivity login = typeNumber("");
        assertEquals("please enter mobile number", ShadowToast.getTextOfLatestToast());
        // Five digits trigger the length toast rather than the empty-number one; neither attempt
        // starts a screen or stores the number.
        login = typeNumber("98765");
        assertEquals("Please Enter 10 digit Mobile Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", Application.preferences.getLogin_MBnumber());
    }

    @Test
    public void offlineShowsTheConnectionDialog() {
        goOffline();
        LoginActivity login = typeNumber("9876543210");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.check_connection),
                ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        // Once OK has dismissed the dialog nothing has been started, so the offline path never
        // reaches MainActivity.
        dialog.findViewById(R.id.txtOk).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
