/*
 * A lazily loaded fragment that shows the latest ticks for one instrument. The instrument id comes
 * from the arguments or saved state and is resolved to a contract. That contract is passed to the
 * presenter and, once loadData runs, to the adapter. The presenter pushes converted ticks through
 * showTicks. Each batch is merged with the rows already shown, de-duplicated by unique id, sorted
 * newest first and cut to 20 before it replaces the adapter data.
 */
package com.soltetec.newstar.module.contact.detail.tickdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortevio.mvp.frameworks.LazyFragment;
import com.nortevio.mvp.frameworks.presenter.FragmentPresenter;
import com.nortevio.support.core.ui.ViewFinder;
import com.quarinex.Contract.data.ContractManager;
import com.quarinex.Contract.model.InstrumentInfo;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.contact.detail.model.LastTradeDateModel;
import com.soltetec.newstar.module.contact.detail.tickdetail.data.TickDetailData;
import com.soltetec.newstar.support.widget.FuturesRecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TickDetailFragment extends LazyFragment implements TickDetailView2 {

    private String instrumentId;

    private TickDetailPresenter presenter;

    private FuturesRecyclerView recyclerView;
    private TickDetailAdapter adapter;
    private ViewGroup rootView;
    private InstrumentInfo contract;

    /**
     * The id is stored under "key_instrument_id", the same key parseArguments and
     * onSaveInstanceState use.
     */
    public static TickDetailFragment newInstance(String instrumentId) {

        TickDetailFragment fragment = new TickDetailFragment();
        Bundle args = new Bundle();
        args.putString("key_instrument_id", instrumentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentPresenter createPresenter() {
        return createTickPresenter();
    }

    @Override
    protected void parseArguments(Bundle savedInstanceState) {
        super.parseArguments(savedInstanceState);
        // Falls back to the saved state when there are no arguments; if both are null,
        // args.getString throws.
        Bundle args = getArguments() != null ? getArguments() : savedInstanceState;
        instrumentId = args.getString("key_instrument_id");
        contract = ContractManager.getInstance().getContractByInstrumentId(instrumentId);
    }

    /**
     * The contract must already be set by parseArguments, because the presenter gets it here
     * before its first visibility.
     */
    public TickDetailPresenter createTickPresenter() {

        presenter = new TickDetailPresenter(new LastTradeDateModel(), this);
        presenter.storeContract(contract);
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_tick_detail, container, false);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_instrument_id", instrumentId);
    }

    @Override
    protected void loadData() {
        super.loadData();
        initViews();
        setupRecyclerView();
    }

    private void initViews() {
        // The stubs can inflate only once, so a non-null recyclerView means they are already in
        // place and a repeat loadData skips them.
        if (recyclerView != null) {
            return;
        }
        ViewStub stub = (ViewStub) ViewFinder.findView(rootView, R.id.vs_tick_detail_title);
        stub.inflate();
        stub = (ViewStub) ViewFinder.findView(rootView, R.id.vs_recycler_view);
        recyclerView = (FuturesRecyclerView) stub.inflate();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        // Each call sets a fresh, empty adapter, so any rows shown earlier are dropped.
        adapter = new TickDetailAdapter(contract);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showTicks(final List<TickDetailData> newTicks) {
        // An empty batch is ignored, so the list is never replaced with a merge that adds nothing.
        if (newTicks.isEmpty()) {
            return;
        }
        // Moves to the UI thread because the merge reads the adapter's current rows and ends by
        // changing the adapter.
        getActivity().runOnUiThread(() -> sortAndShow(newTicks));
    }

    // Merges new ticks with the shown ones, drops duplicates and keeps the 20 latest
    private void sortAndShow(List<TickDetailData> newTicks) {
        // Observable.just has no subscribeOn, so the map that reads the adapter runs on the UI
        // thread. Because new ticks come first in the merged list, distinct keeps the new copy
        // when a unique id repeats. Sorting newest first makes take(20) keep the latest ticks. For
        // example, 5 new ticks plus 20 shown ones, with 2 ids shared, give 23 distinct ticks, of
        // which the 20 newest are kept.
        Observable.just(newTicks)
                .map(this::appendExisting)
                .flatMap(TickDetailFragment::toObservable)
                .distinct(TickDetailFragment::uniqueIdOf)
                .sorted(TickDetailFragment::compareTickTime)
                .take(20)
                .toList()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<TickDetailData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<TickDetailData> ticks) {
                        applyTicks(ticks);
                    }

                    private void applyTicks(List<TickDetailData> ticks) {
                        adapter.setNewData(ticks);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Appends the shown rows to the incoming list itself, so the caller's list grows.
     */
    private List<TickDetailData> appendExisting(List<TickDetailData> newTicks) throws Exception {
        newTicks.addAll(adapter.getData());
        return newTicks;
    }


    private static ObservableSource<TickDetailData> toObservable(List<TickDetailData> newTicks) throws Exception {
        return Observable.fromIterable(newTicks);
    }

    private static String uniqueIdOf(TickDetailData tick) throws Exception {
        return tick.getUniqueId();
    }

    /**
     * Arguments are reversed, so later tick times sort first.
     */
    private static int compareTickTime(TickDetailData t1, TickDetailData t2) {
        return t2.getTickTime().compareTo(t1.getTickTime());
    }
}
