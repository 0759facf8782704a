/*
 * Converts either an error response body or a thrown exception into an APIError.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta;

import okhttp3.ResponseBody;

public interface IErrorParser {
    APIError parseRestCallError(ResponseBody responseBody);

    APIError parseExceptionError(Throwable throwable);
}
