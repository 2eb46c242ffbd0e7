/*
 * Builds the authority by appending ".imagepathprovider" to the running application's package
 * name, so it follows that name.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;

/**
 * The authority of the app's image file provider (provider.file.ImagePathProvider in the manifest).
 */
public class ImageProviderUtils {

    public static String getImageProviderAuthority(Context context) {
        return context.getPackageName() + ".imagepathprovider";
    }
}
