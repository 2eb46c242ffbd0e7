/*
 * Connects the fragment's two view fields to the views in its inflated layout, and clears them
 * again on unbind.
 */
package com.soltetec.newstar.module.quote.detail.individual;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;

public class ConceptAnalysisFragment_ViewBinding implements Unbinder {
  private ConceptAnalysisFragment target;

  public ConceptAnalysisFragment_ViewBinding(ConceptAnalysisFragment target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes this lookup fail at bind time, naming the
    // field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
  }

  @Override
  public void unbind() {
    ConceptAnalysisFragment target = this.target;
    // Clearing target below makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressContent = null;
  }
}
