/*
 * Holds only these two labels and cannot be created. InsuranceCallback compares a result's code
 * with TURNED_OFF using equals, so the text must match exactly.
 */
package insurance;

/**
 * The action offered on the insurance details sheet (accounts/ActionTask kind 22), by the state of
 * the card's switch; the sheet hands the chosen label back in a CodeResult.
 */
public final class InsuranceStates {
    /** The insurance is on: the sheet offers to turn it off. */
    public static final String TURNED_ON = "Отключить страховку";
    /** The insurance is off: the sheet offers to turn it on. */
    public static final String TURNED_OFF = "Подключить страховку";

    private InsuranceStates() {
    }
}
