/*
 * RecyclerView adapter that binds MessageData.Message items to cover, title, author and time
 * views. It passes layout id 0 to the base adapter. getItem reads the base list through
 * getMessage. setNewData and addData both clear the loading flag, and addData also ends the
 * load-more state.
 */
package com.soltetec.newstar.module;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nortevio.logutil.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DateFormatUtils;
import com.soltetec.newstar.module.contact.MessageData;

import java.util.Collection;
import java.util.List;


public class MessageListAdapter extends BaseQuickAdapter<MessageData.Message, BaseViewHolder> {
  protected Fragment fragment;
  private int imageWidth;
  private int imageHeight;
  private boolean loading;

  /**
   * Protected, so only subclasses construct it.
   */
  protected MessageListAdapter() {
    super(0);
  }

  @Override
  protected void convert(BaseViewHolder helper, MessageData.Message message) {
    bindMessage(helper, message);
  }

  @Override
  public MessageData.Message getItem(int position) {
    return getMessage(position);
  }

  @Override
  public void setNewData(List<MessageData.Message> data) {
    super.setNewData(data);
    setLoading(false);
  }

  @Override
  public void addData(Collection<? extends MessageData.Message> newData) {
    super.addData(newData);
    // Ends the load-more footer once a page has been appended.
    loadMoreComplete();
    setLoading(false);
  }

  @Override
  public List<MessageData.Message> getData() {
    return super.getData();
  }

  public MessageData.Message getMessage(int position) {
    return super.getItem(position);
  }

  protected void bindMessage(BaseViewHolder baseViewHolder, MessageData.Message message) {
    LogUtil.infoWithTag(TAG, "===convert: " + baseViewHolder.getAdapterPosition());
    ImageView iv_cover = baseViewHolder.getView(R.id.iv_cover);
    // The cover and author views are optional and skipped when absent from the layout, but title
    // and time are always set.
    if (iv_cover != null) {
      // The load is scoped to the fragment's lifecycle and resized to imageWidth by imageHeight.
      GlideHelper.with(fragment)
          .load(message.cover)
          .override(imageWidth, imageHeight)
          .into(iv_cover);
    }
    // The title and time ids come from a different R class than the cover and author ids.
    baseViewHolder.setText(com.soltetec.mars.R.id.tv_title, message.title);
    TextView tv_author = baseViewHolder.getView(R.id.tv_author);
    if (tv_author != null) {
      tv_author.setText(message.getAuthorName());
    }
    baseViewHolder.setText(com.soltetec.mars.R.id.tv_time, DateFormatUtils.formatTodayYesterdayTime(message.publishTime));
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
  }
}
