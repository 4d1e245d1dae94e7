package app.core;

import java.util.ArrayList;
import java.util.List;

public final class HostList {
    public static final HostList companion = null;

    public static final List<String> entries = (List<String>) (new ArrayList());


}
