/*
 * Shows a list of main-business composition entries, one row each, with a color swatch, a class
 * name and an income amount. setCompositions replaces the list and refreshes every row.
 * getItemCount and getComposition both treat a null list as empty. onBindViewHolder takes each
 * entry through getComposition and skips the row if no entry is found.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.soltetec.newstar.R;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult;

import java.util.List;

public class HsComBusinessAdapter extends RecyclerView.Adapter {

  private List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> compositions;

  public void setCompositions(List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> compositions) {
    this.compositions = compositions;
    notifyDataSetChanged();
  }

  @Nullable
  public HsIntroduceResult.HsIntroduce.MainBusinessComposition getComposition(int position) {
    // Returns null when the list is null or position is past its end.
    if (compositions != null && compositions.size() > position) {
      return compositions.get(position);
    }
    return null;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The adapter has a single view type, so viewType is ignored and every row uses the same
    // layout.
    return new HsComBusinessAdapter.HsComBusinessViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corebiz_incrto, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    HsIntroduceResult.HsIntroduce.MainBusinessComposition composition = null;
    int localPosition = position;
    composition = getComposition(localPosition);
    // With no entry found, the holder is left as it is.
    if (composition == null) {
      return;
    }

    HsComBusinessViewHolder hsComBusinessViewHolder = (HsComBusinessViewHolder) holder;
    // The color value is applied directly as the swatch background.
    hsComBusinessViewHolder.colorView.setBackgroundColor(composition.color);
    hsComBusinessViewHolder.nameView.setText(composition.className);
    double money = Double.valueOf(composition.tcoreBizIncome);
    // The amount is scaled by 10000 before formatting. A negative value is formatted as its
    // absolute value with a "-" in front, so formatAmount only ever receives a non-negative
    // number. For example, -3 gives "-" plus formatAmount(30000, 2), and 12.5 gives
    // formatAmount(125000, 2).
    if (money < 0) {
      hsComBusinessViewHolder.moneyView.setText("-" + QuotationUtils.formatAmount(Math.abs(money) * 10000, 2));
    } else {
      hsComBusinessViewHolder.moneyView.setText(QuotationUtils.formatAmount(money * 10000, 2));
    }
  }

  @Override
  public int getItemCount() {
    return compositions == null ? 0 : compositions.size();
  }

  static
  class HsComBusinessViewHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are filled by ButterKnife.bind in the constructor, through the matching
     * generated binding class.
     */
    @BindView(R.id.color)
    View colorView;
    @BindView(com.soltetec.mars.R.id.tv_name)
    TextView nameView;
    @BindView(R.id.tv_money)
    TextView moneyView;

    public HsComBusinessViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

  }

}
