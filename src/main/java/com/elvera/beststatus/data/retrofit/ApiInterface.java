/*
 * Declares the Retrofit GET request that fetches the ad configuration for an app id.
 */
package com.elvera.beststatus.data.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("admanager.php")
    Call<AdsResponse> getAds(@Query("app_id") String app_id);
}
