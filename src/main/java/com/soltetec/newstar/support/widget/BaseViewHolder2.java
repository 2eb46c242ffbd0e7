/*
 * Wraps an item view as a RecyclerView holder and caches its child views by id. getView looks a
 * child up once with findViewById and keeps it in a SparseArray. The setters all go through
 * getView and return the holder, so calls can be chained.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView holder around an item view (given, or inflated from a layout) that finds its
 * child views once and keeps them, with setters for the common view changes.
 */
public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Also stores a null lookup result, so an id that is not in the view is searched again on
     * every call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private int position;

    public BaseViewHolder2(Context context, View itemView, int position) {
        super(itemView);
        this.convertView = itemView;
        this.position = position;
    }

    /**
     * -1 marks a holder made without a position.
     */
    public static BaseViewHolder2 create(Context context, View itemView) {
        return new BaseViewHolder2(context, itemView, -1);
    }

    /**
     * Wraps convertView when there is one, else inflates layoutId into parent's layout params.
     */
    public static BaseViewHolder2 create(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // With no view to reuse, the layout is inflated with parent only for its layout params;
        // attach is false, so the view is not added to parent here.
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new BaseViewHolder2(context, itemView, position);
        }
        return new BaseViewHolder2(context, convertView, position);
    }

    public View getConvertView() {
        return convertView;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for a type the view does not have throws
        // ClassCastException at the caller's assignment, not here.
        return (T) view;
    }

    public BaseViewHolder2 setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseViewHolder2 setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    public BaseViewHolder2 setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public BaseViewHolder2 setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, so the view also gives up its space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
