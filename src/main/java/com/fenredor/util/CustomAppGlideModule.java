package com.fenredor.util;

import android.content.Context;

import d.c.a.d_2;
import d.c.a.q.a;

import java.io.File;

/**
 * Class-level settings for this cache setup. The override at 13 picks the storage folder and size.
 */
public class CustomAppGlideModule extends a {

    @Override
    public void a(Context context, d_2 builder) {
        // External cache can be null when external storage is unavailable.
        File storageDirectory = context.getExternalCacheDir();
        // Falls back to the app's internal cache when the external one is missing or not writable.
        if (storageDirectory == null || !storageDirectory.canWrite()) {
            storageDirectory = context.getCacheDir();
        }
        // Limit is 250 × 1024 × 1024 = 262,144,000 bytes, in a fixed subfolder of the chosen cache
        // directory.
        builder.a(new d.c.a.o.o.b0.d_2(new File(storageDirectory, "image_manager_disk_cache").getAbsolutePath(), 250L * 1024 * 1024));
    }

    @Override
    public boolean a() {
        return false;
    }
}
