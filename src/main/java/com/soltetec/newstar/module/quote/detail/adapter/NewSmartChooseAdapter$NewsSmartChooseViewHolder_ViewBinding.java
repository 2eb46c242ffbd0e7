/*
 * Binds the four views of a news row holder by looking each one up by id in the row view, and
 * clears them again on unbind. Unbind can run only once: the first call nulls target, so a second
 * call throws IllegalStateException.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;

public class NewSmartChooseAdapter$NewsSmartChooseViewHolder_ViewBinding implements Unbinder {
	private NewSmartChooseAdapter.NewsSmartChooseViewHolder target;

	public NewSmartChooseAdapter$NewsSmartChooseViewHolder_ViewBinding(NewSmartChooseAdapter.NewsSmartChooseViewHolder target, View source) {
		this.target = target;

		// If the id is missing or the view has another type, ButterKnife fails here with an error
		// that names the field.
		target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
		target.fromView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_from, "field 'fromView'", TextView.class);
		target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
		target.lineView = Utils.findRequiredView(source, com.soltetec.newstar.R.id.line, "field 'lineView'");
	}

	@Override
	public void unbind() {
		NewSmartChooseAdapter.NewsSmartChooseViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.nameView = null;
		target.fromView = null;
		target.timeView = null;
		target.lineView = null;
	}
}
