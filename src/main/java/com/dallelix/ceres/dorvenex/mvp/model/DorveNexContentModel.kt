package com.dallelix.ceres.dorvenex.mvp.model

/**
 * The content presenter binds the view model's state as it is.
 */
typealias DorveNexContentModel = dorvenex.model.DorveNexState
