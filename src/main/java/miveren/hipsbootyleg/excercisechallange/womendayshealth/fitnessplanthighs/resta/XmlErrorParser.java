/*
 * Error parser whose two methods return null for any input, so callers never get an APIError from
 * it.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta;

import okhttp3.ResponseBody;

public class XmlErrorParser implements IErrorParser
{
    @Override
    public APIError parseRestCallError(ResponseBody responseBody)
    {
        return null;
    }

    @Override
    public APIError parseExceptionError(Throwable throwable)
    {
        return  null;
    }
}
