/*
 * Declares a Retrofit service with one multipart POST call that sends a package value as the "pkg"
 * form part and returns a GetAdsResponse.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.api;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.GetAdsResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IPostGetAds {
    @Multipart
    @POST("/Our_Adds_Module/Web_Service/Get_Adds.php")
    Call<GetAdsResponse> GetAds(@Part("pkg") RequestBody pkg);
}
