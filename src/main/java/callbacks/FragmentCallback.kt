package callbacks

import app.docs.DocsListFragment

/** The documents screen the list presenter reports to. */
class FragmentCallback(val fragment: DocsListFragment)
