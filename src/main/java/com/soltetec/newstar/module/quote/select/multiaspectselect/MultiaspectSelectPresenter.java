/*
 * Extends ModelBase with no members of its own and adds no behavior.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import com.nortevio.mvp.framework.model.ModelBase;

public class MultiaspectSelectPresenter extends ModelBase {


}
