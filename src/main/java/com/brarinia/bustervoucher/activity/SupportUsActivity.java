/*
 * Shows the stored WhatsApp support number and, on tap, opens an smsto intent for that number
 * restricted to the WhatsApp package.
 */
package com.brarinia.bustervoucher.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.R;

/**
 * Shows the WhatsApp support number; a tap opens a chat with it.
 */
public class SupportUsActivity extends AppBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support, "Support");
        TextView txtSupport = (TextView) findViewById(R.id.txtSupport);
        txtSupport.setText(Application.preferences.getwapp_support());
        txtSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read again at tap time, so the intent uses whatever the
                // preferences hold at that moment.
                Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Application.preferences.getwapp_support()));
                // setPackage limits the chooser to WhatsApp's handler; the empty chooser title is
                // passed as given.
                i.setPackage("com.whatsapp");
                startActivity(Intent.createChooser(i, ""));
            }
        });
    }
}
