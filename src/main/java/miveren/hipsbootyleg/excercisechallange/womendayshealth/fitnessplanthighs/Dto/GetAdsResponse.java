/*
 * Gson data holder for an ads response: the two fields are filled from the JSON keys named in
 * their annotations, and both stay null when a key is missing.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAdsResponse {

	/**
	 * The annotation spells the JSON key exactly as "Responce", so the key in incoming JSON must
	 * match this spelling to fill the list.
	 */
	@SerializedName("Responce")
	private List<ResponceItem> responce;

	@SerializedName("Success")
	private String success;

	public void setResponce(List<ResponceItem> responce){
		this.responce = responce;
	}

	public List<ResponceItem> getResponce(){
		return responce;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	@Override
 	public String toString(){
		return 
			"GetAdsResponse{" + 
			"responce = '" + responce + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
