package util

import com.dallelix.ceres.http.enum_.DigitalSaleStatus

/**
 * Index of a sale status in R.array.digital_status_desc, which lists the statuses in the order of
 * [DigitalSaleStatus]; an unknown status reads as the last one, STOP.
 */
fun statusIndex(status: Int?): Int {
    // A status equal to the third value's status gives 2. A status with no match gives lastIndex.
    val index = DigitalSaleStatus.values().indexOfFirst { it.status == status }
    return if (index >= 0) index else DigitalSaleStatus.values().lastIndex
}

/**
 * The order id that a product's price bar keeps for the order already placed; 0 without one.
 */
fun Long?.toSaleTime(): Long = orZero()
