/*
 * Ties the REST base manager to the GetAdsResponse model and passes the listener given at
 * construction up to the base class. The three response callbacks it overrides have empty bodies,
 * so nothing here reacts to a successful response, an error body or an exception.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Manager;

import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto.GetAdsResponse;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta.IRestResponseListner;
import miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta.RestBaseManager;

import okhttp3.ResponseBody;

public class GetAdsManager extends RestBaseManager<GetAdsResponse> {

	public GetAdsManager(IRestResponseListner iref) {
		super(iref);
	}

	@Override
	protected void onSuccessResponse(GetAdsResponse model) {

	}

	@Override
	protected void onFailureResponse(ResponseBody respBody) {

	}

	@Override
	protected void onFailureResponseException(Throwable t) {

	}
}
