/*
 * Checks the Task screen on MainActivity: link, share, coin-flip and math tasks add credits,
 * screen buttons start the right activities, and friend codes are accepted once. It also checks
 * that the invite, support and feedback screens build the expected intents or replies. Outgoing
 * intents are never run; each test reads them back from the ShadowActivity that started them and
 * compares action, data, package or extras. Credits are awaited through waitForBalance or the text
 * of the latest toast.
 */
package com.brarinia.bustervoucher;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarinia.bustervoucher.activity.ColorQuizActivity;
import com.brarinia.bustervoucher.activity.InvieAndEarnActivity;
import com.brarinia.bustervoucher.activity.QuizActivity;
import com.brarinia.bustervoucher.activity.ShowFeedbackActivity;
import com.brarinia.bustervoucher.activity.SupportUsActivity;
import com.brarinia.bustervoucher.activity.TodayOfferActivi;
import com.brarinia.bustervoucher.fragment.TaskBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J14 and J10, J15, J16: the Task screen's buttons, invite, support and raising a ticket.
 */
public class TaskBannerTest extends AppTest {

    /**
     * Polls the on-screen balance first, then requires the stored net balance to agree, so both
     * the view and the stored value must have been updated.
     */
    private static void waitForBalance(final MainActivity main, final String balance) throws Exception {
        waitFor(() -> balance.equals(((TextView) main.findViewById(R.id.txtPoint)).getText().toString()));
        assertEquals(balance, Application.preferences.getNetBalance());
    }

    @Test
    public void linkTasksOpenTheirLinkAndAreCredited() throws Exception {
        MainActivity main = signIn("9876543210");
        click(main.findViewById(R.id.btnDailyCheckIn));
        waitForBalance(main, "5");
        waitForToast("You got 5 Credits");

        int[] buttons = {R.id.btnRateUs, R.id.btnYouTube, R.id.layout_fblike};
        // Rate-us must open the stored app update link; the other two links are fixed addresses.
        String[] links = {Application.preferences.getAppUpdateLink(), "https://www.youtube.com/channel/bustervoucher",
                "https://www.facebook.com/bustervoucher"};
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(links[i], intent.getDataString());
            // After the 5-credit check-in each link adds 10: i = 0, 1, 2 gives 15, 25, 35.
            waitForBalance(main, String.valueOf(15 + 10 * i));
        }
    }

    @Test
    public void sharesAreCreditedWhenTheShareAppReturns() throws Exception {
        MainActivity main = signIn("9876543210");
        int[] buttons = {R.id.btnFbShare, R.id.btnWhatsUpShare};
        String[] apps = {"com.facebook.katana", "com.whatsapp"};
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            // Shares are started for a result, so they are read with
            // getNextStartedActivityForResult, not getNextStartedActivity.
            ShadowActivity.IntentForResult share = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(apps[i], share.intent.getPackage());
            assertEquals(TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink(),
                    share.intent.getStringExtra(Intent.EXTRA_TEXT));
            // Returns RESULT_CANCELED, so the credit expected next (10, then 20) shows that the
            // share is credited on return whatever its result code.
            shadowOf(main).receiveResult(share.intent, Activity.RESULT_CANCELED, null);
            waitForBalance(main, String.valueOf(10 + 10 * i));
        }
    }

    @Test
    public void screenButtonsOpenTheirScreens() throws Exception {
        MainActivity main = signIn("9876543210");
        int[] buttons = {R.id.Quiz, R.id.btnHotOffer, R.id.btnTodayOffer, R.id.btnInviteEarn};
        Class<?>[] screens = {QuizActivity.class, ColorQuizActivity.class, TodayOfferActivi.class, InvieAndEarnActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Each of these screens must hold the MainActivity that opened it in its static
        // mainActivity field.
        assertSame(main, QuizActivity.mainActivity);
        assertSame(main, ColorQuizActivity.mainActivity);
        assertSame(main, TodayOfferActivi.mainActivity);
    }

    @Test
    public void coinFlipCreditsAWinOnly() throws Exception {
        MainActivity main = signIn("9876543210");
        int wins = 0;
        int losses = 0;
        // The outcome varies between tosses, so it tosses until both a win and a loss are seen,
        // with a cap of 40 tosses.
        for (int toss = 0; toss < 40 && (wins == 0 || losses == 0); toss++) {
            // Clears the last toast so that the null check in waitFor waits for this toss's toast,
            // not the previous one.
            ShadowToast.reset();
            click(main.findViewById(R.id.layout_coinflip));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Heads or Tails?", ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
            assertEquals("Tails", ((TextView) dialog.findViewById(R.id.txtNo)).getText().toString());
            click(dialog.findViewById(R.id.txtOk));
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            if (ShadowToast.getTextOfLatestToast().equals("You got 5 Credits")) {
                wins++;
            } else {
                assertEquals("Wrong! Better luck next time", ShadowToast.getTextOfLatestToast());
                losses++;
            }
            // Balance is 5 per win and nothing per loss: after two wins and one loss it must be
            // "5" and then "10".
            assertEquals(String.valueOf(5 * wins), Application.preferences.getNetBalance());
        }
        assertTrue(wins > 0 && losses > 0);
    }

    @Test
    public void mathQuizCreditsTheRightSumOnly() throws Exception {
        MainActivity main = signIn("9876543210");
        for (boolean pickRight : new boolean[]{false, true}) {
            ShadowToast.reset();
            click(main.findViewById(R.id.layout_mathquiz));
            Dialog dialog = ShadowDialog.getLatestDialog();
            Matcher sum = Pattern.compile("What is (\\d+) \\+ (\\d+)\\?")
                    .matcher(((TextView) dialog.findViewById(R.id.taxtMessage)).getText());
            assertTrue(sum.matches());
            // The right sum is computed from the prompt; for "What is 3 + 4?" it is "7".
            String right = String.valueOf(Integer.parseInt(sum.group(1)) + Integer.parseInt(sum.group(2)));
            View ok = dialog.findViewById(R.id.txtOk);
            View no = dialog.findViewById(R.id.txtNo);
            boolean okIsRight = ((TextView) ok).getText().toString().equals(right);
            assertTrue(okIsRight || ((TextView) no).getText().toString().equals(right));
            // The right answer may be on either button. If ok shows "7" and pickRight is false,
            // the no button is clicked.
            click(okIsRight == pickRight ? ok : no);
            waitForToast(pickRight ? "You got 5 Credits" : "Wrong! Better luck next time");
        }
        assertEquals("5", Application.preferences.getNetBalance());
    }

    @Test
    public void friendCodeLinksOnceAndRefusesTheRest() throws Exception {
        MainActivity owner = signIn("9876543210");
        String code = Application.preferences.getUserInvitationCode();
        // The empty-code toast is read at once, while the other replies are awaited, so only the
        // empty case is answered without waiting.
        enterFriendCode(owner, "");
        assertEquals("please enter friend code", ShadowToast.getTextOfLatestToast());
        enterFriendCode(owner, code);
        waitForToast("You can't enter your own invitation code");
        enterFriendCode(owner, "NOSUCH");
        waitForToast("This invitation code is not valid");

        // The owner's code was read before this second sign-in; the friend uses it twice, and only
        // the first link is accepted.
        MainActivity friend = signIn("9123456780");
        enterFriendCode(friend, code);
        waitForToast("You are now linked to your friend " + code);
        enterFriendCode(friend, code);
        waitForToast("You have already entered a friend code");
    }

    @Test
    public void offlineATaskShowsTheConnectionDialog() throws Exception {
        MainActivity main = signIn("9876543210");
        goOffline();
        click(main.findViewById(R.id.btnDailyCheckIn));
        assertEquals(main.getString(R.string.check_connection),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage)).getText().toString());
    }

    @Test
    public void inviteShowsCopiesAndSharesTheCode() throws Exception {
        MainActivity main = signIn("9876543210");
        String code = Application.preferences.getUserInvitationCode();
        click(main.findViewById(R.id.layout_invite));
        Activity invite = Robolectric.setupActivity(InvieAndEarnActivity.class);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        for (Activity screen : new Activity[]{main, invite}) {
            // The clipboard is cleared before each screen, so the copied code is proven to come
            // from that screen's tap.
            clipboard.clearPrimaryClip();
            TextView txtInviteCode = (TextView) screen.findViewById(R.id.txtInviteCode);
            assertEquals(code, txtInviteCode.getText().toString());
            assertTrue(((TextView) screen.findViewById(R.id.txtNotice)).getText().toString().contains("get 100 Credits"));
            click(txtInviteCode);
            assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            click(screen.findViewById(R.id.btnInviteYourFriend));
            // The share is a chooser, so the real share intent is taken from its EXTRA_INTENT.
            Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink(),
                    share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void supportOpensAWhatsAppChatWithTheSupportNumber() throws Exception {
        signIn("9876543210");
        SupportUsActivity support = Robolectric.setupActivity(SupportUsActivity.class);
        TextView number = (TextView) support.findViewById(R.id.txtSupport);
        assertEquals("+919800000000", number.getText().toString());
        click(number);
        // A chooser again: the inner intent must be a SENDTO to the smsto: number, aimed at
        // WhatsApp's package.
        Intent chat = shadowOf(support).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, chat.getAction());
        assertEquals("smsto:+919800000000", chat.getDataString());
        assertEquals("com.whatsapp", chat.getPackage());
    }

    @Test
    public void aTicketIsRaisedAndAnEmptyOneRefused() throws Exception {
        signIn("9876543210");
        final ShowFeedbackActivity feedback = Robolectric.setupActivity(ShowFeedbackActivity.class);
        click(feedback.findViewById(R.id.btnSend));
        // An empty message is refused with a toast read at once. The second send is awaited until
        // txtAnswer fills.
        assertEquals("please enter your message", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etMessage)).setText("My credits did not arrive");
        click(feedback.findViewById(R.id.btnSend));
        final TextView answer = (TextView) feedback.findViewById(R.id.txtAnswer);
        waitFor(() -> answer.length() > 0);
        assertEquals("Your ticket #1 is raised; we will answer you soon.", answer.getText().toString());
        // The message field must be cleared once the ticket is raised.
        assertEquals("", ((EditText) feedback.findViewById(R.id.etMessage)).getText().toString());
    }
}
