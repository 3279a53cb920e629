/*
 * Wraps one nullable string, which is null when built without arguments.
 */
package model

import mvp.base.Model2

class ValueModel(val value: String? = null): Model2
