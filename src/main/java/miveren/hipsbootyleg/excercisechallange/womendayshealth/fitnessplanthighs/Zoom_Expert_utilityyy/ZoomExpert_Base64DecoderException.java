/*
 * Checked exception with a fixed serial version and two constructors, one without a detail message
 * and one that carries a message string.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Zoom_Expert_utilityyy;

public class ZoomExpert_Base64DecoderException extends Exception {
    private static final long serialVersionUID = 1L;

    public ZoomExpert_Base64DecoderException() {
        super();
    }

    public ZoomExpert_Base64DecoderException(String s) {
        super(s);
    }
}
