/*
 * Loads a stock's introduction and its company managers and binds them to an IntroductionView.
 * loadAll clears earlier subscriptions, shows loading and starts both requests side by side: the
 * introduction goes out as a JSON body keyed by Ei, the manager list by market and symbol. A reply
 * with a nonzero code or null data becomes showError. A good introduction is split into sections,
 * each shown only when present, with business compositions first tagged with a cycling color.
 */
package com.soltetec.newstar.module.quote.detail.hs.presenter;

import android.graphics.Color;

import com.nortevio.mvp.framework.model.ModelBase;
import com.google.common.collect.ImmutableList;
import com.soltetec.newstar.module.quote.detail.hs.view.IntroductionView;
import com.soltetec.newstar.provider.framework.NBFragmentPresenter;
import com.sina.ggt.httpprovider.HsCompanyMasterResult;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

public class HsIntroductionPresenter extends NBFragmentPresenter<ModelBase, IntroductionView> {

    /**
     * Four colors cycled over business compositions by pickColor.
     */
    private ImmutableList<Integer> colors;
    private ImmutableList<Integer> translucentColors;

    public HsIntroductionPresenter(IntroductionView view) {
        // No model is passed; every request goes straight through HttpApiFactory.
        super(null, view);
        initColors();
    }

    private void initColors() {
        colors = ImmutableList.of(Color.parseColor("#2881CD"),
                Color.parseColor("#48AFFB"),
                Color.parseColor("#FFA839"),
                Color.parseColor("#9D9D9D"));
        translucentColors = ImmutableList.of(Color.parseColor("#99ff8080"),
                Color.parseColor("#9959b370"),
                Color.parseColor("#9980b5ff"),
                Color.parseColor("#99ffa980"));
    }

    /**
     * 加载所有数据
     */
    public void loadAll(String ei, String market, String symbol) {
        // Runs before the two requests are added, so it touches only subscriptions from earlier
        // calls.
        clearSubscriptions();
        view.showLoading();
        loadIntroduction(ei);
        loadCompanyMaster(market, symbol);
    }

    /**
     * 加载个股简介数据
     */
    public void loadIntroduction(String ei) {
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("Ei", ei);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is a JSON object holding just Ei; a failed put is only printed and the request
        // still goes out.
        RequestBody requestBody = RequestBody.create(MediaType

                .parse("application/json"), jsonParams.toString());

        addSubscription(
                HttpApiFactory.getQuoteListApi().getHsIntroduction(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsIntroduceResult>() {
                    // Completion does nothing here, and nothing in this presenter hides the
                    // loading state.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }

                    @Override
                    public void onNext(HsIntroduceResult hsIntroduceResult) {
                        handleResult(hsIntroduceResult);
                    }

                    public void handleResult(HsIntroduceResult hsIntroduceResult) {
                        // Introduction replies carry errorCode while manager replies carry code;
                        // both treat a nonzero value or null data as an error, never as empty.
                        if (hsIntroduceResult.errorCode != 0 || hsIntroduceResult.data == null) {
                            view.showError();
                            return;
                        }
                        bindIntroduce(hsIntroduceResult);
                    }

})
        );
    }

    /**
     * 加载公司高管数据
     */
    public void loadCompanyMaster(String market, String symbol) {
        addSubscription(HttpApiFactory.getQuoteListApi().getHsCorpManager(market, symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsCompanyMasterResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }

                    @Override
                    public void onNext(HsCompanyMasterResult hsCompanyMasterResult) {
                        handleResult(hsCompanyMasterResult);
                    }

                    public void handleResult(HsCompanyMasterResult hsCompanyMasterResult) {
                        if (hsCompanyMasterResult.code != 0 || hsCompanyMasterResult.data == null) {
                            view.showError();
                            return;
                        }
                        view.showCompanyMaster(hsCompanyMasterResult.data);
                    }
                }));
    }

    private void bindIntroduce(HsIntroduceResult hsIntroduceResult) {
        HsIntroduceResult.HsIntroduce hsIntroduce = hsIntroduceResult.data;
        // Cleared before any section is shown; each later section is shown only when its field is
        // non-null, so a section absent from this reply stays absent after clearing.
        view.clearContent();
        if (hsIntroduce.mainIndex != null) {
            view.showMainIndex(hsIntroduce.mainIndex);
        }
        if (hsIntroduce.companyProfile != null) {
            view.showCompanyProfile(hsIntroduce.companyProfile);
        }
        if (hsIntroduce.shareholderEquity != null) {
            view.showShareholderEquity(hsIntroduce.shareholderEquity);
        }
        if (hsIntroduce.businessCompositions != null) {
            // Colors are written into the items themselves before the list is handed over, so
            // showBusinessCompositions receives each item already colored by its position.
            for (int i = 0; i < hsIntroduce.businessCompositions.size(); i++) {
                hsIntroduce.businessCompositions.get(i).color = pickColor(i);
            }
            view.showBusinessCompositions(hsIntroduce.businessCompositions);
        }
        if (hsIntroduce.dividendsDistributions != null) {
            view.showDividends(hsIntroduce.dividendsDistributions);
        }
    }

    /**
     * 选择主营构成要使用的颜色
     */
    private int pickColor(int index) {
        // Index modulo 4 matches the four entries in colors: indexes 0 to 3 take them in order,
        // and index 5 wraps to the second color.
        return colors.get(index % 4);
    }

}
