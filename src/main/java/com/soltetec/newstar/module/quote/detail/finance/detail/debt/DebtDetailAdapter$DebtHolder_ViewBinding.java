/*
 * Connects the views of one DebtDetailAdapter.DebtHolder to its layout and later disconnects them.
 * The constructor searches a root view for each layout id through ButterKnife's
 * Utils.findRequiredViewAsType and writes the view it finds into the holder field of the same
 * name. One lookup yields a LinearLayout; all others yield TextViews, in pairs of a value id and a
 * matching _percent id. unbind() sets every one of those holder fields back to null and drops the
 * binding's own reference to the holder. The two methods share only the target field, so the call
 * order is: construct once, then unbind at most once.
 */
package com.soltetec.newstar.module.quote.detail.finance.detail.debt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

/**
 * Implements ButterKnife's Unbinder, so code that keeps the returned object can release the
 * holder's view references through unbind() without knowing the field list. One instance belongs
 * to exactly one holder; after unbind() it is spent and cannot be rebound.
 */
public class DebtDetailAdapter$DebtHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from the end of the constructor until the first unbind(); null afterwards. unbind()
   * treats null as "already cleared" and refuses to run again.
   */
  private DebtDetailAdapter.DebtHolder target;

  /**
   * Runs every lookup eagerly, in source order, against the subtree of source. If any id is
   * missing, or a view has the wrong type, the ButterKnife call throws and the constructor aborts.
   * The holder is then left half-populated: fields assigned on earlier lines hold views, while
   * later ones keep whatever they held before. No binding object is returned in that case, so
   * nothing can call unbind() to undo the partial work.
   */
  public DebtDetailAdapter$DebtHolder_ViewBinding(DebtDetailAdapter.DebtHolder target, View source) {
    // Stored first so that unbind() can later reach the same holder and clear its fields. The
    // holder passed in must not be null, because every following line dereferences it.
    this.target = target;

    // The only lookup typed as LinearLayout. If the layout puts a different kind of view under
    // this id, the cast check throws rather than assigning a wrong type. The quoted text is not a
    // lookup key; ButterKnife only uses it to name the field in the exception message when the
    // lookup fails.
    target.chargeYearOnYearContainer = Utils.findRequiredViewAsType(source, R.id.ll_charge_year_on_year_container, "field 'chargeYearOnYearContainer'", LinearLayout.class);
    // From here to the end of the constructor, each item takes two lines: the value TextView under
    // id X, then its percent TextView under id X_percent, assigned to the field X plus "Percent".
    // For example, if the layout lacks R.id.curfds_percent, construction fails on the next line
    // with a message naming field 'curfdsPercent'. When a field is renamed, the quoted description
    // should be renamed with it, or failure messages will point at a name that no longer exists.
    target.curfds = Utils.findRequiredViewAsType(source, R.id.curfds, "field 'curfds'", TextView.class);
    target.curfdsPercent = Utils.findRequiredViewAsType(source, R.id.curfds_percent, "field 'curfdsPercent'", TextView.class);
    target.tradfinasset = Utils.findRequiredViewAsType(source, R.id.tradfinasset, "field 'tradfinasset'", TextView.class);
    target.tradfinassetPercent = Utils.findRequiredViewAsType(source, R.id.tradfinasset_percent, "field 'tradfinassetPercent'", TextView.class);
    target.notesrece = Utils.findRequiredViewAsType(source, R.id.notesrece, "field 'notesrece'", TextView.class);
    target.notesrecePercent = Utils.findRequiredViewAsType(source, R.id.notesrece_percent, "field 'notesrecePercent'", TextView.class);
    target.accorece = Utils.findRequiredViewAsType(source, R.id.accorece, "field 'accorece'", TextView.class);
    target.accorecePercent = Utils.findRequiredViewAsType(source, R.id.accorece_percent, "field 'accorecePercent'", TextView.class);
    target.prep = Utils.findRequiredViewAsType(source, R.id.prep, "field 'prep'", TextView.class);
    target.prepPercent = Utils.findRequiredViewAsType(source, R.id.prep_percent, "field 'prepPercent'", TextView.class);
    target.interece = Utils.findRequiredViewAsType(source, R.id.interece, "field 'interece'", TextView.class);
    target.interecePercent = Utils.findRequiredViewAsType(source, R.id.interece_percent, "field 'interecePercent'", TextView.class);
    target.dividrece = Utils.findRequiredViewAsType(source, R.id.dividrece, "field 'dividrece'", TextView.class);
    target.dividrecePercent = Utils.findRequiredViewAsType(source, R.id.dividrece_percent, "field 'dividrecePercent'", TextView.class);
    target.otherrece = Utils.findRequiredViewAsType(source, R.id.otherrece, "field 'otherrece'", TextView.class);
    target.otherrecePercent = Utils.findRequiredViewAsType(source, R.id.otherrece_percent, "field 'otherrecePercent'", TextView.class);
    target.inve = Utils.findRequiredViewAsType(source, R.id.inve, "field 'inve'", TextView.class);
    target.invePercent = Utils.findRequiredViewAsType(source, R.id.inve_percent, "field 'invePercent'", TextView.class);
    target.expinoncurrasset = Utils.findRequiredViewAsType(source, R.id.expinoncurrasset, "field 'expinoncurrasset'", TextView.class);
    target.expinoncurrassetPercent = Utils.findRequiredViewAsType(source, R.id.expinoncurrasset_percent, "field 'expinoncurrassetPercent'", TextView.class);
    target.othercurrasse = Utils.findRequiredViewAsType(source, R.id.othercurrasse, "field 'othercurrasse'", TextView.class);
    target.othercurrassePercent = Utils.findRequiredViewAsType(source, R.id.othercurrasse_percent, "field 'othercurrassePercent'", TextView.class);
    // A lookup here succeeds only if the ids above it also succeeded. The order of lines does not
    // affect the result on success, because each line writes a distinct field; it matters only for
    // which fields are already set when a later lookup throws.
    target.totcurrasset = Utils.findRequiredViewAsType(source, R.id.totcurrasset, "field 'totcurrasset'", TextView.class);
    target.totcurrassetPercent = Utils.findRequiredViewAsType(source, R.id.totcurrasset_percent, "field 'totcurrassetPercent'", TextView.class);
    target.avaisellasse = Utils.findRequiredViewAsType(source, R.id.avaisellasse, "field 'avaisellasse'", TextView.class);
    target.avaisellassePercent = Utils.findRequiredViewAsType(source, R.id.avaisellasse_percent, "field 'avaisellassePercent'", TextView.class);
    target.holdinvedue = Utils.findRequiredViewAsType(source, R.id.holdinvedue, "field 'holdinvedue'", TextView.class);
    target.holdinveduePercent = Utils.findRequiredViewAsType(source, R.id.holdinvedue_percent, "field 'holdinveduePercent'", TextView.class);
    target.longrece = Utils.findRequiredViewAsType(source, R.id.longrece, "field 'longrece'", TextView.class);
    target.longrecePercent = Utils.findRequiredViewAsType(source, R.id.longrece_percent, "field 'longrecePercent'", TextView.class);
    target.equiinve = Utils.findRequiredViewAsType(source, R.id.equiinve, "field 'equiinve'", TextView.class);
    target.equiinvePercent = Utils.findRequiredViewAsType(source, R.id.equiinve_percent, "field 'equiinvePercent'", TextView.class);
    target.inveprop = Utils.findRequiredViewAsType(source, R.id.inveprop, "field 'inveprop'", TextView.class);
    target.invepropPercent = Utils.findRequiredViewAsType(source, R.id.inveprop_percent, "field 'invepropPercent'", TextView.class);
    target.fixedasseimmo = Utils.findRequiredViewAsType(source, R.id.fixedasseimmo, "field 'fixedasseimmo'", TextView.class);
    target.fixedasseimmoPercent = Utils.findRequiredViewAsType(source, R.id.fixedasseimmo_percent, "field 'fixedasseimmoPercent'", TextView.class);
    target.consprog = Utils.findRequiredViewAsType(source, R.id.consprog, "field 'consprog'", TextView.class);
    target.consprogPercent = Utils.findRequiredViewAsType(source, R.id.consprog_percent, "field 'consprogPercent'", TextView.class);
    target.engimate = Utils.findRequiredViewAsType(source, R.id.engimate, "field 'engimate'", TextView.class);
    target.engimatePercent = Utils.findRequiredViewAsType(source, R.id.engimate_percent, "field 'engimatePercent'", TextView.class);
    target.fixedasseclea = Utils.findRequiredViewAsType(source, R.id.fixedasseclea, "field 'fixedasseclea'", TextView.class);
    target.fixedassecleaPercent = Utils.findRequiredViewAsType(source, R.id.fixedasseclea_percent, "field 'fixedassecleaPercent'", TextView.class);
    target.prodasse = Utils.findRequiredViewAsType(source, R.id.prodasse, "field 'prodasse'", TextView.class);
    target.prodassePercent = Utils.findRequiredViewAsType(source, R.id.prodasse_percent, "field 'prodassePercent'", TextView.class);
    target.hydrasset = Utils.findRequiredViewAsType(source, R.id.hydrasset, "field 'hydrasset'", TextView.class);
    target.hydrassetPercent = Utils.findRequiredViewAsType(source, R.id.hydrasset_percent, "field 'hydrassetPercent'", TextView.class);
    target.intaasset = Utils.findRequiredViewAsType(source, R.id.intaasset, "field 'intaasset'", TextView.class);
    target.intaassetPercent = Utils.findRequiredViewAsType(source, R.id.intaasset_percent, "field 'intaassetPercent'", TextView.class);
    target.deveexpe = Utils.findRequiredViewAsType(source, R.id.deveexpe, "field 'deveexpe'", TextView.class);
    target.deveexpePercent = Utils.findRequiredViewAsType(source, R.id.deveexpe_percent, "field 'deveexpePercent'", TextView.class);
    target.goodwill = Utils.findRequiredViewAsType(source, R.id.goodwill, "field 'goodwill'", TextView.class);
    target.goodwillPercent = Utils.findRequiredViewAsType(source, R.id.goodwill_percent, "field 'goodwillPercent'", TextView.class);
    target.logprepexpe = Utils.findRequiredViewAsType(source, R.id.logprepexpe, "field 'logprepexpe'", TextView.class);
    target.logprepexpePercent = Utils.findRequiredViewAsType(source, R.id.logprepexpe_percent, "field 'logprepexpePercent'", TextView.class);
    target.defetaxasset = Utils.findRequiredViewAsType(source, R.id.defetaxasset, "field 'defetaxasset'", TextView.class);
    target.defetaxassetPercent = Utils.findRequiredViewAsType(source, R.id.defetaxasset_percent, "field 'defetaxassetPercent'", TextView.class);
    target.othernoncasse = Utils.findRequiredViewAsType(source, R.id.othernoncasse, "field 'othernoncasse'", TextView.class);
    target.othernoncassePercent = Utils.findRequiredViewAsType(source, R.id.othernoncasse_percent, "field 'othernoncassePercent'", TextView.class);
    target.totalnoncassets = Utils.findRequiredViewAsType(source, R.id.totalnoncassets, "field 'totalnoncassets'", TextView.class);
    target.totalnoncassetsPercent = Utils.findRequiredViewAsType(source, R.id.totalnoncassets_percent, "field 'totalnoncassetsPercent'", TextView.class);
    // Ids are resolved against the same source on every line, so all of these views must live
    // under one root. A view kept in a separately inflated layout would fail here even if its id
    // exists elsewhere in the app.
    target.totasset = Utils.findRequiredViewAsType(source, R.id.totasset, "field 'totasset'", TextView.class);
    target.totassetPercent = Utils.findRequiredViewAsType(source, R.id.totasset_percent, "field 'totassetPercent'", TextView.class);
    target.shorttermborr = Utils.findRequiredViewAsType(source, R.id.shorttermborr, "field 'shorttermborr'", TextView.class);
    target.shorttermborrPercent = Utils.findRequiredViewAsType(source, R.id.shorttermborr_percent, "field 'shorttermborrPercent'", TextView.class);
    target.tradfinliab = Utils.findRequiredViewAsType(source, R.id.tradfinliab, "field 'tradfinliab'", TextView.class);
    target.tradfinliabPercent = Utils.findRequiredViewAsType(source, R.id.tradfinliab_percent, "field 'tradfinliabPercent'", TextView.class);
    target.notespaya = Utils.findRequiredViewAsType(source, R.id.notespaya, "field 'notespaya'", TextView.class);
    target.notespayaPercent = Utils.findRequiredViewAsType(source, R.id.notespaya_percent, "field 'notespayaPercent'", TextView.class);
    target.accopaya = Utils.findRequiredViewAsType(source, R.id.accopaya, "field 'accopaya'", TextView.class);
    target.accopayaPercent = Utils.findRequiredViewAsType(source, R.id.accopaya_percent, "field 'accopayaPercent'", TextView.class);
    target.advapaym = Utils.findRequiredViewAsType(source, R.id.advapaym, "field 'advapaym'", TextView.class);
    target.advapaymPercent = Utils.findRequiredViewAsType(source, R.id.advapaym_percent, "field 'advapaymPercent'", TextView.class);
    target.copeworkersal = Utils.findRequiredViewAsType(source, R.id.copeworkersal, "field 'copeworkersal'", TextView.class);
    target.copeworkersalPercent = Utils.findRequiredViewAsType(source, R.id.copeworkersal_percent, "field 'copeworkersalPercent'", TextView.class);
    target.taxespaya = Utils.findRequiredViewAsType(source, R.id.taxespaya, "field 'taxespaya'", TextView.class);
    target.taxespayaPercent = Utils.findRequiredViewAsType(source, R.id.taxespaya_percent, "field 'taxespayaPercent'", TextView.class);
    target.intepaya = Utils.findRequiredViewAsType(source, R.id.intepaya, "field 'intepaya'", TextView.class);
    target.intepayaPercent = Utils.findRequiredViewAsType(source, R.id.intepaya_percent, "field 'intepayaPercent'", TextView.class);
    target.divipaya = Utils.findRequiredViewAsType(source, R.id.divipaya, "field 'divipaya'", TextView.class);
    target.divipayaPercent = Utils.findRequiredViewAsType(source, R.id.divipaya_percent, "field 'divipayaPercent'", TextView.class);
    target.otherfeepaya = Utils.findRequiredViewAsType(source, R.id.otherfeepaya, "field 'otherfeepaya'", TextView.class);
    target.otherfeepayaPercent = Utils.findRequiredViewAsType(source, R.id.otherfeepaya_percent, "field 'otherfeepayaPercent'", TextView.class);
    target.duenoncliab = Utils.findRequiredViewAsType(source, R.id.duenoncliab, "field 'duenoncliab'", TextView.class);
    target.duenoncliabPercent = Utils.findRequiredViewAsType(source, R.id.duenoncliab_percent, "field 'duenoncliabPercent'", TextView.class);
    target.othercurreliabi = Utils.findRequiredViewAsType(source, R.id.othercurreliabi, "field 'othercurreliabi'", TextView.class);
    target.othercurreliabiPercent = Utils.findRequiredViewAsType(source, R.id.othercurreliabi_percent, "field 'othercurreliabiPercent'", TextView.class);
    // Adding a row to this screen needs four edits that must match: the field pair on DebtHolder,
    // the two ids in the layout, two lookups in this constructor, and two null assignments in
    // unbind(). A lookup without its matching clear leaves that view referenced after unbind().
    target.totalcurrliab = Utils.findRequiredViewAsType(source, R.id.totalcurrliab, "field 'totalcurrliab'", TextView.class);
    target.totalcurrliabPercent = Utils.findRequiredViewAsType(source, R.id.totalcurrliab_percent, "field 'totalcurrliabPercent'", TextView.class);
    target.longborr = Utils.findRequiredViewAsType(source, R.id.longborr, "field 'longborr'", TextView.class);
    target.longborrPercent = Utils.findRequiredViewAsType(source, R.id.longborr_percent, "field 'longborrPercent'", TextView.class);
    target.bdspaya = Utils.findRequiredViewAsType(source, R.id.bdspaya, "field 'bdspaya'", TextView.class);
    target.bdspayaPercent = Utils.findRequiredViewAsType(source, R.id.bdspaya_percent, "field 'bdspayaPercent'", TextView.class);
    target.longpaya = Utils.findRequiredViewAsType(source, R.id.longpaya, "field 'longpaya'", TextView.class);
    target.longpayaPercent = Utils.findRequiredViewAsType(source, R.id.longpaya_percent, "field 'longpayaPercent'", TextView.class);
    target.specpaya = Utils.findRequiredViewAsType(source, R.id.specpaya, "field 'specpaya'", TextView.class);
    target.specpayaPercent = Utils.findRequiredViewAsType(source, R.id.specpaya_percent, "field 'specpayaPercent'", TextView.class);
    target.defeincotaxliab = Utils.findRequiredViewAsType(source, R.id.defeincotaxliab, "field 'defeincotaxliab'", TextView.class);
    target.defeincotaxliabPercent = Utils.findRequiredViewAsType(source, R.id.defeincotaxliab_percent, "field 'defeincotaxliabPercent'", TextView.class);
    target.othernoncliabi = Utils.findRequiredViewAsType(source, R.id.othernoncliabi, "field 'othernoncliabi'", TextView.class);
    target.othernoncliabiPercent = Utils.findRequiredViewAsType(source, R.id.othernoncliabi_percent, "field 'othernoncliabiPercent'", TextView.class);
    target.totalnoncliab = Utils.findRequiredViewAsType(source, R.id.totalnoncliab, "field 'totalnoncliab'", TextView.class);
    target.totalnoncliabPercent = Utils.findRequiredViewAsType(source, R.id.totalnoncliab_percent, "field 'totalnoncliabPercent'", TextView.class);
    // The types here must agree with the declared holder field types. findRequiredViewAsType
    // returns the class passed as its last argument, so changing a field to another view class
    // means changing the class argument too, or the assignment will not compile.
    target.totliab = Utils.findRequiredViewAsType(source, R.id.totliab, "field 'totliab'", TextView.class);
    target.totliabPercent = Utils.findRequiredViewAsType(source, R.id.totliab_percent, "field 'totliabPercent'", TextView.class);
    target.paidincapi = Utils.findRequiredViewAsType(source, R.id.paidincapi, "field 'paidincapi'", TextView.class);
    target.paidincapiPercent = Utils.findRequiredViewAsType(source, R.id.paidincapi_percent, "field 'paidincapiPercent'", TextView.class);
    target.capisurp = Utils.findRequiredViewAsType(source, R.id.capisurp, "field 'capisurp'", TextView.class);
    target.capisurpPercent = Utils.findRequiredViewAsType(source, R.id.capisurp_percent, "field 'capisurpPercent'", TextView.class);
    target.treastk = Utils.findRequiredViewAsType(source, R.id.treastk, "field 'treastk'", TextView.class);
    target.treastkPercent = Utils.findRequiredViewAsType(source, R.id.treastk_percent, "field 'treastkPercent'", TextView.class);
    target.rese = Utils.findRequiredViewAsType(source, R.id.rese, "field 'rese'", TextView.class);
    target.resePercent = Utils.findRequiredViewAsType(source, R.id.rese_percent, "field 'resePercent'", TextView.class);
    target.undiprof = Utils.findRequiredViewAsType(source, R.id.undiprof, "field 'undiprof'", TextView.class);
    target.undiprofPercent = Utils.findRequiredViewAsType(source, R.id.undiprof_percent, "field 'undiprofPercent'", TextView.class);
    target.paresharrigh = Utils.findRequiredViewAsType(source, R.id.paresharrigh, "field 'paresharrigh'", TextView.class);
    target.paresharrighPercent = Utils.findRequiredViewAsType(source, R.id.paresharrigh_percent, "field 'paresharrighPercent'", TextView.class);
    target.minysharrigh = Utils.findRequiredViewAsType(source, R.id.minysharrigh, "field 'minysharrigh'", TextView.class);
    target.minysharrighPercent = Utils.findRequiredViewAsType(source, R.id.minysharrigh_percent, "field 'minysharrighPercent'", TextView.class);
    target.righaggr = Utils.findRequiredViewAsType(source, R.id.righaggr, "field 'righaggr'", TextView.class);
    target.righaggrPercent = Utils.findRequiredViewAsType(source, R.id.righaggr_percent, "field 'righaggrPercent'", TextView.class);
    target.totliabsharequi = Utils.findRequiredViewAsType(source, R.id.totliabsharequi, "field 'totliabsharequi'", TextView.class);
    // This is the last lookup. Once the constructor returns normally, the container and every
    // value and percent TextView field on the holder is non-null and points into source.
    target.totliabsharequiPercent = Utils.findRequiredViewAsType(source, R.id.totliabsharequi_percent, "field 'totliabsharequiPercent'", TextView.class);
  }

  /**
   * Can be called once per binding. A second call throws IllegalStateException instead of silently
   * doing nothing, so callers that may reach this twice must track whether they already called it.
   */
  @Override
  public void unbind() {
    // Copied into a local so that the binding's own reference can be cleared right away while the
    // field resets below still have a holder to write to.
    DebtDetailAdapter.DebtHolder target = this.target;
    // Null here means either an earlier unbind() already ran or this binding was never fully
    // constructed; both cases are reported the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even a later or concurrent second call on this instance
    // takes the exception path above rather than repeating the clears.
    this.target = null;

    // Resetting each field removes the holder's strong references to the views, so the holder no
    // longer keeps the layout reachable. After this point, any holder code that reads these fields
    // gets null and will throw if it dereferences them, so such code must only run between
    // construction and unbind().
    target.chargeYearOnYearContainer = null;
    target.curfds = null;
    target.curfdsPercent = null;
    target.tradfinasset = null;
    target.tradfinassetPercent = null;
    target.notesrece = null;
    target.notesrecePercent = null;
    target.accorece = null;
    target.accorecePercent = null;
    target.prep = null;
    target.prepPercent = null;
    target.interece = null;
    target.interecePercent = null;
    target.dividrece = null;
    target.dividrecePercent = null;
    target.otherrece = null;
    target.otherrecePercent = null;
    target.inve = null;
    target.invePercent = null;
    target.expinoncurrasset = null;
    target.expinoncurrassetPercent = null;
    target.othercurrasse = null;
    target.othercurrassePercent = null;
    // The resets follow the same order and pairing as the lookups in the constructor: a value
    // field, then its Percent field. This makes it easy to check line by line that the two lists
    // cover the same fields.
    target.totcurrasset = null;
    target.totcurrassetPercent = null;
    target.avaisellasse = null;
    target.avaisellassePercent = null;
    target.holdinvedue = null;
    target.holdinveduePercent = null;
    target.longrece = null;
    target.longrecePercent = null;
    target.equiinve = null;
    target.equiinvePercent = null;
    target.inveprop = null;
    target.invepropPercent = null;
    target.fixedasseimmo = null;
    target.fixedasseimmoPercent = null;
    target.consprog = null;
    target.consprogPercent = null;
    target.engimate = null;
    target.engimatePercent = null;
    target.fixedasseclea = null;
    target.fixedassecleaPercent = null;
    target.prodasse = null;
    target.prodassePercent = null;
    target.hydrasset = null;
    target.hydrassetPercent = null;
    target.intaasset = null;
    target.intaassetPercent = null;
    target.deveexpe = null;
    target.deveexpePercent = null;
    target.goodwill = null;
    target.goodwillPercent = null;
    target.logprepexpe = null;
    target.logprepexpePercent = null;
    target.defetaxasset = null;
    target.defetaxassetPercent = null;
    target.othernoncasse = null;
    target.othernoncassePercent = null;
    target.totalnoncassets = null;
    target.totalnoncassetsPercent = null;
    // Only holder fields are reset. The views themselves, their text, and the layout they belong
    // to are left untouched, so whatever was last displayed stays on screen until other code
    // changes it.
    target.totasset = null;
    target.totassetPercent = null;
    target.shorttermborr = null;
    target.shorttermborrPercent = null;
    target.tradfinliab = null;
    target.tradfinliabPercent = null;
    target.notespaya = null;
    target.notespayaPercent = null;
    target.accopaya = null;
    target.accopayaPercent = null;
    target.advapaym = null;
    target.advapaymPercent = null;
    target.copeworkersal = null;
    target.copeworkersalPercent = null;
    target.taxespaya = null;
    target.taxespayaPercent = null;
    target.intepaya = null;
    target.intepayaPercent = null;
    target.divipaya = null;
    target.divipayaPercent = null;
    target.otherfeepaya = null;
    target.otherfeepayaPercent = null;
    target.duenoncliab = null;
    target.duenoncliabPercent = null;
    target.othercurreliabi = null;
    target.othercurreliabiPercent = null;
    target.totalcurrliab = null;
    target.totalcurrliabPercent = null;
    target.longborr = null;
    target.longborrPercent = null;
    target.bdspaya = null;
    target.bdspayaPercent = null;
    target.longpaya = null;
    target.longpayaPercent = null;
    target.specpaya = null;
    target.specpayaPercent = null;
    target.defeincotaxliab = null;
    target.defeincotaxliabPercent = null;
    target.othernoncliabi = null;
    target.othernoncliabiPercent = null;
    target.totalnoncliab = null;
    target.totalnoncliabPercent = null;
    // A field bound in the constructor but missing from this list would keep pointing at its old
    // view after unbind(). Then the view, and through its parent chain the whole row layout, would
    // stay reachable from the holder.
    target.totliab = null;
    target.totliabPercent = null;
    target.paidincapi = null;
    target.paidincapiPercent = null;
    target.capisurp = null;
    target.capisurpPercent = null;
    target.treastk = null;
    target.treastkPercent = null;
    target.rese = null;
    target.resePercent = null;
    target.undiprof = null;
    target.undiprofPercent = null;
    target.paresharrigh = null;
    target.paresharrighPercent = null;
    target.minysharrigh = null;
    target.minysharrighPercent = null;
    target.righaggr = null;
    target.righaggrPercent = null;
    target.totliabsharequi = null;
    // The last reset. After it, the holder holds no view references set by this binding, and this
    // binding holds no reference to the holder.
    target.totliabsharequiPercent = null;
  }
}
