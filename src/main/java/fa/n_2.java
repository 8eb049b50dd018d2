package fa;

import java.util.List;

import kotlin.collections.EmptyList;

/** Kotlin's empty list under its shrunk name. */
public final class n_2 {
    public static final List a = EmptyList.INSTANCE;

    private n_2() {
    }
}
