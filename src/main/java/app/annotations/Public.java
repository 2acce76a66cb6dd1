/*
 * Runtime-retained marker annotation; its presence is the only information it carries.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Public {
}
