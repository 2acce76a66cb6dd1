/*
 * Runtime-retained annotation requiring method; path defaults to empty and hasBody to false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Endpoint {
    String method();
    String path() default "";
    boolean hasBody() default false;
}
