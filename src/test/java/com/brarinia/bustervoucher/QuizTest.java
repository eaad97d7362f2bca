/*
 * Drives the GK quiz, colour quiz and today's offer screens under Robolectric and checks what they
 * show and the credit that follows. Each test signs in, clicks a button on MainActivity, then
 * builds the next screen from the intent MainActivity just started, so the screen gets the same
 * extras it would on a device. The GK quiz test moves time forward on the main Looper so that
 * steps posted with a delay run. Credits are awaited by polling MainActivity's balance TextView or
 * the latest toast with waitFor and waitForToast.
 */
package com.brarinia.bustervoucher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brarinia.bustervoucher.activity.ColorQuizActivity;
import com.brarinia.bustervoucher.activity.CreaditHistoyActivity;
import com.brarinia.bustervoucher.activity.QuizActivity;
import com.brarinia.bustervoucher.activity.TodayOfferActivi;
import com.brarinia.bustervoucher.utils.DatabasehelperNew;
import com.brarinia.bustervoucher.utils.QuizQuestionlist;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11 to J13: the GK quiz, the colour quiz and today's offer, each started from the Task tab.
 */
public class QuizTest extends AppTest {

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gkQuizIsPlayedToItsLimitAndCredited() throws Exception {
        final MainActivity main = signIn("9876543210");
        // The stored question number decides where the quiz starts: with 135 the test expects
        // entry 135 of the question list first, then entries 0 to 3.
        Application.preferences.setIsQustionNo("135");
        click(main.findViewById(R.id.Quiz));
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Expected question texts and right answers are read from the same database the screen
        // uses, so the test does not hard-code them.
        ArrayList<QuizQuestionlist> questions = new DatabasehelperNew(quiz).getQuizQuestionlists();
        // Before any time has passed the choose button is disabled; it is checked again after each
        // 15-second wait.
        assertFalse(quiz.findViewById(R.id.chooseBtn).isEnabled());
        int[] options = {R.id.AnsA, R.id.AnsB, R.id.AnsC, R.id.AnsD};
        // order, answerRight and progress are parallel arrays, one slot per question. progress
        // counts right answers so far: right, wrong, right, wrong, right gives 1, 1, 2, 2, 3.
        int[] order = {135, 0, 1, 2, 3};
        boolean[] answerRight = {true, false, true, false, true};
        int[] progress = {1, 1, 2, 2, 3};
        for (int q = 0; q < answerRight.length; q++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            assertTrue(quiz.findViewById(R.id.chooseBtn).isEnabled());
            assertEquals(questions.get(order[q]).getStrQuestion(), text(quiz, R.id.textQuestion));
            for (int option : options) {
                RadioButton button = (RadioButton) quiz.findViewById(option);
                // Clicks the first option whose text equals the right answer when answerRight is
                // true, or the first that differs when it is false. The break keeps it to one
                // click per question.
                if (button.getText().toString().equals(questions.get(order[q]).getRightAns()) == answerRight[q]) {
                    button.performClick();
                    break;
                }
            }
            click(quiz.findViewById(R.id.chooseBtn));
            // Both expected strings keep their trailing space and must match the screen exactly.
            assertEquals(answerRight[q] ? "Your Ans is : Right " : "Your Ans is Wrong : ", text(quiz, R.id.txtRightAns));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(progress[q], ((ProgressBar) quiz.findViewById(R.id.simpleProgressBar)).getProgress());
            // The activity must be finishing only after the fifth answer (q == 4), so five
            // questions is the limit played.
            assertEquals(q == order.length - 1, quiz.isFinishing());
        }
        // The balance is read from MainActivity because the quiz screen has finished by now. "20"
        // is expected after three right answers out of five.
        waitFor(() -> "20".equals(text(main, R.id.txtPoint)));
        ListView credits = (ListView) Robolectric.setupActivity(CreaditHistoyActivity.class).findViewById(R.id.listView);
        // The history list's adapter is set some time after the activity starts, so the test polls
        // for it before reading the newest entry at index 0.
        waitFor(() -> credits.getAdapter() != null);
        assertTrue(credits.getAdapter().getItem(0).toString().startsWith("GK Quiz\nCredit: 20.0"));
    }

    @Test
    public void questionsLoadOnceAndEachRightAnswerIsAnOption() throws Exception {
        DatabasehelperNew db = new DatabasehelperNew(RuntimeEnvironment.getApplication());
        // Called twice on purpose: the count of 138 below shows that the second call does not load
        // the questions again.
        db.createDataBase();
        db.createDataBase();
        ArrayList<QuizQuestionlist> questions = db.getQuizQuestionlists();
        assertEquals(138, questions.size());
        for (QuizQuestionlist question : questions) {
            // The assertion message is the question text, so a failure names the question whose
            // right answer matches none of A to D.
            assertTrue(question.getStrQuestion(), Arrays.asList(question.getStrAns_A(), question.getStrAns_B(),
                    question.getStrAns_C(), question.getStrAns_D()).contains(question.getRightAns()));
        }
    }

    @Test
    public void colourQuizTellsRightFromWrongAndCreditsARightAnswer() throws Exception {
        final MainActivity main = signIn("9876543210");
        click(main.findViewById(R.id.btnHotOffer));
        ColorQuizActivity quiz = Robolectric.buildActivity(ColorQuizActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // names and buttons are in the same order, so a colour's index in names picks its button.
        String[] names = {"Aqua", "Pink", "Navy Blue", "Red", "Silver", "Olive", "Purple", "Teal", "Green", "Maroon", "Grey",
                "Lime", "Blue", "Yellow", "Black", "Peach"};
        int[] buttons = {R.id.btnAqua, R.id.btnPink, R.id.btnNaviBlue, R.id.btnRed, R.id.btnSilver, R.id.btnOlive,
                R.id.btnPurple, R.id.btnTeal, R.id.btnGreen, R.id.btnMaroon, R.id.btnGrey, R.id.btnLime, R.id.btnBlue,
                R.id.btnYellow, R.id.btnBlack, R.id.btnPeatch};
        for (boolean tapRight : new boolean[]{false, true}) {
            // Strips the prompt prefix to recover the asked colour's index; -1, caught on the next
            // line, means the prompt named a colour not in the list.
            int asked = Arrays.asList(names).indexOf(text(quiz, R.id.textQuestion).replace("Tap the colour ", ""));
            assertTrue(asked >= 0);
            // A wrong tap uses the next button, wrapping with % 16: if Peach (index 15) is asked,
            // Aqua (index 0) is tapped.
            click(quiz.findViewById(buttons[tapRight ? asked : (asked + 1) % buttons.length]));
            assertEquals(tapRight ? "Your Ans is : Right " : "Your Ans is Wrong : ", text(quiz, R.id.txtRightAns));
            // After an answer the question layout stays hidden until the choose button is clicked.
            // The next loop pass reads a fresh prompt.
            assertFalse(quiz.findViewById(R.id.layoutQuestion).isShown());
            click(quiz.findViewById(R.id.chooseBtn));
            assertTrue(quiz.findViewById(R.id.layoutQuestion).isShown());
        }
        // One wrong and one right tap should leave the balance at 5, so only the right tap is
        // credited.
        waitFor(() -> "5".equals(text(main, R.id.txtPoint)));
        waitForToast("You got 5 Credits");
    }

    @Test
    public void anAppInstalledAfterTheOfferIsCreditedOnce() throws Exception {
        final MainActivity main = signIn("9876543210");
        ShadowPackageManager packageManager = shadowOf(main.getPackageManager());
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // The same package is installed twice: the first round expects 50 credits, the second
        // expects the already-credited toast. The balance stays "50" at the end.
        for (String reply : new String[]{"You got 50 Credits", "This application was already credited"}) {
            click(main.findViewById(R.id.btnTodayOffer));
            TodayOfferActivi offer = Robolectric.buildActivity(TodayOfferActivi.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            click(offer.findViewById(R.id.btnTest));
            Intent link = shadowOf(offer).getNextStartedActivity();
            // The offer button must open the stored app update link as the intent's data.
            assertEquals(Application.preferences.getAppUpdateLink(), link.getDataString());
            packageManager.installPackage(game);
            waitForToast(reply);
            // Removing the package lets the next round install it again, so the second round tests
            // the credit record rather than the install.
            packageManager.removePackage(game.packageName);
        }
        assertEquals("50", text(main, R.id.txtPoint));
    }
}
