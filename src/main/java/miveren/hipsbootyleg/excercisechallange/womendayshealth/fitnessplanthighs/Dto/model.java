/*
 * Holds one exercise entry, filled in one of two ways: by image paths and an asset name, or by a
 * single raw resource id.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.Dto;

public class model {

    public String[] imgPath;
    public String Seconds;
    public String Texts;
    public String assetskanam;
    public String ButtonText;
    public String Colors;
    /**
     * Declared as Integer rather than int, so it stays null when the image-path constructor is
     * used.
     */
    public Integer animationResId;

    /**
     * Leaves every field null, so callers must assign the fields they read.
     */
    public model() {

    }

    /**
     * Image-path form: animationResId stays null.
     */
    public model(String buttonText, String[] imgPath, String seconds, String texts, String assetskanam, String colors) {
        this.ButtonText = buttonText;
        this.imgPath = imgPath;
        this.Seconds = seconds;
        this.Texts = texts;
        this.assetskanam = assetskanam;
        this.Colors = colors;
    }

    /**
     * Raw-resource form: the Integer goes into animationResId, while imgPath and assetskanam stay
     * null.
     */
    public model(String buttonText, Integer path, String seconds, String texts, String colors) {
        this.ButtonText = buttonText;
        this.animationResId = path;
        this.Seconds = seconds;
        this.Texts = texts;
        this.Colors = colors;
    }
}
