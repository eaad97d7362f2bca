/*
 * Signs users in against the stub server, then opens each list screen or tab and checks its rows,
 * which are built from what earlier steps stored on the server. The helpers wait for a list's
 * adapter because rows appear only after the server replies. The offline test expects every list
 * to show the connection dialog, and the last test alters the stored token.
 */
package com.brarinia.bustervoucher;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarinia.bustervoucher.activity.CreaditHistoyActivity;
import com.brarinia.bustervoucher.activity.FriendListActivity;
import com.brarinia.bustervoucher.activity.GiftcardHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J5 to J9: the lists the server holds for the signed-in user, their offline dialog, and the
 * server's refusal of a wrong token.
 */
public class ListsTest extends AppTest {

    /**
     * The adapter is set once the server reply is handled, so a non-null adapter means the rows
     * are in.
     */
    private static ListAdapter load(final ListView listView) throws Exception {
        waitFor(() -> listView.getAdapter() != null);
        return listView.getAdapter();
    }

    private static ListAdapter open(Class<? extends Activity> screen) throws Exception {
        Activity activity = Robolectric.setupActivity(screen);
        ListAdapter adapter = load((ListView) activity.findViewById(R.id.listView));
        // The screen must have shown a progress dialog and closed it by the time the list arrived.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return adapter;
    }

    @Test
    public void creditHistoryShowsEachCreditEarned() throws Exception {
        MainActivity main = signIn("9876543210");
        click(main.findViewById(R.id.btnDailyCheckIn));
        // Each check-in credits 5 points: waiting for 5 and then for 10 makes sure both credits
        // reached the server before the history opens.
        waitFor(() -> "5".equals(MainActivity.point));
        click(main.findViewById(R.id.btnDailyCheckIn));
        waitFor(() -> "10".equals(MainActivity.point));
        ListAdapter rows = open(CreaditHistoyActivity.class);
        assertEquals(2, rows.getCount());
        // Compares the leading text of the first row only; the row continues past it.
        assertTrue(rows.getItem(0).toString().startsWith("Daily Check In\nCredit: 5.0\n20"));
    }

    @Test
    public void giftVoucherHistoryShowsTheSeededRedemptions() throws Exception {
        // This number starts out with two redemptions on the stub server, one successful and one
        // rejected.
        signIn("9000000001");
        ListAdapter rows = open(GiftcardHistoryActivity.class);
        assertEquals(2, rows.getCount());
        assertEquals("Paytm Cash 50\nPrice: 50  Points: 500\n2026-11-20 18:30\nStatus: Success\nReason: Sent to your Paytm wallet",
                rows.getItem(0));
        assertTrue(rows.getItem(1).toString().contains("Status: Rejected"));
    }

    @Test
    public void friendListShowsWhoEnteredTheCode() throws Exception {
        signIn("9876543210");
        assertEquals(0, open(FriendListActivity.class).getCount());
        // Read before the other sign-ins, which replace the stored code with each friend's own
        // code.
        String code = Application.preferences.getUserInvitationCode();
        String[] friends = new String[2];
        for (int i = 0; i < friends.length; i++) {
            // i = 0 and 1 give 9123456780 and 9123456781, two new users who each enter the first
            // user's code.
            enterFriendCode(signIn("912345678" + i), code);
            waitForToast("You are now linked to your friend " + code);
            // After that friend's sign-in the stored code is the friend's own, which the first
            // user's list should show.
            friends[i] = Application.preferences.getUserInvitationCode();
        }
        signIn("9876543210");
        ListAdapter rows = open(FriendListActivity.class);
        // Rows are expected in the order the friends entered the code.
        assertEquals(2, rows.getCount());
        assertTrue(rows.getItem(0).toString().startsWith(friends[0] + "\n20"));
        assertTrue(rows.getItem(1).toString().startsWith(friends[1] + "\n20"));
    }

    @Test
    public void giftCardsShowEveryCardOnItsColour() throws Exception {
        MainActivity main = signIn("9876543210");
        click(main.findViewById(R.id.layoutGiftVouchar));
        ListView listView = (ListView) main.getSupportFragmentManager().findFragmentByTag("GiftCrdFragment").getView();
        ListAdapter cards = load(listView);
        assertEquals(5, cards.getCount());
        // Expected backgrounds by position; the fifth card has the same colour as the first.
        int[] colours = {0xffd5b99f, 0xff0e9ad3, 0xffa2b5b6, 0xff082746, 0xffd5b99f};
        for (int i = 0; i < colours.length; i++) {
            View row = cards.getView(i, null, listView);
            assertEquals(colours[i], ((ColorDrawable) row.getBackground()).getColor());
        }
        // getView with a null convertView inflates a fresh row, so the text comes from the adapter
        // and not from a recycled view.
        assertEquals("Amazon Pay 100\nPoints: 1000.0\nPrice: 100.0",
                ((TextView) cards.getView(0, null, listView).findViewById(R.id.txtGiftCard)).getText().toString());
    }

    @Test
    public void moreAppsListsTheServersAppsAndOpensOne() throws Exception {
        MainActivity main = signIn("9876543210");
        click(main.findViewById(R.id.layout_moreappmain));
        ListView listView = (ListView) main.getSupportFragmentManager().findFragmentByTag("MoreappsFragmnet").getView();
        assertEquals(3, load(listView).getCount());
        assertEquals("Daily Horoscope", listView.getAdapter().getItem(1));
        // Clicking position 1 must open that app's store page through a VIEW intent.
        listView.performItemClick(null, 1, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.horoscope", intent.getDataString());
    }

    @Test
    public void offlineEachListShowsTheConnectionDialog() throws Exception {
        MainActivity main = signIn("9876543210");
        // Goes offline only after signing in, since the sign-in itself needs the network.
        goOffline();
        // Each of these screens should show the connection dialog as soon as it is created.
        for (Class<? extends Activity> screen : new Class[]{CreaditHistoyActivity.class, FriendListActivity.class,
                GiftcardHistoryActivity.class}) {
            Robolectric.setupActivity(screen);
            assertConnectionDialog(main);
        }
        // The gift card and more apps tabs are fragments inside MainActivity and should show the
        // same dialog.
        click(main.findViewById(R.id.layoutGiftVouchar));
        assertConnectionDialog(main);
        click(main.findViewById(R.id.layout_moreappmain));
        assertConnectionDialog(main);
    }

    /**
     * The activity is used only to look up the string; the dialog checked is the latest one shown
     * anywhere.
     */
    private static void assertConnectionDialog(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.check_connection),
                ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        click(dialog.findViewById(R.id.txtOk));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aWrongTokenIsRefused() throws Exception {
        MainActivity main = signIn("9876543210");
        // A token the server does not know makes the check-in fail with a toast, and no points are
        // credited.
        Application.preferences.setToken("not-the-token");
        click(main.findViewById(R.id.btnDailyCheckIn));
        waitForToast("Invalid token, please sign in again");
        assertEquals("0", Application.preferences.getNetBalance());
    }
}
