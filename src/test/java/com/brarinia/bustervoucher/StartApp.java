/*
 * Launches the activity the manifest marks as launcher, looked up through the package manager
 * rather than named, and prints the visible text of its whole view tree to standard output. Given
 * the mobile property, it signs in, builds MainActivity from the intent the launcher started, and
 * prints that screen once its name field is filled. print(View) walks the tree depth first, so
 * lines come out in layout order.
 */
package com.brarinia.bustervoucher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would: the manifest's launcher activity, then, given -Dmobile=NUMBER,
 * signs in with it and shows the main screen once the server has answered. Run it with
 * mvn test -Dtest=StartApp [-Dmobile=9876543210]
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name from the launch intent is loaded by reflection and narrowed with
        // asSubclass, which throws ClassCastException if it is not an Activity.
        Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        print(launcher);
        String mobile = System.getProperty("mobile");
        if (mobile == null) {
            // Without -Dmobile the test ends here and passes after printing only the launcher.
            return;
        }
        ((EditText) launcher.findViewById(R.id.et_login)).setText(mobile);
        click(launcher.findViewById(R.id.sign_in_button));
        final Activity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        // A non-empty name field is taken as the sign that sign-in has finished; waitFor polls
        // until then.
        waitFor(() -> ((TextView) main.findViewById(R.id.txtName)).length() > 0);
        print(main);
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        // Starts from the decor view, so text outside the content layout, such as a closed drawer,
        // is printed too.
        print(activity.getWindow().getDecorView());
    }

    /**
     * Prints the text of every TextView that is not gone, the closed drawer's too, and the hint of
     * an empty field.
     */
    private static void print(View view) {
        // Only GONE views are skipped, together with their children. INVISIBLE views are still
        // printed.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // TextView is tested before ViewGroup, so Button and EditText are printed as leaves.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The hint replaces the text only when the text is empty and a hint exists. An empty
            // field with hint "Mobile" prints "[Mobile]", and an empty hint prints "[]".
            CharSequence text = textView.length() > 0 || textView.getHint() == null ? textView.getText() : "[" + textView.getHint() + "]";
            if (text.length() > 0) {
                // Newlines become " | " so each view prints on one line; empty text prints
                // nothing.
                System.out.println(text.toString().replace("\n", " | "));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
