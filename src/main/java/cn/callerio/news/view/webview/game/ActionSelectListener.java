/*
 * WebViewWrapper.addActions calls it with the chosen item's title and the page's selection, with
 * the surrounding quotes removed.
 */
package cn.callerio.news.view.webview.game;

/** A text-selection menu item chosen in a web view: its title and the selected text. */
public interface ActionSelectListener {

    void onClick(String title, String selectText);
}
