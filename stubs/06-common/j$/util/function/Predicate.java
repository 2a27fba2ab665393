// Stand-in for j$.util.function.Predicate, the name D8/L8 desugaring gives
// java.util.function.Predicate (com.android.tools:desugar_jdk_libs).
package j$.util.function;

public interface Predicate<T> extends java.util.function.Predicate<T> {
}
