/*
 * Suspends while collecting the recharge-amount flow into an AmountInfoCollector bound to the view
 * model, until the flow completes.
 */
package com.mc.cpyr.amazing.profile.vm

import app.profile.viewmodel.ProfileListViewModel
import app.vip.bean.RechargeEntity
import kotlinx.coroutines.flow.Flow
import app.common.resource.Resource

suspend fun launchGetAmountInfo(
    flow: Flow<Resource<List<RechargeEntity>>>,
    viewModel: ProfileListViewModel
) = flow.collect(AmountInfoCollector(viewModel))
