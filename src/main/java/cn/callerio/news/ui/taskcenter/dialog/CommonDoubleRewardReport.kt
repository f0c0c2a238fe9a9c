/*
 * Turns the several ways callers name a dialog's tracking into one fixed set of six read-only
 * names, computed once at construction. The secondary constructors fill in only the names their
 * callers have and leave the rest empty or null.
 */
package cn.callerio.news.ui.taskcenter.dialog

/**
 * The tracking names of one double-reward dialog: the pop window, its close element and its
 * action (double) element. An empty name turns that event off.
 *
 * Callers name the action element as doubleButtonModel, takeih_content or eventReceiveKey; the
 * first one given counts.
 */
class CommonDoubleRewardReport(
    model: String,
    modelTitle: String? = null,
    closeButtonModel: String = "",
    closeButtonTitle: String? = null,
    doubleButtonModel: String = "",
    doubleButtonTitle: String? = null,
    takeih_content: String = "",
    eventReceiveKey: String = "",
) {
    val popWindowName: String = model
    val popWindowTitle: String? = modelTitle
    val closeElementName: String = closeButtonModel
    val closeElementTitle: String? = closeButtonTitle
    /**
     * For example, doubleButtonModel "", takeih_content "a" and eventReceiveKey "b" give "a"; all
     * three empty give "".
     */
    val actionElementName: String = doubleButtonModel.ifEmpty { takeih_content.ifEmpty { eventReceiveKey } }
    val actionElementTitle: String? = doubleButtonTitle

    /** A dialog tracked by its page and the element that receives the reward. */
    constructor(pageName: String, elClick: String) : this(pageName, doubleButtonModel = elClick)

    /** A dialog tracked by its module: the close element and the one that opens the double. */
    constructor(module: String, moduleName: String?, close: String, closeDouble: String) :
        this(module, moduleName, close, doubleButtonModel = closeDouble)
}
