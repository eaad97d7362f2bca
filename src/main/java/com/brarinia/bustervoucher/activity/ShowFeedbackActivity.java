/*
 * Reads the typed message, rejects it if blank, and posts it as JSON to riseTicket together with
 * the stored uniqueId and token. The reply's message is written into txtAnswer, and the input is
 * cleared only when the reply's response flag is true, so a refused ticket keeps the text for
 * another try. A failed call only shows a toast.
 */
package com.brarinia.bustervoucher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.retrofit.RetroClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raises a support ticket with the typed message and shows the server's answer.
 */
public class ShowFeedbackActivity extends AppBarActivity {
    EditText etMessage;
    TextView txtAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback, "Rise Ticket");
        etMessage = (EditText) findViewById(R.id.etMessage);
        txtAnswer = (TextView) findViewById(R.id.txtAnswer);
        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means input of only spaces counts as empty.
                riseTicket(etMessage.getText().toString().trim());
            }
        });
    }

    private void riseTicket(String message) {
        if (message.length() == 0) {
            Toast.makeText(this, "please enter your message", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uniqueId", Application.preferences.getUniqueId());
            jsonObject.put("token", Application.preferences.getToken());
            jsonObject.put("message", message);
            // The body is sent as raw JSON text, not as form fields.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            RetroClient.getApiService().riseTicket(body).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // Retrofit leaves the body null for an unsuccessful HTTP status, so such
                        // replies change nothing on screen.
                        if (response.body() != null) {
                            // optString and optBoolean give "" and false for missing keys, so a
                            // reply without them shows an empty answer and keeps the input.
                            JSONObject reply = new JSONObject(response.body());
                            txtAnswer.setText(reply.optString("message"));
                            if (reply.optBoolean("response")) {
                                etMessage.setText("");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // The typed message stays in place, so the user can press send again.
                    Toast.makeText(ShowFeedbackActivity.this, "Something went wrong Please try again", Toast.LENGTH_LONG).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
