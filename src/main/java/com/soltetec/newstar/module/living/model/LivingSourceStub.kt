/*
 * Implements LivingContract.LivingPresenter2 with no members of its own.
 */
package com.soltetec.newstar.module.living.model

import com.soltetec.newstar.module.living.contract.LivingContract

class LivingSourceStub : LivingContract.LivingPresenter2
