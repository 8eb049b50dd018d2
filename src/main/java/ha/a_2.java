package ha;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-check intrinsics under the name the code calls them by; the name comes first here,
 * the value second. Each member hands on to {@link Intrinsics}.
 */
public final class a_2 {

    private a_2() {
    }

    public static void x(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void w(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void U0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void s(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
