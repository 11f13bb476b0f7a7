/*
 * Shares one compiled regex that matches a single whitespace character or newline.
 */
package app.analytics2;

import kotlin.text.Regex;

public abstract class TextPatterns {
	public static final Regex whitespaceRegex = new Regex("\\s|\\n");
}
