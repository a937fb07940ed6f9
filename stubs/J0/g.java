// Stand-in for J0.g, the shrunk name of Kotlin's listOf as MainActivity calls it; hands on to java.util.
package J0;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class g {
    /** listOf(vararg elements): a fixed-size list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> J(T... elements) {
        return Arrays.asList(elements);
    }

    /** listOf(element): an immutable list of that one element. */
    public static <T> List<T> I(T element) {
        return Collections.singletonList(element);
    }
}
