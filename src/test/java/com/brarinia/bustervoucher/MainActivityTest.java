/*
 * Signs in against the stub server and checks MainActivity from end to end: the user fields the
 * server fills, the bottom tabs and their back behaviour, where each drawer row leads, the ad view
 * chosen from the App_ads setting, and the static countdown timers of three screens. The tests
 * find fragments by tag and started intents through Robolectric's shadows, so the tags and row
 * positions here must match the app's.
 */
package com.brarinia.bustervoucher;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarinia.bustervoucher.activity.CreaditHistoyActivity;
import com.brarinia.bustervoucher.activity.FriendListActivity;
import com.brarinia.bustervoucher.activity.GiftcardHistoryActivity;
import com.brarinia.bustervoucher.activity.InvieAndEarnActivity;
import com.brarinia.bustervoucher.activity.LoginActivity;
import com.brarinia.bustervoucher.activity.QuizActivity;
import com.brarinia.bustervoucher.activity.ShowFeedbackActivity;
import com.brarinia.bustervoucher.activity.SupportUsActivity;
import com.brarinia.bustervoucher.activity.TodayOfferActivi;
import com.brarinia.bustervoucher.fragment.TaskBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J2 to J4 and J17: the main screen, its tabs, its drawer and its ads.
 */
public class MainActivityTest extends AppTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void signingInShowsTheUserTheServerGaveAndKnowsThemAgain() throws Exception {
        MainActivity main = signIn("9876543210");
        String uniqueId = Application.preferences.getUniqueId();
        // Ids from the stub server start with BV, and the name field shows this id.
        assertTrue(uniqueId.startsWith("BV"));
        assertEquals(uniqueId, text(main, R.id.txtName));
        assertEquals("9876543210", text(main, R.id.textEmail));
        assertEquals("0", text(main, R.id.txtPoint));
        assertEquals("0", text(main, R.id.txtPoint1));
        assertEquals("+919800000000", text(main, R.id.txt_wappsupport));
        // Eight drawer rows; the positions used in drawerRowsLeadWhereTheyShould follow this
        // order.
        assertEquals(8, ((ListView) main.findViewById(R.id.slideList)).getAdapter().getCount());
        // Signing in stores a quiz limit of 3.
        assertEquals(3, Application.preferences.getgk_limit());

        // Tapping the name copies the id to the clipboard.
        click(main.findViewById(R.id.txtName));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(uniqueId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A second number gets a different id, and signing the first number in again gives back
        // its old id, so the server keeps one id per number.
        signIn("9123456780");
        assertNotEquals(uniqueId, Application.preferences.getUniqueId());
        signIn("9876543210");
        assertEquals(uniqueId, Application.preferences.getUniqueId());
    }

    @Test
    public void tabsFollowTitleAndColourAndBackReturnsToTheEarlierTab() throws Exception {
        MainActivity main = signIn("9876543210");
        // The selected tab's label turns colorBlue; the loop checks that the Task label loses that
        // colour when another tab is chosen.
        int blue = main.getResources().getColor(R.color.colorBlue);
        assertEquals("Task", text(main, R.id.txtAppbar));
        assertEquals(blue, ((TextView) main.findViewById(R.id.txtTask)).getCurrentTextColor());

        // Each pair is a tab's clickable layout and its label; titles and tags use the same index.
        int[][] tabs = {{R.id.layoutGiftVouchar, R.id.txtGiftWouchar}, {R.id.layout_moreappmain, R.id.txtMOreApps},
                {R.id.layout_invite, R.id.txtinvite}};
        String[] titles = {"Gift Voucher", "More Apps", "Invite"};
        String[] tags = {"GiftCrdFragment", "MoreappsFragmnet", "InviteEarnFragmnet"};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i][0]));
            assertEquals(titles[i], text(main, R.id.txtAppbar));
            assertEquals(tags[i], shown(main).getTag());
            assertEquals(blue, ((TextView) main.findViewById(tabs[i][1])).getCurrentTextColor());
            assertNotEquals(blue, ((TextView) main.findViewById(R.id.txtTask)).getCurrentTextColor());
        }

        // Back returns to the tab opened before the last one, so tab changes are kept on a back
        // stack.
        main.onBackPressed();
        assertEquals("MoreappsFragmnet", shown(main).getTag());
        assertEquals("More Apps", text(main, R.id.txtAppbar));
        click(main.findViewById(R.id.layout_taskmain));
        assertEquals("TaskBanner", shown(main).getTag());
        assertEquals("Task", text(main, R.id.txtAppbar));
        // Back from the Task tab finishes the activity even after several other tabs were opened.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void drawerRowsLeadWhereTheyShould() throws Exception {
        MainActivity main = signIn("9876543210");
        ListView slideList = (ListView) main.findViewById(R.id.slideList);
        // Rows 0 to 4 in order; null marks row 2, which opens the update link in a VIEW intent.
        Class<?>[] screens = {GiftcardHistoryActivity.class, FriendListActivity.class, null, SupportUsActivity.class,
                ShowFeedbackActivity.class};
        for (int i = 0; i < screens.length; i++) {
            slideList.performItemClick(null, i, 0);
            Intent intent = shadowOf(main).getNextStartedActivity();
            if (screens[i] == null) {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals(Application.preferences.getAppUpdateLink(), intent.getDataString());
            } else {
                assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            }
        }
        slideList.performItemClick(null, 5, 0);
        // The share and WhatsApp rows start a chooser, whose wrapped Intent sits in EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        slideList.performItemClick(null, 6, 0);
        Intent chat = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("smsto:+919800000000", chat.getDataString());
        assertEquals("com.whatsapp", chat.getPackage());

        // The credit and WhatsApp layouts lead to the same places as the matching drawer rows.
        click(main.findViewById(R.id.layout_credit));
        assertEquals(CreaditHistoyActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.layout_wapsupport));
        assertEquals("com.whatsapp", ((Intent) shadowOf(main).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());

        // Row 7 asks to log out; No closes the dialog and leaves the user signed in.
        slideList.performItemClick(null, 7, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.r_u_sure_logout), ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        click(dialog.findViewById(R.id.txtNo));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // layout_logout opens the same dialog; OK clears the stored number, starts LoginActivity
        // and finishes this screen.
        click(main.findViewById(R.id.layout_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", Application.preferences.getLogin_MBnumber());
        assertTrue(main.isFinishing());
    }

    @Test
    public void adsGoThroughTheNetworkTheSettingsName() throws Exception {
        MainActivity main = signIn("9876543210");
        LinearLayout adContainer = (LinearLayout) main.findViewById(R.id.layoutViewAdd);
        // With the App_ads value stored at sign-in the banner is AdMob's.
        assertTrue(adContainer.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        // The new setting takes effect on the next tab change, which replaces the banner rather
        // than adding a second one.
        Application.preferences.setApp_ads("fb");
        click(main.findViewById(R.id.layoutGiftVouchar));
        assertEquals(1, adContainer.getChildCount());
        assertTrue(adContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
        // Screens created after the change show the Facebook banner too.
        InvieAndEarnActivity invite = Robolectric.setupActivity(InvieAndEarnActivity.class);
        assertTrue(((LinearLayout) invite.findViewById(R.id.layoutViewAdd)).getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void interstitialTimersRunOneAtATimeAndStopWithTheirScreen() throws Exception {
        signIn("9876543210");
        Application.preferences.setApp_ads("fb");
        // Each screen keeps its timer in a public static field, reached by reflection together
        // with its starttimer(int) method.
        for (Class<? extends Activity> screen : new Class[]{QuizActivity.class, InvieAndEarnActivity.class,
                TodayOfferActivi.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Field timer = screen.getField("countDownTimer");
            screen.getMethod("starttimer", int.class).invoke(controller.get(), 180);
            // Finishing the timer makes the screen replace it: the timer stored right after the
            // finish must not be running once the looper has run, and the one stored by then must
            // be, so only one timer runs at a time.
            shadowOf((CountDownTimer) timer.get(null)).invokeFinish();
            CountDownTimer next = (CountDownTimer) timer.get(null);
            ShadowLooper.idleMainLooper();
            assertFalse(screen.getSimpleName(), shadowOf(next).hasStarted());
            CountDownTimer last = (CountDownTimer) timer.get(null);
            assertTrue(shadowOf(last).hasStarted());
            // Back and destroy must stop the running timer, and after the looper runs nothing new
            // may be running; the field is static, so a timer left running would outlive its
            // screen.
            controller.get().onBackPressed();
            controller.pause().stop().destroy();
            assertFalse(screen.getSimpleName(), shadowOf(last).hasStarted());
            ShadowLooper.idleMainLooper();
            assertFalse(shadowOf((CountDownTimer) timer.get(null)).hasStarted());
        }
    }
}
