/*
 * Holds one color value for a divider, defaulting to transparent.
 */
package divider.model

import app.common.ResourceHelper
import mvp.base.Model2

class ColorModel(val color: Int = ResourceHelper.getColor(android.R.color.transparent)) : Model2
