/*
 * Reuses the short-video screen unchanged under a type in this package.
 */
package app.feedtask

import cn.callerio.news.ui.shortvideo2.ShortVideoFragment

class ShortVideoTabFragment : ShortVideoFragment()
