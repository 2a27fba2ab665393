/*
 * Annotation with the same shape as ModuleInfo: a module id on a type, kept in class files only.
 */
package module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleTag {
    String moduleId();
}
