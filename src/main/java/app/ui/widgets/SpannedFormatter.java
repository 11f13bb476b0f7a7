package app.ui.widgets;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SpannedFormatter {
    /**
     * Group 1 is an "n$" index or "<". Group 2 is flags and width. Group 3 is a letter or "%",
     * where t/T must be followed by a second letter.
     */
    public static final Pattern placeholderPattern = Pattern.compile(
            "%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    public static SpannedString format(String format, Object... args) {
        Locale l = Locale.getDefault();
        // Replace each occurrence of a placeholder.
        SpannableStringBuilder result = new SpannableStringBuilder(format);
        // Index of the last argument taken implicitly.
        int i = -1;
        // The matcher is rebuilt on each pass because replace() changes the builder it reads.
        for (int pos = 0; pos < result.length(); ) {
            Matcher matcher = placeholderPattern.matcher(result);
            if (!matcher.find(pos)) {
                break;
            }
            pos = matcher.start();
            int end = matcher.end();
            String argumentIndex = matcher.group(1);
            // Get the flags and conversion type.
            String flags = matcher.group(2);
            String conversion = matcher.group(3);
            CharSequence replaceWith;
            // "%%" and "%n" use no argument and do not advance the implicit index.
            if (conversion.equals("%")) {
                replaceWith = "%";
            } else if (conversion.equals("n")) {
                replaceWith = "\n";
            } else {
                // Get the index of the argument selected.
                int index;
                // A "%<" before any implicit placeholder leaves the index at -1, so reading the
                // argument throws.
                if (argumentIndex.equals("")) {
                    // Implicit argument index.
                    index = ++i;
                } else if (argumentIndex.equals("<")) {
                    // Same argument as the last implicit one.
                    index = i;
                } else {
                    // For example, "%2$s" gives group "2$", then "2", then index 1.
                    argumentIndex =
                            argumentIndex.substring(0, argumentIndex.length() - 1); // Strip off a '$'.
                    index = Integer.parseInt(argumentIndex) - 1;
                }
                // Keep the spans of a Spanned %s argument, format anything else.
                Object arg = args[index];
                // A width or flags on a Spanned %s is ignored, because its spans are kept as they
                // are.
                if (conversion.equals("s") && arg instanceof Spanned) {
                    replaceWith = (Spanned) arg;
                } else {
                    String formatSpecifier = "%" + flags + conversion;
                    replaceWith = String.format(l, formatSpecifier, arg);
                }
            }
            result.replace(pos, end, replaceWith);
            // Skipping past the inserted text stops a substituted "%" from being matched again.
            pos += replaceWith.length();
        }
        return new SpannedString(result);
    }
}
