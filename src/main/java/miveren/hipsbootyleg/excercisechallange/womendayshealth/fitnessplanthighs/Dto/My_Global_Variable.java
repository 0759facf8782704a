/*
 * Process-wide mutable holder: every caller of getInstance shares one object, so any public field
 * written in one place is seen by all other readers.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto;

public class My_Global_Variable {

    private static My_Global_Variable instance;
    public boolean mDownloaded;
    public String mPic;
    public int numbers;
    public int sizeofdate;
    public int TotalItemNumbers;
    public String ClassKaName;

    /**
     * The object is created on the first call, and each later call returns that same object.
     */
    public static My_Global_Variable getInstance() {
        if (instance == null)
            instance = new My_Global_Variable();
        return instance;
    }


}
