/*
 * Runtime-retained annotation with a single encoding string, defaulting to "binary".
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingOnly {
    String encoding() default "binary";
}
