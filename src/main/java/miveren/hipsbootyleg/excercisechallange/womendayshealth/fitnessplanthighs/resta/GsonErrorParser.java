/*
 * Turns failed REST responses and thrown errors into APIError objects, reading an error body as
 * JSON through Gson.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta;

import com.google.gson.GsonBuilder;

import okhttp3.ResponseBody;

public class GsonErrorParser implements  IErrorParser
{
    @Override
    public APIError parseRestCallError(ResponseBody responseBody)
    {

        APIError apiError  =null;
        try
        {
            // Reads the whole body as text, which consumes the stream, so the body cannot be read
            // a second time.
            String errorResponse = responseBody.string();
            if (errorResponse!=null) {
                apiError = new GsonBuilder().create().fromJson(errorResponse, APIError.class);
            }
            return apiError;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // If reading or parsing fails, the APIError is built from the exception, using its
            // message and its hash code as the status code.
            apiError = new APIError();
            apiError.message= e.getMessage();
            apiError.statusCode =e.hashCode();
        }

        return apiError;
    }


    @Override
    public APIError parseExceptionError(Throwable throwable)
    {
        APIError apiError =null;
        if (throwable!=null)
        {
            throwable.printStackTrace();
            apiError = new APIError();
            apiError.statusCode =throwable.hashCode();
            apiError.message= throwable.getMessage();
        }
        return apiError;
    }
}
