/*
 * Subclass of BaseViewState that adds no members of its own.
 */
package app.state.visibility

import viewstate.BaseViewState

class ReflectionRegistry : BaseViewState()
