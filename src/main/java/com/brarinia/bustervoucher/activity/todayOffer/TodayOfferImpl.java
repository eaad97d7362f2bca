/*
 * Presenter that posts JSON with the stored uniqueId and token plus one key: tagId for a task or
 * packageName for an install. Both public methods share post, which checks connectivity first and
 * shows a dismissible dialog instead of sending when offline. A non-null reply goes to
 * parseResponse, which stores the balance on success and always hands the message to the view.
 */
package com.brarinia.bustervoucher.activity.todayOffer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.retrofit.RetroClient;
import com.brarinia.bustervoucher.utils.NetworkConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that reports a finished task or an installed application for the stored uniqueId and
 * token, stores the new balance and passes the server's message to TodayOfferView.
 */
public class TodayOfferImpl {
    /**
     * Used for the connectivity check and to build the offline dialog.
     */
    Context context;
    TodayOfferView todayOfferView;

    public TodayOfferImpl(Context context, TodayOfferView todayOfferView) {
        this.context = context;
        this.todayOfferView = todayOfferView;
    }

    /**
     * Reports the task with this tag id; the server credits it from its task table.
     */
    public void linkOpend(String tagId) {
        post("tagId", tagId);
    }

    /**
     * Reports a newly installed package; the server credits each package once.
     */
    public void appInstall(String packageName) {
        post("packageName", packageName);
    }

    private void post(String key, String value) {
        if (NetworkConnection.isNetworkAvailable(context)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put(key, value);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                // The key picks the endpoint: "tagId" calls linkOpend, and any other key calls
                // appInstall.
                Call<String> call = key.equals("tagId") ? RetroClient.getApiService().linkOpend(body)
                        : RetroClient.getApiService().appInstall(body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A null body, as Retrofit gives for a non-success status, leaves the
                        // balance and the screen unchanged.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }
                    }

                    // Network failures are dropped: no message reaches the view.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // When offline, no request is sent or queued; the user only sees the connection
            // message, and the report must be repeated.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textViewMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            textViewMessage.setText(R.string.check_connection);
            dialog.show();
            // Setting the listener after show works because the dialog's views already exist after
            // setContentView.
            dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * A refused report keeps the stored balance; its message is still shown.
     */
    private void parseResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optBoolean gives false when "response" is missing or unreadable, which counts as a
            // refusal.
            boolean status = jsonObject.optBoolean("response");
            if (status) {
                // The balance is stored before the view is told, so showMessge reads the new
                // value; for example, a reply {"response":true,"balance":"120"} stores "120"
                // first.
                Application.preferences.setNetBalance(jsonObject.optString("balance"));
            }
            todayOfferView.showMessge(jsonObject.optString("message"), status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
