/*
 * Loads the user's friend list from the server and hands it to a FriendListView. getFriendList
 * checks connectivity first. When offline it shows a dismissable no-connection dialog; otherwise
 * it posts the stored token and unique id as a JSON body and waits asynchronously. The Retrofit
 * callback hides the progress indicator and, for a non-null body, parseResponse turns the "data"
 * array into FriendList items and passes them to the view. The view and the list live in fields,
 * so results go to the view given to the constructor.
 */
package com.brarinia.bustervoucher.fragment.friend_list;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.models.FriendList;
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

public class FriendListImpl implements FriendListPresontor {

    private static final String TAG = FriendListImpl.class.getSimpleName();
    Context context;
    FriendListView friendListView;
    /**
     * Reused across calls: each successful parse empties and refills this same list, so the view
     * keeps receiving one instance whose contents change.
     */
    ArrayList<FriendList> arrayListFriendList = new ArrayList<>();
    FriendList friendList = null;

    public FriendListImpl(Context context, FriendListView friendListView) {
        this.context = context;
        this.friendListView = friendListView;
    }

    @Override
    public void getFriendList() {

        if (NetworkConnection.isNetworkAvailable(context)) {

            // Shown before the request is built; each callback path hides it again.
            friendListView.showProgressDialog();
            final ApiService apiService = RetroClient.getApiService();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                Log.d("Ids", Application.preferences.getUniqueId());
                // The body is the JSON object as raw text, such as {"token":"…","uniqueId":"…"},
                // sent with a UTF-8 JSON media type.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                Call<String> call = apiService.getFriendList(body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        friendListView.hideProgressDialog();
                        // A non-2xx reply or an empty response gives a null body, so nothing is
                        // parsed and the view's current list stays as it was.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Network errors only hide the progress indicator; the view gets no list
                        // and no message.
                        friendListView.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Offline: a full-screen translucent dialog with the check-connection text replaces
            // the request, and its OK view dismisses it.
            Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textViewMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            textViewMessage.setText(R.string.check_connection);
            dialog.show();
            TextView textViewOk = (TextView) dialog.findViewById(R.id.txtOk);
            textViewOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }


    private void parseResponse(String response) {

        try {

            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            // getJSONArray throws when "data" is missing or not an array; the catch then skips
            // showFriendList and the previous list stays on screen.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            if (arrayListFriendList.size() > 0) {
                arrayListFriendList.clear();
            }
            // Each entry maps "userInvitationCode" to the name and "date_created" to the email
            // field; missing keys become empty strings through optString.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectData = jsonArray.getJSONObject(i);
                String furnName = jsonObjectData.optString("userInvitationCode");
                String dateCreated = jsonObjectData.optString("date_created");
                FriendList friendList = new FriendList();
                friendList.setStrName(furnName);
                friendList.setStrEmailId(dateCreated);
                arrayListFriendList.add(friendList);
                Log.d("Friend", jsonObjectData.toString());
            }
            friendListView.showFriendList(arrayListFriendList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
