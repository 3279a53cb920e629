/*
 * Carries no data; it is a Model2 with no fields at all.
 */
package model

import mvp.base.Model2

class EmptyModel : Model2
