/*
 * Static entry points that cast Glide's request manager to the generated GlideRequests type. There
 * is one overload per host kind, so each request follows that host's lifecycle.
 */
package com.soltetec.newstar.module;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

@SuppressWarnings("unused")
public final class GlideHelper {

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Glide scopes a View request to the Fragment or Activity that contains the view.
     */
    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }

}
