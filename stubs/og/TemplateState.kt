// Stands for the MoEngage push module's record of a rich template's build (not served): whether a
// template was asked for and whether it was built.
package og

data class TemplateState(val isTemplateRequested: Boolean, val isTemplateBuilt: Boolean)
