package app.annotation;

import java.lang.annotation.Annotation;

import javax.annotation.meta.When;

import qualifier.NotNull;

/**
 * Resolves the {@link When} that applies to a value under the given annotation.
 */
public interface WhenResolver<A extends Annotation> {
    /**
     * Must return a non-null When for a non-null annotation; the expression may be any object.
     */
    @NotNull
    When resolve(@NotNull A annotation, Object expression);
}
