/*
 * WebViewWrapper fills it from the system chooser parameters and passes both calls straight
 * through.
 */
package cn.callerio.news.view.webview.game;

import android.content.Intent;

/** What a page's file input asks for. */
public interface IFileChooserParams {

    String[] getAcceptTypes();

    Intent createIntent();
}
