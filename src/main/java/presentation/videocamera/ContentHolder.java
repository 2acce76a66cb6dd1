/*
 * Serializable wrapper that keeps the given list as it is, without copying it.
 */
package presentation.videocamera;

import java.io.Serializable;
import java.util.List;

public final class ContentHolder implements Serializable {
    public final List content;

    public ContentHolder(List list) {
        this.content = list;
    }
}
