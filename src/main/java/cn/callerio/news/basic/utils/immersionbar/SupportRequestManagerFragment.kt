package cn.callerio.news.basic.utils.immersionbar

import androidx.fragment.app.Fragment

/**
 * A view-less Fragment that ImmersionBar adds to an activity once it has set the activity's bars.
 */
class SupportRequestManagerFragment : Fragment()
