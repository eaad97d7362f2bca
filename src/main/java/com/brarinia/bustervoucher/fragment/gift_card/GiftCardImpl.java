/*
 * Fetches the available gift cards and gives them to a GiftCardView, each tagged with a display
 * colour. getGiftCardsList checks connectivity first. When offline it shows a dismissable
 * no-connection dialog; otherwise it posts the stored token as JSON and waits asynchronously. On a
 * non-null response body, parseGiftCardResponse builds a fresh list from the "giftcard" array,
 * assigns colours from a fixed four-entry palette in rotation, and passes the list to showList.
 */
package com.brarinia.bustervoucher.fragment.gift_card;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.models.GiftCard;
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

public class GiftCardImpl implements GiftCardPresontor {
    private static final String TAG = GiftCardImpl.class.getSimpleName();
    Context context;
    GiftCardView giftCardView;
    ArrayList<GiftCard> arrayGiftCard;

    public GiftCardImpl(Context context, GiftCardView giftCardView) {
        this.giftCardView = giftCardView;
        this.context = context;
    }

    /**
     * Palette that parseGiftCardResponse cycles through every four cards.
     */
    String[] color = {"#d5b99f","#0e9ad3","#a2b5b6","#082746"};
    /**
     * Static, so this position is shared by every instance of the class; within one parse it is
     * reset at each multiple of four before use.
     */
    static int colorIndex;

    @Override
    public void getGiftCardsList() {
        // Offline leads to the no-connection dialog below instead of a request.
        if (NetworkConnection.isNetworkAvailable(context)) {
            try {
                // Shown inside the try; both callbacks hide it again.
                giftCardView.showProgressDialog();
                final ApiService apiService = RetroClient.getApiService();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                Call<String> call = apiService.getGiftCardList(body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        giftCardView.hideProgressDialog();
                        // A null body, as from a non-2xx reply, skips parsing and the view keeps
                        // what it had.
                        if (response.body() != null) {
                            parseGiftCardResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Failures only hide the progress indicator, with no message to the user.
                        giftCardView.hideProgressDialog();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textViewMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            textViewMessage.setText(R.string.check_connection);
            dialog.show();
            final TextView textViewOk = (TextView) dialog.findViewById(R.id.txtOk);
            textViewOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }


    private void parseGiftCardResponse(String response) {
        // A new list per parse, so lists already handed to the view are not altered.
        arrayGiftCard=new ArrayList<>();
        GiftCard giftcard=null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.optBoolean("response");
            // A missing or non-array "giftcard" value throws JSONException, so showList is
            // skipped.
            JSONArray jsonArray = jsonObject.getJSONArray("giftcard");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                giftcard = new GiftCard();
                // Missing numeric keys fall back to 0 from optInt and NaN from optDouble; missing
                // strings become empty.
                giftcard.setId(jsonObject1.optInt("tag_id"));
                giftcard.setCardType(jsonObject1.optString("card_type"));
                giftcard.setName(jsonObject1.optString("name"));
                giftcard.setPoint(jsonObject1.optDouble("point"));
                giftcard.setPrice(jsonObject1.optDouble("price"));
                giftcard.setImgUrl(jsonObject1.optString("image"));
                // Each multiple of four resets the colour to the first entry, and every other card
                // steps one further. Cards 0 to 5 therefore get palette entries 0,1,2,3,0,1, and
                // colorIndex stays within 0..3.
                if(i%4==0){
                     colorIndex=0;
                    giftcard.setColor(color[colorIndex]);
                }else{
                    colorIndex++;
                    giftcard.setColor(color[colorIndex]);
                }
                arrayGiftCard.add(giftcard);
            }
            giftCardView.showList(arrayGiftCard);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
