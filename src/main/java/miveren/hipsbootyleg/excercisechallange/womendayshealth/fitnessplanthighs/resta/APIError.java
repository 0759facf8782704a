/*
 * Plain holder for an error's status code, message and cause.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta;

public class APIError {

    public int statusCode;
    public String message;
    public String cause;

}
