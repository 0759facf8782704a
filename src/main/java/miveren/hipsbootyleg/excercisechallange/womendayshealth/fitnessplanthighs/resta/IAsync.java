/*
 * Three-stage task contract: prepare, run in the background with arguments, then handle the
 * result.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta;

public interface IAsync {

    void IOnPreExecute();
    Object IdoInBackGround(Object... objectArray);
    void IOnPostExecute(Object object);

}
