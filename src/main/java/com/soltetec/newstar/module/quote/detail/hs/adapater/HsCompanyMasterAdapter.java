/*
 * Shows company masters as one header row followed by a row per master, with name, duty and
 * held-share count. Position 0 is the HEAD type and uses the title layout; every other position is
 * a data row. getMaster maps an adapter position to a list index one lower. getItemCount counts
 * one extra slot for the header. onBindViewHolder fills only data holders and leaves a row
 * untouched when getMaster finds nothing. setMasters replaces the list and refreshes every row.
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

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.AmountFormatUtils;
import com.sina.ggt.httpprovider.HsCompanyMasterResult;

import java.util.List;

public class HsCompanyMasterAdapter extends RecyclerView.Adapter {
  private List<HsCompanyMasterResult.HsCompanyMaster> masters;


  public void setMasters(List<HsCompanyMasterResult.HsCompanyMaster> masters) {
    this.masters = masters;
    notifyDataSetChanged();
  }

  @Nullable
  public HsCompanyMasterResult.HsCompanyMaster getMaster(int position) {
    // The position is shifted by one for the header, so position 1 reads masters.get(0). Position
    // 0 gives -1, which fails the check below, as does any index past the end.
    int localPosition = position -1;
    if (masters != null && masters.size() > localPosition && localPosition >= 0) {
      return masters.get(localPosition);
    }
    return null;
  }

  /**
   * Data rows use type 2, and any type other than HEAD gets a data holder.
   */
  private static final int HEAD = 1;

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == HEAD) {
      return new HeaderViewHolder(
              LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_master_title, parent, false));
    } else {
      return new HsCompanyMasterAdapter.CompanyMasterViewHolder(
              LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_master_data, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof CompanyMasterViewHolder) {
      CompanyMasterViewHolder master = (CompanyMasterViewHolder) holder;
      HsCompanyMasterResult.HsCompanyMaster data = getMaster(position);
      if (data == null) {
        return;
      }

      master.nameView.setText(data.name);
      master.positionView.setText(data.duty);
      // The held-share count is formatted with zero decimal places.
      master.numberView.setText(AmountFormatUtils.formatAmountZeroDecimals(data.holdStockNum));
    }
  }

  @Override
  public int getItemCount() {
    // A null list still yields 1 item, so the header is shown. An empty list also gives 1.
    return masters != null ? masters.size() + 1 : 1;
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return HEAD;
    } else {
      return 2;
    }
  }

  /**
   * The header holder only wraps the title layout and has no fields.
   */
  static class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View itemView) {
      super(itemView);
    }
  }

  static
  class CompanyMasterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_number)
    TextView numberView;
    @BindView(com.soltetec.mars.R.id.tv_name)
    TextView nameView;
    @BindView(R.id.tv_position)
    TextView positionView;



    public CompanyMasterViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

  }
}
