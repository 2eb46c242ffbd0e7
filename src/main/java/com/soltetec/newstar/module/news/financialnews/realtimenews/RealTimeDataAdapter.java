/*
 * Feeds a RecyclerView of real-time news rows grouped under sticky day headers, with one footer
 * row after the items whenever the list is non-empty. The items list is the only data source.
 * setData, prependData and appendData change it and redraw every row, while updateStockQuotes
 * patches quotes in place and asks for a partial rebind through the integer stock payload. A full
 * bind sets a row's text, images, stock grid, expand state and read state. The expand and collapse
 * callbacks write onto the RecommendInfo itself, so that state survives recycling. Header ids come
 * from each item's calendar day, and the same ids decide where the timeline line breaks.
 */
package com.soltetec.newstar.module.news.financialnews.realtimenews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorneza.data.Stock;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CollectionUtils;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.base.support.widget.DividerDashView;
import com.soltetec.newstar.module.GlideHelper;
import com.soltetec.newstar.module.headline.realtime.RealTimeStockAdapter;
import com.soltetec.newstar.module.headline.viewpoint.ImageGalleryAdapter;
import com.soltetec.newstar.module.news.NewsItemDecoration;
import com.soltetec.newstar.support.utils.DensityUtil;
import com.soltetec.newstar.support.utils.EventTracker;
import com.soltetec.newstar.support.utils.image.imagepreview.ImagePreviewActivity;
import com.soltetec.newstar.support.widget.ExpandableTextVeiwWithImage;
import com.soltetec.newstar.support.widget.imageview.ImagePoolSingleLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.RecommendInfo;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class RealTimeDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RealTimeDataAdapter.RealTimeHeadViewHolder> {

    /**
     * View types are 0 for news rows and -1 for the footer; onCreateViewHolder treats any type
     * other than 0 as the footer.
     */
    private int normalViewType = 0;
    private int footerViewType = -1;
    private List<RecommendInfo> items = new ArrayList<>();
    /**
     * One decoration instance is shared by every row's stock grid; bindStockList removes it before
     * adding it, so a recycled grid never carries it twice.
     */
    RecyclerView.ItemDecoration stockItemDecoration = new NewsItemDecoration(
            NumberExtKt.getDp(5));

    OnRealTimeItemListener listener;

    /**
     * updateStockQuotes passes this value to notifyItemChanged, and the payload onBindViewHolder
     * recognises it to rebind only the stock grid.
     */
    private int stockPayload = 1;

    public int getDataCount() {
        return items.size();
    }

    /**
     * Clears the list, then lets appendData issue the single full notify.
     */
    public void setData(List<RecommendInfo> list) {
        items.clear();
        appendData(list);
    }

    /**
     * Inserts at the front with a full notify, which rebinds every row, including the timeline
     * segments that depend on a row's position and its neighbour.
     */
    public void prependData(List<RecommendInfo> list) {
        items.addAll(0, list);
        notifyDataSetChanged();
    }

    public void appendData(List<RecommendInfo> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == normalViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_time_normal, parent, false);
            return new RealTimeNormalViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_common_footer, parent, false);
            return new FooterViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RealTimeNormalViewHolder) {
            RealTimeNormalViewHolder viewHolder = (RealTimeNormalViewHolder) holder;

            final RecommendInfo info = getItem(position);
            // getItem returns null for positions outside items, such as the footer index.
            if (info == null) {
                return;
            }
            final Context context = viewHolder.content.getContext();
            viewHolder.ivVerticalTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            //股票列表
            updateStockList(viewHolder, info);

            // The share bar is reset first because holders are recycled; updateImageArea shows it
            // again for expanded items.
            viewHolder.rlShare.setVisibility(View.GONE);
            // setmStatus takes 0 for expanded and 1 for collapsed, restoring the state stored on
            // the item.
            if (info.isExpand) {
                //展开状态
                viewHolder.content.setmStatus(0);
            } else {
                viewHolder.content.setmStatus(1);
            }
            //内容
            viewHolder.content.setText(info.content);
            //图片
            if (CollectionUtils.isEmpty(info.appImageUrlList)) {//无图
                // With no images, only the image frame and the content's image hint are switched
                // off; updateImageArea below sets ivOne, the pool and the share bar.
                hideImages(viewHolder);
            } else {
                bindImages(viewHolder, info.appImageUrlList);
            }
            //展开提示图
            updateImageArea(info, viewHolder);
            //阅读状态
            updateReadState(viewHolder, info, context);
            //内容点击
            viewHolder.content.setContentClickListener(new ExpandableTextVeiwWithImage.OnContentClickListener() {
                @Override
                public void onExpand() {
                    // The flag is written on the item rather than the holder, so a later rebind of
                    // a recycled row restores the expanded layout.
                    info.isExpand = true;
                    updateImageArea(info, viewHolder);
                }

                @Override
                public void onCollapse() {
                    // Collapsing is what marks an item read; the check keeps the tracker from
                    // firing again for an item that is already read.
                    if (!info.isRead) {
                        info.isRead = true;
                        EventTracker.Companion.markFastNewsRead(info.newsId);
                        updateReadState(viewHolder, info, context);
                    }
                    info.isExpand = false;
                    // Collapsing leaves only the inline image hint, shown when the item has
                    // images, and hides the single image, the pool and the share bar.
                    if (!CollectionUtils.isEmpty(info.appImageUrlList)) {
                        viewHolder.content.setImageShow(true);
                    } else {
                        viewHolder.content.setImageShow(false);
                    }
                    viewHolder.ivOne.setVisibility(View.GONE);
                    viewHolder.imagePoolLayout.setVisibility(View.GONE);
                    viewHolder.rlShare.setVisibility(View.GONE);
                }
            });

            //时间显示
            viewHolder.time.setText(DateFormatUtils.formatTimeOrDate(info.showTime));
            //垂直线
            viewHolder.verticalView.setVisibility(getHeaderId(position) != getHeaderId(position + 1) ? View.INVISIBLE : View.VISIBLE);

            // Share and info clicks pass the bound item to the listener, then report the click to
            // the Sensors analytics helper.
            viewHolder.ivShare.setOnClickListener(v -> {
                listener.onShareClick(info);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            viewHolder.tvInfo.setOnClickListener(v -> {
                listener.onInfoClick(info);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Sets the image area and share bar from the image count and the expand flag. With images,
     * expanded shows the frame and share bar and drops the inline hint, and collapsed does the
     * reverse; one image uses ivOne, two or more use the pool. Without images, only the share bar
     * follows the expand flag.
     */
    private void updateImageArea(RecommendInfo info, RealTimeNormalViewHolder viewHolder) {
        if (!CollectionUtils.isEmpty(info.appImageUrlList)) {
            //有图;展开状态taf显示展开提示，未展开显示图片提示
            if (info.isExpand) {
                viewHolder.flImage.setVisibility(View.VISIBLE);
                viewHolder.rlShare.setVisibility(View.VISIBLE);
                viewHolder.content.setImageShow(false);
            } else {
                viewHolder.flImage.setVisibility(View.GONE);
                viewHolder.rlShare.setVisibility(View.GONE);
                //恢复原状态的需要看是否有展示图片按钮
                viewHolder.content.setImageShow(true);
            }
            if (info.appImageUrlList.size() == 1) {
                viewHolder.ivOne.setVisibility(View.VISIBLE);
                viewHolder.imagePoolLayout.setVisibility(View.GONE);
            } else {
                viewHolder.ivOne.setVisibility(View.GONE);
                viewHolder.imagePoolLayout.setVisibility(View.VISIBLE);
            }
        } else {
            //不为展开状态放大图片隐藏
            if (info.isExpand) {
                viewHolder.rlShare.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rlShare.setVisibility(View.GONE);
            }
            viewHolder.ivOne.setVisibility(View.GONE);
            viewHolder.imagePoolLayout.setVisibility(View.GONE);
        }
    }

    private void hideImages(RealTimeNormalViewHolder viewHolder) {
        viewHolder.content.setImageShow(false);
        viewHolder.flImage.setVisibility(View.GONE);
    }

    /**
     * Read items use the lighter text colour, unread items the deeper one.
     */
    private void updateReadState(RealTimeNormalViewHolder viewHolder, RecommendInfo info, Context context) {
        //阅读状态
        if (info.isRead) {
            viewHolder.content.setTextColor(ContextCompat.getColor(context, R.color.common_text_light_black));
        } else {
            viewHolder.content.setTextColor(ContextCompat.getColor(context, R.color.common_text_deep_black));
        }
    }

    /**
     * When the item has no stocks the grid is hidden, so a recycled row does not keep showing
     * another item's stocks.
     */
    private void updateStockList(RealTimeNormalViewHolder holder, RecommendInfo info) {
        if (!CollectionUtils.isEmpty(info.stockList)) {
            holder.rvStock.setVisibility(View.VISIBLE);
            bindStockList(holder, info.stockList);
        } else {
            holder.rvStock.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // A non-empty payload list means a partial update. Its first entry is cast to int, and
        // only the stock payload rebinds the grid, leaving text, images and listeners as they are.
        // Any other int leaves the row untouched, and an empty list falls back to the full bind.
        if (!CollectionUtils.isEmpty(payloads)) {
            if (holder instanceof RealTimeNormalViewHolder) {
                RealTimeNormalViewHolder viewHolder = (RealTimeNormalViewHolder) holder;
                int value = (int) payloads.get(0);
                if (value == stockPayload) {
                    RecommendInfo info = getItem(position);
                    updateStockList(viewHolder, info);
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void bindImages(RealTimeNormalViewHolder holder, final List<String> list) {
        Context context = holder.imagePoolLayout.getContext();

        // A single image loads into ivOne with an error placeholder and opens the preview at index
        // 0. With more images, a new gallery adapter is built for the pool, and a tap previews
        // from the tapped position.
        if (list.size() == 1) {
            holder.ivOne.setOnClickListener(v -> {
                ImagePreviewActivity.start(context, list, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            GlideHelper.with(context).load(list.get(0)).error(R.mipmap.ic_kuaixun_error).into(holder.ivOne);
        } else {
            // Gallery cell width is the screen's short side minus 75dp, and height is 7/9 of it in
            // integer division. For example, a 1080px side at 3x density gives w = 1080 - 225 =
            // 855 and h = 855 * 7 / 9 = 665.
            int w = DensityUtil.get().getShortSide() - DensityUtil.get().dpToPx(75);
            int h = w * 7 / 9;
            ImageGalleryAdapter adapter = new ImageGalleryAdapter(context, list, w, h);
            holder.imagePoolLayout.setAdapter(adapter);
            holder.imagePoolLayout.setOnImageClickListener((position, view) -> {
                ImagePreviewActivity.start(context, list, position);
            });
        }
    }

    private void bindStockList(RealTimeNormalViewHolder holder, List<Stock> stockList) {
        RealTimeStockAdapter adapter;
        // A recycled grid keeps its adapter, which is reused with the new list; the cast relies on
        // this grid only ever holding a RealTimeStockAdapter.
        if (holder.rvStock.getAdapter() == null) {
            adapter = new RealTimeStockAdapter();
        } else {
            adapter = (RealTimeStockAdapter) holder.rvStock.getAdapter();
        }
        adapter.updateStocks(stockList);
        //点击事件
        adapter.setOnStockClickListener(stock -> dispatchStockClick(stock));

        GridLayoutManager manager = new GridLayoutManager(holder.rvStock.getContext(), 3);
        // The decoration is removed before being added so that repeated binds of the same grid do
        // not stack spacing.
        holder.rvStock.removeItemDecoration(stockItemDecoration);
        holder.rvStock.addItemDecoration(stockItemDecoration);
        holder.rvStock.setLayoutManager(manager);
        holder.rvStock.setAdapter(adapter);
    }
    //点击股票列表
    private void dispatchStockClick(Stock stock) {
        // Stock clicks are dropped while no listener is set.
        if (listener != null) {
            listener.onStockClick(stock);
        }
    }

    /**
     * 处理股票行情返回
     */
    public void updateStockQuotes(List<Integer> positionList, Stock stock) {
        // Each position indexes items directly, which matches adapter positions because the footer
        // comes after them. Every stock whose market code matches, ignoring case, takes the
        // quote's statistics and dynaQuotation. A row is notified with the stock payload only when
        // it has stocks.
        for (Integer position : positionList) {
            RecommendInfo info = items.get(position);
            List<Stock> stocks = info.stockList;
            if (!CollectionUtils.isEmpty(stocks)) {
                for (Stock s : stocks) {
                    if (s.getMarketCode().equalsIgnoreCase(stock.getMarketCode())) {
                        s.statistics = stock.statistics;
                        s.dynaQuotation = stock.dynaQuotation;
                    }
                }
                //此处使用payload局部刷新
                notifyItemChanged(position, stockPayload);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index items.size() and exists only when items is non-empty: with 3
        // items, positions 0 to 2 are rows and 3 is the footer.
        if (items.size() > 0 && position == items.size()) {
            return footerViewType;
        } else {
            return normalViewType;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 rather than a lone footer.
        return items.size() > 0 ? (items.size() + 1) : items.size();
    }

    @Override
    public long getHeaderId(int position) {

        // The footer and an empty list both map to -1, so neither shares a header with a dated
        // row.
        if (getItemViewType(position) == footerViewType) { //footer
            return -1;
        }
        if (getItemCount() == 0) { //空列表
            return -1;
        }
        return getDateId(position);
    }

    /**
     * Builds a Joda DateTime from showTime in the default time zone, formats it as yyyyMMdd and
     * parses that. Year Y, month M, day D gives Y*10000 + M*100 + D, so all items from one day
     * share an id.
     */
    private long getDateId(int position) {
        RecommendInfo info = getItem(position);
        DateTime dateTime = new DateTime(info.showTime);
        return Long.parseLong(dateTime.toString("yyyyMMdd"));

    }

    /**
     * Returns null for any out-of-range index instead of throwing, which lets the bind paths skip
     * the footer.
     */
    private RecommendInfo getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public RealTimeHeadViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_time_header, parent, false);
        return new RealTimeHeadViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RealTimeHeadViewHolder viewholder, int position) {
        // A position with no item leaves the header's text unchanged.
        if (getItem(position) != null) {
            viewholder.headDate.setText((DateFormatUtils.dateFormat.format(getItem(position).showTime)));
        }
    }

    public void setListener(OnRealTimeItemListener listener) {
        this.listener = listener;
    }

    public interface OnRealTimeItemListener {
        /**
         * 股票点击回调
         */
        void onStockClick(Stock stock);

        void onShareClick(RecommendInfo info);

        void onInfoClick(RecommendInfo info);
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView seeMore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            seeMore = itemView.findViewById(R.id.tv_see_more);
        }
    }

    static class RealTimeNormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.soltetec.mars.R.id.tv_content)
        ExpandableTextVeiwWithImage content;
        @BindView(com.soltetec.mars.R.id.tv_time)
        TextView time;
        @BindView(R.id.iv_vertical)
        DividerDashView verticalView;
        @BindView(com.soltetec.mars.R.id.rv_stock)
        RecyclerView rvStock;
        @BindView(R.id.rv_images)
        ImagePoolSingleLayout imagePoolLayout;

        @BindView(R.id.top_space)
        View topSpace;
        @BindView(com.soltetec.mars.R.id.iv_share)
        AppCompatImageView ivShare;
        @BindView(com.soltetec.mars.R.id.iv_one)
        AppCompatImageView ivOne;
        @BindView(R.id.iv_vertical_top)
        DividerDashView ivVerticalTop;
        @BindView(R.id.rl_share)
        RelativeLayout rlShare;
        @BindView(R.id.fl_image)
        FrameLayout flImage;
        @BindView(R.id.tv_info)
        TextView tvInfo;

        public RealTimeNormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the sticky date header, inflated from item_real_time_header; only headDate is
     * bound.
     */
    static class RealTimeHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_head_date)
        TextView headDate;

        public RealTimeHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
