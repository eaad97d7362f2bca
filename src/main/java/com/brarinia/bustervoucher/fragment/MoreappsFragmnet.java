/*
 * Lists other apps fetched from the server and opens the one the user taps. onCreateView builds
 * the ListView with its click handler and starts getMoreApps, whose answer goes to parseResponse.
 * parseResponse fills two parallel lists: the names given to the adapter, and appLinks. A tap at
 * position i opens appLinks.get(i), so both lists must be filled together and in the same order.
 */
package com.brarinia.bustervoucher.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.R;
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

/**
 * The More Apps tab: the server's list of apps by name; a tap opens the app's link.
 */
public class MoreappsFragmnet extends Fragment {
    ListView listView;
    ProgressDialog progressDialog;
    /**
     * Holds the links in the same order as the names shown. It is cleared and refilled on each
     * parsed response.
     */
    ArrayList<String> appLinks = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The row position indexes appLinks directly; parseResponse keeps the two in step.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLinks.get(i))));
            }
        });
        getMoreApps();
        return listView;
    }

    private void getMoreApps() {
        // Without a connection, no request is sent and a full-screen dialog says so instead.
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            // The dialog blocks input until onResponse or onFailure dismisses it.
            progressDialog = ProgressDialog.show(getActivity(), null, "Please wait...");
            try {
                JSONObject jsonObject = new JSONObject();
                // The request carries only the stored token, which TaskBanner saves from the
                // user_details answer.
                jsonObject.put("token", Application.preferences.getToken());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                RetroClient.getApiService().getMoreApps(body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        progressDialog.dismiss();
                        // A null body, as Retrofit gives for an error status, leaves the list as
                        // it was.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure only closes the dialog; nothing is shown to the user.
                        progressDialog.dismiss();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Uses the same layout_dialog as the other screens, with the check_connection text and
            // an OK button that only closes it.
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(R.string.check_connection);
            dialog.show();
            dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void parseResponse(String response) {
        try {
            // Expects an object with a data array of objects that have name and link. If data is
            // missing, this throws before appLinks is cleared, so the old list and links stay.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            ArrayList<String> appNames = new ArrayList<>();
            appLinks.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                // optString gives an empty string for a missing key, so an incomplete entry still
                // takes its place and both lists stay the same length.
                appNames.add(jsonArray.getJSONObject(i).optString("name"));
                appLinks.add(jsonArray.getJSONObject(i).optString("link"));
            }
            // For two entries, row 1 shows data[1].name, and tapping it opens data[1].link.
            listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, appNames));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
