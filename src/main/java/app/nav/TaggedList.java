/*
 * Pairs a mutable name with an ArrayList of items that starts empty for each instance.
 */
package app.nav;

import java.util.ArrayList;

public final class TaggedList {

    public String name;

    public final ArrayList items = new ArrayList<>();
}
