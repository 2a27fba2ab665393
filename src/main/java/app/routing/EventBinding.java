/*
 * Runtime-visible field annotation pairing an integer vid with an EventType vt; both must be
 * given, since neither has a default.
 */
package app.routing;

import com.quarinex.component.riskcontrol.EventType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface EventBinding {
    int vid();

    EventType vt();
}
