/*
 * Builds a new Retrofit client and ApiService on every getApiService call. Nothing is cached, so a
 * changed BASE_URL takes effect on the next call.
 */
package com.brarinia.bustervoucher.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetroClient {
    /**
     * The server's address; it must end with "/".
     */
    public static String BASE_URL = "http://localhost:8080/";

    public static ApiService getApiService() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
