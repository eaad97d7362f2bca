/*
 * Runs the login screen, which takes a mobile number. On a sign-in click it checks for network
 * access with `NetworkConnection`, then requires the entry to be non-empty and exactly 10
 * characters long. A valid entry is stored in preferences, `MainActivity` is opened and this
 * screen finishes. Without network it shows a full-screen dialog with a connection message and an
 * OK button that only closes the dialog.
 */
package com.brarinia.bustervoucher.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.MainActivity;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.utils.NetworkConnection;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.et_login)
    EditText et_login;
    @BindView(R.id.sign_in_button)
    Button btn_signin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // Binds `et_login` and `btn_signin` and routes sign-in clicks to `onclick` through
        // `LoginActivity_ViewBinding`.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.sign_in_button)
    public void onclick(){
        // The text is read before the network check, so the same value is validated after
        // connectivity is confirmed.
        final String mobileNumber = et_login.getText().toString();
        if (NetworkConnection.isNetworkAvailable(LoginActivity.this)){
            // Only a completely empty entry matches; a string of spaces goes on to the length
            // check.
            if (mobileNumber.equalsIgnoreCase("")){
                Toast.makeText(LoginActivity.this,"please enter mobile number",Toast.LENGTH_LONG).show();
            }else if (mobileNumber.length()!=10){
                Toast.makeText(getApplicationContext(), "Please Enter 10 digit Mobile Number", Toast.LENGTH_SHORT).show();
            }else{
                Application.preferences.setLogin_MBnumber(mobileNumber);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // Finishing after starting `MainActivity` keeps the login screen out of the back
                // stack.
                finish();
            }
        }else{
            // The translucent full-screen theme shows the dialog layout over the login screen
            // without a title bar.
            final Dialog dialog =new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtStatus = (TextView) dialog.findViewById(R.id.taxtMessage);
            txtStatus.setText(R.string.check_connection);
            dialog.show();
            // OK only dismisses the dialog; the user has to tap sign in again to retry.
            dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
