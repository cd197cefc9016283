/*
 * Reports which platform this build targets by always returning the fixed name "fabric".
 */
package architectury_inject_hopperplus_1211_bbaa9e8345b44d79aac01ae30b9fcc9e_7cdcc68e604fcf499c02870d37370ad53b625dd12805eaa4b961222a97f759a81211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }

}
