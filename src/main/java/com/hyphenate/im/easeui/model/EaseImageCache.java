/*
 * Keeps decoded bitmaps in one process-wide LRU map keyed by URL, with a byte budget of an eighth
 * of the maximum heap. For example, a 256 MB heap gives 32 MB, and a 100-row bitmap at 400 bytes
 * per row counts as 40,000.
 */
package com.hyphenate.im.easeui.model;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class EaseImageCache {

    private static EaseImageCache imageCache = null;
    private LruCache<String, Bitmap> cache = null;
    
    private EaseImageCache(){
        // init image cache
        cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)){
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight();
            }
        };
    }
    
    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static EaseImageCache getInstance(){
        
        if(imageCache == null){
            imageCache = new EaseImageCache();
        }
        return imageCache;
    }

    public Bitmap put(String url, Bitmap bitmap){
        return cache.put(url, bitmap);
    }
    
    public Bitmap get(String url){
        return cache.get(url);
    }

}
