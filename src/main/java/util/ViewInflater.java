package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/** Inflating list rows, and the toString tails of the data classes. */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** The layout inflated with the parent's context; expression names the caller's expression. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The error for an element left over where none was expected. */
    public static IllegalStateException createException(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    private static String close(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendLast(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendField(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendEnd(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendClose(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendText(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendTail(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendTitleAndClose(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendStringAndClose(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }

    public static String appendIntAndClose(StringBuilder sb, int value, char end) {
        return close(sb, value, end);
    }

    public static String m(StringBuilder sb, int value, char end) {
        return close(sb, value, end);
    }

    public static String n(StringBuilder sb, Object value, char end) {
        return close(sb, value, end);
    }
}
