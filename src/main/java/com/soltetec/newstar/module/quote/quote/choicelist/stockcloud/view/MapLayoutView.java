/*
 * Draws the children of a TreeModel root as rectangles. onSizeChanged computes one RectF per child
 * into boxes, and onDraw paints each box with the child at the same index. onTouchEvent maps a tap
 * back through that index to the child's item data. Boxes are computed only when the view gets a
 * size, so the tree is read as it stands at that moment.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.model.TreeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The stock cloud: the tree's boxes laid out as a treemap, each box's area following its
 * proportion (slices cut along the longer side of the space left), filled with its colour and
 * showing its label over its value. A tapped box hands its item's data to the listener.
 */
public class MapLayoutView extends View {

    public interface OnItemClickListener<T> {
        void onClick(T item);
    }

    private final TreeModel treeModel;
    private final List<RectF> boxes = new ArrayList<>();
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Raw type: whatever object an item carries as data is passed to it unchecked.
     */
    private OnItemClickListener listener;

    public MapLayoutView(Context context, TreeModel treeModel) {
        super(context);
        this.treeModel = treeModel;
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted to pixels, so the text follows the user's font scale.
        text.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutBoxes(w, h);
    }

    /**
     * Each child takes its share of what is still unplaced, cut off the longer side of the
     * remaining rectangle, and negative proportions count as zero. For a 300x200 view with
     * proportions 3, 1, 1 (total 5), the first box takes 3/5 of the width (0 to 180). The second
     * takes 1/2 of the height of the 120x200 rest (top 0 to 100). The last takes all of the
     * 120x100 that remains.
     */
    private void layoutBoxes(float width, float height) {
        boxes.clear();
        List<TreeModel> children = treeModel.getChildren();
        double total = 0;
        for (TreeModel child : children) {
            total += Math.max(0, child.getItem().proportion);
        }
        RectF left = new RectF(0, 0, width, height);
        for (TreeModel child : children) {
            double share = total <= 0 ? 1.0 / children.size() : Math.max(0, child.getItem().proportion) / total;
            // Subtracting after the share keeps each share relative to what is left, so the last
            // positive child fills the rest.
            total -= Math.max(0, child.getItem().proportion);
            RectF box;
            if (left.width() >= left.height()) {
                // Math.min(1, share) keeps a box from running past the remaining space.
                float w = (float) (left.width() * Math.min(1, share));
                box = new RectF(left.left, left.top, left.left + w, left.bottom);
                left.left += w;
            } else {
                float h = (float) (left.height() * Math.min(1, share));
                box = new RectF(left.left, left.top, left.right, left.top + h);
                left.top += h;
            }
            boxes.add(box);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<TreeModel> children = treeModel.getChildren();
        for (int i = 0; i < boxes.size() && i < children.size(); i++) {
            StockCloudItem item = children.get(i).getItem();
            RectF box = boxes.get(i);
            fill.setColor(item.color);
            // The one-pixel inset on each side leaves a visible gap between neighbouring boxes.
            canvas.drawRect(box.left + 1, box.top + 1, box.right - 1, box.bottom - 1, fill);
            canvas.drawText(item.label == null ? "" : item.label, box.centerX(), box.centerY(), text);
            // The value sits one text size below the label, whose baseline is the box centre.
            canvas.drawText(item.valueText == null ? "" : item.valueText, box.centerX(), box.centerY() + text.getTextSize(), text);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming ACTION_DOWN is what makes the view receive the matching ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            for (int i = 0; i < boxes.size(); i++) {
                // The first box containing the point wins, and boxes share the children's indexes.
                if (boxes.get(i).contains(event.getX(), event.getY())) {
                    listener.onClick(treeModel.getChildren().get(i).getItem().data);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
