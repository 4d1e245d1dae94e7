/*
 * Holds one static, mutable list of strings shared process-wide.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class SharedAppIds {
    public static final SharedAppIds companion = null;

    public static final List<String> entries = new ArrayList<>();


}
