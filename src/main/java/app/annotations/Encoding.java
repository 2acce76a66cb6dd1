/*
 * Runtime-retained annotation with an optional value, empty by default, and encoding defaulting to
 * "binary".
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoding {
    String value() default "";
    String encoding() default "binary";
}
