package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Zoom_Expert_utilityyy;

/**
 * The outcome of an in-app billing call: a response code and its message.
 */
public class ZoomExpert_IabResult {
    int mResponse;
    String mMessage;

    public ZoomExpert_IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public String getMessage() { return mMessage; }
}
