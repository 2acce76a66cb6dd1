/*
 * Runtime-retained annotation with a required string value and an encoded flag defaulting to
 * false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedText {
    String value();
    boolean encoded() default false;
}
