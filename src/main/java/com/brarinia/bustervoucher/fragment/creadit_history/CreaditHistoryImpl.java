/*
 * Loads the user's credit history and passes it to a view. With a network connection,
 * getCreaditHistoryList shows progress, then posts the stored uniqueId and token as JSON through
 * Retrofit. Progress is hidden when the reply or the failure arrives. A non-null body is parsed
 * into a new CreaditHistory list that is handed to showCreaditHistory. With no connection, a
 * full-screen message dialog is shown instead and no request is made.
 */
package com.brarinia.bustervoucher.fragment.creadit_history;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.models.CreaditHistory;
import com.brarinia.bustervoucher.retrofit.ApiService;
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

public class CreaditHistoryImpl implements CreaditHistoryPresontor {

    private static final String TAG = CreaditHistoryImpl.class.getSimpleName();
    /**
     * Replaced on every parse, so a list already given to the view is never changed afterwards.
     */
    ArrayList<CreaditHistory> arrayCreaditHistory;
    Context context;
    CreaditHistoryView creaditHistoryView;

    public CreaditHistoryImpl(Context context, CreaditHistoryView creaditHistoryView) {
        this.context = context;
        this.creaditHistoryView = creaditHistoryView;
    }

    @Override
    public void getCreaditHistoryList() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            // Progress is shown before the call; both onResponse and onFailure hide it.
            creaditHistoryView.showProgressDialog();
            try {
                JSONObject parameters = new JSONObject();
                parameters.put("uniqueId", Application.preferences.getUniqueId());
                parameters.put("token", Application.preferences.getToken());

                ApiService apiService = RetroClient.getApiService();
                // The parameters go out as UTF-8 JSON text in the request body.
                final RequestBody requestBody 
                        = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        parameters.toString());
                Log.d("Get Credit History", "Requesting credit history");

                // enqueue sends the request asynchronously; on Android, Retrofit delivers these
                // callbacks on the main thread, so the view can be updated directly.
                apiService.getCreaditeHistory(requestBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        creaditHistoryView.hideProgressDialog();
                        // Retrofit gives a null body for a non-2xx reply, in which case the view
                        // keeps whatever it showed before.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        creaditHistoryView.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The dialog is built fresh on each offline call, so repeated calls stack separate
            // dialogs.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textView = dialog.findViewById(R.id.taxtMessage);
            textView.setText(R.string.check_connection);
            dialog.show();
            // The OK text only dismisses the dialog; it does not retry the request.
            TextView ok = dialog.findViewById(R.id.txtOk);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void parseResponse(String response) {
        arrayCreaditHistory = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            jsonObject.optBoolean("response");
            // getJSONArray throws if "data" is missing or is not an array; the catch below then
            // skips showCreaditHistory.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int ii = 0; ii < jsonArray.length(); ii++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(ii);

                CreaditHistory creaditHistory = new CreaditHistory();
                // The opt getters fill missing keys with defaults: 0 for ints, "" for strings and
                // NaN for tagCredit.
                creaditHistory.setId(jsonObject1.optInt("id"));
                creaditHistory.setUniqueId(jsonObject1.optString("uniqueId"));
                creaditHistory.setTagName(jsonObject1.optString("tagName"));
                creaditHistory.setTagId(jsonObject1.optInt("tagId"));
                creaditHistory.setTagCredit(jsonObject1.optDouble("tagCredit"));
                creaditHistory.setDate(jsonObject1.optString("date"));

                arrayCreaditHistory.add(creaditHistory);
            }
            // Called even when "data" is empty, so the view receives an empty list rather than
            // nothing.
            creaditHistoryView.showCreaditHistory(arrayCreaditHistory);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
