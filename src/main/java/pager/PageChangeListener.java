/*
 * Callbacks for pager scroll state changes, scroll progress and page selection.
 */
package pager;

public interface PageChangeListener {
    void onPageScrollStateChanged(int i);

    void onPageScrolled(int i, float f);

    void onPageSelected(int i);
}
