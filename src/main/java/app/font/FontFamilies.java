package app.font;

/**
 * Holds the two shared family singletons, default and sans-serif, as static constants.
 */
public abstract class FontFamilies {

    public static final DefaultFontFamily defaultFamily = new DefaultFontFamily();

    public static final SansSerifFontFamily sansSerifFamily = new SansSerifFontFamily();

}
