/*
 * Holds only constants and has a private constructor, so nothing creates an instance. The lists
 * come from Arrays.asList, so they have a fixed size and adding to or removing from them throws.
 */
package form;

import java.util.Arrays;
import java.util.List;

/**
 * The licence-plate rules of the transport pass form. A masked plate is a letter, three digits, two
 * letters and a two- or three-digit region, so 8 or 9 characters once spaces and mask placeholders
 * are removed; its letters are the ones a Russian plate may carry (Cyrillic, or the Latin letters
 * that look the same). A free-form plate may hold anything but punctuation and symbols.
 */
public final class PlateNumberRules {
    public static final int rule = 0;
    public static final int minLength = 8;
    public static final int maxLength = 9;
    public static final String forbiddenChars = "!@#$%^&*()_+=-{}[]|\\:;\"'<>,.?/~`№";
    /**
     * The two halves pair up by position: the Cyrillic letter at index i looks like the Latin one
     * at i + 12. For example, 'Р' is at 7 and 'P' is at 19.
     */
    public static final List<Character> letters = Arrays.asList(
            'А', 'В', 'Е', 'К', 'М', 'Н', 'О', 'Р', 'С', 'Т', 'У', 'Х',
            'A', 'B', 'E', 'K', 'M', 'H', 'O', 'P', 'C', 'T', 'Y', 'X');
    public static final List<Character> digits = Arrays.asList('0', '1', '2', '3', '4', '5', '6', '7', '8', '9');

    private PlateNumberRules() {
    }
}
