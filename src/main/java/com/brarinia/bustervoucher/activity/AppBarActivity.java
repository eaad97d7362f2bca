/*
 * Gives subclasses a setContentView variant that hides the window title, sets the layout, writes
 * the given title into the app bar and makes the back arrow finish the activity.
 */
package com.brarinia.bustervoucher.activity;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brarinia.bustervoucher.R;

/**
 * Screens whose layout includes layout_appbar: a title, and a back button that closes the screen.
 */
public abstract class AppBarActivity extends Activity {

    protected void setContentView(int layoutResID, String title) {
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(title);
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
