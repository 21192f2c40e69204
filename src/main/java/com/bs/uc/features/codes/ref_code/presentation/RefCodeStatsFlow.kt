/*
 * Cold flow that turns the referral state stream into screen states by collecting the source
 * through a mapping collector wrapped around each caller's collector.
 */
package com.bs.uc.features.codes.ref_code.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import refcode.events.RefCodeState
import refcode.ui.RefCodeUiState
import resources.ResourceProvider

class RefCodeStatsFlow(
    private val source: Flow<RefCodeState>,
    private val resources: ResourceProvider
) : Flow<RefCodeUiState> {

    override suspend fun collect(collector: FlowCollector<RefCodeUiState>) {
        // A new mapping collector is built on each collect call, so every subscriber gets its own
        // downstream and its own pass over the source.
        source.collect(
            RefCodeStatsCollector(
                downstream = collector,
                resources = resources
            )
        )
    }
}
