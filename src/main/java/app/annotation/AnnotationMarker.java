package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 标识注解
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationMarker {
    // 自定义注解的注释注解
}
