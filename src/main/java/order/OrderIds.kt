package order

/**
 * The pay return reads the order being paid under this name; it is [monitor.PayMonitor].
 */
typealias OrderIds = monitor.PayMonitor
