/*
 * Runtime-retained annotation with one boolean encoded element, false by default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Binary {
    boolean encoded() default false;
}
