package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 保留到 class 文件，在虚拟机加载的时候将被丢弃的注解
 */
@Retention(RetentionPolicy.CLASS)
// RetentionPolicy.CLASS 也是默认
@Target(ElementType.TYPE)
public @interface RetainedTypeAnnotation {
}
