/*
 * Shared Page constants built from (1, 250) and (1, 25); pageSmall and pageCompact hold equal
 * arguments.
 */
package app.selratra.state;

import app.selratra.ru.selratra.domain.models.Page;

public abstract class PageDefaults {
	public static final Page pageLarge = new Page(1, 250);

	public static final Page pageSmall = new Page(1, 25);

	public static final Page pageCompact = new Page(1, 25);
}
