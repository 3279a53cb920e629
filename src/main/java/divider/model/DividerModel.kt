/*
 * Carries an optional divider height and color; null means unset.
 */
package divider.model

import mvp.base.Model2

class DividerModel(val height: Int? = null, val color: Int? = null) : Model2
