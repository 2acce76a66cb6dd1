/*
 * Immutable holder that carries one string value fixed when it is constructed.
 */
package upload;

public final class PayloadHolder {

    public final String value;

    public PayloadHolder(String value) {
        this.value = value;
    }
}
