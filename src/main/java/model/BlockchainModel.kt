package model

import mvp.base.Model2

/**
 * The blockchain address the screen shows; null leaves the view as it is.
 */
class BlockchainModel(val text: String?) : Model2
