/*
 * Model with no members of its own, passed to ChoiceListPresenter by the fragment.
 */
package com.soltetec.newstar.module.quote.quote.choicelist

import com.nortevio.mvp.framework.model.ModelBase

class ChoiceListModel : ModelBase()
