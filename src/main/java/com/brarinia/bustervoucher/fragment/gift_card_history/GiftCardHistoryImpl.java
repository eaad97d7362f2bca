/*
 * Loads the user's gift-card history from the server and hands it to a GiftCardHistoryView.
 * getGiftCardHistory checks connectivity first. When offline it shows a dismissable no-connection
 * dialog; otherwise it posts the stored token and unique id as JSON and waits asynchronously. The
 * callback hides the progress indicator and, for a non-null body, parseResponse maps each "data"
 * entry to a GiftCardHistory. Each parse builds a new list before passing it to
 * showGiftCardHistory.
 */
package com.brarinia.bustervoucher.fragment.gift_card_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.models.GiftCardHistory;
import com.brarinia.bustervoucher.retrofit.RetroClient;
import com.brarinia.bustervoucher.utils.NetworkConnection;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftCardHistoryImpl implements GiftCardHistoryPresontor {
    private static final String TAG = GiftCardHistoryImpl.class.getSimpleName();
    Context context;
    GiftCardHistoryView giftCardHistoryView;
    /**
     * Replaced rather than cleared on each parse; it holds the list most recently built.
     */
    ArrayList<GiftCardHistory> arrayGiftCardHistory;

    public GiftCardHistoryImpl(Context context, GiftCardHistoryView giftCardHistoryView) {
        this.context = context;
        this.giftCardHistoryView = giftCardHistoryView;
    }

    @Override
    public void getGiftCardHistory() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            // Shown before the try, and hidden by whichever callback runs.
            giftCardHistoryView.showProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                // The request is built and queued in one chain; the callbacks run later, after
                // getGiftCardHistory has returned.
                RetroClient.getApiService().getgiftCardHistory(body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        giftCardHistoryView.hideProgressDialog();
                        // A null body skips parsing, leaving the displayed history unchanged.
                        if (response.body() != null) {
                            parseResponse(response.body());

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Failures only hide the progress indicator, without telling the user.
                        giftCardHistoryView.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No network: a full-screen translucent dialog shows the check-connection text until
            // its OK view is tapped.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textViewMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            textViewMessage.setText(R.string.check_connection);
            dialog.show();
            final TextView textViewOk = (TextView) dialog.findViewById(R.id.txtOk);
            textViewOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }


    private void parseResponse(String response) {

        // Created before parsing, so a failed parse still replaces the field with an empty list,
        // though the view never receives it.
        arrayGiftCardHistory = new ArrayList<>();
        GiftCardHistory giftCardHistory = null;

        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.optBoolean("response");
            // A missing "data" key throws here, so showGiftCardHistory is skipped and the earlier
            // history stays.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectData = jsonArray.getJSONObject(i);

                giftCardHistory = new GiftCardHistory();
                // Every field except the id is read as a string; optString gives an empty string
                // and optInt gives 0 for a missing key.
                giftCardHistory.setHistoryId(jsonObjectData.optInt("history_id"));
                giftCardHistory.setUniqueId(jsonObjectData.optString("unique_id"));
                giftCardHistory.setFirstName(jsonObjectData.optString("first_name"));
                giftCardHistory.setLastName(jsonObjectData.optString("last_name"));
                giftCardHistory.setCardType(jsonObjectData.optString("card_type"));
                giftCardHistory.setPayTM(jsonObjectData.optString("paytm"));
                giftCardHistory.setPayPal(jsonObjectData.optString("paypal"));
                giftCardHistory.setPrice(jsonObjectData.optString("price"));
                giftCardHistory.setPoint(jsonObjectData.optString("point"));
                giftCardHistory.setDate(jsonObjectData.optString("date"));
                giftCardHistory.setStatus(jsonObjectData.optString("status"));
                giftCardHistory.setBrandName(jsonObjectData.optString("gift_card_name"));
                // Key lookup is case-sensitive, so only a key spelled exactly "Reason" fills this
                // field.
                giftCardHistory.setResion(jsonObjectData.optString("Reason"));
                arrayGiftCardHistory.add(giftCardHistory);
            }
            giftCardHistoryView.showGiftCardHistory(arrayGiftCardHistory);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
