/*
 * Checked exception that carries a ZoomExpert_IabResult, either passed in directly or built from a
 * response code and message, with an optional cause exception.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Zoom_Expert_utilityyy;

public
class ZoomExpert_IabException extends Exception {
    ZoomExpert_IabResult mResult;

    public ZoomExpert_IabException(ZoomExpert_IabResult r) {
        this(r, null);
    }
    public ZoomExpert_IabException(int response, String message) {
        this(new ZoomExpert_IabResult(response, message));
    }
    /**
     * Every other constructor ends here: the result's message becomes the exception message, and
     * the result is kept in mResult so getResult can hand it back; cause may be null.
     */
    public ZoomExpert_IabException(ZoomExpert_IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        mResult = r;
    }
    public ZoomExpert_IabException(int response, String message, Exception cause) {
        this(new ZoomExpert_IabResult(response, message), cause);
    }

    /** Returns the IAB result (error) that this exception signals. */
    public ZoomExpert_IabResult getResult() { return mResult; }
}
