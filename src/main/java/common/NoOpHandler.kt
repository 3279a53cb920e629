/*
 * NoOpHandler implements Model2 and adds no members or behaviour of its own.
 */
package common

import mvp.base.Model2

class NoOpHandler : Model2
