/*
 * Declares a Model2 implementation that holds no data and adds no behavior.
 */
package app.placeholder

import mvp.base.Model2

class EmptyItemBinder : Model2
