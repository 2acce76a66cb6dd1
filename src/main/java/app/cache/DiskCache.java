/*
 * Maps a cache key to its file on disk and writes an entry for a key.
 */
package app.cache;

import keys.CacheKey;

import engine.EntryWriter;

import java.io.File;

public interface DiskCache {

    File getDiskCacheFile(CacheKey cacheKey);

    void writeEntry(CacheKey cacheKey, EntryWriter entryWriter);
}
