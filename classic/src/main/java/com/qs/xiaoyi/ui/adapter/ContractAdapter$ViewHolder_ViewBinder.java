/*
 * Lets ButterKnife bind a ContractAdapter.ViewHolder by creating the binding object that fills,
 * and later clears, its view fields.
 */
package com.qs.xiaoyi.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContractAdapter$ViewHolder_ViewBinder implements ViewBinder<ContractAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final ContractAdapter.ViewHolder target, Object source) {
    return new ContractAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
