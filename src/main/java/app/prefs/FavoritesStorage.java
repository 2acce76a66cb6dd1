/*
 * Keeps lists of long ids in a private SharedPreferences file, one string set per key. saveIds
 * turns each id into its decimal string and stores the strings as a set, loadIds reads that set
 * back and parses each string, and clear wipes the whole file. Writes go through apply, so the
 * in-memory values change at once and reach disk later.
 */
package app.prefs;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesStorage {
    public final SharedPreferences preferences;

    public FavoritesStorage(Context context) {
        // Mode 0 is MODE_PRIVATE, and the file name is the same one PreferencesHolder opens, so
        // both objects see the same stored data.
        SharedPreferences sharedPreferences = context.getSharedPreferences("app.selratra.ru.selratra.interuyut_marketplace_pref", 0);
        this.preferences = sharedPreferences;
    }

    public final void clear() {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // Removes every key in the file, including any written through PreferencesHolder, not only
        // the id lists.
        editor.clear();
        editor.apply();
    }

    public final List<Long> loadIds(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Set<String> set = this.preferences.getStringSet(key, EmptySet.INSTANCE);
        if (set == null) {
            return EmptyList.INSTANCE;
        }
        // A Set has no fixed order, so the returned list may not follow the order the ids were
        // saved in.
        Iterable strings = CollectionsKt.toList(set);
        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strings, 10));
        for (String it : (Iterable<String>) strings) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // A stored value that is not a decimal long makes parseLong throw
            // NumberFormatException, which fails the whole load.
            ids.add(Long.valueOf(Long.parseLong(it)));
        }
        return ids;
    }

    public final void saveIds(String key, ArrayList<Long> list) {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        ArrayList<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Long> it = list.iterator();
        while (it.hasNext()) {
            Number item = it.next();
            values.add(String.valueOf(item.longValue()));
        }
        // Converting to a set drops duplicates as well as order: saving [3, 3, 7] stores {"3",
        // "7"}, which loads back as two ids.
        editor.putStringSet(key, CollectionsKt.toSet(values));
        editor.apply();
    }
}
