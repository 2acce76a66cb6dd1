/*
 * Runtime-retained annotation requiring a string value plus an optional encoded flag.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedLabel {
    String value();
    boolean encoded() default false;
}
