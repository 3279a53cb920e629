/*
 * Row model carrying one optional has flag.
 */
package app.password.model

import mvp.Model

class HasPasswordModel(val has: Boolean? = null) : Model
