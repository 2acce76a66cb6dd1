/*
 * An empty serializable type; ResultCallback kind 0 receives values of it.
 */
package app.pass.form;

import java.io.Serializable;

public final class PassMarker implements Serializable {
}
