package router;

/**
 * A screen that a navigation command opens; FragmentNavigator shows the RequestTask kind.
 */
public interface Screen {
}
