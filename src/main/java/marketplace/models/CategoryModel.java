/*
 * Immutable holder of one category for the services list. Title and services must be non-null, and
 * the services list is stored as passed, not copied.
 */
package marketplace.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A category of the services list: its title, level, the background colour its level gives, and
 * its services.
 */
public final class CategoryModel {
    public final String title;
    public final int level;
    public final int color;
    public final List<ServiceModel> services;

    public CategoryModel(String title, int level, int color, List<ServiceModel> services) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(services, "services");
        this.title = title;
        this.level = level;
        this.color = color;
        this.services = services;
    }
}
