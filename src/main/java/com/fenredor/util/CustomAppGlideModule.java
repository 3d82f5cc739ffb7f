/*
 * Places Glide's disk image cache in an image_manager_disk_cache folder under the app's external
 * cache directory, capped at 250 MiB, and turns off manifest module parsing.
 */
package com.fenredor.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

public class CustomAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        File storageDirectory = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is not mounted, so both null and a
        // read-only directory fall back to the internal cache directory.
        if (storageDirectory == null || !storageDirectory.canWrite()) {
            storageDirectory = context.getCacheDir();
        }
        // 250L * 1024 * 1024 is 262,144,000 bytes, the most the cache may hold.
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.DiskLruCacheFactory(new File(storageDirectory, "image_manager_disk_cache").getAbsolutePath(), 250L * 1024 * 1024));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for older GlideModule entries, so
        // this module alone sets the options.
        return false;
    }
}
