/*
 * Reuses the user center screen unchanged under a type in this package.
 */
package app.feedtask

import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment

class UserCenterHomeFragment : UserCenterFragment()
