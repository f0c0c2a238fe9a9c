/*
 * Lets a pager send a page a code and a Bundle.
 */
package cn.callerio.news.listener;

import android.os.Bundle;

/** A page that its pager can send an operation to (a code and its arguments). */
public interface OperatListener {

    void onOperate(int operatCode, Bundle bundle);
}
