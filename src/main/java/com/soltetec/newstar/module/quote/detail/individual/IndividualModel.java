/*
 * Empty model with no state, used by IndividualPresenter's default constructor.
 */
package com.soltetec.newstar.module.quote.detail.individual;

import com.nortevio.mvp.framework.model.ModelBase;

public class IndividualModel extends ModelBase {
}
