/*
 * Declares the POST endpoints, each given as a path relative to RetroClient.BASE_URL. Every call
 * takes a prebuilt RequestBody and returns the raw body as a String, which callers parse with
 * org.json. The scalars converter added in RetroClient is what allows String as the result type.
 */
package com.brarinia.bustervoucher.retrofit;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls. Each takes a JSON body and answers JSON as a string.
 */
public interface ApiService {
    @POST("user_details")
    Call<String> getUserDetails(@Body RequestBody body);

    @POST("credit_history")
    Call<String> getCreaditeHistory(@Body RequestBody body);

    @POST("friend_list")
    Call<String> getFriendList(@Body RequestBody body);

    @POST("gift_cards")
    Call<String> getGiftCardList(@Body RequestBody body);

    @POST("gift_card_history")
    Call<String> getgiftCardHistory(@Body RequestBody body);

    @POST("more_apps")
    Call<String> getMoreApps(@Body RequestBody body);

    /**
     * The method is named linkOpend while its path is task_credit.
     */
    @POST("task_credit")
    Call<String> linkOpend(@Body RequestBody body);

    @POST("app_install")
    Call<String> appInstall(@Body RequestBody body);

    @POST("friend_code")
    Call<String> inputFriendCode(@Body RequestBody body);

    @POST("rise_ticket")
    Call<String> riseTicket(@Body RequestBody body);
}
