// Stand-in for the XiaoE shop web core's image picker (obfuscated package lb): not served by any
// Maven registry.
package lb;

/**
 * The picker's defaults, which the config builder starts from.
 */
public class PickerOptions {
    int statusBarColor;
    int navigationBarColor;
    int titleColor;
    int buttonTextColor;
    int maxCount = 9;
    java.util.ArrayList<String> selectedList = new java.util.ArrayList<>();
    String savePath;
    boolean camera = true;
    int requestCode;
}
