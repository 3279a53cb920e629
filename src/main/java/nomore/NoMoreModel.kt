package nomore

import mvp.base.Model2

/**
 * The row that ends a list after its last page.
 */
class NoMoreModel : Model2
