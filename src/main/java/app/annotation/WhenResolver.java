package app.annotation;

import java.lang.annotation.Annotation;

import javax.annotation.meta.When;

import javax.annotation.Nonnull;

/**
 * Resolves the {@link When} that applies to a value under the given annotation.
 */
public interface WhenResolver<A extends Annotation> {
    /**
     * Must return a non-null When for a non-null annotation; the expression may be any object.
     */
    @Nonnull
    When resolve(@Nonnull A annotation, Object expression);
}
