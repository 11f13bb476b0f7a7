/*
 * Each index constant is a position in the array whose name it starts with. For example,
 * ActivityNavigator_data = 2 selects the third entry of ActivityNavigator. The arrays are filled
 * once in the static initializer.
 */
package app.nav;

/**
 * Styleable attribute arrays and the indices of their entries.
 */
public abstract class NavStyleables {
    public static final int[] ActivityNavigator;
    public static final int ActivityNavigator_action = 1;
    public static final int ActivityNavigator_android_name = 0;
    public static final int ActivityNavigator_data = 2;
    public static final int ActivityNavigator_dataPattern = 3;
    public static final int ActivityNavigator_targetPackage = 4;
    public static final int[] NavHost;
    public static final int NavHost_navGraph = 0;
    public static final int[] NavInclude;
    public static final int NavInclude_graph = 0;
    
    static {
        // Five entries, one for each of the five ActivityNavigator index constants 0 through 4.
        ActivityNavigator = new int[]{16842755, 2130968580, 2130969133, 2130969134, 2130970183};
        NavHost = new int[]{2130969779};
        NavInclude = new int[]{2130969365};
    }
}
