/*
 * Shows the concept sectors related to one stock in a vertical list and keeps their quotes live.
 * The quotation passed to newInstance is read back from the arguments once the view is created.
 * loadConcepts then requests the sector list by market code, and showConcepts hands it to the
 * adapter, subscribes to quotes for the adapter's top stock codes and picks the empty or content
 * state. Quote events arriving through EventBus while the fragment is resumed update the adapter,
 * which redraws only when the fragment is visible to the user. Clicks open either a sector's quote
 * list or a stock's detail page.
 */
package com.soltetec.newstar.module.quote.detail.individual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.socket.Subscription;
import com.nortevio.ngt.quotation.socket.SubscriptionFactory;
import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.detail.adapter.ConceptAnalysisAdapter;
import com.soltetec.newstar.module.quote.list.QuoteListActivity;
import com.soltetec.newstar.provider.event.QuotationEvent;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.support.utils.StockConverter;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.SinaResult;
import com.sina.ggt.httpprovider.data.StockTheme;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Function: 板块分析Fragment
 */
public class ConceptAnalysisFragment extends NBBaseFragment implements ConceptAnalysisAdapter.OnConceptClickListener {
  private static final String KEY_STOCK_DATA = "key_stock_data";

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.progress_content)
  ProgressContent progressContent;

  private ConceptAnalysisAdapter adapter;

  /**
   * Pending sector-list request, kept so that a new load or the view's teardown can unsubscribe it
   * before its callback touches the views.
   */
  private rx.Subscription conceptRequest;

  private Quotation quotation;
  /**
   * Live quote subscription for the adapter's top stocks; it is replaced on each subscribe and
   * released in onPause.
   */
  private Subscription quoteSubscription;

  /**
   * Keeps the quotation in the arguments bundle rather than a field so it is restored with the
   * fragment. onViewCreated reads these arguments, so the fragment must be created through this
   * method.
   */
  public static ConceptAnalysisFragment newInstance(Quotation quotation) {
    ConceptAnalysisFragment fragment = new ConceptAnalysisFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_STOCK_DATA, quotation);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(com.soltetec.newstar.R.layout.fragment_concept_analysis, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    quotation = getArguments().getParcelable(KEY_STOCK_DATA);
    initRecyclerView();
    progressContent.setEmptyText("暂无相关板块");
    progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
      @Override
      public void onRetry() {
        showLoading();
        loadConcepts();
      }

      @Override
      public void onEmptyClick() {
      }
    });

    // Load now only if the page is already visible; otherwise the load waits for
    // setUserVisibleHint(true).
    if (this.getUserVisibleHint()) {
      showLoading();
      this.loadConcepts();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancels an in-flight request so its callbacks cannot reach views that are no longer
    // attached.
    this.cancelConceptRequest();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registration here and unregistration in onPause are paired, so quote events and the live
    // subscription run only while the fragment is resumed.
    EventBus.getDefault().register(this);
    this.subscribeQuotes();
  }

  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
    this.unsubscribeQuotes();
  }

  @Subscribe
  public void onQuotationEvent(QuotationEvent event) {
    // The adapter's data is updated even while hidden so it is current when shown; only the redraw
    // is limited to the visible page.
    adapter.updateQuotation(event.quotation);
    if (this.getUserVisibleHint()) {
      adapter.scheduleRefresh();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // getView() is null when the hint is set before the view exists, and onViewCreated starts the
    // load in that case. Each time the page becomes visible, the list is reloaded.
    if (isVisibleToUser && this.getView() != null) {
      if (adapter != null && adapter.getItemCount() != 0) {
        // 如果是没数据，不做刷新操作
        adapter.notifyDataSetChanged();
      }
      showLoading();
      loadConcepts();
    }
  }

  private void initRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);

    adapter = new ConceptAnalysisAdapter(this);
    adapter.setListener(this);
    recyclerView.setAdapter(adapter);
  }

  private void loadConcepts() {
    this.cancelConceptRequest();
    // Cancelling first means only the latest request can update the list. Results are delivered on
    // the main thread because the callbacks touch views.
    conceptRequest = HttpApiFactory.getQuoteListApi().getPankouList(quotation.getMarketCode() ).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<SinaResult<List<StockTheme>>>() {
      @Override
      public void onNext(SinaResult<List<StockTheme>> sinaResult) {
        handleResult(sinaResult);
      }

      @Override
      public void onRequestError(ApiException e) {
        super.onRequestError(e);
        showError();
      }

      public void handleResult(SinaResult<List<StockTheme>> sinaResult) {
        // A response that arrives but is not successful gets the same retry view as a network
        // error.
        if (sinaResult.isSuccess()) {
          showConcepts(sinaResult.result.data);
        } else {
          showError();
        }
      }
    });
  }

  private void showLoading() {
    progressContent.showProgress();
  }

  private void showError() {
    progressContent.showError();
  }

  private void refreshEmptyState() {
    if (adapter.getItemCount() == 0) {
      progressContent.showEmpty();
    } else {
      progressContent.showContent();
    }
  }

  private void showConcepts(List<StockTheme> stockThemes) {
    adapter.setStockThemes(stockThemes);
    if (this.getUserVisibleHint()) {
      adapter.notifyDataSetChanged();
    }
    // Must follow setStockThemes, since the codes to subscribe are taken from the adapter's new
    // data.
    subscribeQuotes();
    // Example: an empty theme list leaves zero items, so the empty text is shown instead of the
    // list.
    this.refreshEmptyState();
  }

  private void cancelConceptRequest() {
    if (conceptRequest != null) {
      conceptRequest.unsubscribe();
    }
  }

  private void unsubscribeQuotes() {
    if (quoteSubscription != null) {
      quoteSubscription.unsubscribe();
    }
  }

  private void subscribeQuotes() {
    // Hidden pages do not subscribe. If no codes are available, any earlier subscription stays in
    // place.
    if (this.getUserVisibleHint()) {
      List<String> stockCodes = adapter.getTopStockCodes();
      if (stockCodes != null && !stockCodes.isEmpty()) {
        String[] arr = new String[stockCodes.size()];
        stockCodes.toArray(arr);
        // The old subscription is released before the new one replaces the field, so only one
        // stays open.
        this.unsubscribeQuotes();
        quoteSubscription = SubscriptionFactory.subscribeIndividualPairs(arr);
      }
    }
  }

  @Override
  public void onThemeClick(StockTheme stockTheme) {
    // getActivity() is null once the fragment is detached, so the click is ignored then.
    if (stockTheme != null && getActivity() != null) {
      // jump to quote list
      getActivity().startActivity(QuoteListActivity.buildIntent(getActivity(), stockTheme));

      // 神策数据

      new SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_more_pankou_tab").track();
    }
  }

  @Override
  public void onQuoteClick(Quotation quotation) {
    if (getActivity() != null) {
      // The quotation is converted before it is passed to the detail screen, together with a fixed
      // source tag.
      getActivity().startActivity(QuotationDetailActivity.buildIntent(getActivity(), (Object) StockConverter.toStock(quotation), "stockpage_bankuai"));
    }
  }
}
