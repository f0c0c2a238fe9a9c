package cn.callerio.news.model.event

import android.os.Bundle

/**
 * A coded app event (1 phone bound, 3 video liked, 12/14 double reward) with optional data.
 */
class SampleEvent(val code: Int, val bundle: Bundle? = null)
