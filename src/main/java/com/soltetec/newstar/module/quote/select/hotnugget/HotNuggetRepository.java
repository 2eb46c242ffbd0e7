/*
 * Supplies quotation lists as Observables by delegating to the shared quotation repository. The
 * no-argument form requests type 0, the same code the presenter uses for its unfiltered load.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import com.nortevio.mvp.framework.model.ModelBase;
import com.nortevio.ngt.quotation.data.Quotation;
import com.soltetec.newstar.provider.repository.RepositoryHolder;

import java.util.List;

import rx.Observable;

public class HotNuggetRepository extends ModelBase {

    public Observable<List<Quotation>> fetchQuotes(int marketType) {
        return RepositoryHolder.getInstance().getQuotationRepository().getQuotes(marketType);
    }

    public Observable<List<Quotation>> fetchQuotes() {
        return RepositoryHolder.getInstance().getQuotationRepository().getQuotes(0);
    }
}
