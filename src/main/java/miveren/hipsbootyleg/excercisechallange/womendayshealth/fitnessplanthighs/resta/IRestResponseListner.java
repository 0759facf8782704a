/*
 * Listener that receives either a typed success result or an APIError.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta;

public interface IRestResponseListner<T> {

    void onSuccessResponse(T result);

    void onErrorResponse(APIError apiError);
}
