/*
 * Shows the contracts of one market in a RecyclerView and keeps live quote subscriptions only for
 * the rows on screen. When the fragment becomes visible, or a ContractUpdateEvent arrives,
 * unregisterFromParent builds the list on an IO thread through isEffectivelyVisible, gives it to
 * the adapter on the main thread, and 200 ms later handleFirstVisible subscribes the visible rows.
 * Scrolling, touch moves and invisibility clear the shared userVisible flag, which gates both that
 * delayed subscription and the incoming quote callbacks. handleFinalInvisible drops the previous
 * subscription before each new one and when the fragment is hidden. Subclasses override
 * isEffectivelyVisible, onContractsUpdated and registerToParent to change the data source.
 */
package com.soltetec.newstar.module.contact.list;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.nortevio.logutil.LogUtil;
import com.nortevio.quotation.ContractInfo;
import com.nortevio.quotation.ContractMessageCenter;
import com.nortevio.quotation.QuoteRequestOptions;
import com.nortevio.quotation.QuoteSnapshot;
import com.nortevio.quotation.QuoteType;
import com.nortevio.support.core.utils.NetworkUtils;
import com.nortevio.support.core.utils.ToastUtils;
import com.quarinex.appframework.LazyFragment;
import com.quarinex.Contract.event.ContractUpdateEvent;
import com.quarinex.Contract.data.ContractManager;
import com.quarinex.Contract.model.InstrumentInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.AutoDisposeUtils;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.module.contact.helper.ContractQuoteConverter;
import com.soltetec.newstar.module.contact.quotation.ContractQuoteManager;
import com.soltetec.newstar.module.me.UserHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import quote.Service;

/**
 * 品种列表
 */
public class CommonListFragment extends LazyFragment implements ContractMessageCenter.QuoteListener, ProgressContent.ProgressItemClickListener {

    public ProgressContent progressContent;
    public RecyclerView recyclerView;
    public CommonListAdapter adapter;

    private TextView addButton;
    private String marketId;
    private View rootView;
    private View loadingView;

    /**
     * Origin tag passed to the adapter; set in onCreate, which runs before onViewCreated builds
     * the adapter, and it falls back to "other" when the arguments or the value are missing or
     * empty.
     */
    public String source;

    /**
     * Quotes subscribed by the last handleFirstVisible; handleFinalInvisible unsubscribes them and
     * clears the list, so it is empty whenever nothing is subscribed.
     */
    private List<ContractInfo> subscribedContracts = new ArrayList<>();
    /**
     * True while the list is at rest and shown: a data load and scroll idle set it, while
     * dragging, ACTION_MOVE and onInvisible clear it. Quote callbacks and each delayed subscribe
     * act only while it is true.
     */
    private boolean userVisible = false;

    /**
     * Stores the market id and source under the keys that setupView and onCreate read back;
     * CustomListFragment reuses this bundle.
     */
    public static CommonListFragment newInstance(String marketId, String source) {
        CommonListFragment contactListFragment = new CommonListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_market_id", marketId);
        bundle.putString("source", source);
        contactListFragment.setArguments(bundle);
        return contactListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getArguments() == null ? "other" : getArguments().getString("source");
        if (TextUtils.isEmpty(source)) {
            source = "other";
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contract_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(view);
        // Kept so that onVisible can find the add button, because onVisible receives no view.
        rootView = view;
        // The isRegistered check keeps a recreated view from registering the same instance twice;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The base registerToParent does nothing; CustomListFragment uses this call to sync groups
        // for a logged-in user.
        if (UserHelper.getInstance().isLogin()) {
            registerToParent();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            ToastUtils.showToast(getContext(), "网络未连接,请检查网络设置");
        }

        LogUtil.d("CommonListFragment", "onUserVisible");
        // Added here and removed in onInvisible, so the fragment gets quote callbacks only between
        // the two.
        ContractMessageCenter.getInstance().addListener(this);
        // Reloads the list each time the fragment is shown; the load then resubscribes the rows on
        // screen.
        unregisterFromParent();
        setupAddButton(rootView);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        LogUtil.d("CommonListFragment", "onUserInvisible");
        // The flag is cleared first so that a pending delayed subscribe does nothing, and then the
        // current subscriptions are dropped.
        userVisible = false;
        handleFinalInvisible();
        ContractMessageCenter.getInstance().removeListener(this);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEmpty() {

    }

    public void setupView(View view) {
        LogUtil.d("CommonListFragment", "setupView");

        loadingView = view.findViewById(R.id.loading_view);

        // Relies on the arguments bundle set by newInstance.
        marketId = getArguments().getString("bundle_market_id");

        adapter = new CommonListAdapter(getActivity(), source);
        progressContent = view.findViewById(com.soltetec.mars.R.id.progress_content);
        progressContent.setProgressItemClickListener(this);

        recyclerView = view.findViewById(com.soltetec.mars.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Dragging pauses quote handling. When scrolling stops, the rows on screen are
                // resubscribed after 200 ms, unless another drag or move clears the flag before
                // then.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        userVisible = false;
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        userVisible = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (userVisible) {
                                    handleFirstVisible();
                                }
                            }
                        }, 200);
                        break;
                }
            }
        });

        // ACTION_MOVE also clears the flag, catching finger movement before the scroll state
        // changes; returning false leaves the event to the RecyclerView.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        LogUtil.d("CommonListFragment", "ACTION_MOVE");
                        userVisible = false;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    public void registerToParent() {}

    public  void unregisterFromParent() {
        LogUtil.d("CommonListFragment", "updateAdapterData");
        // Shows the loading view and marks the list visible, so the subscription that follows the
        // load will run.
        loadingView.setVisibility(View.VISIBLE);
        userVisible = true;
        // emitContracts runs on an IO thread and onDataLoaded on the main thread; the chain is
        // disposed according to this fragment's lifecycle.
        Observable.create(
                this::emitContracts
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDisposeUtils.autoDisposeOn(this))
        .subscribe(
                this::onDataLoaded
        );
    }

    private void emitContracts(ObservableEmitter<List<InstrumentInfo>> emitter) throws Exception {
        emitter.onNext(isEffectivelyVisible());
    }

    private void onDataLoaded(List<InstrumentInfo> contracts) throws Exception {
        loadingView.setVisibility(View.GONE);
        adapter.setNewData(contracts);
        onContractsUpdated(contracts);
        // The 200 ms delay gives the RecyclerView time to lay out the new data before
        // handleFirstVisible reads the visible positions.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (userVisible) {
                    handleFirstVisible();
                }
            }
        }, 200);
    }

    /**
     * Hook called after each load, once the adapter has the new list; the base version does
     * nothing.
     */
    public void onContractsUpdated(List<InstrumentInfo> contracts) {
    }

    /**
     * Returns a new list filled with the contracts that ContractManager holds for marketId.
     */
    protected List<InstrumentInfo> isEffectivelyVisible() {
        List<InstrumentInfo> effectivelyVisibles = new ArrayList<>();
        effectivelyVisibles.addAll(ContractManager.getInstance().getContractsByMarketId(marketId));
        return effectivelyVisibles;
    }

    public void handleFirstVisible() {
        LogUtil.d("CommonListFragment", "subscribeVisibleInstruments");

        // Both positions are -1 when no row is visible, and getContractsInRange then returns an
        // empty list.
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Clamps to the last adapter index; for example, 12 items and a reported last position of
        // 12 gives 11.
        if (lastVisibleItem >= adapter.getItemCount()) {
            lastVisibleItem = adapter.getItemCount() - 1;
        }

        LogUtil.d("CommonListFragment", "subscribeVisibleInstruments:" + "\t" + "firstVisibleItem:" + firstVisibleItem + "\t" + "lastVisibleItem:" + lastVisibleItem);
        List<InstrumentInfo> contracts = getContractsInRange(firstVisibleItem, lastVisibleItem);
        // The old screenful is unsubscribed before the new one is requested, so only the current
        // rows stay subscribed.
        handleFinalInvisible();
        subscribedContracts = ContractQuoteConverter.toQuotes(contracts);
        if (subscribedContracts.isEmpty()) {
            return;
        }
        // Sends three requests in order: DYNA_DATA on for the visible quotes, STATISTIC with
        // SubNone over the range 0 to Long.MAX_VALUE for the quotes from toUnregisteredQuotes,
        // then STATISTIC on for the visible quotes.
        ContractQuoteManager.getInstance().subscribe(QuoteType.DYNA_DATA, Service.SubType.SubOn, subscribedContracts, null, 0L, 0L);
        ContractQuoteManager.getInstance().subscribe(QuoteType.STATISTIC, Service.SubType.SubNone, ContractQuoteConverter.toUnregisteredQuotes(contracts), null, 0, Long.MAX_VALUE);
        ContractQuoteManager.getInstance().subscribe(QuoteType.STATISTIC, Service.SubType.SubOn, subscribedContracts, null, 0L, 0L);
    }

    public void handleFinalInvisible() {
        LogUtil.d("CommonListFragment", "unSubscribeAllInstruments");

        // Returns early when nothing is subscribed, so repeated calls, as from onInvisible after a
        // scroll, send no requests.
        if (subscribedContracts.isEmpty()) {
            return;
        }
        ContractQuoteManager.getInstance().subscribe(QuoteType.DYNA_DATA, Service.SubType.SubOff, subscribedContracts, null, 0L, 0L);
        ContractQuoteManager.getInstance().subscribe(QuoteType.STATISTIC, Service.SubType.SubOff, subscribedContracts, null, 0L, 0L);
        // Clearing after the two off requests keeps the list matching what is actually subscribed.
        subscribedContracts.clear();
    }

    /**
     * 获取指定范围内的品种
     */
    public List<InstrumentInfo> getContractsInRange(int start, int end) {
        List<InstrumentInfo> instrumentInfos = new ArrayList<>();
        // start is -1 when nothing is visible.
        if (start < 0) {
            return new ArrayList<>();
        }
        // Both ends are inclusive; positions 3 to 7 yield five contracts.
        for (int index = start; index <= end; index++) {
            instrumentInfos.add(adapter.getItem(index));
        }
        return instrumentInfos;
    }

    public void setupAddButton(View rootView) {
        addButton = rootView.findViewById(R.id.quote_text_add);
        // Only the custom_instrument market shows the add button.
        if ("custom_instrument".equals(marketId)) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // A logged-out user is sent to one-key login; for a logged-in user the tap only
                // reaches the click tracking calls.
                if (!UserHelper.getInstance().isLogin()) {
                    OneKeyLoginManager.getInstance().login(getActivity(), "td quote");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Any contract update reloads the whole list and, after the load, the subscriptions.
     */
    @Subscribe
    public void onFetchContract(ContractUpdateEvent event) {
        unregisterFromParent();
    }


    @Override
    public void onMessage(QuoteRequestOptions.QuoteRequestParams quoteRequestParams) {
        LogUtil.d("CommonListFragment", "onReceiveSocketEvent");

        // Updates are dropped while the list is scrolling or hidden; the rows are read fresh when
        // they are bound again.
        if (!userVisible) {
            return;
        }

        // Only DYNA_DATA messages refresh a row, with detail used as the contract code.
        if (quoteRequestParams.type == com.nortevio.quotation.QuoteType.DYNA_DATA) {
            refreshAdapter(quoteRequestParams.detail);
        }
    }

    @Override
    public void onSnapshotUpdated(String market, String code, QuoteSnapshot quoteSnapshot) {
        LogUtil.d("CommonListFragment", "onStatisticsDataChanged");

        if (!userVisible) {
            return;
        }

        // The row is refreshed by code alone, whatever the market.
        refreshAdapter(code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter is null if the view was never created.
        if (adapter != null) {
            adapter.clearGradient();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void refreshAdapter(String contractCode) {
        LogUtil.d("CommonListFragment", "refreshAdapter");
        if (adapter != null) {
            adapter.updateInstrument(contractCode);
        }
    }

    /**
     * Switches the adapter between its two change displays and rebinds every row.
     */
    public void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.toggleShowPercent();
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isAdapterEmpty() {
        return adapter != null ? adapter.isShowPercent() : true;
    }

    /**
     * Lets callers pause quote handling and delayed subscribes until the next scroll idle or load
     * sets the flag again.
     */
    public void markUserInvisible() {
        userVisible = false;
    }
}
