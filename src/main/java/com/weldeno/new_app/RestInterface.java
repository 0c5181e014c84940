/*
 * Declares one Retrofit GET call whose response body becomes a Repo.
 */
package com.weldeno.new_app;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RestInterface {
    @GET("json=1")
    Call<Repo> getJSON();
}
